/*
 * Implements AppRepository by sending most calls to one of two stores from AppDataStoreFactory.
 * Local settings, metadata, languages, guides and the saved push token go to the disk store.
 * Registration, sync, app lists, server registration, push registration, auto-login links and
 * payment requests go to the cloud store. Domain objects are converted on the way in and out by
 * the injected mappers. Registration and sync chain a cloud call with three ordered disk writes,
 * so their result comes from the last write. The two Braintree calls that start from disk read the
 * stored app first and take its key, device key and type code from it.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.GCMEntity;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.app.AppMetaDataData;
import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.PaymentEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ShakeGuideMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.gcm.GCMEntityMapper;
import com.galririo.threesixty.data.net.response.ResponseGetPaymentToken;
import com.galririo.threesixty.data.net.response.ResponseRegisterApp;
import com.galririo.threesixty.data.repository.datasource.app.AppDataStore;
import com.galririo.threesixty.data.repository.datasource.app.AppDataStoreFactory;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataSourceFactory;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppLanguageBiz;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.DeviceInfoBiz;
import com.galririo.threesixty.domain.model.RegisterServerDeviceInfoBiz;
import com.galririo.threesixty.domain.model.guide.ShakeGuideBiz;
import com.galririo.threesixty.domain.model.module.GCMBiz;
import com.galririo.threesixty.domain.model.payment.MerchantSignatureRequestBiz;
import com.galririo.threesixty.domain.model.payment.MerchantSignatureResponseBiz;
import com.galririo.threesixty.domain.model.payment.NabTransactParameterResponseBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMUserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * The registered app. Settings, metadata, languages and guides come from the device store;
 * registration, sync, the app list, push registration and payment helpers go to the platform.
 * A registration or sync answer is stored whole: the app, its metadata and its modules.
 */
@Singleton
public class AppDataRepository implements AppRepository {

    /**
     * Supplies both stores. disk() and cloud() ask it for a store on every call.
     */
    private final AppDataStoreFactory mAppDataStoreFactory;
    /**
     * Gives the local module store, which receives module data from registration and sync and is
     * wiped by clearAppData.
     */
    private final ModuleDataSourceFactory mModuleDataSourceFactory;
    private final AppEntityDataMapper mAppEntityDataMapper;
    private final UserEntityDataMapper mUserEntityDataMapper;
    private final PaymentEntityDataMapper mPaymentEntityDataMapper;
    private final ShakeGuideMapper mShakeGuideMapper;
    private final GCMEntityMapper mGCMEntityMapper;

    @Inject
    public AppDataRepository(AppDataStoreFactory appDataStoreFactory,
                             ModuleDataSourceFactory moduleDataSourceFactory,
                             AppEntityDataMapper appEntityDataMapper,
                             UserEntityDataMapper userEntityDataMapper,
                             PaymentEntityDataMapper paymentEntityDataMapper,
                             ShakeGuideMapper shakeGuideMapper,
                             GCMEntityMapper gcmEntityMapper) {
        mAppDataStoreFactory = appDataStoreFactory;
        mModuleDataSourceFactory = moduleDataSourceFactory;
        mAppEntityDataMapper = appEntityDataMapper;
        mUserEntityDataMapper = userEntityDataMapper;
        mPaymentEntityDataMapper = paymentEntityDataMapper;
        mShakeGuideMapper = shakeGuideMapper;
        mGCMEntityMapper = gcmEntityMapper;
    }

    /**
     * A store is requested on each call, and saveRegistration and saveAppDataV2 keep the result in
     * a local variable so that all their steps use one store.
     */
    private AppDataStore disk() {
        return mAppDataStoreFactory.createDiskDataStore();
    }

    private AppDataStore cloud() {
        return mAppDataStoreFactory.createCloudDataStore();
    }

    /**
     * Stores a registration or sync answer: the app, its metadata, then its modules.
     */
    private Observable<Boolean> saveRegistration(ResponseRegisterApp response) {
        AppDataStore disk = disk();
        // flatMap runs the steps strictly in order. Metadata is saved only after the app entity
        // write emits, and modules only after that. An error stops the chain and reaches the
        // subscriber, and the emitted Boolean is the result of the module save.
        return disk.updateAppEntity(response)
                .flatMap(saved -> disk.saveAppMetaData(response))
                .flatMap(saved -> mModuleDataSourceFactory.createLocalDataStore()
                        .saveModuleData(response));
    }

    @Override
    public Observable<AppBiz> getApp() {
        // Maps the stored app entity to the domain model.
        return disk().getAppEntity2().map(mAppEntityDataMapper::transform);
    }

    @Override
    public Observable<String> getAppKey() {
        // When no app is stored, the key is null instead of an error.
        return disk().getAppEntity2().map(app -> app == null ? null : app.getAppKey());
    }

    @Override
    public Observable<Integer> getApplicationType() {
        // When no app is stored, the application type reads as 0.
        return disk().getAppEntity2().map(app -> app == null ? 0 : app.getApplicationType());
    }

    @Override
    public Observable<Boolean> saveApp(AppBiz appBiz) {
        return disk().saveAppEntity(mAppEntityDataMapper.transform(appBiz));
    }

    /**
     * Stores a registration answer given as JSON text.
     */
    @Override
    public Observable<Boolean> saveAppDataV2(String appDataJson) {
        AppDataStore disk = disk();
        // The text is parsed first, and the parsed answer then goes through the same three ordered
        // writes as saveRegistration.
        return disk.parseAppDataJson(appDataJson)
                .flatMap(data -> disk.updateAppEntity(data)
                        .flatMap(saved -> disk.saveAppMetaData(data))
                        .flatMap(saved -> mModuleDataSourceFactory.createLocalDataStore()
                                .saveModuleData(data)));
    }

    @Override
    public Observable<Boolean> registerApp2(AppBiz app, DeviceInfoBiz deviceInfo) {
        // Builds the request from both the app and the device info, sends it, and stores the
        // answer through saveRegistration, so the emitted value is that of the module save.
        return cloud().registerAppEntity(mAppEntityDataMapper.transform2(app, deviceInfo))
                .flatMap(this::saveRegistration);
    }

    @Override
    public Observable<Boolean> syncApp2(AppBiz app, DeviceInfoBiz deviceInfo) {
        // Sends the converted app data and stores the answer exactly as a registration answer is
        // stored.
        return cloud().syncAppEntity2(mAppEntityDataMapper.transform(app))
                .flatMap(this::saveRegistration);
    }

    /**
     * Forgets the app: its settings on the device and its modules and messages in the database.
     */
    @Override
    public Observable<Boolean> clearAppData() {
        // Settings are cleared before the modules. If clearing the settings fails, the module data
        // is left in place and the error reaches the subscriber.
        return disk().clearAppEntity()
                .flatMap(cleared -> mModuleDataSourceFactory.createLocalDataStore().clearAllModuleData());
    }

    @Override
    public Observable<List<AppBiz>> getAppsFor(UserBiz userBiz) {
        // Converts the user for the request and maps the returned apps back to the domain model.
        return cloud().getAppEntityList(mUserEntityDataMapper.transform(userBiz))
                .map(mAppEntityDataMapper::transform);
    }

    @Override
    public Observable<Boolean> registerServer(RegisterServerDeviceInfoBiz deviceInfoBiz, String appTypeCode) {
        // Sends the converted device info with the app type code. devRegisterServer below differs
        // only in the store method it calls.
        return cloud().registerServer(mAppEntityDataMapper.transform(deviceInfoBiz), appTypeCode);
    }

    @Override
    public Observable<Boolean> devRegisterServer(RegisterServerDeviceInfoBiz deviceInfoBiz, String appTypeCode) {
        return cloud().devRegisterServer(mAppEntityDataMapper.transform(deviceInfoBiz), appTypeCode);
    }

    @Override
    public Observable<Boolean> saveServerEnvironment(String environment) {
        // The chosen server environment is kept only on the device.
        return disk().saveServerEnvironment(environment);
    }

    @Override
    public Observable<String> getServerEnvironment() {
        return disk().getServerEnvironment();
    }

    // ------------------------------------------------------------------ metadata, languages

    @Override
    public Observable<Boolean> clearAppMetaData() {
        return disk().clearAppMetaData();
    }

    @Override
    public Observable<AppMetaDataBiz> getAppMetaData() {
        return disk().getAppMetaData().map(mAppEntityDataMapper::transform);
    }

    @Override
    public AppMetaDataBiz getAppMetaDataSync() {
        // Returns a value at once instead of an Observable.
        AppMetaDataData data = disk().getAppMetaDataSync();
        return mAppEntityDataMapper.transform(data);
    }

    @Override
    public String getAppCurrency() {
        // The currency comes straight from the store without mapping.
        return disk().getCurrency();
    }

    @Override
    public Observable<AppLanguageBiz> getLanguage() {
        // A missing language stays null and never reaches the mapper.
        return disk().getLanguage().map(data -> data == null ? null : mAppEntityDataMapper.transform(data));
    }

    @Override
    public Observable<Boolean> saveLanguage(AppLanguageBiz languageBiz) {
        return disk().saveLanguage(mAppEntityDataMapper.transform(languageBiz));
    }

    @Override
    public Observable<List<AppLanguageBiz>> getAvailablelanguage() {
        // Reads the languages saved on the device. getAvailableLanguages fetches a tenant's list
        // from the platform instead.
        return disk().getAvailableLanguage().map(mAppEntityDataMapper::transformAppLanguageData);
    }

    @Override
    public Observable<List<AppLanguageBiz>> getAvailableLanguages(String tenantId) {
        return cloud().getAvailableLanguages(tenantId).map(mAppEntityDataMapper::transformAppLanguageData);
    }

    @Override
    public Observable<Boolean> saveAvailablelanguage(List<AppLanguageBiz> languageBizs) {
        // Converts the domain list to data objects before saving it.
        return disk().saveAvailableLanguage(mAppEntityDataMapper.transformAppLanguageBiz(languageBizs));
    }

    @Override
    public Observable<Boolean> setEnableWishListFeature(boolean enable) {
        return disk().setEnableWishListFeature(enable);
    }

    @Override
    public Observable<Boolean> saveAppVersion(int versionCode) {
        return disk().saveAppVersion(versionCode);
    }

    @Override
    public Observable<Integer> getAppVersion() {
        return disk().getAppVersion();
    }

    // ------------------------------------------------------------------ guides

    @Override
    public Observable<ShakeGuideBiz> getShowShakeGuide() {
        // Reads the shake guide state from disk and maps it.
        return disk().getShowShakeGuide().map(mShakeGuideMapper::transform);
    }

    /**
     * Starts the shake guide over: no shakes counted.
     */
    @Override
    public Observable<Boolean> updateShowShakeGuide(boolean done) {
        // For example, updateShowShakeGuide(true) stores a count of 0 with done set to true.
        return disk().updateShowShakeGuide(0, done);
    }

    @Override
    public Observable<Boolean> updateShowShakeGuide(int count, boolean done) {
        // Stores the given count and flag as they are.
        return disk().updateShowShakeGuide(count, done);
    }

    @Override
    public Observable<Boolean> clearGuideData() {
        return disk().clearGuideData();
    }

    @Override
    public Observable<Boolean> isShowTourGuide() {
        return disk().isShowTourGuide();
    }

    @Override
    public Observable<Boolean> setShowTourGuide(boolean show) {
        return disk().setShowTourGuide(show);
    }

    @Override
    public Observable<Boolean> isShowMyAccountTourGuide() {
        return disk().isShowMyAccountTourGuide();
    }

    @Override
    public Observable<Boolean> setShowMyAccountTourGuide(boolean show) {
        return disk().setShowMyAccountTourGuide(show);
    }

    // ------------------------------------------------------------------ push notifications

    @Override
    public Observable<GCMBiz> getGCM() {
        // Maps the stored push registration record to the domain model.
        return disk().getGCM().map(mGCMEntityMapper::transform);
    }

    @Override
    public Observable<Boolean> clearGCM() {
        return disk().clearGCM();
    }

    /**
     * Registers the push token for the app, then remembers which app it belongs to.
     */
    @Override
    public Observable<Boolean> registerPushNotification(AppBiz app, UserBiz user,
            DeviceInfoBiz deviceInfo, String registrationId, String senderId) {
        // The app is converted once, so the same entity is sent to the platform and supplies the
        // app key stored with the token.
        AppEntityData appEntityData = mAppEntityDataMapper.transform(app);
        return cloud().registerPushNotification(appEntityData, mUserEntityDataMapper.transform(user),
                mAppEntityDataMapper.transform(deviceInfo), registrationId, senderId)
                .flatMap(id -> {
                    // The saved record is built from the app key and the registrationId argument,
                    // and the emitted value is the result of the disk save.
                    GCMEntity gcmEntity = new GCMEntity();
                    gcmEntity.setAppId(appEntityData.getAppKey());
                    gcmEntity.setGcmToken(registrationId);
                    return disk().saveGCMKey(gcmEntity);
                });
    }

    // ------------------------------------------------------------------ web and payments

    @Override
    public Observable<String> getAutoLoginUrl(AppBiz app, String url, UserBiz userBiz) {
        // app must not be null, because its type code, key and device key are read directly. The
        // user is converted for the request.
        return cloud().getAutoLoginUrl(url, app.getAppTypeCode(), app.getAppKey(),
                mUserEntityDataMapper.transform(userBiz), app.getDeviceKey());
    }

    @Override
    public Observable<String> getBCMAutoLoginUrl(AppBiz app, String url, BCMUserBiz userBiz) {
        // A null BCM user is passed on as null instead of going through the mapper.
        return cloud().getBCMAutoLoginUrl(url, app.getAppTypeCode(), app.getAppKey(),
                userBiz == null ? null : mUserEntityDataMapper.transformBCMUserData(userBiz),
                app.getDeviceKey());
    }

    @Override
    public Observable<String> retrieveBrainTreeToken(AppBiz app, String orderId) {
        // The token request pairs the order id with the app's key and device key, and the
        // converted app is sent alongside it.
        return cloud().retrieveBrainTreeToken(mAppEntityDataMapper.transform(app),
                mAppEntityDataMapper.createBrainTreeTokenRequest(orderId, app.getAppKey(),
                        app.getDeviceKey()));
    }

    @Override
    public Observable<String> retrieveBrainTreeTokenV2(UserBiz user, String cartId,
            String appKey, String deviceKey, String paymentCode, String appTypeCode) {
        // Waits for the stored app and builds the request from its key, device key and type code.
        // cartId serves as the token request's id and is also passed on separately. If the store
        // emits null, reading the key throws and the error reaches the subscriber.
        return disk().getAppEntity2().flatMap(app -> cloud().retrieveBrainTreeTokenV2(
                mAppEntityDataMapper.createBrainTreeTokenRequest(cartId, app.getAppKey(),
                        app.getDeviceKey()), mUserEntityDataMapper.transform(user),
                app.getAppTypeCode(), cartId));
    }

    @Override
    public Observable<String> brainTreePayment(String orderId, String nonce, String appKey,
            String deviceKey) {
        // Follows the same pattern: the order id and nonce are sent with the stored app's key and
        // device key.
        return disk().getAppEntity2().flatMap(app -> cloud().brainTreePayment(
                mAppEntityDataMapper.createBrainTreePaymentRequest(orderId, nonce, app.getAppKey(),
                        app.getDeviceKey())));
    }

    /**
     * Emits the ephemeral key answer as [token, Stripe key, Stripe publishable key].
     */
    @Override
    public Observable<List<String>> getStripeEphemeralKey(UserBiz user, AppBiz app, String cartId,
            String paymentCode, String apiVersion) {
        return cloud().getStripeEphemeralKey(mUserEntityDataMapper.transform(user),
                mAppEntityDataMapper.transform(app), cartId, apiVersion, paymentCode)
                .map(response -> {
                    // An answer without a payment token gives an empty list. Otherwise the list
                    // holds three entries in a fixed order.
                    List<String> keys = new ArrayList<>();
                    ResponseGetPaymentToken.Payment payment = response.getPaymentToken();
                    if (payment != null) {
                        keys.add(payment.getToken());
                        keys.add(payment.getStripeKey());
                        keys.add(payment.getStripePublicKey());
                    }
                    return keys;
                });
    }

    @Override
    public Observable<NabTransactParameterResponseBiz> getNabTransactParameters(UserBiz user,
            AppBiz app, String flowId) {
        // The app mapper builds the request from the user, the app and the flow id, and the
        // payment mapper converts the answer.
        return cloud().getNabTransactParameters(
                mAppEntityDataMapper.createNabTransactRequest(user, app, flowId))
                .map(mPaymentEntityDataMapper::transform);
    }

    @Override
    public Observable<MerchantSignatureResponseBiz> retrieveMerchantPaymentSignature(int paymentType,
            MerchantSignatureRequestBiz request) {
        // paymentType is passed both to the call and to the mapping of the answer.
        return cloud().retrievePaymentSignature(paymentType, mAppEntityDataMapper.transform(request))
                .map(data -> mAppEntityDataMapper.transform(data, paymentType));
    }
}
