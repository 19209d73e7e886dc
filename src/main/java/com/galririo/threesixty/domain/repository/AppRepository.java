package com.galririo.threesixty.domain.repository;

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

import java.util.List;

import rx.Observable;

/**
 * App data, language, guide flags, push and payment-token operations. Most return an rx
 * Observable, but getAppMetaDataSync and getAppCurrency return their value directly on the
 * caller's thread.
 */
public interface AppRepository {

    Observable<AppBiz> getApp();

    Observable<AppLanguageBiz> getLanguage();

    Observable<Boolean> saveAppDataV2(String appDataJson);

    Observable<Boolean> registerServer(RegisterServerDeviceInfoBiz deviceInfoBiz,
            String server);

    Observable<Boolean> saveLanguage(AppLanguageBiz languageBiz);

    Observable<Boolean> saveApp(AppBiz AppBiz);

    Observable<Boolean> clearAppData();

    Observable<List<AppBiz>> getAppsFor(UserBiz UserBiz);

    Observable<Boolean> clearAppMetaData();

    Observable<AppMetaDataBiz> getAppMetaData();

    /**
     * Same type as getAppMetaData, but returned directly on the caller's thread instead of through
     * an Observable.
     */
    AppMetaDataBiz getAppMetaDataSync();

    Observable<List<AppLanguageBiz>> getAvailablelanguage();

    /**
     * Unlike getAvailablelanguage, this takes the current language as an argument.
     */
    Observable<List<AppLanguageBiz>> getAvailableLanguages(String currentLanguage);

    Observable<Boolean> saveAvailablelanguage(List<AppLanguageBiz> languageBizs);

    String getAppCurrency();

    /**
     * Determine if wish list should be enabled
     */
    Observable<Boolean> setEnableWishListFeature(boolean enable);

    Observable<Boolean> saveAppVersion(int versionCode);

    Observable<Integer> getAppVersion();

    Observable<Boolean> registerApp2(AppBiz app, DeviceInfoBiz deviceInfo);

    Observable<Boolean> syncApp2(AppBiz app, DeviceInfoBiz deviceInfo);

    Observable<Boolean> devRegisterServer(RegisterServerDeviceInfoBiz deviceInfof, String deviceKey);

    Observable<String> getAppKey();

    Observable<String> retrieveBrainTreeToken(AppBiz app, String currency);

    Observable<String> getAutoLoginUrl(AppBiz app, String url, UserBiz UserBiz);

    Observable<ShakeGuideBiz> getShowShakeGuide();

    Observable<Boolean> clearGuideData();

    Observable<Boolean> isShowTourGuide();

    Observable<Boolean> setShowTourGuide(boolean show);

    Observable<Boolean> isShowMyAccountTourGuide();

    Observable<Boolean> setShowMyAccountTourGuide(boolean show);

    Observable<Boolean> updateShowShakeGuide(boolean show);

    /**
     * Overload of updateShowShakeGuide(boolean) that also takes an int giftId.
     */
    Observable<Boolean> updateShowShakeGuide(int giftId, boolean show);

    /**
     * Takes the keys, customer and environment as arguments, while retrieveBrainTreeToken takes an
     * AppBiz and currency instead.
     */
    Observable<String> retrieveBrainTreeTokenV2(UserBiz user, String customerId, String customerEmail,
            String publicKey, String privateKey, String environment);

    Observable<Boolean> saveServerEnvironment(String environment);

    Observable<String> getServerEnvironment();

    //BCM
    Observable<String> getBCMAutoLoginUrl(AppBiz app, String url, BCMUserBiz userBiz);

    /**
     * livemode is passed as a String, not a boolean.
     */
    Observable<List<String>> getStripeEphemeralKey(UserBiz user, AppBiz app, String customerId, String apiVersion,
            String livemode);

    /**
     * Retrieve params for NAB transact
     */
    Observable<NabTransactParameterResponseBiz> getNabTransactParameters(UserBiz user, AppBiz app, String flowId);

    Observable<GCMBiz> getGCM();

    Observable<Boolean> clearGCM();

    Observable<Boolean> registerPushNotification(AppBiz app, UserBiz user, DeviceInfoBiz deviceInfo,
            String registrationId, String senderId);

    /**
     * paymentType is a plain int, and this interface fixes no range for it.
     */
    Observable<MerchantSignatureResponseBiz> retrieveMerchantPaymentSignature(int paymentType,
            MerchantSignatureRequestBiz request);

    Observable<Integer> getApplicationType();

    /**
     * Pays the order with the Braintree drop-in's nonce, for the app with these keys.
     */
    Observable<String> brainTreePayment(String orderId, String nonce, String appKey, String deviceKey);
}
