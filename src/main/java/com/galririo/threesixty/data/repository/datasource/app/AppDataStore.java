/*
 * Declares the contract shared by the device and cloud stores for the app entity, metadata, guide
 * flags, push key, languages, app version, server environment and payment helpers. All methods but
 * two return Observables; getAppMetaDataSync and getCurrency return plain values directly.
 * AppDataCloudDataStore throws UnsupportedOperationException for the device-side methods, so the
 * repository has to pick the store per method rather than per feature.
 */
package com.galririo.threesixty.data.repository.datasource.app;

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

import java.util.List;

import rx.Observable;

/**
 * The registered app: its settings, metadata, languages and guides kept on the device
 * (AppDataDiskDataStore), and its registration and payment calls on the server
 * (AppDataCloudDataStore). Each store answers only its own side.
 */
public interface AppDataStore {

    /**
     * Two overloads accept either registration response type, and saveAppMetaData has the same
     * pair.
     */
    Observable<Boolean> updateAppEntity(RegisterAppResponseData responseData);

    Observable<Boolean> updateAppEntity(ResponseRegisterApp responseData);

    Observable<Boolean> saveAppEntity(AppEntityData appEntityData);

    Observable<AppEntityData> getAppEntity2();

    Observable<RegisterAppResponseData> parseAppDataJson(String json);

    /**
     * registerAppEntity and syncAppEntity2 both produce ResponseRegisterApp, the type that
     * updateAppEntity and saveAppMetaData accept. A registration or sync reply can therefore be
     * passed on to those without conversion.
     */
    Observable<ResponseRegisterApp> registerAppEntity(RequestRegisterApp requestRegisterApp);

    Observable<ResponseRegisterApp> syncAppEntity2(AppEntityData appEntityData);

    Observable<Boolean> clearAppEntity();

    Observable<Boolean> clearGuideData();

    Observable<MerchantSignatureResponseData> retrievePaymentSignature(int currentGatewayId,
            MerchantSignatureRequestData requestData);

    Observable<String> retrieveBrainTreeToken(AppEntityData appEntityData,
            GetBrainTreeTokenRequestData requestParameters);

    Observable<String> brainTreePayment(BrainTreePaymentRequestData requestData);

    Observable<NabTransactParametersResponseData> getNabTransactParameters(
            NabTransactParametersRequestData requestData);

    /**
     * One of only two methods that return a value directly rather than an Observable; the cloud
     * store throws for it.
     */
    AppMetaDataData getAppMetaDataSync();

    Observable<AppMetaDataData> getAppMetaData();

    Observable<String> registerPushNotification(AppEntityData appEntityData, UserData userData,
            DeviceFingerprintData fingerprintData, String gcmKey, String packageName);

    String getCurrency();

    /**
     * Two lookups by different keys. The cloud store implements only the UserData form and throws
     * for the form taking store id, bundle id and user group id.
     */
    Observable<List<AppEntityData>> getAppEntityList(String appStoreId, String bundleId,
            String userGroupId);

    Observable<List<AppEntityData>> getAppEntityList(UserData userData);

    Observable<Boolean> saveAppMetaData(RegisterAppResponseData registerAppResponseData);

    Observable<Boolean> saveAppMetaData(ResponseRegisterApp registerAppResponseData);

    Observable<Boolean> clearAppMetaData();

    Observable<GCMEntity> getGCM();

    Observable<Boolean> saveGCMKey(GCMEntity gcmEntity);

    Observable<Boolean> clearGCM();

    Observable<ShakeGuideData> getShowShakeGuide();

    Observable<Boolean> updateShowShakeGuide(int count, boolean isDone);

    Observable<String> getAutoLoginUrl(String url, String appTypeCode, String appKey,
            UserData userData, String deviceKey);

    Observable<Boolean> isShowTourGuide();

    Observable<Boolean> setShowTourGuide(boolean toShowTourGuide);

    Observable<Boolean> isShowMyAccountTourGuide();

    Observable<Boolean> setShowMyAccountTourGuide(boolean toShowMyAccountTourGuide);

    Observable<Boolean> setEnableWishListFeature(boolean isEnableWishList);

    /**
     * Unlike retrieveBrainTreeToken, the V2 token call takes the user, the app type code and a
     * cart id instead of the whole app entity. The cloud store sets the cart id on the request it
     * builds.
     */
    Observable<String> retrieveBrainTreeTokenV2(GetBrainTreeTokenRequestData requestParameters,
            UserData userData, String appTypeCode, String cartId);

    /**
     * The names are nearly the same: getAvailableLanguages takes a tenant id and is the server
     * fetch in the cloud store. getAvailableLanguage takes nothing and, like
     * saveAvailableLanguage, throws in the cloud store.
     */
    Observable<List<AppLanguageData>> getAvailableLanguages(String tenantId);

    Observable<Boolean> saveAvailableLanguage(List<AppLanguageData> appLanguageData);

    Observable<List<AppLanguageData>> getAvailableLanguage();

    Observable<Boolean> saveLanguage(AppLanguageData appLanguageData);

    Observable<AppLanguageData> getLanguage();

    /**
     * Both server registrations take the same request and app type code; the cloud store sends
     * them to separate RestApi methods.
     */
    Observable<Boolean> registerServer(RequestRegisterServer requestRegisterServer,
            String appTypeCode);

    Observable<Boolean> devRegisterServer(RequestRegisterServer requestRegisterServer,
            String appTypeCode);

    Observable<Integer> getAppVersion();

    Observable<Boolean> saveAppVersion(int versionCode);

    Observable<String> getServerEnvironment();

    Observable<Boolean> saveServerEnvironment(String serverEnvironment);

    Observable<String> getBCMAutoLoginUrl(String url, String appTypeCode, String appKey,
            BCMUserData bcmUserData, String deviceKey);

    Observable<ResponseGetPaymentToken> getStripeEphemeralKey(UserData userData,
            AppEntityData appEntityData, String cartId, String stripeVersion, String customerId);
}
