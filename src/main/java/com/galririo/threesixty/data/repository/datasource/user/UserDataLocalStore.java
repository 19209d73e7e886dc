/*
 * Keeps user records on the device through FileDataSource; every UserDataStore method it does not
 * implement throws UnsupportedOperationException. A saved UserData is routed by its type to either
 * the developer key or the customer key, a BigCommerce user goes to its own key, and an address
 * list is stored as one Gson JSON string. Log-out and clearing go through the private evict helper
 * inside fromCallable, so no entry is removed until the returned Observable is subscribed. In this
 * class the developer entry is removed only by logoutCasUser and logoutSOUser, while the two clear
 * methods remove the customer, address and BigCommerce entries.
 */
package com.galririo.threesixty.data.repository.datasource.user;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import com.galririo.threesixty.data.file.FileDataSource;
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
 * The users kept on the device: the developer (CAS) user, the signed-in customer with their
 * addresses, and the BigCommerce customer. Server operations are not available here.
 */
public class UserDataLocalStore implements UserDataStore {

    /**
     * Keys under which FileDataSource keeps each record; the same string is passed to put, get,
     * isFileExist and evictFile, so changing a value stops reads from finding what was written
     * under the old one. They are package-private so other stores in this package can name the
     * same entries.
     */
    static final String CAS_USER = "cas_user";
    static final String LOGGED_IN_USER = "logged_in_user";
    static final String USER_ADDRESSES = "user_addresses";
    static final String BCM_LOGGED_IN_USER = "bcm_logged_in_user";
    /**
     * The offline wish list, kept by WishListDataDiskStore.
     */
    static final String WISH_LIST = "wish_list";
    /**
     * Compared case-insensitively with UserData.getType() in saveUserEntity; any other type,
     * including null, is sent to the customer key.
     */
    private static final String CAS_TYPE = "CAS";

    private final Context mContext;
    private final FileDataSource mFileDataSource;
    /**
     * Used only for the address list, which is stored as a JSON string; user objects go to
     * FileDataSource as they are, together with their class.
     */
    private final Gson mGson;

    /**
     * The FileDataSource passed in here is the same one UserDataSourceFactory gives the cloud
     * store, so both stores work on one file source.
     */
    public UserDataLocalStore(Context context, FileDataSource fileDataSource, Gson gson) {
        mContext = context;
        mFileDataSource = fileDataSource;
        mGson = gson;
    }

    /**
     * Removes each named entry in argument order and asks isFileExist first, so evictFile is
     * called only for entries reported present; with no keys it does nothing. It runs when the
     * wrapping fromCallable is subscribed, and an exception from the file source stops the loop
     * before the remaining keys.
     */
    private void evict(String... keys) {
        for (String key : keys) {
            if (mFileDataSource.isFileExist(key)) {
                mFileDataSource.evictFile(key);
            }
        }
    }

    /**
     * Every operation that needs the server throws as soon as it is called, not as an error inside
     * an Observable, so in store.devLogin(...).subscribe(...) the exception is raised before
     * subscribe runs and onError never sees it.
     */
    @Override
    public Observable<ResponseDevLogin> devLogin(String username, String password) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseDevLogin> devFacebookLogin(String socialId, String accessToken) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseDevLogin> devGoogleLogin(String socialId, String accessToken) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Both overloads of loginCasUserEntity throw; a CAS user reaches this store only through
     * saveUserEntity.
     */
    @Override
    public Observable<UserData> loginCasUserEntity(UserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<UserData> loginCasUserEntity(UserData userData, String ticket) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<UserData> loginCasUserWithFacebookEntity(Integer socialId,
            UserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<UserData> loginCasUserWithGooglePlusEntity(Context context,
            UserData userData, GoogleApiClient googleApiClient) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<GoogleApiClient> createGoogleApiClient() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /** The device's side of the developer's log-out: the kept developer is forgotten. */
    @Override
    public Observable<Boolean> logoutCasUser(UserData userData) {
        // Deferred: CAS_USER is removed only once the Observable is subscribed, and true is
        // emitted whether or not an entry existed; the userData argument plays no part. A
        // file-source exception arrives as onError.
        return Observable.fromCallable(() -> {
            evict(CAS_USER);
            return true;
        });
    }

    @Override
    public Observable<Boolean> logoutSOUser(UserData userData) {
        // Same effect as logoutCasUser: only the developer entry is removed, and the stored
        // customer, addresses and BigCommerce user remain.
        return logoutCasUser(userData);
    }

    /**
     * This class does not store the server type, so this call throws like the server calls.
     */
    @Override
    public Observable<Boolean> saveServerType(int serverType) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Customer login, registration, profile and password calls all throw; the only customer state
     * this store holds is what saveUserEntity and saveUserAddresses write.
     */
    @Override
    public Observable<UserAndAddressResponseData> loginUserEntity(AppEntityData app,
            UserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<UserAndAddressResponseData> loginUserV2Entity(AppEntityData app,
            UserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<UserAndAddressResponseData> registerUserEntity2(AppEntityData app,
            UserData userData, List addresses) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<UserAndAddressResponseData> standardSocialLoginUser(AppEntityData app,
            UserData userData, List addresses) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<UserAndAddressResponseData> lsFacebookLoginUser(AppEntityData app,
            UserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<UserAndAddressResponseData> socialLogin(AppEntityData app,
            UserData userData, String loginType, String peopleResponse, Integer socialType) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<LsSettingResponseData> lsGetSocialSetting(String connectType) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> registerNormalUser(AppEntityData app, UserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<SuccessEntity> magentoRegisterUserEntity(AppEntityData app,
            UserData userData, List addresses) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<SuccessEntity> magentoCustomRegisterUserEntity(AppEntityData app,
            List<AdditionalOptionData> options) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> editUserProfile(AppEntityData app, UserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<UserAndAddressResponseData> editCustomUser(AppEntityData app,
            UserData userData, List<AdditionalOptionData> options) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<UserData> getUserProfile(AppEntityData app, UserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseLogin2> getUserProfileV2(AppEntityData app, UserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ChangePasswordResponseData> changePassword(AppEntityData app,
            UserData userData, String currentPassword, String newPassword) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ForgotPasswordResponseData> forgotPassword(AppEntityData app, String email) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseMagentoForgotPassword> magentoSubmitForgotPassword(
            AppEntityData app, String email) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * This class has no customer log-out of its own; the customer entry is removed through
     * clearUserData or clearUserDataWithOutWishList.
     */
    @Override
    public Observable<Boolean> logoutAppUser(UserData userData, AppEntityData app) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseAccountManagerInfo> getAccountManagerInfo(AppEntityData app,
            String customerId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Server address calls throw, and none of them touch the list under USER_ADDRESSES; that copy
     * changes only through saveUserAddresses.
     */
    @Override
    public Observable<AddressListResponseData> getAddressListEntity(AppEntityData app,
            UserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<String> createAddress(AppEntityData app, UserData userData,
            AddressData address) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<List<AddressData>> createLSAddress(AppEntityData app, UserData userData,
            AddressData address, boolean sameAsOther) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseEditAddress> editAddress(AppEntityData app, UserData userData,
            AddressData address) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> deleteAddress(AppEntityData app, UserData userData,
            AddressData address) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<PtsAddressListResponseData> loadAdditionalAddress(AppEntityData app,
            UserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetAddressSetting> getAddressSetting(AppEntityData app,
            UserData userData, String countryId, String countryIsoCode, String addressId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> createAdditionalAddress(AppEntityData app, UserData userData,
            HashMap<String, String> address) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> updateAdditionalAddress(AppEntityData app, UserData userData,
            HashMap<String, String> address) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> deleteAdditionalAddress(AppEntityData app, UserData userData,
            String addressId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetRegisterUserSetting> getRegisterSetting(AppEntityData app,
            UserData userData, String type) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<SuccessEntity> signUpAdditionalUser(AppEntityData app, UserData userData,
            AdditionSignUpBiz signUp) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> upDateAdditionalUser(AppEntityData app, UserData userData,
            AdditionSignUpBiz signUp) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Order history and order details are not stored here, so every order call throws.
     */
    @Override
    public Observable<MangentoOrderHistoryResponseData> getOrderForMangentoUser(
            AppEntityData app, UserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<GalririoOrderHistoryResponseData> getOrderForGalririoUser(
            AppEntityData app, UserData userData, DeviceFingerprintData fingerprint) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<GalririoOrderHistoryResponseData> getQuoteOrderList(AppEntityData app,
            UserData userData, DeviceFingerprintData fingerprint) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<OrderDetailsResponseData> getOrderDetails(AppEntityData app,
            UserData userData, String orderId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetOrderListV2> getMagentoOrderListV2(AppEntityData app,
            UserData userData, int pageNumber, int pageSize) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetOrderDetailV2> getMagentoOrderDetailV2(AppEntityData app,
            UserData userData, String orderId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * The Twitter, PayPal and Google token calls throw, and nothing from them is stored.
     */
    @Override
    public Observable<String> getTwitterAuthUrl(Twitter twitter) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<AccessToken> getTwitterAccessToken(Twitter twitter, String oauthVerifier) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<User> getTwitterUserInfo(Twitter twitter) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<UserData> getTwitterUserInfo(Twitter twitter, String email) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<String> sendPayPalAuthorization(String clientId, String secret,
            String authorizationCode) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<String[]> getPayPalAccountInfo(String accessToken) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<String> getGPlusAccessToken(String url) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * BigCommerce account, address and order calls throw; the only BigCommerce data kept is the
     * signed-in user from saveBCMLoggedInUser.
     */
    @Override
    public Observable<ResponseBCMLoginUser> loginBCMUser(AppEntityData app, String email,
            String password) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * In this class BCM_LOGGED_IN_USER is removed only by the two clear methods, since this
     * log-out throws.
     */
    @Override
    public Observable<Boolean> logoutBcmAppUser(BCMUserData userData, AppEntityData app) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> registerBCMUser(AppEntityData app, BCMUserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<SuccessEntity> registerBCMUser(AppEntityData app, Map<String, String> form) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseBCMLoginUser> editBCMProfile(AppEntityData app, BCMUserData update,
            BCMUserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseBCMLoginUser> editBCMProfile(AppEntityData app,
            BCMUserData userData, Map<String, String> form) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseBcmSignUpForm> getBcmSignUpForm(AppEntityData app,
            BCMUserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseMagentoForgotPassword> submitBCMForgotPassword(AppEntityData app,
            String email) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseBCMGetCountry> getBCMCountries(AppEntityData app) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseBCMGetState> getBCMState(AppEntityData app, String countryId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseBCMGetAddresses> getAddress(AppEntityData app, BCMUserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseBCMGetAddresses> getBCMAddress(AppEntityData app,
            BCMUserData userData, int customerId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> createBCMAddress(AppEntityData app, BCMUserData userData,
            BCMAddressData address) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> createBCMAddress(AppEntityData app, BCMUserData userData,
            Map<String, String> form) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> updateBCMAddress(AppEntityData app, BCMUserData userData,
            BCMAddressData address, String addressId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> updateBCMAddress(AppEntityData app, BCMUserData userData,
            String addressId, Map<String, String> form) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> deleteBCMAddress(AppEntityData app, BCMUserData userData,
            String addressId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseBcmSignUpForm> getBcmCreateAddressForm(AppEntityData app,
            BCMUserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseBcmSignUpForm> getBcmEditAddressForm(AppEntityData app,
            BCMUserData userData, String addressId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetBCMOrderList> getBCMOrderList(AppEntityData app,
            BCMUserData userData, int pageSize, int pageNumber) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetBCMOrderDetail> getBCMOrderDetail(AppEntityData app,
            BCMUserData userData, int orderId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Chooses the key from the user's type before writing, so a developer and a customer can be
     * stored side by side without one overwriting the other. For example, type "cas" or "CAS" goes
     * to CAS_USER, while type null or any other string goes to LOGGED_IN_USER. A null userData
     * also selects LOGGED_IN_USER and is handed to put as null. Unlike the log-out, the write is
     * not wrapped in fromCallable here, so when it runs is decided by FileDataSource.put.
     */
    @Override
    public Observable<Boolean> saveUserEntity(UserData userData) {
        // The developer user (type "CAS") and the shop's customer are kept apart.
        return mFileDataSource.put(userData != null && CAS_TYPE.equalsIgnoreCase(userData.getType())
                ? CAS_USER : LOGGED_IN_USER, userData);
    }

    @Override
    public Observable<UserData> getLoggedInUser() {
        // Reads only the customer entry; a user saved with the CAS type never comes back from
        // here, only from getCasUser.
        return mFileDataSource.get(LOGGED_IN_USER, UserData.class);
    }

    @Override
    public Observable<UserData> getCasUser() {
        // Reads the entry that saveUserEntity writes for a CAS-type user; only logoutCasUser and
        // logoutSOUser remove it.
        return mFileDataSource.get(CAS_USER, UserData.class);
    }

    @Override
    public Observable<Boolean> isUserLoggedIn() {
        // True exactly when the customer entry exists at subscription time; a stored CAS or
        // BigCommerce user on its own gives false. Only existence is checked, so the stored
        // content is neither read nor parsed.
        return Observable.fromCallable(() -> mFileDataSource.isFileExist(LOGGED_IN_USER));
    }

    @Override
    public Observable<Boolean> saveUserAddresses(List<AddressData> addresses) {
        // The list is made into a JSON string first because get(key, Class) cannot carry a generic
        // element type. An empty list is stored as "[]" and a null list as the string "null".
        return mFileDataSource.put(USER_ADDRESSES, mGson.toJson(addresses));
    }

    @Override
    public Observable<List<AddressData>> getUserAddresses() {
        // Parses with a parameterized List<AddressData> type so the elements come back as
        // AddressData; with a bare List type Gson would build generic maps instead. A stored "[]"
        // gives an empty list and a stored "null" gives null.
        return mFileDataSource.get(USER_ADDRESSES).map(json -> mGson.<List<AddressData>>fromJson(json,
                TypeToken.getParameterized(List.class, AddressData.class).getType()));
    }

    @Override
    public Observable<Boolean> saveBCMLoggedInUser(BCMUserData userData) {
        // Kept apart from LOGGED_IN_USER, so saving a BigCommerce user neither replaces the
        // customer entry nor makes isUserLoggedIn true.
        return mFileDataSource.put(BCM_LOGGED_IN_USER, userData);
    }

    @Override
    public Observable<BCMUserData> getBCMLoggedInUser() {
        return mFileDataSource.get(BCM_LOGGED_IN_USER, BCMUserData.class);
    }

    @Override
    public Observable<Boolean> clearUserData() {
        // Removes the customer, addresses, BigCommerce user and wish list in that order and emits
        // true. CAS_USER is left in place, so the developer stays signed in. Nothing is removed
        // until subscription.
        return Observable.fromCallable(() -> {
            evict(LOGGED_IN_USER, USER_ADDRESSES, BCM_LOGGED_IN_USER, WISH_LIST);
            return true;
        });
    }

    @Override
    public Observable<Boolean> clearUserDataWithOutWishList() {
        // Same as clearUserData but leaves WISH_LIST, so the offline wish list outlives the
        // customer's cleared data.
        return Observable.fromCallable(() -> {
            evict(LOGGED_IN_USER, USER_ADDRESSES, BCM_LOGGED_IN_USER);
            return true;
        });
    }
}
