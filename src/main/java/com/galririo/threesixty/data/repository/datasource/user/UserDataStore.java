/*
 * Declares every user operation as an rx Observable so callers compose server calls and device
 * reads the same way. The methods are grouped as developer account, customer account, addresses,
 * orders, Twitter, PayPal and Google, BigCommerce customers, and device storage. In
 * UserDataLocalStore only the two developer log-outs and the device-storage group are implemented.
 * All other methods there throw UnsupportedOperationException when called, before any Observable
 * exists, so a call sent to the wrong store fails at the call site rather than in onError.
 */
package com.galririo.threesixty.data.repository.datasource.user;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import com.galririo.threesixty.data.entity.server.UserAndAddressResponseData;
import com.galririo.threesixty.data.entity.server.user.AddressListResponseData;
import com.galririo.threesixty.data.entity.server.user.GalririoOrderHistoryResponseData;
import com.galririo.threesixty.data.entity.server.user.MangentoOrderHistoryResponseData;
import com.galririo.threesixty.data.entity.server.user.OrderDetailsResponseData;
import com.galririo.threesixty.data.entity.server.user.PtsAddressListResponseData;
import com.galririo.threesixty.data.entity.user.AddressData;
import com.galririo.threesixty.data.entity.user.ChangePasswordResponseData;
import com.galririo.threesixty.data.entity.user.ForgotPasswordResponseData;
import com.galririo.threesixty.data.entity.user.LsSettingResponseData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.bcm.BCMAddressData;
import com.galririo.threesixty.data.entity.user.bcm.BCMUserData;
import com.galririo.threesixty.data.entity.user.profile.AdditionalOptionData;
import com.galririo.threesixty.data.net.response.ResponseAccountManagerInfo;
import com.galririo.threesixty.data.net.response.ResponseBCMGetAddresses;
import com.galririo.threesixty.data.net.response.ResponseBCMGetCountry;
import com.galririo.threesixty.data.net.response.ResponseBCMGetState;
import com.galririo.threesixty.data.net.response.ResponseBCMLoginUser;
import com.galririo.threesixty.data.net.response.ResponseBcmSignUpForm;
import com.galririo.threesixty.data.net.response.ResponseDevLogin;
import com.galririo.threesixty.data.net.response.ResponseEditAddress;
import com.galririo.threesixty.data.net.response.ResponseGetAddressSetting;
import com.galririo.threesixty.data.net.response.ResponseGetBCMOrderDetail;
import com.galririo.threesixty.data.net.response.ResponseGetBCMOrderList;
import com.galririo.threesixty.data.net.response.ResponseGetOrderDetailV2;
import com.galririo.threesixty.data.net.response.ResponseGetOrderListV2;
import com.galririo.threesixty.data.net.response.ResponseGetRegisterUserSetting;
import com.galririo.threesixty.data.net.response.ResponseLogin2;
import com.galririo.threesixty.data.net.response.ResponseMagentoForgotPassword;
import com.galririo.threesixty.domain.model.user.additionaddress.AdditionSignUpBiz;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

import twitter4j.Twitter;
import twitter4j.User;
import twitter4j.auth.AccessToken;

/**
 * Users, their accounts and addresses: the server side (UserDataCloudStore) and what is kept on
 * the device (UserDataLocalStore). Each store answers only its own side.
 */
public interface UserDataStore {

    // Developer (shop owner) account

    Observable<ResponseDevLogin> devLogin(String username, String password);

    /**
     * devLogin, devFacebookLogin and devGoogleLogin all emit ResponseDevLogin; the social ones
     * take an id and an access token in place of a username and password.
     */
    Observable<ResponseDevLogin> devFacebookLogin(String socialId, String accessToken);

    Observable<ResponseDevLogin> devGoogleLogin(String socialId, String accessToken);

    Observable<UserData> loginCasUserEntity(UserData userData);

    Observable<UserData> loginCasUserEntity(UserData userData, String ticket);

    Observable<UserData> loginCasUserWithFacebookEntity(Integer socialId, UserData userData);

    Observable<UserData> loginCasUserWithGooglePlusEntity(Context context, UserData userData,
            GoogleApiClient googleApiClient);

    Observable<GoogleApiClient> createGoogleApiClient();

    /**
     * UserDataLocalStore implements this by removing its stored CAS user and emitting true,
     * without consulting the user passed in.
     */
    Observable<Boolean> logoutCasUser(UserData userData);

    /**
     * In UserDataLocalStore this does exactly what logoutCasUser does.
     */
    Observable<Boolean> logoutSOUser(UserData userData);

    /**
     * UserDataLocalStore throws for this; the server type is not one of the entries it stores.
     */
    Observable<Boolean> saveServerType(int serverType);

    // Customer account

    Observable<UserAndAddressResponseData> loginUserEntity(AppEntityData app, UserData userData);

    Observable<UserAndAddressResponseData> loginUserV2Entity(AppEntityData app, UserData userData);

    /**
     * addresses is a raw List, so the compiler accepts any element type here, in
     * standardSocialLoginUser and in magentoRegisterUserEntity.
     */
    Observable<UserAndAddressResponseData> registerUserEntity2(AppEntityData app, UserData userData,
            List addresses);

    Observable<UserAndAddressResponseData> standardSocialLoginUser(AppEntityData app,
            UserData userData, List addresses);

    Observable<UserAndAddressResponseData> lsFacebookLoginUser(AppEntityData app, UserData userData);

    Observable<UserAndAddressResponseData> socialLogin(AppEntityData app, UserData userData,
            String loginType, String peopleResponse, Integer socialType);

    Observable<LsSettingResponseData> lsGetSocialSetting(String connectType);

    Observable<Boolean> registerNormalUser(AppEntityData app, UserData userData);

    Observable<SuccessEntity> magentoRegisterUserEntity(AppEntityData app, UserData userData,
            List addresses);

    Observable<SuccessEntity> magentoCustomRegisterUserEntity(AppEntityData app,
            List<AdditionalOptionData> options);

    Observable<Boolean> editUserProfile(AppEntityData app, UserData userData);

    Observable<UserAndAddressResponseData> editCustomUser(AppEntityData app, UserData userData,
            List<AdditionalOptionData> options);

    Observable<UserData> getUserProfile(AppEntityData app, UserData userData);

    Observable<ResponseLogin2> getUserProfileV2(AppEntityData app, UserData userData);

    Observable<ChangePasswordResponseData> changePassword(AppEntityData app, UserData userData,
            String currentPassword, String newPassword);

    Observable<ForgotPasswordResponseData> forgotPassword(AppEntityData app, String email);

    Observable<ResponseMagentoForgotPassword> magentoSubmitForgotPassword(AppEntityData app,
            String email);

    /**
     * Takes the user first and the app second, unlike most methods here, which put the app first;
     * logoutBcmAppUser uses the same order.
     */
    Observable<Boolean> logoutAppUser(UserData userData, AppEntityData app);

    Observable<ResponseAccountManagerInfo> getAccountManagerInfo(AppEntityData app, String customerId);

    // Addresses

    Observable<AddressListResponseData> getAddressListEntity(AppEntityData app, UserData userData);

    Observable<String> createAddress(AppEntityData app, UserData userData, AddressData address);

    /**
     * Emits a list of addresses, whereas createAddress emits a single String.
     */
    Observable<List<AddressData>> createLSAddress(AppEntityData app, UserData userData,
            AddressData address, boolean sameAsOther);

    Observable<ResponseEditAddress> editAddress(AppEntityData app, UserData userData, AddressData address);

    Observable<Boolean> deleteAddress(AppEntityData app, UserData userData, AddressData address);

    Observable<PtsAddressListResponseData> loadAdditionalAddress(AppEntityData app, UserData userData);

    Observable<ResponseGetAddressSetting> getAddressSetting(AppEntityData app, UserData userData,
            String countryId, String countryIsoCode, String addressId);

    /**
     * Takes a concrete HashMap rather than a Map, so a caller holding another Map type must copy
     * it first; updateAdditionalAddress does the same.
     */
    Observable<Boolean> createAdditionalAddress(AppEntityData app, UserData userData,
            HashMap<String, String> address);

    Observable<Boolean> updateAdditionalAddress(AppEntityData app, UserData userData,
            HashMap<String, String> address);

    Observable<Boolean> deleteAdditionalAddress(AppEntityData app, UserData userData, String addressId);

    Observable<ResponseGetRegisterUserSetting> getRegisterSetting(AppEntityData app,
            UserData userData, String type);

    Observable<SuccessEntity> signUpAdditionalUser(AppEntityData app, UserData userData,
            AdditionSignUpBiz signUp);

    Observable<Boolean> upDateAdditionalUser(AppEntityData app, UserData userData,
            AdditionSignUpBiz signUp);

    // Orders

    Observable<MangentoOrderHistoryResponseData> getOrderForMangentoUser(AppEntityData app,
            UserData userData);

    Observable<GalririoOrderHistoryResponseData> getOrderForGalririoUser(AppEntityData app,
            UserData userData, DeviceFingerprintData fingerprint);

    Observable<GalririoOrderHistoryResponseData> getQuoteOrderList(AppEntityData app,
            UserData userData, DeviceFingerprintData fingerprint);

    Observable<OrderDetailsResponseData> getOrderDetails(AppEntityData app, UserData userData,
            String orderId);

    /**
     * Page size comes before page number, as in getBCMOrderList.
     */
    Observable<ResponseGetOrderListV2> getMagentoOrderListV2(AppEntityData app, UserData userData,
            int pageSize, int pageNumber);

    Observable<ResponseGetOrderDetailV2> getMagentoOrderDetailV2(AppEntityData app,
            UserData userData, String orderId);

    // Twitter, PayPal, Google

    Observable<String> getTwitterAuthUrl(Twitter twitter);

    Observable<AccessToken> getTwitterAccessToken(Twitter twitter, String oauthVerifier);

    Observable<User> getTwitterUserInfo(Twitter twitter);

    /**
     * Unlike the one-argument overload, which emits twitter4j's User, this one takes an email and
     * emits the app's UserData.
     */
    Observable<UserData> getTwitterUserInfo(Twitter twitter, String email);

    Observable<String> sendPayPalAuthorization(String clientId, String secret,
            String authorizationCode);

    Observable<String[]> getPayPalAccountInfo(String accessToken);

    Observable<String> getGPlusAccessToken(String url);

    // BigCommerce customers

    Observable<ResponseBCMLoginUser> loginBCMUser(AppEntityData app, String email, String password);

    /**
     * UserDataLocalStore throws for this, so the stored BigCommerce user is not removed by this
     * call.
     */
    Observable<Boolean> logoutBcmAppUser(BCMUserData userData, AppEntityData app);

    Observable<Boolean> registerBCMUser(AppEntityData app, BCMUserData userData);

    /**
     * Takes the form fields as key-value pairs instead of a BCMUserData, and emits a SuccessEntity
     * instead of a Boolean.
     */
    Observable<SuccessEntity> registerBCMUser(AppEntityData app, Map<String, String> form);

    Observable<ResponseBCMLoginUser> editBCMProfile(AppEntityData app, BCMUserData update,
            BCMUserData userData);

    /**
     * Form-map variant of editBCMProfile, paired with the BCMUserData variant above; both emit
     * ResponseBCMLoginUser.
     */
    Observable<ResponseBCMLoginUser> editBCMProfile(AppEntityData app, BCMUserData userData,
            Map<String, String> form);

    Observable<ResponseBcmSignUpForm> getBcmSignUpForm(AppEntityData app, BCMUserData userData);

    Observable<ResponseMagentoForgotPassword> submitBCMForgotPassword(AppEntityData app, String email);

    Observable<ResponseBCMGetCountry> getBCMCountries(AppEntityData app);

    Observable<ResponseBCMGetState> getBCMState(AppEntityData app, String countryId);

    Observable<ResponseBCMGetAddresses> getAddress(AppEntityData app, BCMUserData userData);

    /**
     * Same result type as getAddress, with the customer id passed explicitly.
     */
    Observable<ResponseBCMGetAddresses> getBCMAddress(AppEntityData app, BCMUserData userData,
            int customerId);

    Observable<Boolean> createBCMAddress(AppEntityData app, BCMUserData userData, BCMAddressData address);

    /**
     * Form-map variant of createBCMAddress; updateBCMAddress has the same pair of BCMAddressData
     * and Map variants.
     */
    Observable<Boolean> createBCMAddress(AppEntityData app, BCMUserData userData,
            Map<String, String> form);

    Observable<Boolean> updateBCMAddress(AppEntityData app, BCMUserData userData,
            BCMAddressData address, String addressId);

    Observable<Boolean> updateBCMAddress(AppEntityData app, BCMUserData userData, String addressId,
            Map<String, String> form);

    Observable<Boolean> deleteBCMAddress(AppEntityData app, BCMUserData userData, String addressId);

    Observable<ResponseBcmSignUpForm> getBcmCreateAddressForm(AppEntityData app, BCMUserData userData);

    Observable<ResponseBcmSignUpForm> getBcmEditAddressForm(AppEntityData app, BCMUserData userData,
            String addressId);

    Observable<ResponseGetBCMOrderList> getBCMOrderList(AppEntityData app, BCMUserData userData,
            int pageSize, int pageNumber);

    Observable<ResponseGetBCMOrderDetail> getBCMOrderDetail(AppEntityData app, BCMUserData userData,
            int orderId);

    // Kept on the device

    Observable<Boolean> saveUserEntity(UserData userData);

    /**
     * Returns the customer entry only; in UserDataLocalStore a CAS-type user is read through
     * getCasUser instead.
     */
    Observable<UserData> getLoggedInUser();

    Observable<UserData> getCasUser();

    /**
     * In UserDataLocalStore this reflects only whether a customer entry exists; a stored CAS or
     * BigCommerce user does not count.
     */
    Observable<Boolean> isUserLoggedIn();

    /**
     * UserDataLocalStore stores the whole list as one JSON string under a single key.
     */
    Observable<Boolean> saveUserAddresses(List<AddressData> addresses);

    Observable<List<AddressData>> getUserAddresses();

    Observable<Boolean> saveBCMLoggedInUser(BCMUserData userData);

    Observable<BCMUserData> getBCMLoggedInUser();

    /**
     * UserDataLocalStore removes the customer, address, BigCommerce and wish-list entries but
     * keeps the CAS user.
     */
    Observable<Boolean> clearUserData();

    /**
     * Like clearUserData, but the wish list is kept.
     */
    Observable<Boolean> clearUserDataWithOutWishList();
}
