/*
 * Account operations, each answering through an RxJava Observable. Customer calls take the shop's
 * AppBiz plus a UserBiz, while the developer logins (devLogin, devFacebookLogin, devGoogleLogin
 * and the Google and third-party variants) take no AppBiz. A BCM family repeats most customer
 * tasks with BCMUserBiz, often in both object and string-map overloads, and adds form definitions.
 * State kept between calls goes through save/get/clear pairs such as saveLoggedInUser with
 * getLoggedInUser and saveBCMLoggedInUser with getBCMLoggedInUser.
 */
package com.galririo.threesixty.domain.repository;

import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.DeviceInfoBiz;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.user.AccountManagerInfoBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.model.user.ChangePasswordResponseBiz;
import com.galririo.threesixty.domain.model.user.ForgotPasswordResponseBiz;
import com.galririo.threesixty.domain.model.user.GalririoOrderBiz;
import com.galririo.threesixty.domain.model.user.LsSettingBiz;
import com.galririo.threesixty.domain.model.user.MagentoHistoryOrderBiz;
import com.galririo.threesixty.domain.model.user.PtsAddressBiz;
import com.galririo.threesixty.domain.model.user.UserAndAddressResponseBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.user.UserPropertiesBiz;
import com.galririo.threesixty.domain.model.user.additionaddress.AdditionAddressSettingBiz;
import com.galririo.threesixty.domain.model.user.additionaddress.AdditionSignUpBiz;
import com.galririo.threesixty.domain.model.user.additionaddress.AdditionSignUpSettingBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMAddressBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMCountryBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMOrderDetailBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMOrderListBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMStateBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMUserBiz;
import com.galririo.threesixty.domain.model.user.bcm.BcmFormBiz;
import com.galririo.threesixty.domain.model.user.bcm.WrapBCMUserBiz;
import com.galririo.threesixty.domain.model.user.order.orderv2.MagentoOrderDetailV2Biz;
import com.galririo.threesixty.domain.model.user.order.orderv2.MagentoOrderListV2Biz;
import com.galririo.threesixty.domain.model.user.profile.AdditionalOptionBiz;
import twitter4j.Twitter;
import twitter4j.User;
import twitter4j.auth.AccessToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * The shop user and the developer (CAS) user: sign-in, sign-up, profile, addresses, orders and
 * the user data kept on the device, for every kind of shop.
 */
public interface UserRepository {

    /**
     * loginUserEntity has three overloads: this one takes only the UserBiz and returns a UserBiz,
     * the next adds a socialLogin string, and the AppBiz overload further down returns a
     * UserAndAddressResponseBiz instead.
     */
    Observable<UserBiz> loginUserEntity(UserBiz userBiz);

    Observable<UserBiz> loginUserEntity(UserBiz userBiz, String socialLogin);

    /**
     * logoutCasUser and logoutSOUser take no arguments, unlike logoutAppUser, which needs the
     * AppBiz.
     */
    Observable<Boolean> logoutCasUser();

    Observable<Boolean> logoutSOUser();

    Observable<UserBiz> getCasUser();

    Observable<Boolean> saveLoggedInUser(UserBiz userBiz);

    /**
     * Registers with an initial address list and answers with user and addresses;
     * registerNormalUser sends no addresses and answers only a Boolean.
     */
    Observable<UserAndAddressResponseBiz> registerUserEntity(AppBiz appBiz, UserBiz userBiz,
            List<AddressBiz> addressBizList);

    Observable<UserAndAddressResponseBiz> standardSocialLoginUser(AppBiz appBiz, UserBiz userBiz,
            List<AddressBiz> addressBizList);

    /**
     * Facebook sign-in that returns user and addresses; lsGetSocialSetting returns an LsSettingBiz
     * for a connectType string.
     */
    Observable<UserAndAddressResponseBiz> lsFacebookLoginUser(AppBiz appBiz, UserBiz userBiz);

    Observable<LsSettingBiz> lsGetSocialSetting(String connectType);

    Observable<Boolean> registerNormalUser(AppBiz appBiz, UserBiz userBiz);

    Observable<Boolean> editUser(AppBiz appBiz, UserBiz userBiz);

    /**
     * Sends extra profile fields as AdditionalOptionBiz key/value entries and returns user and
     * addresses, whereas editUser returns only a Boolean.
     */
    Observable<UserAndAddressResponseBiz> editCustomUser(AppBiz appBiz, UserBiz userBiz,
            List<AdditionalOptionBiz> additionalOptionBizList);

    Observable<UserBiz> getUserProfile(AppBiz appBiz, UserBiz userBiz);

    /**
     * saveUserAddresses and getUserAddresses take no AppBiz, unlike loadUserAddress, which asks
     * with the shop and user.
     */
    Observable<Boolean> saveUserAddresses(List<AddressBiz> addressDataList);

    Observable<List<AddressBiz>> getUserAddresses();

    /**
     * Returns Address2Biz, the type OnlineCartRepository.setAddressForCart takes.
     */
    Observable<List<Address2Biz>> getUserAddress2();

    Observable<Boolean> isUserLoggedIn();

    Observable<UserAndAddressResponseBiz> loginUserEntity(AppBiz appBiz, UserBiz userBiz);

    /**
     * Same parameters and result type as loginUserEntity(AppBiz, UserBiz).
     */
    Observable<UserAndAddressResponseBiz> loginUserV2Entity(AppBiz appBiz, UserBiz userBiz);

    Observable<List<AddressBiz>> loadUserAddress(AppBiz appBiz, UserBiz userBiz);

    /**
     * Returns PtsAddressBiz, the type OnlineCartRepository.setPtsAddressForCart takes.
     */
    Observable<List<PtsAddressBiz>> loadAdditionalAddress(AppBiz appBiz, UserBiz userBiz);

    Observable<UserBiz> getLoggedInUser();

    Observable<Boolean> logoutAppUser(AppBiz appBiz);

    Observable<Boolean> clearUserData();

    Observable<Boolean> clearUserDataWithOutWishList();

    /**
     * The magento registration and forgot-password calls answer with SuccessBiz rather than
     * Boolean; the custom variant takes only AdditionalOptionBiz fields and no UserBiz.
     */
    Observable<SuccessBiz> magentoRegisterUserEntity(AppBiz appBiz, UserBiz userBiz,
            List<AddressBiz> addressBizList);

    Observable<SuccessBiz> magentoCustomRegisterUserEntity(AppBiz appBiz,
            List<AdditionalOptionBiz> additionalOptionBizList);

    Observable<SuccessBiz> magentoSubmitForgotPassword(AppBiz appBiz, String username);

    Observable<List<UserPropertiesBiz>> getUserProperties(AppBiz appBiz, UserBiz userBiz);

    Observable<UserBiz> getUserProfileV2(AppBiz appBiz, UserBiz userBiz);

    /**
     * Answers a String, while editAddress returns the edited AddressBiz and updateLSAddress a
     * whole AddressBiz list.
     */
    Observable<String> createAddress(AppBiz appBiz, UserBiz userBiz, AddressBiz addressBiz);

    Observable<List<AddressBiz>> updateLSAddress(AppBiz appBiz, UserBiz userBiz,
            AddressBiz addressBiz);

    Observable<AddressBiz> editAddress(AppBiz appBiz, UserBiz userBiz, AddressBiz addressBiz);

    Observable<Boolean> deleteAddress(AppBiz appBiz, UserBiz userBiz, AddressBiz addressBiz);

    /**
     * Current and new password go as plain strings; forgotPassword needs only the AppBiz and an
     * email.
     */
    Observable<ChangePasswordResponseBiz> changePassword(AppBiz appBiz, UserBiz userBiz,
            String currentPass, String newPass);

    Observable<ForgotPasswordResponseBiz> forgotPassword(AppBiz appBiz, String email);

    /**
     * All three Twitter calls take a twitter4j Twitter object; under OAuth 1.0a the verifier comes
     * back only after the user visits the auth URL, so getTwitterAccessToken follows this call.
     */
    Observable<String> getTwitterAuthUrl(Twitter twitter);

    Observable<AccessToken> getTwitterAccessToken(Twitter twitter, String oauthVerifier);

    Observable<User> getTwitterUserInfo(Twitter twitter);

    /**
     * Overload keyed by a Twitter user id that answers a UserBiz instead of the twitter4j User.
     */
    Observable<UserBiz> getTwitterUserInfo(Twitter twitter, String userId);

    /**
     * Answers a String; getPayPalAccountInfo takes an access_token string and answers the account
     * fields as a String array.
     */
    Observable<String> sendPayPalAuthorization(String clientID, String secretKey,
            String redirectUrlForm);

    Observable<String[]> getPayPalAccountInfo(String access_token);

    Observable<String> getGPlusAccessToken(String accountName);

    /**
     * apiClientObj is typed Object, the same type getGoogleApiClientObject emits, so no Google
     * client type appears in this interface.
     */
    Observable<UserBiz> devLoginWithGooglePlusGetUserToken(UserBiz userBiz, Object apiClientObj);

    Observable<Object> getGoogleApiClientObject();

    /**
     * socialID is a boxed Integer, so callers can pass null.
     */
    Observable<UserBiz> devLoginWithThirdPartyAccount(UserBiz userBiz, Integer socialID);

    Observable<List<MagentoHistoryOrderBiz>> getMagentoOrderList(AppBiz appBiz, UserBiz userBiz);

    /**
     * The two list calls here take a DeviceInfoBiz besides the shop and user, unlike
     * getMagentoOrderList.
     */
    Observable<List<GalririoOrderBiz>> getGalririoOrderList(AppBiz appBiz, UserBiz userBiz,
            DeviceInfoBiz deviceInfoBiz);

    Observable<MagentoHistoryOrderBiz> getOrderDetails(AppBiz appBiz, UserBiz userBiz,
            String orderId);

    /**
     * Same parameters and result type as the order list call above.
     */
    Observable<List<GalririoOrderBiz>> getQuoteOrderList(AppBiz appBiz, UserBiz userBiz,
            DeviceInfoBiz deviceInfoBiz);

    /**
     * serverType is a bare int; its values are not named here.
     */
    Observable<Boolean> saveServerType(int serverType);

    /**
     * Takes an int orderType and an int offset and answers one MagentoOrderListV2Biz;
     * getMagentoOrderDetailV2 fetches a single order by its String id.
     */
    Observable<MagentoOrderListV2Biz> getMagentoOrderListV2(AppBiz appBiz, UserBiz userBiz,
            int orderType, int offset);

    Observable<MagentoOrderDetailV2Biz> getMagentoOrderDetailV2(AppBiz appBiz, UserBiz userBiz,
            String orderId);

    /**
     * loginType and peopleResponse are plain strings and socialType a boxed Integer; like the
     * other shop logins it answers with user and addresses.
     */
    Observable<UserAndAddressResponseBiz> socialLogin(AppBiz appBiz, UserBiz userBiz,
            String loginType, String peopleResponse, Integer socialType);

    /**
     * The dev logins take only a username and password, with no AppBiz.
     */
    Observable<UserBiz> devLogin(String username, String password);

    Observable<UserBiz> devFacebookLogin(String username, String password);

    Observable<UserBiz> devGoogleLogin(String username, String password);

    /**
     * Answers WrapBCMUserBiz, not BCMUserBiz; saveBCMLoggedInUser and getBCMLoggedInUser store and
     * read a BCMUserBiz.
     */
    Observable<WrapBCMUserBiz> loginBCMUser(AppBiz appBiz, String username, String password);

    Observable<Boolean> saveBCMLoggedInUser(BCMUserBiz bcmUserBiz);

    Observable<BCMUserBiz> getBCMLoggedInUser();

    Observable<List<BCMCountryBiz>> getBCMCountries(AppBiz appBiz);

    /**
     * Takes a countryId, so states are fetched one country at a time.
     */
    Observable<List<BCMStateBiz>> getBCMState(AppBiz appBiz, String countryId);

    /**
     * registerBCMUser is overloaded: the BCMUserBiz form answers a Boolean and the Map form a
     * SuccessBiz.
     */
    Observable<Boolean> registerBCMUser(AppBiz appBiz, BCMUserBiz bcmUserBiz);

    Observable<SuccessBiz> registerBCMUser(AppBiz appBiz, Map<String, String> userMap);

    /**
     * One overload takes the updated and the current BCMUserBiz, the other the user plus a field
     * map; both answer a BCMUserBiz.
     */
    Observable<BCMUserBiz> editBCMProfile(AppBiz appBiz, BCMUserBiz updateBCMUserData,
            BCMUserBiz bcmUserData);

    Observable<BCMUserBiz> editBCMProfile(AppBiz appBiz, BCMUserBiz bcmUserBiz,
            Map<String, String> userMap);

    Observable<List<BCMAddressBiz>> getAddress(AppBiz appBiz, BCMUserBiz bcmUserData);

    /**
     * Like getAddress, but also takes an int customerId.
     */
    Observable<List<BCMAddressBiz>> getBCMAddress(AppBiz appBiz, BCMUserBiz bcmUserData,
            int customerId);

    Observable<Boolean> deleteBCMAddress(AppBiz appBiz, BCMUserBiz bcmUserData, String addressId);

    /**
     * Create and update each have an object overload and a Map overload; both update overloads
     * also take an addressId String.
     */
    Observable<Boolean> createBCMAddress(AppBiz appBiz, BCMUserBiz bcmUserData,
            BCMAddressBiz bcmAddressBizData);

    Observable<Boolean> createBCMAddress(AppBiz appBiz, BCMUserBiz bcmUserBiz,
            Map<String, String> request);

    Observable<Boolean> updateBCMAddress(AppBiz appBiz, BCMUserBiz bcmUserData,
            BCMAddressBiz bcmAddressBizData, String addressId);

    Observable<Boolean> updateBCMAddress(AppBiz appBiz, BCMUserBiz bcmUserData, String addressId,
            Map<String, String> request);

    /**
     * Takes addressUrl, techContact and userTypeId strings; the create and update calls below pass
     * the address as a HashMap of strings.
     */
    Observable<AdditionAddressSettingBiz> getAddressSetting(AppBiz appBiz, UserBiz userBiz,
            String addressUrl, String techContact, String userTypeId);

    Observable<Boolean> createAdditionalAddress(AppBiz appBiz, UserBiz userBiz,
            HashMap<String, String> hashMap);

    Observable<Boolean> updateAdditionalAddress(AppBiz appBiz, UserBiz userBiz,
            HashMap<String, String> hashMap);

    /**
     * Reads the sign-up settings from registerURL; signUpAdditionalUser answers SuccessBiz and
     * upDateAdditionalUser a Boolean, both from an AdditionSignUpBiz.
     */
    Observable<AdditionSignUpSettingBiz> getRegisterSetting(AppBiz appBiz, UserBiz userBiz,
            String registerURL);

    Observable<SuccessBiz> signUpAdditionalUser(AppBiz appBiz, UserBiz userBiz,
            AdditionSignUpBiz additionSignUpObj);

    Observable<Boolean> upDateAdditionalUser(AppBiz appBiz, UserBiz userBiz,
            AdditionSignUpBiz additionSignUpObj);

    /**
     * Deletes by an addressURL string rather than by an AddressBiz.
     */
    Observable<Boolean> deleteAdditionalAddress(AppBiz appBiz, UserBiz userBiz, String addressURL);

    /**
     * Paged by pageSize and pageNumber, unlike getMagentoOrderListV2, which takes an offset;
     * getBCMOrderDetail uses an int orderId.
     */
    Observable<BCMOrderListBiz> getBCMOrderList(AppBiz appBiz, BCMUserBiz bcmUserBiz,
            int pageSize, int pageNumber);

    Observable<BCMOrderDetailBiz> getBCMOrderDetail(AppBiz appBiz, BCMUserBiz bcmUserBiz,
            int orderId);

    /**
     * The three form calls answer a BcmFormBiz; only the edit-address form needs an addressId.
     */
    Observable<BcmFormBiz> getBcmSignUpForm(AppBiz appBiz, BCMUserBiz bcmUserBiz);

    Observable<BcmFormBiz> getBcmCreateAddressForm(AppBiz appBiz, BCMUserBiz bcmUserBiz);

    Observable<BcmFormBiz> getBcmEditAddressForm(AppBiz appBiz, BCMUserBiz bcmUserBiz,
            String addressId);

    /**
     * Answers SuccessBiz, while forgotPassword answers ForgotPasswordResponseBiz.
     */
    Observable<SuccessBiz> submitBCMForgotPassword(AppBiz appBiz, String email);

    /**
     * Looks up the account manager by a contact number string.
     */
    Observable<AccountManagerInfoBiz> getAccountManagerInfo(AppBiz appBiz, String contactNum);
}
