/*
 * Stores and reads app-level state through FileDataSource: the registered app entity, app
 * metadata, the push-registration entity, the chosen and available languages, app version, server
 * environment, and guide and tour flags. Reads return the file source's Observables, often passed
 * through Gson or LoganSquare, and most writes evict the old key before putting the new value.
 * Every operation that would need a remote call throws UnsupportedOperationException at once. The
 * product-tour, my-account-tour and wishlist flags share one TourGuideData record under the
 * tour-guide key, so each of their setters reads, changes and writes back the whole record.
 */
package com.galririo.threesixty.data.repository.datasource.app;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galririo.threesixty.data.entity.GCMEntity;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.app.AppLanguageData;
import com.galririo.threesixty.data.entity.app.AppMetaDataData;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import com.galririo.threesixty.data.entity.guide.ShakeGuideData;
import com.galririo.threesixty.data.entity.guide.TourGuideData;
import com.galririo.threesixty.data.entity.payment.BrainTreePaymentRequestData;
import com.galririo.threesixty.data.entity.payment.GetBrainTreeTokenRequestData;
import com.galririo.threesixty.data.entity.payment.MerchantSignatureRequestData;
import com.galririo.threesixty.data.entity.payment.MerchantSignatureResponseData;
import com.galririo.threesixty.data.entity.payment.NabTransactParametersRequestData;
import com.galririo.threesixty.data.entity.payment.NabTransactParametersResponseData;
import com.galririo.threesixty.data.entity.server.AppDataServerData;
import com.galririo.threesixty.data.entity.server.RegisterAppResponseData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.bcm.BCMUserData;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.request.RequestRegisterApp;
import com.galririo.threesixty.data.net.request.RequestRegisterServer;
import com.galririo.threesixty.data.net.response.ResponseGetPaymentToken;
import com.galririo.threesixty.data.net.response.ResponseRegisterApp;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class AppDataDiskDataStore implements AppDataStore {

    /**
     * Key for the stored AppEntityData, written by saveAppEntity and both updateAppEntity
     * overloads and read by getAppEntity2.
     */
    private static final String LOCAL_APP_KEY = "local_app_key";
    /**
     * Holds the single language written by saveLanguage; LOCAL_APP_LANGUAGE2 below holds the list
     * written by saveAvailableLanguage.
     */
    private static final String LOCAL_APP_LANGUAGE = "local_app_language";
    private static final String LOCAL_APP_LANGUAGE2 = "local_app_language2";
    private static final String GCM_OBJECT = "GCM_OBJECT";
    private static final String LOCAL_APP_META_DATA_KEY = "local_app__meta_data_key";
    /**
     * Used as the first argument of the two-argument get and put calls, with GUIDE_SHAKING_PHONE
     * or TOUR_GUIDE as the entry inside it.
     */
    private static final String GUIDE_PREFERENCE_NAME = "guide_preference";
    private static final String GUIDE_SHAKING_PHONE = "guide_shaking_phone";
    private static final String APP_VERSION = "app_version";
    private static final String SERVER_ENVIRONMENT = "server_environment";
    /**
     * One JSON TourGuideData record holds the product tour, my-account tour and wishlist flags
     * together.
     */
    private static final String TOUR_GUIDE = "tour_guide";

    private final FileDataSource mFileDataSource;
    private final Context mContext;
    /**
     * One Gson instance reused for every JSON conversion in this class except the push entity,
     * which goes through LoganSquare.
     */
    private final Gson mGson;

    public AppDataDiskDataStore(Context context, FileDataSource fileDataSource) {
        this.mFileDataSource = fileDataSource;
        this.mContext = context;
        this.mGson = new Gson();
    }

    @Override
    public Observable<Boolean> updateAppEntity(RegisterAppResponseData responseData) {
        final AppEntityData appEntityData = new AppEntityData();
        appEntityData.setApplicationType(responseData.getAppData().getApplicationType());
        appEntityData.setAppTypeCode(responseData.getAppData().getAppTypeCode());
        // A null or empty device key is left unset here so the merge below can fall back to the
        // stored value.
        if (responseData.getDeviceKey() != null && !responseData.getDeviceKey().isEmpty()) {
            appEntityData.setDeviceKey(responseData.getDeviceKey());
        }
        if (responseData.getAppData().getAppKey() != null
                && !responseData.getAppData().getAppKey().isEmpty()) {
            appEntityData.setAppKey(responseData.getAppData().getAppKey());
        }

        Observable<AppEntityData> updateAppEntityObservable = Observable.just(appEntityData);

        // zipWith emits only when getAppEntity2 emits an item, so if that read completes empty
        // nothing is merged or written, and a read error reaches the subscriber instead of a
        // result.
        return getAppEntity2().zipWith(updateAppEntityObservable,
                (appEntityData1, appEntityData2) -> {
                    appEntityData2.setAppIcon(appEntityData1.getAppIcon());
                    appEntityData2.setAppName(appEntityData1.getAppName());
                    if (appEntityData2.getAppKey() == null
                            || appEntityData2.getAppKey().isEmpty()) {
                        appEntityData2.setAppKey(appEntityData1.getAppKey());
                    }
                    if (appEntityData2.getDeviceKey() == null
                            || appEntityData2.getDeviceKey().isEmpty()) {
                        appEntityData2.setDeviceKey(appEntityData1.getDeviceKey());
                    }
                    return appEntityData2;
                }).flatMap(appEntityData1 -> {
            if (mFileDataSource.isFileExist(LOCAL_APP_KEY)) {
                mFileDataSource.evictFile(LOCAL_APP_KEY);
            }
            return mFileDataSource.put(LOCAL_APP_KEY, appEntityData1);
        });
    }

    @Override
    public Observable<Boolean> updateAppEntity(ResponseRegisterApp responseData) {
        final AppEntityData appEntityData = new AppEntityData();
        appEntityData.setApplicationType(responseData.getAppData().getApplicationType());
        appEntityData.setAppTypeCode(responseData.getAppData().getAppTypeCode());
        if (responseData.getDeviceKey() != null && !responseData.getDeviceKey().isEmpty()) {
            appEntityData.setDeviceKey(responseData.getDeviceKey());
        }
        if (responseData.getAppData().getAppKey() != null
                && !responseData.getAppData().getAppKey().isEmpty()) {
            appEntityData.setAppKey(responseData.getAppData().getAppKey());
        }

        Observable<AppEntityData> updateAppEntityObservable = Observable.just(appEntityData);

        return getAppEntity2().zipWith(updateAppEntityObservable,
                (appEntityData1, appEntityData2) -> {
                    appEntityData2.setAppIcon(appEntityData1.getAppIcon());
                    appEntityData2.setAppName(appEntityData1.getAppName());
                    if (appEntityData2.getAppKey() == null
                            || appEntityData2.getAppKey().isEmpty()) {
                        appEntityData2.setAppKey(appEntityData1.getAppKey());
                    }
                    if (appEntityData2.getDeviceKey() == null
                            || appEntityData2.getDeviceKey().isEmpty()) {
                        appEntityData2.setDeviceKey(appEntityData1.getDeviceKey());
                    }
                    return appEntityData2;
                }).flatMap(appEntityData1 -> {
            if (mFileDataSource.isFileExist(LOCAL_APP_KEY)) {
                mFileDataSource.evictFile(LOCAL_APP_KEY);
            }
            return mFileDataSource.put(LOCAL_APP_KEY, appEntityData1);
        });
    }

    @Override
    public Observable<Boolean> saveAppEntity(AppEntityData appEntityData) {
        if (mFileDataSource.isFileExist(LOCAL_APP_KEY)) {
            mFileDataSource.evictFile(LOCAL_APP_KEY);
        }
        return mFileDataSource.put(LOCAL_APP_KEY, appEntityData);
    }

    @Override
    public Observable<AppEntityData> getAppEntity2() {
        return mFileDataSource.get(LOCAL_APP_KEY,
                AppEntityData.class);
    }

    @Override
    public Observable<RegisterAppResponseData> parseAppDataJson(final String json) {
        return Observable.create(new Observable.OnSubscribe<RegisterAppResponseData>() {
            @Override
            public void call(Subscriber<? super RegisterAppResponseData> subscriber) {
                try {
                    // The anonymous TypeToken subclass yields the runtime Type for Gson; for this
                    // non-generic class it is equivalent to passing the class itself.
                    final TypeToken<RegisterAppResponseData> typeToken = new TypeToken<RegisterAppResponseData>() {
                    };
                    final Type type = typeToken.getType();

                    final RegisterAppResponseData responseData =
                            mGson.fromJson(json, type);
                    subscriber.onNext(responseData);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }

            }
        });
    }

    @Override
    public Observable<ResponseRegisterApp> registerAppEntity(RequestRegisterApp requestRegisterApp) {

        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseRegisterApp> syncAppEntity2(AppEntityData appEntityData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> clearAppEntity() {
        if (mFileDataSource.isFileExist(LOCAL_APP_KEY)) {
            mFileDataSource.evictFile(LOCAL_APP_KEY);
        }
        if (mFileDataSource.isFileExist(LOCAL_APP_META_DATA_KEY)) {
            mFileDataSource.evictFile(LOCAL_APP_META_DATA_KEY);
        }
        if (mFileDataSource.isFileExist(GCM_OBJECT)) {
            mFileDataSource.evictFile(GCM_OBJECT);
        }
        if (mFileDataSource.isFileExist(LOCAL_APP_LANGUAGE)) {
            mFileDataSource.evictFile(LOCAL_APP_LANGUAGE);
        }
        if (mFileDataSource.isFileExist(LOCAL_APP_LANGUAGE2)) {
            mFileDataSource.evictFile(LOCAL_APP_LANGUAGE2);
        }

        return Observable.just(true);
    }

    @Override
    public Observable<Boolean> clearGuideData() {
        return mFileDataSource.put(GUIDE_PREFERENCE_NAME, TOUR_GUIDE, "");
    }

    @Override
    public Observable<MerchantSignatureResponseData> retrievePaymentSignature(int currentGatewayId, MerchantSignatureRequestData requestData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<String> retrieveBrainTreeToken(AppEntityData appEntityData, GetBrainTreeTokenRequestData requestParameters) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<String> brainTreePayment(BrainTreePaymentRequestData requestData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<NabTransactParametersResponseData> getNabTransactParameters(NabTransactParametersRequestData requestData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public AppMetaDataData getAppMetaDataSync() {
        return mFileDataSource.getValue(LOCAL_APP_META_DATA_KEY, AppMetaDataData.class);
    }

    @Override
    public Observable<AppMetaDataData> getAppMetaData() {
        return mFileDataSource.get(LOCAL_APP_META_DATA_KEY, AppMetaDataData.class);
    }

    @Override
    public Observable<String> registerPushNotification(final AppEntityData appEntityData,
                                                       final UserData userData,
                                                       final DeviceFingerprintData fingerprintData,
                                                       final String gcmKey,
                                                       final String packageName) {

        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public String getCurrency() {
        final AppMetaDataData appMetaDataData = mFileDataSource.getValue(LOCAL_APP_META_DATA_KEY,
                AppMetaDataData.class);

        return appMetaDataData == null ? null : appMetaDataData.getCurrency();
    }

    @Override
    public Observable<List<AppEntityData>> getAppEntityList(
            String appStoreId,
            String bundleId,
            String userGroupId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<List<AppEntityData>> getAppEntityList(UserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveAppMetaData(RegisterAppResponseData registerAppResponseData) {
        final String metaData = registerAppResponseData.getAppData().getAppMetadata().getData();

        if (mFileDataSource.isFileExist(LOCAL_APP_META_DATA_KEY)) {
            mFileDataSource.evictFile(LOCAL_APP_META_DATA_KEY);
        }
        return mFileDataSource.put(LOCAL_APP_META_DATA_KEY, metaData);
    }

    @Override
    public Observable<Boolean> saveAppMetaData(ResponseRegisterApp registerAppResponseData) {
        final AppDataServerData appData = registerAppResponseData.getAppData();
        if (appData != null) {
            if (appData.getAppMetadata() != null) {
                final String metaData = appData.getAppMetadata().getData();
                if (metaData != null) {
                    if (mFileDataSource.isFileExist(LOCAL_APP_META_DATA_KEY)) {
                        mFileDataSource.evictFile(LOCAL_APP_META_DATA_KEY);
                    }
                    return mFileDataSource.put(LOCAL_APP_META_DATA_KEY, metaData);
                } else {
                    return Observable.just(true);
                }
            } else {
                return Observable.just(true);
            }
        } else {
            return Observable.just(true);
        }
    }

    @Override
    public Observable<Boolean> clearAppMetaData() {
        if (mFileDataSource.isFileExist(LOCAL_APP_META_DATA_KEY)) {
            mFileDataSource.evictFile(LOCAL_APP_META_DATA_KEY);
        }
        if (mFileDataSource.isFileExist(GCM_OBJECT)) {
            mFileDataSource.evictFile(GCM_OBJECT);
        }
        return Observable.just(true);
    }

    @Override
    public Observable<GCMEntity> getGCM() {
        return mFileDataSource.get(GCM_OBJECT).map(s -> {
            if (s == null) {
                return null;
            }
            try {
                return LoganSquare.parse(s, GCMEntity.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        });
    }

    @Override
    public Observable<Boolean> saveGCMKey(GCMEntity gcmEntity) {
        try {
            final String json = LoganSquare.serialize(gcmEntity);
            return mFileDataSource.put(GCM_OBJECT, json);
        } catch (IOException e) {
            e.printStackTrace();
            return Observable.just(false);
        }
    }

    @Override
    public Observable<Boolean> clearGCM() {
        if (mFileDataSource.isFileExist(GCM_OBJECT)) {
            mFileDataSource.evictFile(GCM_OBJECT);
        }
        return Observable.just(true);
    }

    @Override
    public Observable<ShakeGuideData> getShowShakeGuide() {
        return mFileDataSource.get(GUIDE_PREFERENCE_NAME, GUIDE_SHAKING_PHONE)
                .flatMap(s -> {
                    if (s == null || s.trim().isEmpty()) {
                        return Observable.just(null);
                    } else {
                        final ShakeGuideData shakeGuideData = mGson.fromJson(s, ShakeGuideData.class);
                        return Observable.just(shakeGuideData);
                    }
                });
    }

    @Override
    public Observable<Boolean> updateShowShakeGuide(int count, boolean isDone) {
        final ShakeGuideData shakeGuideData = new ShakeGuideData();
        shakeGuideData.setCount(count);
        shakeGuideData.setDone(isDone);

        final String json = mGson.toJson(shakeGuideData);

        return mFileDataSource.put(GUIDE_PREFERENCE_NAME, GUIDE_SHAKING_PHONE, json);
    }

    @Override
    public Observable<String> getAutoLoginUrl(String url, String appTypeCode, String appKey, UserData userData, String deviceKey) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> isShowTourGuide() {
        return mFileDataSource.get(GUIDE_PREFERENCE_NAME, TOUR_GUIDE)
                .flatMap(s -> {
                    if (s == null || s.trim().isEmpty()) {
                        return Observable.just(true);
                    } else {
                        final TourGuideData data = mGson.fromJson(s, TourGuideData.class);
                        return Observable.just(data.isShowTourProduct());
                    }
                });

    }

    @Override
    public Observable<Boolean> setShowTourGuide(boolean toShowTourGuide) {
        return mFileDataSource.get(GUIDE_PREFERENCE_NAME, TOUR_GUIDE)
                .flatMap(s -> {
                    if (s == null || s.trim().isEmpty()) {
                        final TourGuideData data = new TourGuideData();
                        data.setShowTourProduct(toShowTourGuide);
                        data.setShowTourMyAccount(true);
                        final String json = mGson.toJson(data);
                        return mFileDataSource.put(GUIDE_PREFERENCE_NAME, TOUR_GUIDE, json);
                    } else {
                        final TourGuideData data = mGson.fromJson(s, TourGuideData.class);
                        data.setShowTourProduct(toShowTourGuide);
                        final String json = mGson.toJson(data);
                        return mFileDataSource.put(GUIDE_PREFERENCE_NAME, TOUR_GUIDE, json);
                    }
                });
    }

    @Override
    public Observable<Boolean> isShowMyAccountTourGuide() {
        return mFileDataSource.get(GUIDE_PREFERENCE_NAME, TOUR_GUIDE)
                .flatMap(s -> {
                    if (s == null || s.trim().isEmpty()) {
                        return Observable.just(true);
                    } else {
                        final TourGuideData data = mGson.fromJson(s, TourGuideData.class);
                        return Observable.just(data.isShowTourMyAccount());
                    }
                });
    }

    @Override
    public Observable<Boolean> setShowMyAccountTourGuide(boolean toShowMyAccountTourGuide) {
        return mFileDataSource.get(GUIDE_PREFERENCE_NAME, TOUR_GUIDE)
                .flatMap(s -> {
                    if (s == null || s.trim().isEmpty()) {
                        final TourGuideData data = new TourGuideData();
                        data.setShowTourMyAccount(toShowMyAccountTourGuide);
                        data.setShowTourProduct(true);
                        final String json = mGson.toJson(data);
                        return mFileDataSource.put(GUIDE_PREFERENCE_NAME, TOUR_GUIDE, json);
                    } else {
                        final TourGuideData data = mGson.fromJson(s, TourGuideData.class);
                        data.setShowTourMyAccount(toShowMyAccountTourGuide);
                        final String json = mGson.toJson(data);
                        return mFileDataSource.put(GUIDE_PREFERENCE_NAME, TOUR_GUIDE, json);
                    }
                });
    }

    @Override
    public Observable<Boolean> setEnableWishListFeature(boolean isEnableWishList) {
        return mFileDataSource.get(GUIDE_PREFERENCE_NAME, TOUR_GUIDE)
                .flatMap(s -> {
                    if (s == null || s.trim().isEmpty()) {
                        final TourGuideData data = new TourGuideData();
                        data.setShowTourMyAccount(true);
                        data.setShowTourProduct(true);
                        data.setEnableWishlistFeature(isEnableWishList);
                        final String json = mGson.toJson(data);
                        return mFileDataSource.put(GUIDE_PREFERENCE_NAME, TOUR_GUIDE, json);
                    } else {
                        final TourGuideData data = mGson.fromJson(s, TourGuideData.class);
                        // Comparing first keeps a repeated call with the same value from
                        // re-enabling a product tour the user has already dismissed.
                        if (data.isEnableWishlistFeature() != isEnableWishList) {
                            data.setShowTourProduct(true);
                            data.setEnableWishlistFeature(isEnableWishList);
                        }
                        final String json = mGson.toJson(data);
                        return mFileDataSource.put(GUIDE_PREFERENCE_NAME, TOUR_GUIDE, json);
                    }
                });
    }

    @Override
    public Observable<String> retrieveBrainTreeTokenV2(GetBrainTreeTokenRequestData requestParameters, UserData userData, String appTypeCode, String cartId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<List<AppLanguageData>> getAvailableLanguages(String tenantId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveAvailableLanguage(List<AppLanguageData> appLanguageData) {
        if (mFileDataSource.isFileExist(LOCAL_APP_LANGUAGE2)) {
            mFileDataSource.evictFile(LOCAL_APP_LANGUAGE2);
        }
        return mFileDataSource.put(LOCAL_APP_LANGUAGE2, appLanguageData);
    }

    @Override
    public Observable<List<AppLanguageData>> getAvailableLanguage() {
        return mFileDataSource.get(LOCAL_APP_LANGUAGE2)
                .flatMap(s -> {
                    // A TypeToken is needed because List<AppLanguageData> cannot be expressed as a
                    // Class, and without it Gson would not know the element type.
                    final Type type = new TypeToken<List<AppLanguageData>>() {
                    }.getType();

                    final List<AppLanguageData> listAppLanguageData =
                            mGson.fromJson(s, type);

                    return Observable.just(listAppLanguageData);
                });
    }

    @Override
    public Observable<Boolean> saveLanguage(AppLanguageData appLanguageData) {
        if (mFileDataSource.isFileExist(LOCAL_APP_LANGUAGE)) {
            mFileDataSource.evictFile(LOCAL_APP_LANGUAGE);
        }
        return mFileDataSource.put(LOCAL_APP_LANGUAGE, appLanguageData);
    }

    @Override
    public Observable<AppLanguageData> getLanguage() {
        return mFileDataSource.get(LOCAL_APP_LANGUAGE,
                AppLanguageData.class);
    }

    @Override
    public Observable<Boolean> registerServer(RequestRegisterServer requestRegisterServer, String appTypeCode) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> devRegisterServer(RequestRegisterServer requestRegisterServer, String appTypeCode) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Integer> getAppVersion() {
        return mFileDataSource.get(APP_VERSION)
                .flatMap(s -> {
                    if (s == null) {
                        return Observable.just(null);
                    }

                    final Integer versionCode = Integer.valueOf(s);
                    return Observable.just(versionCode);
                });
    }

    @Override
    public Observable<Boolean> saveAppVersion(int versionCode) {
        if (mFileDataSource.isFileExist(APP_VERSION)) {
            mFileDataSource.evictFile(APP_VERSION);
        }
        return mFileDataSource.put(APP_VERSION, String.valueOf(versionCode));
    }

    @Override
    public Observable<String> getServerEnvironment() {
        return mFileDataSource.get(SERVER_ENVIRONMENT)
                .flatMap(s -> {
                    if (s == null) {
                        return Observable.just("");
                    }

                    return Observable.just(s);
                });
    }

    @Override
    public Observable<Boolean> saveServerEnvironment(String serverEnvironment) {
        if (mFileDataSource.isFileExist(SERVER_ENVIRONMENT)) {
            mFileDataSource.evictFile(SERVER_ENVIRONMENT);
        }
        return mFileDataSource.put(SERVER_ENVIRONMENT, serverEnvironment);
    }

    @Override
    public Observable<String> getBCMAutoLoginUrl(String url,
                                                 String appTypeCode, String appKey,
                                                 BCMUserData bcmUserData,
                                                 String deviceKey) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetPaymentToken> getStripeEphemeralKey(UserData userData, AppEntityData appEntityData, String cartId, String apiVersion, String customerId) {
        throw new UnsupportedOperationException("Operation is not available");
    }
}
