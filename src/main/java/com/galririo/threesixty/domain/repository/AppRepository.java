/*
 * Declares the app-level data operations: app and language data, device registration and push
 * registration, guide flags, the server environment, and payment tokens, signatures and payments.
 * Every method except getAppMetaDataSync and getAppCurrency returns an RxJava Observable, so their
 * results and errors arrive through that Observable. Those two return their value directly.
 * Several calls come as pairs that write and then read the same item, such as saveAppVersion and
 * getAppVersion, or saveServerEnvironment and getServerEnvironment.
 */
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

public interface AppRepository {

    Observable<AppBiz> getApp();

    Observable<AppLanguageBiz> getLanguage();

    /**
     * The app data comes in as a raw JSON String. This interface does no parsing, so checking its
     * form is left to the implementation.
     */
    Observable<Boolean> saveAppDataV2(String appDataJson);

    /**
     * appTypeCode is a free-form String passed after the device info. devRegisterServer takes the
     * same two arguments.
     */
    Observable<Boolean> registerServer(RegisterServerDeviceInfoBiz deviceInfoBiz,
            String appTypeCode);

    Observable<Boolean> saveLanguage(AppLanguageBiz languageBiz);

    Observable<Boolean> saveApp(AppBiz AppBiz);

    Observable<Boolean> clearAppData();

    Observable<List<AppBiz>> getAppsFor(UserBiz UserBiz);

    Observable<Boolean> clearAppMetaData();

    Observable<AppMetaDataBiz> getAppMetaData();

    /**
     * This is the synchronous form of getAppMetaData. It returns the metadata directly, with no
     * Observable to subscribe to.
     */
    AppMetaDataBiz getAppMetaDataSync();

    Observable<List<AppLanguageBiz>> getAvailablelanguage();

    /**
     * Unlike getAvailablelanguage, this takes the tenant id as an argument.
     */
    Observable<List<AppLanguageBiz>> getAvailableLanguages(String tenantId);

    Observable<Boolean> saveAvailablelanguage(List<AppLanguageBiz> languageBizs);

    /**
     * Like getAppMetaDataSync, this returns a plain String rather than an Observable.
     */
    String getAppCurrency();

    /**
     * Determine if wish list should be enabled
     */
    Observable<Boolean> setEnableWishListFeature(boolean enable);

    /**
     * Stores the version as an int. getAppVersion gives it back boxed as an Integer inside an
     * Observable.
     */
    Observable<Boolean> saveAppVersion(int versionCode);

    Observable<Integer> getAppVersion();

    /**
     * registerApp2 and syncApp2 take the same AppBiz and DeviceInfoBiz pair and both answer with a
     * Boolean.
     */
    Observable<Boolean> registerApp2(AppBiz app, DeviceInfoBiz deviceInfo);

    Observable<Boolean> syncApp2(AppBiz app, DeviceInfoBiz deviceInfo);

    Observable<Boolean> devRegisterServer(RegisterServerDeviceInfoBiz deviceInfof, String appTypeCode);

    Observable<String> getAppKey();

    Observable<String> retrieveBrainTreeToken(AppBiz app, String orderId);

    Observable<String> getAutoLoginUrl(AppBiz app, String url, UserBiz UserBiz);

    /**
     * The shake guide state is a ShakeGuideBiz, while the tour guide flags below are plain
     * Booleans with their own setters.
     */
    Observable<ShakeGuideBiz> getShowShakeGuide();

    Observable<Boolean> clearGuideData();

    Observable<Boolean> isShowTourGuide();

    Observable<Boolean> setShowTourGuide(boolean show);

    Observable<Boolean> isShowMyAccountTourGuide();

    Observable<Boolean> setShowMyAccountTourGuide(boolean show);

    Observable<Boolean> updateShowShakeGuide(boolean done);

    /**
     * Overload of updateShowShakeGuide(boolean) that also takes an int count.
     */
    Observable<Boolean> updateShowShakeGuide(int count, boolean done);

    /**
     * Takes the cart id, keys, payment code and app type code as arguments, while
     * retrieveBrainTreeToken takes an AppBiz and order id instead.
     */
    Observable<String> retrieveBrainTreeTokenV2(UserBiz user, String cartId, String appKey,
            String deviceKey, String paymentCode, String appTypeCode);

    /**
     * The environment is a free-form String. getServerEnvironment reads it back, and this
     * interface sets no allowed values.
     */
    Observable<Boolean> saveServerEnvironment(String environment);

    Observable<String> getServerEnvironment();

    //BCM
    Observable<String> getBCMAutoLoginUrl(AppBiz app, String url, BCMUserBiz userBiz);

    /**
     * apiVersion is passed as a String.
     */
    Observable<List<String>> getStripeEphemeralKey(UserBiz user, AppBiz app, String cartId, String paymentCode,
            String apiVersion);

    /**
     * Retrieve params for NAB transact
     */
    Observable<NabTransactParameterResponseBiz> getNabTransactParameters(UserBiz user, AppBiz app, String flowId);

    Observable<GCMBiz> getGCM();

    Observable<Boolean> clearGCM();

    /**
     * registrationId and senderId are two Strings that follow the device info. Swapping them
     * compiles without error.
     */
    Observable<Boolean> registerPushNotification(AppBiz app, UserBiz user, DeviceInfoBiz deviceInfo,
            String registrationId, String senderId);

    /**
     * paymentType is a bare int, and no constants for it are declared here.
     */
    Observable<MerchantSignatureResponseBiz> retrieveMerchantPaymentSignature(int paymentType,
            MerchantSignatureRequestBiz request);

    /**
     * The application type comes back as an Integer code.
     */
    Observable<Integer> getApplicationType();

    /**
     * Pays the order with the Braintree drop-in's nonce, for the app with these keys.
     */
    Observable<String> brainTreePayment(String orderId, String nonce, String appKey, String deviceKey);
}
