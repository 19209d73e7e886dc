/*
 * Turns the data layer's requests into RestApi calls. Each supported method either forwards its
 * arguments unchanged or first builds a request object from the app's keys, the user's tokens or a
 * Gson serialization of the given data. It then returns the Observable from RestApi as is. Methods
 * that only make sense on the device throw UnsupportedOperationException as soon as they are
 * called, so callers must send those to the disk store. Only the given RestApi and one Gson
 * instance are held, and nothing is cached between calls.
 */
package com.galririo.threesixty.data.repository.datasource.app;

import com.google.gson.Gson;
import com.galririo.threesixty.data.entity.GCMEntity;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.app.AppLanguageData;
import com.galririo.threesixty.data.entity.app.AppMetaDataData;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import com.galririo.threesixty.data.entity.guide.ShakeGuideData;
import com.galririo.threesixty.data.entity.payment.BrainTreePaymentRequestData;
import com.galririo.threesixty.data.entity.payment.GetBrainTreeTokenRequestData;
import com.galririo.threesixty.data.entity.payment.MerchantSignatureRequestData;
import com.galririo.threesixty.data.entity.payment.MerchantSignatureResponseData;
import com.galririo.threesixty.data.entity.payment.NabTransactParametersRequestData;
import com.galririo.threesixty.data.entity.payment.NabTransactParametersResponseData;
import com.galririo.threesixty.data.entity.server.RegisterAppResponseData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.bcm.BCMUserData;
import com.galririo.threesixty.data.net.request.RequestRegisterApp;
import com.galririo.threesixty.data.net.request.RequestRegisterServer;
import com.galririo.threesixty.data.net.response.ResponseGetPaymentToken;
import com.galririo.threesixty.data.net.response.ResponseRegisterApp;
import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.net.request.RequestGetAppList;
import com.galririo.threesixty.data.net.request.RequestGetPaymentToken;
import com.galririo.threesixty.data.net.request.RequestGetStripeEphemeralKey;
import com.galririo.threesixty.data.net.request.RequestRegisterPushNotification;
import com.galririo.threesixty.data.net.request.RequestSyncApp;
import com.galririo.threesixty.data.parser.base.BaseGenericParser;
import com.galririo.threesixty.data.parser.base.BaseJsonParser;

import java.util.List;

import rx.Observable;

/**
 * The app's calls to the platform: registration and sync, the developer's app list, push
 * registration, languages and the payment helpers. What is kept on the device is answered by
 * AppDataDiskDataStore.
 */
public class AppDataCloudDataStore implements AppDataStore {

    /**
     * Every network call goes through this RestApi. The store adds no retry, caching or scheduling
     * of its own.
     */
    private final RestApi mRestApi;
    /**
     * Gson with its default settings, used to serialize the payment request objects into JSON
     * strings and, in retrieveBrainTreeTokenV2, to copy one request type into another. A Gson
     * instance keeps no per-call state, so one serves all calls.
     */
    private final Gson mGson = new Gson();

    public AppDataCloudDataStore(RestApi restApi) {
        mRestApi = restApi;
    }

    @Override
    public Observable<Boolean> updateAppEntity(RegisterAppResponseData responseData) {
        // Unsupported methods throw during the call itself, before any Observable exists, so the
        // failure reaches the caller as an exception rather than through onError.
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> updateAppEntity(ResponseRegisterApp responseData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveAppEntity(AppEntityData appEntityData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<AppEntityData> getAppEntity2() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<RegisterAppResponseData> parseAppDataJson(String json) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseRegisterApp> registerAppEntity(
            RequestRegisterApp requestRegisterApp) {
        // The request is forwarded unchanged; its contents are built by the caller.
        return mRestApi.registerAppWithAppTypeCode(requestRegisterApp);
    }

    @Override
    public Observable<ResponseRegisterApp> syncAppEntity2(AppEntityData appEntityData) {
        // The sync request carries only the app key, device key and app type code from the stored
        // app entity, and no other field of AppEntityData is sent. A null appEntityData fails here
        // with NullPointerException.
        RequestSyncApp request = new RequestSyncApp();
        request.setAppKey(appEntityData.getAppKey());
        request.setDeviceKey(appEntityData.getDeviceKey());
        request.setAppTypeCode(appEntityData.getAppTypeCode());
        return mRestApi.syncApp(request);
    }

    @Override
    public Observable<Boolean> clearAppEntity() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> clearGuideData() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<MerchantSignatureResponseData> retrievePaymentSignature(
            int currentGatewayId, MerchantSignatureRequestData requestData) {
        // The signature request is sent as a JSON string, with the gateway id passed separately.
        // RestApi is also given a BaseJsonParser bound to MerchantSignatureResponseData for
        // reading the reply.
        return mRestApi.retrievePaymentSignature(currentGatewayId, mGson.toJson(requestData),
                new BaseJsonParser<>(MerchantSignatureResponseData.class));
    }

    @Override
    public Observable<String> retrieveBrainTreeToken(AppEntityData appEntityData,
            GetBrainTreeTokenRequestData requestParameters) {
        // Unlike retrieveBrainTreeTokenV2, this path passes the whole app entity and a JSON string
        // of the parameters. It also passes a BaseGenericParser built with the key token, and the
        // Observable yields a String.
        return mRestApi.retrieveBrainTreeTokenForStandarsApp(appEntityData,
                mGson.toJson(requestParameters), new BaseGenericParser("token"));
    }

    @Override
    public Observable<String> brainTreePayment(BrainTreePaymentRequestData requestData) {
        // The payment request is serialized to JSON, and the reply is read with a BaseJsonParser
        // for String.
        return mRestApi.brainTreePayment(mGson.toJson(requestData),
                new BaseJsonParser<>(String.class));
    }

    @Override
    public Observable<NabTransactParametersResponseData> getNabTransactParameters(
            NabTransactParametersRequestData requestData) {
        // Same shape as the signature call: a JSON string goes out, and a BaseJsonParser for
        // NabTransactParametersResponseData reads the reply.
        return mRestApi.getNabTransactParameters(mGson.toJson(requestData),
                new BaseJsonParser<>(NabTransactParametersResponseData.class));
    }

    @Override
    public Observable<AppMetaDataData> getAppMetaData() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<String> registerPushNotification(AppEntityData appEntityData,
            UserData userData, DeviceFingerprintData fingerprintData, String gcmKey,
            String packageName) {
        // The request identifies the app by its app key, device key and app type code, the same
        // three values the sync request uses.
        RequestRegisterPushNotification request = new RequestRegisterPushNotification();
        request.setAppKey(appEntityData.getAppKey());
        request.setDeviceKey(appEntityData.getDeviceKey());
        request.setAppTypeCode(appEntityData.getAppTypeCode());
        request.setPushNotificationId(gcmKey);
        // Push is marked disabled when there is no key, so a null or empty gcmKey gives true. The
        // null test comes first, so isEmpty is never called on null. For example, gcmKey "" sets
        // the flag to true while the empty id is still set on the request.
        request.setDisablePushNotification(gcmKey == null || gcmKey.isEmpty());
        request.setDeviceFingerPrint(fingerprintData);
        // The packageName argument is what fills the sender id field.
        request.setSenderId(packageName);
        return mRestApi.registerPushNotification(request);
    }

    @Override
    public Observable<List<AppEntityData>> getAppEntityList(String appStoreId, String bundleId,
            String userGroupId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<List<AppEntityData>> getAppEntityList(UserData userData) {
        // The app list is requested with the user's access token and username, and the three key
        // pair fields are then copied onto the request. All of these come from the same UserData,
        // so a null userData throws here.
        RequestGetAppList request = new RequestGetAppList(userData.getAccessToken(),
                userData.getUsername());
        request.setSoKeypairVersion(userData.getKeypairVersion());
        request.setSoKeypairData(userData.getKeypairData());
        request.setSoKeypairExpiration(userData.getKeypairExpiration());
        return mRestApi.getAppEntityList(request);
    }

    @Override
    public Observable<Boolean> saveAppMetaData(RegisterAppResponseData registerAppResponseData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveAppMetaData(ResponseRegisterApp registerAppResponseData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> clearAppMetaData() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<GCMEntity> getGCM() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveGCMKey(GCMEntity gcmEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> clearGCM() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ShakeGuideData> getShowShakeGuide() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> updateShowShakeGuide(int count, boolean isDone) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<String> getAutoLoginUrl(String url, String appTypeCode, String appKey,
            UserData userData, String deviceKey) {
        return mRestApi.getAutoLoginUrl(url, appTypeCode, appKey, userData, deviceKey);
    }

    @Override
    public Observable<Boolean> isShowTourGuide() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> setShowTourGuide(boolean toShowTourGuide) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> isShowMyAccountTourGuide() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> setShowMyAccountTourGuide(boolean toShowMyAccountTourGuide) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> setEnableWishListFeature(boolean isEnableWishList) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<String> retrieveBrainTreeTokenV2(
            GetBrainTreeTokenRequestData requestParameters, UserData userData,
            String appTypeCode, String cartId) {
        // Gson round trip: requestParameters becomes a JSON tree, which is read back as
        // RequestGetPaymentToken. Only fields whose JSON names match carry over, and the rest keep
        // their default values. cartId is then set explicitly, replacing any value copied from the
        // tree.
        RequestGetPaymentToken request = mGson.fromJson(mGson.toJsonTree(requestParameters),
                RequestGetPaymentToken.class);
        request.setCartId(cartId);
        return mRestApi.retrieveBrainTreeTokenV2(request, userData, appTypeCode);
    }

    @Override
    public Observable<List<AppLanguageData>> getAvailableLanguages(String tenantId) {
        // Languages are fetched for the given tenant. Storing and reading the chosen language are
        // device-side calls that throw in this store.
        return mRestApi.getAvailableLanguages(tenantId);
    }

    @Override
    public Observable<Boolean> saveAvailableLanguage(List<AppLanguageData> appLanguageData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<List<AppLanguageData>> getAvailableLanguage() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveLanguage(AppLanguageData appLanguageData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<AppLanguageData> getLanguage() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> registerServer(RequestRegisterServer requestRegisterServer,
            String appTypeCode) {
        // registerServer and devRegisterServer forward the same arguments to different RestApi
        // methods; the caller decides which one is used.
        return mRestApi.registerServer(requestRegisterServer, appTypeCode);
    }

    @Override
    public Observable<Boolean> devRegisterServer(RequestRegisterServer requestRegisterServer,
            String appTypeCode) {
        return mRestApi.devRegisterServer(requestRegisterServer, appTypeCode);
    }

    @Override
    public Observable<Integer> getAppVersion() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveAppVersion(int versionCode) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<String> getServerEnvironment() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveServerEnvironment(String serverEnvironment) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<String> getBCMAutoLoginUrl(String url, String appTypeCode, String appKey,
            BCMUserData bcmUserData, String deviceKey) {
        // Counterpart of getAutoLoginUrl that takes BCMUserData instead of UserData; both pass
        // every argument straight to RestApi.
        return mRestApi.getBCMAutoLoginUrl(url, appTypeCode, appKey, bcmUserData, deviceKey);
    }

    @Override
    public Observable<ResponseGetPaymentToken> getStripeEphemeralKey(UserData userData,
            AppEntityData appEntityData, String cartId, String stripeVersion, String customerId) {
        // Builds the ephemeral key request from the app entity's three identifiers plus the cart
        // id and Stripe version. The app type code is also passed to RestApi as its own argument,
        // next to userData.
        RequestGetStripeEphemeralKey request = new RequestGetStripeEphemeralKey();
        request.setAppKey(appEntityData.getAppKey());
        request.setDeviceKey(appEntityData.getDeviceKey());
        request.setAppTypeCode(appEntityData.getAppTypeCode());
        request.setCartId(cartId);
        request.setStripeVersion(stripeVersion);
        return mRestApi.getStripeEphemeralKey(request, userData, appEntityData.getAppTypeCode());
    }

    @Override
    public AppMetaDataData getAppMetaDataSync() {
        // The synchronous getters throw too, so code that needs metadata or the currency without
        // an Observable must use the disk store.
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public String getCurrency() {
        throw new UnsupportedOperationException("Operation is not available");
    }
}
