/*
 * Bridges the domain UserRepository contract to user data stores. Each method converts domain
 * models into data entities with the injected mappers, asks the factory for a cloud or local
 * UserDataStore, and maps the store's Observable result back into domain models. Cloud stores
 * serve login, registration, profile, address, order, password and third-party account calls.
 * Local stores keep the logged-in, CAS and BCM users and the saved addresses. The logout chains
 * run a local read, then a remote call, and for CAS and SO users a local clear, in that order. Two
 * registration methods hash the password before the call, and createAddress swaps in the username
 * as the user id, depending on the application type.
 */
package com.galririo.threesixty.data.repository;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.entity.user.AddressData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.bcm.BCMUserData;
import com.galririo.threesixty.data.exception.UserNotFoundException;
import com.galririo.threesixty.data.net.entity.NetSuccess;
import com.galririo.threesixty.data.repository.datasource.user.UserDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.user.UserDataStore;
import com.galririo.threesixty.data.utils.HashUtils;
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
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import twitter4j.Twitter;
import twitter4j.User;
import twitter4j.auth.AccessToken;

@Singleton
public class UserDataRepository implements UserRepository {

    /**
     * Used only by devLoginWithGooglePlusGetUserToken, which hands it to the cloud store when
     * starting the Google sign-in flow.
     */
    private final Context mContext;
    /**
     * Every method gets its store from this factory. It asks for a cloud store for remote calls
     * and a local store for on-device user state, calling the factory each time instead of keeping
     * a store in a field.
     */
    private final UserDataSourceFactory mUserDataSourceFactory;
    /**
     * Converts users, addresses, orders, BCM models, forms and settings in both directions. Most
     * methods use it once on the way in and again on the result.
     */
    private final UserEntityDataMapper mUserEntityDataMapper;
    /**
     * Converts AppBiz and DeviceInfoBiz into the entity objects the stores take. It also maps the
     * success block and the account manager response on the way back.
     */
    private final AppEntityDataMapper mAppEntityDataMapper;
    /**
     * Used only by getBCMOrderDetail, to convert the products of one order.
     */
    private final ProductEntityDataMapper mProductEntityDataMapper;

    /**
     * None of the assignments depends on another, so their order carries no meaning.
     */
    @Inject
    public UserDataRepository(Context context, UserDataSourceFactory userDataSourceFactory,
                              UserEntityDataMapper userEntityDataMapper,
                              AppEntityDataMapper appEntityDataMapper,
                              ProductEntityDataMapper productEntityDataMapper) {
        mUserDataSourceFactory = userDataSourceFactory;
        mUserEntityDataMapper = userEntityDataMapper;
        mAppEntityDataMapper = appEntityDataMapper;
        mContext = context;
        mProductEntityDataMapper = productEntityDataMapper;
    }

    @Override
    public Observable<UserBiz> loginUserEntity(UserBiz userBiz) {
        // Only a non-null user whose type equals CAS, ignoring case, reaches the cloud store. For
        // any other input, such as a null user or a type of SO, the method returns null instead of
        // an Observable, so a caller must test the return value before subscribing.
        if (userBiz != null && "CAS".equalsIgnoreCase(userBiz.getType()))
            return mUserDataSourceFactory.createCloudDataStore()
                    .loginCasUserEntity(mUserEntityDataMapper.transform(userBiz))
                    .map(mUserEntityDataMapper::transform);

        return null;
    }

    /**
     * Unlike the one-argument overload, this one applies no type check. It passes the social login
     * name to the cloud store unchanged.
     */
    @Override
    public Observable<UserBiz> loginUserEntity(UserBiz userBiz, String socialLogin) {
        return mUserDataSourceFactory.createCloudDataStore()
                .loginCasUserEntity(mUserEntityDataMapper.transform(userBiz), socialLogin)
                .map(mUserEntityDataMapper::transform);
    }

    /**
     * Three steps run in order: read the stored CAS user locally, log it out remotely, then log it
     * out in the local store. The local step runs once for each item the remote call emits, so if
     * the remote call fails, the error skips the local step. The local store is handed null
     * instead of the user.
     */
    @Override
    public Observable<Boolean> logoutCasUser() {
        return getCasUser()
                .flatMap(userBiz ->
                        mUserDataSourceFactory.createCloudDataStore()
                                .logoutCasUser(mUserEntityDataMapper.transform(userBiz)))
                .flatMap(loggedOut -> mUserDataSourceFactory.createLocalDataStore().logoutCasUser(null));
    }

    /**
     * Follows the same chain as logoutCasUser but calls the SO logout on both stores. The user
     * sent to the remote SO logout is the one read by getCasUser.
     */
    @Override
    public Observable<Boolean> logoutSOUser() {
        return getCasUser()
                .flatMap(userBiz ->
                        mUserDataSourceFactory.createCloudDataStore()
                                .logoutSOUser(mUserEntityDataMapper.transform(userBiz)))
                .flatMap(loggedOut -> mUserDataSourceFactory.createLocalDataStore().logoutSOUser(null));
    }

    /**
     * Reads the CAS user kept on the device and maps it to UserBiz. Both logoutCasUser and
     * logoutSOUser start from this read, so an error here stops either logout before any remote
     * call.
     */
    @Override
    public Observable<UserBiz> getCasUser() {
        return mUserDataSourceFactory.createLocalDataStore()
                .getCasUser()
                .map(mUserEntityDataMapper::transform);
    }

    /**
     * Writes to the local store. getLoggedInUser and isUserLoggedIn read through a local store as
     * well, so this is what they observe after a successful save.
     */
    @Override
    public Observable<Boolean> saveLoggedInUser(UserBiz userBiz) {
        return mUserDataSourceFactory.createLocalDataStore()
                .saveUserEntity(mUserEntityDataMapper.transform(userBiz));
    }

    @Override
    public Observable<UserAndAddressResponseBiz> registerUserEntity(AppBiz appBiz, UserBiz userBiz,
                                                                    List<AddressBiz> addressBizList) {

        // Registration goes through the store's second registration call. Addresses are converted
        // with transformJmAddress2, whereas magentoRegisterUserEntity converts them with
        // transformJmAddress.
        UserDataStore userDataStore = mUserDataSourceFactory.createCloudDataStore();
        UserData userData = mUserEntityDataMapper.transform(userBiz);
        // The mapper's result is held as a raw List, so its element type is not checked at compile
        // time here. It passes straight into registerUserEntity2.
        List jmAddress2List = mUserEntityDataMapper.transformJmAddress2(
                addressBizList);
        return userDataStore.registerUserEntity2(mAppEntityDataMapper.transform(appBiz), userData,
                jmAddress2List)
                .map(mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<UserAndAddressResponseBiz> standardSocialLoginUser(AppBiz appBiz, UserBiz userBiz,
                                                                         List<AddressBiz> addressBizList) {

        // Has the same shape as registerUserEntity, including the transformJmAddress2 conversion,
        // but calls the store's standard social login method. The result maps to a combined
        // user-and-address response.
        UserDataStore userDataStore = mUserDataSourceFactory.createCloudDataStore();
        UserData userData = mUserEntityDataMapper.transform(userBiz);
        List jmAddress2List = mUserEntityDataMapper.transformJmAddress2(
                addressBizList);
        return userDataStore.standardSocialLoginUser(mAppEntityDataMapper.transform(appBiz),
                userData, jmAddress2List)
                .map(mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<UserAndAddressResponseBiz> lsFacebookLoginUser(AppBiz appBiz, UserBiz userBiz) {

        // This Facebook variant sends only the app and the user, with no address list, and maps
        // the combined user-and-address response.
        UserDataStore userDataStore = mUserDataSourceFactory.createCloudDataStore();
        UserData userData = mUserEntityDataMapper.transform(userBiz);
        return userDataStore.lsFacebookLoginUser(mAppEntityDataMapper.transform(appBiz),
                userData)
                .map(mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<LsSettingBiz> lsGetSocialSetting(String connectType) {
        // The connect type passes through unchanged. The result is mapped with the transforms
        // method, not the transform overloads used elsewhere.
        return mUserDataSourceFactory.createCloudDataStore().lsGetSocialSetting(connectType)
                .map(mUserEntityDataMapper::transforms);
    }

    /**
     * Before the store call, the password on the converted UserData is replaced with its MD5 hash,
     * for every application type. magentoRegisterUserEntity hashes only when the application type
     * is 0. The store's Boolean is returned unmapped.
     */
    @Override
    public Observable<Boolean> registerNormalUser(AppBiz appBiz, UserBiz userBiz) {
        UserDataStore userDataStore = mUserDataSourceFactory.createCloudDataStore();
        UserData userData = mUserEntityDataMapper.transform(userBiz);
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);

        // Hash password
        userData.setPassword(HashUtils.hashWithAlgorithm(userData.getPassword(),
                "MD5"));
        return userDataStore.registerNormalUser(appEntityData, userData);
    }

    @Override
    public Observable<Boolean> editUser(AppBiz appBiz, UserBiz userBiz) {
        // Sends the converted profile and returns the store's Boolean unmapped. editCustomUser is
        // the variant that also carries additional options and maps a user-and-address response.
        UserDataStore userDataStore = mUserDataSourceFactory.createCloudDataStore();
        UserData userData = mUserEntityDataMapper.transform(userBiz);
        return userDataStore.editUserProfile(mAppEntityDataMapper.transform(appBiz), userData);
    }

    @Override
    public Observable<UserAndAddressResponseBiz> editCustomUser(AppBiz appBiz, UserBiz userBiz,
                                                                List<AdditionalOptionBiz> additionalOptionBizList) {
        // The additional options are converted with transformAdditional, the same conversion
        // magentoCustomRegisterUserEntity uses.
        return mUserDataSourceFactory.createCloudDataStore().editCustomUser(
                mAppEntityDataMapper.transform(appBiz),
                mUserEntityDataMapper.transform(userBiz),
                mUserEntityDataMapper.transformAdditional(additionalOptionBizList))
                .map(mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<UserBiz> getUserProfile(AppBiz appBiz, UserBiz userBiz) {
        // Fetches through the store's first profile call. getUserProfileV2 and getUserProperties
        // both use the second call and keep different parts of its response.
        UserDataStore userDataStore = mUserDataSourceFactory.createCloudDataStore();
        UserData userData = mUserEntityDataMapper.transform(userBiz);
        return userDataStore.getUserProfile(mAppEntityDataMapper.transform(appBiz), userData)
                .map(mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<Boolean> saveUserAddresses(List<AddressBiz> addressDataList) {
        // Addresses are stored locally after transformJmAddress. getUserAddresses and
        // getUserAddress2 read the stored list back through different mappers.
        return mUserDataSourceFactory.createLocalDataStore()
                .saveUserAddresses(mUserEntityDataMapper.transformJmAddress(addressDataList));
    }

    @Override
    public Observable<List<AddressBiz>> getUserAddresses() {
        return mUserDataSourceFactory.createLocalDataStore().getUserAddresses()
                .map(mUserEntityDataMapper::transformAddressEntity);
    }

    @Override
    public Observable<List<Address2Biz>> getUserAddress2() {
        // Reads the same local address list as getUserAddresses but maps it with
        // getDefaultAddress, which produces Address2Biz items instead of AddressBiz.
        return mUserDataSourceFactory.createLocalDataStore().getUserAddresses()
                .map(mUserEntityDataMapper::getDefaultAddress);
    }

    @Override
    public Observable<Boolean> isUserLoggedIn() {
        // The local store answers this alone, with no network call.
        return mUserDataSourceFactory.createLocalDataStore().isUserLoggedIn();
    }

    @Override
    public Observable<UserAndAddressResponseBiz> loginUserEntity(AppBiz appBiz, UserBiz userBiz) {

        // Both models are converted before the chain starts, so a failure in either mapper throws
        // at call time rather than inside the Observable.
        UserData userData = mUserEntityDataMapper.transform(userBiz);
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);

        return mUserDataSourceFactory.createCloudDataStore()
                .loginUserEntity(appEntityData, userData)
                .map(mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<UserAndAddressResponseBiz> loginUserV2Entity(AppBiz appBiz, UserBiz userBiz) {

        // Identical to loginUserEntity(AppBiz, UserBiz) except that it uses the store's second
        // login call.
        UserData userData = mUserEntityDataMapper.transform(userBiz);
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);

        return mUserDataSourceFactory.createCloudDataStore()
                .loginUserV2Entity(appEntityData, userData)
                .map(mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<List<AddressBiz>> loadUserAddress(AppBiz appBiz, UserBiz userBiz) {
        UserData userData = mUserEntityDataMapper.transform(userBiz);
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        // Fetches the user's address list remotely and maps it with the transform overload that
        // accepts the store's list result.
        return mUserDataSourceFactory.createCloudDataStore()
                .getAddressListEntity(appEntityData, userData)
                .map(mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<List<PtsAddressBiz>> loadAdditionalAddress(AppBiz appBiz, UserBiz userBiz) {
        UserData userData = mUserEntityDataMapper.transform(userBiz);
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        // Loads the additional addresses and maps the response with transformPtsAddressResponse
        // into PtsAddressBiz items.
        return mUserDataSourceFactory.createCloudDataStore()
                .loadAdditionalAddress(appEntityData, userData)
                .map(mUserEntityDataMapper::transformPtsAddressResponse);
    }

    @Override
    public Observable<UserBiz> getLoggedInUser() {
        // Reads the user kept in the local store, the same place saveLoggedInUser writes.
        // logoutAppUser uses this read for every app type code other than bcm.
        return mUserDataSourceFactory.createLocalDataStore().getLoggedInUser()
                .map(mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<Boolean> logoutAppUser(AppBiz appBiz) {
        // A single cloud store is created up front and captured by whichever lambda runs. It is
        // created even when the stored user is null and no remote call follows.
        UserDataStore userDataStore = mUserDataSourceFactory.createCloudDataStore();
        // The app type code picks which stored user is logged out. A code equal to bcm, ignoring
        // case, reads the BCM user; any other code, such as magento, reads the regular user.
        // Nothing is cleared locally in either branch, unlike logoutCasUser.
        if (appBiz.getAppTypeCode().equalsIgnoreCase("bcm")) {

            return getBCMLoggedInUser().flatMap(bcmUserBiz -> {

                // If no user is stored, the stream emits true without a remote call, so logging
                // out with nobody signed in still reports success.
                if (bcmUserBiz != null) {
                    AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
                    // In the BCM branch the user comes before the app in the arguments, the
                    // reverse of the regular branch below.
                    return userDataStore.logoutBcmAppUser(mUserEntityDataMapper.transformBCMUserData(bcmUserBiz), appEntityData);
                } else {
                    return Observable.just(true);
                }
            });
        } else {
            // The same null rule applies here: a null stored user emits true, and a non-null one
            // is logged out remotely with the user first and the app second.
            return getLoggedInUser().flatMap(userBiz -> {
                if (userBiz != null) {
                    return userDataStore.logoutAppUser(mUserEntityDataMapper.transform(userBiz),
                            mAppEntityDataMapper.transform(appBiz));
                } else {
                    return Observable.just(true);
                }
            });
        }
    }

    @Override
    public Observable<Boolean> clearUserData() {
        // Both clear methods go only to the local store and make no network call.
        return mUserDataSourceFactory.createLocalDataStore().clearUserData();
    }

    @Override
    public Observable<Boolean> clearUserDataWithOutWishList() {
        return mUserDataSourceFactory.createLocalDataStore().clearUserDataWithOutWishList();
    }

    @Override
    public Observable<SuccessBiz> magentoRegisterUserEntity(AppBiz appBiz, UserBiz userBiz,
                                                            List<AddressBiz> addressBizList) {
        UserDataStore userDataStore = mUserDataSourceFactory.createCloudDataStore();
        UserData userData = mUserEntityDataMapper.transform(userBiz);
        // This uses transformJmAddress, the same conversion saveUserAddresses uses, not
        // transformJmAddress2.
        List jmAddressList = mUserEntityDataMapper.transformJmAddress(
                addressBizList);
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);

        // Hashing depends on the application type of the converted AppEntityData. With 0, the
        // password is replaced by its MD5 hash; with any other value, such as 1, it is sent as
        // entered.
        if (appEntityData.getApplicationType() == 0) {
            // Hash password
            userData.setPassword(HashUtils.hashWithAlgorithm(userData.getPassword(), "MD5"));
        }

        return userDataStore.magentoRegisterUserEntity(appEntityData, userData, jmAddressList)
                .map(mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<SuccessBiz> magentoCustomRegisterUserEntity(AppBiz appBiz, List<AdditionalOptionBiz> additionalOptionBizList) {
        // Sends only the app and the converted additional options, with no UserBiz, and maps the
        // result to SuccessBiz.
        return mUserDataSourceFactory.createCloudDataStore().magentoCustomRegisterUserEntity(mAppEntityDataMapper.transform(appBiz), mUserEntityDataMapper.transformAdditional(additionalOptionBizList))
                .map(mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<SuccessBiz> magentoSubmitForgotPassword(AppBiz appBiz, String username) {
        return mUserDataSourceFactory.createCloudDataStore().magentoSubmitForgotPassword(
                mAppEntityDataMapper.transform(appBiz), username)
                .map(magentoSubmitForgotPasswordResponse -> {
                    // A missing success block becomes a null argument to the app mapper instead of
                    // an error, so the mapper decides what SuccessBiz to emit in that case.
                    NetSuccess success = magentoSubmitForgotPasswordResponse.getSuccess();

                    return mAppEntityDataMapper.transform(
                            success == null ? null : success.transform());
                });
    }

    @Override
    public Observable<List<UserPropertiesBiz>> getUserProperties(AppBiz appBiz, UserBiz userBiz) {
        // Calls the same store method as getUserProfileV2 but keeps only the properties list.
        return mUserDataSourceFactory.createCloudDataStore().getUserProfileV2(
                mAppEntityDataMapper.transform(appBiz),
                mUserEntityDataMapper.transform(userBiz))
                .flatMap(responseLogin2 -> {

                    // For a null response, transformPropertyEntity receives null, so the mapper
                    // decides what an absent list becomes.
                    List entities = responseLogin2 != null ?
                            responseLogin2.getProperties() : null;

                    return Observable.just(mUserEntityDataMapper.transformPropertyEntity(
                            entities));
                });
    }

    @Override
    public Observable<UserBiz> getUserProfileV2(AppBiz appBiz, UserBiz userBiz) {
        // Keeps only the user entity from the V2 profile response and drops the properties.
        return mUserDataSourceFactory.createCloudDataStore().getUserProfileV2(
                mAppEntityDataMapper.transform(appBiz),
                mUserEntityDataMapper.transform(userBiz))
                .flatMap(responseLogin2 -> {

                    // For a null response, the mapper receives null instead of the stream emitting
                    // an error.
                    UserData entity = responseLogin2 != null ?
                            responseLogin2.getUserEntity() : null;

                    return Observable.just(mUserEntityDataMapper.transform(entity));
                });
    }

    @Override
    public Observable<String> createAddress(AppBiz appBiz, UserBiz userBiz, AddressBiz addressBiz) {

        UserDataStore userDataStore = mUserDataSourceFactory.createCloudDataStore();
        UserData userData = mUserEntityDataMapper.transform(userBiz);

        // For application type 0, the converted user's id is overwritten with the username before
        // the call. For example, an id of 42 and a username of shopper send shopper as the id.
        // Other types keep the mapped id. The type is read from appBiz here, but from the
        // converted entity in magentoRegisterUserEntity.
        if (appBiz.getApplicationType() == 0) {
            userData.setId(userBiz.getUsername());
        }

        return userDataStore.createAddress(mAppEntityDataMapper.transform(appBiz), userData,
                mUserEntityDataMapper.transform(addressBiz));
    }

    @Override
    public Observable<List<AddressBiz>> updateLSAddress(AppBiz appBiz, UserBiz userBiz, AddressBiz addressBiz) {

        UserDataStore userDataStore = mUserDataSourceFactory.createCloudDataStore();
        UserData userData = mUserEntityDataMapper.transform(userBiz);

        // Sends the address together with its same-as-other flag through the store's
        // createLSAddress call, then maps the returned list one item at a time.
        return userDataStore.createLSAddress(mAppEntityDataMapper.transform(appBiz),
                userData,
                mUserEntityDataMapper.transform(addressBiz),
                addressBiz.getSameAsOther())
                .flatMap(addressDataList -> {

                    // A null list from the store stays null downstream, while an empty list
                    // becomes an empty ArrayList. Two AddressData items become two AddressBiz
                    // items in the same order.
                    List<AddressBiz> addressBizList = null;

                    if (addressDataList != null) {
                        addressBizList = new ArrayList<>();
                        for (AddressData addressData : addressDataList) {
                            addressBizList.add(mUserEntityDataMapper.transform(addressData));
                        }
                    }
                    return Observable.just(addressBizList);
                });
    }

    @Override
    public Observable<AddressBiz> editAddress(AppBiz appBiz, UserBiz userBiz, AddressBiz addressBiz) {

        UserDataStore userDataStore = mUserDataSourceFactory.createCloudDataStore();
        UserData userData = mUserEntityDataMapper.transform(userBiz);

        return userDataStore.editAddress(mAppEntityDataMapper.transform(appBiz),
                userData,
                mUserEntityDataMapper.transform(addressBiz))
                .flatMap(response -> {

                    // Emits null rather than an error when either the response or its account
                    // address is missing, so subscribers get onNext with null.
                    if (response == null || response.getAccountAddress() == null) {
                        return Observable.just(null);
                    } else {
                        return Observable.just(
                                mUserEntityDataMapper.transform(response.getAccountAddress()));
                    }
                });
    }

    @Override
    public Observable<Boolean> deleteAddress(AppBiz appBiz, UserBiz userBiz, AddressBiz addressBiz) {
        UserDataStore userDataStore = mUserDataSourceFactory.createCloudDataStore();
        UserData userData = mUserEntityDataMapper.transform(userBiz);
        // The store's Boolean is returned unmapped; the address is identified by whatever the
        // converted AddressData carries.
        return userDataStore.deleteAddress(mAppEntityDataMapper.transform(appBiz),
                userData,
                mUserEntityDataMapper.transform(addressBiz));
    }

    @Override
    public Observable<ChangePasswordResponseBiz> changePassword(AppBiz appBiz, UserBiz userBiz,
                                                                String currentPass, String newPass) {

        UserDataStore userDataStore = mUserDataSourceFactory.createCloudDataStore();
        UserData userData = mUserEntityDataMapper.transform(userBiz);

        // Both passwords are forwarded as given, without the hashing applied during registration.
        return userDataStore.changePassword(mAppEntityDataMapper.transform(appBiz), userData,
                currentPass, newPass)
                .map(mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<ForgotPasswordResponseBiz> forgotPassword(AppBiz appBiz, String email) {
        // Maps the whole forgot-password response. The Magento and BCM variants instead map only
        // the success block.
        return mUserDataSourceFactory.createCloudDataStore().forgotPassword(mAppEntityDataMapper.transform(appBiz),
                email)
                .map(mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<String> getTwitterAuthUrl(Twitter twitter) {
        // The Twitter client passes to the cloud store as is. Under OAuth, the verifier used by
        // getTwitterAccessToken only exists after the user has visited the URL this method emits.
        return mUserDataSourceFactory.createCloudDataStore().getTwitterAuthUrl(twitter);
    }

    @Override
    public Observable<AccessToken> getTwitterAccessToken(Twitter twitter, String oauthVerifier) {
        return mUserDataSourceFactory.createCloudDataStore().getTwitterAccessToken(twitter, oauthVerifier);
    }

    @Override
    public Observable<User> getTwitterUserInfo(Twitter twitter) {
        // Emits the twitter4j User unmapped. The overload that takes a userId maps its result to
        // UserBiz instead.
        return mUserDataSourceFactory.createCloudDataStore().getTwitterUserInfo(twitter);
    }

    @Override
    public Observable<UserBiz> getTwitterUserInfo(Twitter twitter, String userId) {
        return mUserDataSourceFactory.createCloudDataStore().getTwitterUserInfo(twitter, userId)
                .map(mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<String> sendPayPalAuthorization(String clientID, String secretKey, String redirectUrlForm) {
        // The client ID, secret key and redirect URL pass through to the cloud store unchanged;
        // nothing is kept in this class.
        return mUserDataSourceFactory.createCloudDataStore().sendPayPalAuthorization(clientID, secretKey, redirectUrlForm);
    }

    @Override
    public Observable<String[]> getPayPalAccountInfo(String access_token) {
        // Emits the String array from the store unmapped, so the meaning of each position is set
        // by the store.
        return mUserDataSourceFactory.createCloudDataStore().getPayPalAccountInfo(access_token);
    }

    @Override
    public Observable<String> getGPlusAccessToken(String accountName) {
        // Gets a token for the named account from the cloud store and emits it as a String.
        return mUserDataSourceFactory.createCloudDataStore().getGPlusAccessToken(accountName);
    }

    @Override
    public Observable<UserBiz> devLoginWithGooglePlusGetUserToken(UserBiz userBiz, Object apiClientObj) {
        UserData entity = mUserEntityDataMapper.transform(userBiz);
        // The client arrives typed as Object and is cast here. Anything other than a
        // GoogleApiClient throws ClassCastException at call time, before any Observable is
        // returned.
        GoogleApiClient googleApiClient = (GoogleApiClient) apiClientObj;
        return mUserDataSourceFactory.createCloudDataStore().loginCasUserWithGooglePlusEntity(mContext, entity, googleApiClient)
                .map(mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<Object> getGoogleApiClientObject() {
        // The identity map is needed because Java generics are invariant, so
        // Observable<GoogleApiClient> is not assignable to Observable<Object>. Mapping each item
        // as Object changes the stream's type without changing the value.
        return mUserDataSourceFactory.createCloudDataStore().createGoogleApiClient()
                .map(googleApiClient -> googleApiClient);
    }

    @Override
    public Observable<UserBiz> devLoginWithThirdPartyAccount(UserBiz userBiz, Integer socialID) {
        // The social id is forwarded first, ahead of the converted user, to the store's Facebook
        // login method, and the result is mapped to UserBiz.
        return mUserDataSourceFactory.createCloudDataStore().loginCasUserWithFacebookEntity(socialID, mUserEntityDataMapper.transform(userBiz))
                .map(mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<List<MagentoHistoryOrderBiz>> getMagentoOrderList(AppBiz appBiz, UserBiz userBiz) {

        UserDataStore userDataStore = mUserDataSourceFactory.createCloudDataStore();

        // A null user short-circuits to an error Observable carrying the application type, so no
        // request is made, though the cloud store above has already been created.
        if (userBiz == null) {
            UserNotFoundException exception = new UserNotFoundException();
            exception.setType(appBiz.getApplicationType());
            return Observable.error(exception);
        } else {
            UserData userData = mUserEntityDataMapper.transform(userBiz);
            return userDataStore.getOrderForMangentoUser(mAppEntityDataMapper.transform(appBiz), userData)
                    .flatMap(ordersEntity ->
                            Observable.just(mUserEntityDataMapper.transformHistoryOrdersEntity(ordersEntity)));
        }
    }

    @Override
    public Observable<List<GalririoOrderBiz>> getGalririoOrderList(AppBiz appBiz, UserBiz userBiz,
                                                               DeviceInfoBiz deviceInfoBiz) {
        UserDataStore userDataStore = mUserDataSourceFactory.createCloudDataStore();

        // Follows the same null-user rule as getMagentoOrderList. The device info is converted by
        // the app mapper and sent with the request, and the orders map through the same-named
        // transformHistoryOrdersEntity.
        if (userBiz == null) {
            UserNotFoundException exception = new UserNotFoundException();
            exception.setType(appBiz.getApplicationType());
            return Observable.error(exception);
        } else {

            UserData userData = mUserEntityDataMapper.transform(userBiz);

            return userDataStore.getOrderForGalririoUser(mAppEntityDataMapper.transform(appBiz),
                    userData, mAppEntityDataMapper.transform(deviceInfoBiz))
                    .flatMap(ordersEntity ->
                            Observable.just(mUserEntityDataMapper.transformHistoryOrdersEntity(ordersEntity)));
        }
    }

    @Override
    public Observable<MagentoHistoryOrderBiz> getOrderDetails(AppBiz appBiz, UserBiz userBiz, String orderId) {

        UserDataStore userDataStore = mUserDataSourceFactory.createCloudDataStore();
        // No null-user check runs here, so userBiz goes to the mapper as given, and the detail
        // response is mapped with transformOrderDetailsEntity.
        UserData userData = mUserEntityDataMapper.transform(userBiz);

        return userDataStore.getOrderDetails(mAppEntityDataMapper.transform(appBiz), userData,
                orderId)
                .flatMap(responseOrderDetails ->
                        Observable.just(mUserEntityDataMapper.transformOrderDetailsEntity(responseOrderDetails)));
    }


    @Override
    public Observable<List<GalririoOrderBiz>> getQuoteOrderList(AppBiz appBiz, UserBiz userBiz, DeviceInfoBiz deviceInfoBiz) {

        UserDataStore userDataStore = mUserDataSourceFactory.createCloudDataStore();

        if (userBiz == null) {
            // A null user yields a UserNotFoundException with no type set. getMagentoOrderList and
            // getGalririoOrderList copy the application type into theirs.
            return Observable.error(new UserNotFoundException());
        } else {
            UserData userData = mUserEntityDataMapper.transform(userBiz);
            return userDataStore.getQuoteOrderList(mAppEntityDataMapper.transform(appBiz), userData,
                    mAppEntityDataMapper.transform(deviceInfoBiz))
                    .flatMap(ordersEntity ->
                            Observable.just(mUserEntityDataMapper.transformHistoryOrdersEntity(ordersEntity)));
        }
    }

    @Override
    public Observable<Boolean> saveServerType(int serverType) {
        // Hands the server type to the cloud store and returns its Boolean unmapped.
        return mUserDataSourceFactory.createCloudDataStore().saveServerType(serverType);
    }

    @Override
    public Observable<MagentoOrderListV2Biz> getMagentoOrderListV2(AppBiz appBiz, UserBiz userBiz, int orderType, int offset) {

        UserDataStore userDataStore = mUserDataSourceFactory.createCloudDataStore();

        // A null user errors with an untyped UserNotFoundException. Otherwise orderType and offset
        // pass through unchanged, and the result maps through the generic transform overload.
        if (userBiz == null) {
            return Observable.error(new UserNotFoundException());
        } else {
            UserData userData = mUserEntityDataMapper.transform(userBiz);
            return userDataStore.getMagentoOrderListV2(mAppEntityDataMapper.transform(appBiz), userData, orderType, offset)
                    .flatMap(ordersEntity ->
                            Observable.just(mUserEntityDataMapper.transform(ordersEntity)));
        }
    }

    @Override
    public Observable<MagentoOrderDetailV2Biz> getMagentoOrderDetailV2(AppBiz appBiz, UserBiz userBiz, String orderId) {
        UserDataStore userDataStore = mUserDataSourceFactory.createCloudDataStore();

        // Uses the same null-user rule as getMagentoOrderListV2. The order id is forwarded as a
        // String, and the detail maps through transform.
        if (userBiz == null) {
            return Observable.error(new UserNotFoundException());
        } else {
            UserData userData = mUserEntityDataMapper.transform(userBiz);
            return userDataStore.getMagentoOrderDetailV2(mAppEntityDataMapper.transform(appBiz), userData, orderId)
                    .flatMap(ordersEntity ->
                            Observable.just(mUserEntityDataMapper.transform(ordersEntity)));
        }
    }

    @Override
    public Observable<UserAndAddressResponseBiz> socialLogin(AppBiz appBiz, UserBiz userBiz, String loginType,
                                                             String peopleResponse, Integer socialType) {
        // Only the app and the user are converted. The login type, people response and social type
        // are forwarded raw.
        UserDataStore userDataStore = mUserDataSourceFactory.createCloudDataStore();
        UserData userData = mUserEntityDataMapper.transform(userBiz);
        return userDataStore.socialLogin(
                mAppEntityDataMapper.transform(appBiz), userData, loginType,
                peopleResponse, socialType)
                .map(mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<UserBiz> devLogin(String username, String password) {
        return mUserDataSourceFactory.createCloudDataStore().devLogin(username, password)
                .flatMap(responseDevLogin -> {
                    // Builds a new UserBiz that holds only the three keypair fields from the
                    // response, so every other field keeps UserBiz's default. A null response
                    // emits null rather than an error.
                    if (responseDevLogin != null) {
                        UserBiz data = new UserBiz();
                        data.setSoKeypairVersion(responseDevLogin.getSoKeypairVersion());
                        data.setSoKeypairData(responseDevLogin.getSoKeypairData());
                        data.setSoKeypairExpiration(responseDevLogin.getSoKeypairExpiration());
                        return Observable.just(data);
                    } else {
                        return Observable.just(null);
                    }
                });
    }

    @Override
    public Observable<UserBiz> devFacebookLogin(String username, String password) {
        return mUserDataSourceFactory.createCloudDataStore().devFacebookLogin(username, password)
                .flatMap(deviceLogin -> {
                    // Makes the same keypair-only copy as devLogin, but from the store's Facebook
                    // login call.
                    if (deviceLogin != null) {
                        UserBiz data = new UserBiz();
                        data.setSoKeypairVersion(deviceLogin.getSoKeypairVersion());
                        data.setSoKeypairData(deviceLogin.getSoKeypairData());
                        data.setSoKeypairExpiration(deviceLogin.getSoKeypairExpiration());
                        return Observable.just(data);
                    } else {
                        return Observable.just(null);
                    }
                });
    }

    @Override
    public Observable<UserBiz> devGoogleLogin(String username, String password) {
        return mUserDataSourceFactory.createCloudDataStore().devGoogleLogin(username, password)
                .flatMap(deviceLogin -> {
                    // Makes the same keypair-only copy as devLogin, but from the store's Google
                    // login call.
                    if (deviceLogin != null) {
                        UserBiz data = new UserBiz();
                        data.setSoKeypairVersion(deviceLogin.getSoKeypairVersion());
                        data.setSoKeypairData(deviceLogin.getSoKeypairData());
                        data.setSoKeypairExpiration(deviceLogin.getSoKeypairExpiration());
                        return Observable.just(data);
                    } else {
                        return Observable.just(null);
                    }
                });
    }

    @Override
    public Observable<WrapBCMUserBiz> loginBCMUser(AppBiz appBiz, String username, String password) {
        return mUserDataSourceFactory.createCloudDataStore().loginBCMUser(mAppEntityDataMapper.transform(appBiz),
                username, password)
                .flatMap(responseBCMLoginUser -> {
                    // A wrapper is emitted even for a null response. Its user part comes from
                    // transformBCMUser on whatever arrived.
                    WrapBCMUserBiz data = new WrapBCMUserBiz();
                    data.setBcmUserBiz(mUserEntityDataMapper.transformBCMUser(responseBCMLoginUser));
                    // The success part is set only when both the response and its success block
                    // are non-null; otherwise it keeps the wrapper's default.
                    if (responseBCMLoginUser != null && responseBCMLoginUser.getSuccess() != null)
                        data.setSuccessBiz(mUserEntityDataMapper.transform(responseBCMLoginUser.getSuccess().transform()));
                    return Observable.just(data);
                });
    }

    @Override
    public Observable<Boolean> saveBCMLoggedInUser(BCMUserBiz bcmUserBiz) {
        // Saves the BCM user locally. getBCMLoggedInUser and the BCM branch of logoutAppUser read
        // it back.
        return mUserDataSourceFactory.createLocalDataStore().saveBCMLoggedInUser(mUserEntityDataMapper.transformBCMUserData(bcmUserBiz));
    }

    @Override
    public Observable<BCMUserBiz> getBCMLoggedInUser() {
        // The mapper receives whatever the local store emits, including null when no BCM user is
        // stored, which logoutAppUser then treats as nobody signed in.
        return mUserDataSourceFactory.createLocalDataStore().getBCMLoggedInUser()
                .flatMap(bcmUserData -> Observable.just(mUserEntityDataMapper.transformBCMUser(bcmUserData)));
    }

    @Override
    public Observable<List<BCMCountryBiz>> getBCMCountries(AppBiz appBiz) {
        return mUserDataSourceFactory.createCloudDataStore().getBCMCountries(mAppEntityDataMapper.transform(appBiz))
                .flatMap(responseArray -> {
                    // A null response emits null; otherwise the response's countries list is
                    // mapped.
                    if (responseArray != null)
                        return Observable.just(mUserEntityDataMapper.transformBCMCountryBizs(responseArray.getCountries()));

                    return Observable.just(null);
                });
    }

    @Override
    public Observable<List<BCMStateBiz>> getBCMState(AppBiz appBiz, String countryId) {
        return mUserDataSourceFactory.createCloudDataStore().getBCMState(mAppEntityDataMapper.transform(appBiz), countryId)
                .flatMap(responseArray -> {
                    // The country id passes through unchanged. A null response emits null;
                    // otherwise the states list is mapped.
                    if (responseArray != null)
                        return Observable.just(mUserEntityDataMapper.transformBCMStateBizs(responseArray.getStates()));

                    return Observable.just(null);
                });
    }

    @Override
    public Observable<Boolean> registerBCMUser(AppBiz appBiz, BCMUserBiz bcmUserBiz) {
        // This typed overload returns the store's Boolean. The map-based overload below sends raw
        // key-value fields and returns a mapped SuccessBiz.
        return mUserDataSourceFactory.createCloudDataStore()
                .registerBCMUser(mAppEntityDataMapper.transform(appBiz), mUserEntityDataMapper.transformBCMUserData(bcmUserBiz));
    }

    @Override
    public Observable<SuccessBiz> registerBCMUser(AppBiz appBiz, Map<String, String> userMap) {
        return mUserDataSourceFactory.createCloudDataStore()
                .registerBCMUser(mAppEntityDataMapper.transform(appBiz), userMap)
                .map(mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<BCMUserBiz> editBCMProfile(AppBiz appBiz, BCMUserBiz updateBCMUserData, BCMUserBiz bcmUserData) {
        // Both the updated and the current BCM user are converted and sent. The response's
        // customer is mapped back, or null is emitted when the response is null.
        return mUserDataSourceFactory.createCloudDataStore().editBCMProfile(mAppEntityDataMapper.transform(appBiz),
                mUserEntityDataMapper.transformBCMUserData(updateBCMUserData),
                mUserEntityDataMapper.transformBCMUserData(bcmUserData))
                .flatMap(responseBCMLoginUser -> {
                    if (responseBCMLoginUser != null)
                        return Observable.just(mUserEntityDataMapper.transformBCMUser(responseBCMLoginUser.getCustomer()));
                    return Observable.just(null);
                });
    }

    @Override
    public Observable<BCMUserBiz> editBCMProfile(AppBiz appBiz, BCMUserBiz bcmUserBiz, Map<String, String> userMap) {
        // In this map-based variant, the changed fields travel as raw key-value pairs beside the
        // current user, with the same null handling as the typed overload.
        return mUserDataSourceFactory.createCloudDataStore().editBCMProfile(mAppEntityDataMapper.transform(appBiz),
                mUserEntityDataMapper.transformBCMUserData(bcmUserBiz),
                userMap)
                .flatMap(responseBCMLoginUser -> {
                    if (responseBCMLoginUser != null)
                        return Observable.just(mUserEntityDataMapper.transformBCMUser(responseBCMLoginUser.getCustomer()));
                    return Observable.just(null);
                });
    }

    @Override
    public Observable<List<BCMAddressBiz>> getAddress(AppBiz appBiz, BCMUserBiz bcmUserData) {
        // A null response emits null; otherwise the response's list is mapped to BCMAddressBiz
        // items. Unlike getBCMAddress, this sends no customer id.
        return mUserDataSourceFactory.createCloudDataStore()
                .getAddress(mAppEntityDataMapper.transform(appBiz), mUserEntityDataMapper.transformBCMUserData(bcmUserData))
                .flatMap(responseBCMLoginUser -> {
                    if (responseBCMLoginUser != null)
                        return Observable.just(mUserEntityDataMapper.transformBCMAddressBizs(responseBCMLoginUser.getList()));
                    return Observable.just(null);
                });
    }

    @Override
    public Observable<List<BCMAddressBiz>> getBCMAddress(AppBiz appBiz, BCMUserBiz bcmUserData, int customerId) {
        // The customer id is forwarded as an int, with the same null handling and list mapping as
        // getAddress.
        return mUserDataSourceFactory.createCloudDataStore()
                .getBCMAddress(mAppEntityDataMapper.transform(appBiz),
                        mUserEntityDataMapper.transformBCMUserData(bcmUserData), customerId)
                .flatMap(responseBCMLoginUser -> {
                    if (responseBCMLoginUser != null)
                        return Observable.just(mUserEntityDataMapper.transformBCMAddressBizs(responseBCMLoginUser.getList()));
                    return Observable.just(null);
                });
    }

    @Override
    public Observable<Boolean> deleteBCMAddress(AppBiz appBiz, BCMUserBiz bcmUserData, String addressId) {
        // The address id is forwarded as a String, and the store's Boolean is returned unmapped.
        return mUserDataSourceFactory.createCloudDataStore()
                .deleteBCMAddress(mAppEntityDataMapper.transform(appBiz),
                        mUserEntityDataMapper.transformBCMUserData(bcmUserData), addressId);
    }

    @Override
    public Observable<Boolean> createBCMAddress(AppBiz appBiz, BCMUserBiz bcmUserData, BCMAddressBiz bcmAddressBizData) {
        // This typed overload converts the address with transformBCMAddressData before sending it.
        return mUserDataSourceFactory.createCloudDataStore()
                .createBCMAddress(mAppEntityDataMapper.transform(appBiz),
                        mUserEntityDataMapper.transformBCMUserData(bcmUserData),
                        mUserEntityDataMapper.transformBCMAddressData(bcmAddressBizData));
    }

    @Override
    public Observable<Boolean> createBCMAddress(AppBiz appBiz, BCMUserBiz bcmUserBiz, Map<String, String> request) {
        // This map-based overload sends the request pairs unchanged, with no address conversion.
        return mUserDataSourceFactory.createCloudDataStore()
                .createBCMAddress(mAppEntityDataMapper.transform(appBiz),
                        mUserEntityDataMapper.transformBCMUserData(bcmUserBiz),
                        request);
    }

    @Override
    public Observable<Boolean> updateBCMAddress(AppBiz appBiz, BCMUserBiz bcmUserData,
                                                BCMAddressBiz bcmAddressBizData, String addressId) {
        // The converted address and the target address id are both sent; the Boolean comes back
        // unmapped.
        return mUserDataSourceFactory.createCloudDataStore()
                .updateBCMAddress(mAppEntityDataMapper.transform(appBiz),
                        mUserEntityDataMapper.transformBCMUserData(bcmUserData),
                        mUserEntityDataMapper.transformBCMAddressData(bcmAddressBizData), addressId);
    }

    @Override
    public Observable<Boolean> updateBCMAddress(AppBiz appBiz, BCMUserBiz bcmUserData, String addressId, Map<String, String> request) {
        // The map-based counterpart of the typed update: the address id comes before the raw
        // request pairs.
        return mUserDataSourceFactory.createCloudDataStore()
                .updateBCMAddress(mAppEntityDataMapper.transform(appBiz),
                        mUserEntityDataMapper.transformBCMUserData(bcmUserData), addressId, request);
    }

    @Override
    public Observable<AdditionAddressSettingBiz> getAddressSetting(AppBiz appBiz, UserBiz userBiz, String addressUrl,
                                                                   String techContact, String userTypeId) {

        UserDataStore userDataStore = mUserDataSourceFactory.createCloudDataStore();
        UserData userData = mUserEntityDataMapper.transform(userBiz);
        // The URL, tech contact and user type id are forwarded unchanged. The response goes to
        // transformAddressSetting without a null check here, so the mapper handles a null
        // response.
        return userDataStore.getAddressSetting(mAppEntityDataMapper.transform(appBiz),
                userData, addressUrl, techContact, userTypeId)
                .flatMap(responseGetAddressSetting ->
                        Observable.just(mUserEntityDataMapper.transformAddressSetting(responseGetAddressSetting)));
    }

    @Override
    public Observable<Boolean> createAdditionalAddress(AppBiz appBiz, UserBiz userBiz, HashMap<String, String> hashMap) {
        UserDataStore userDataStore = mUserDataSourceFactory.createCloudDataStore();
        UserData userData = mUserEntityDataMapper.transform(userBiz);
        // The HashMap goes to the store as is. create and update differ only in which store method
        // they call.
        return userDataStore.createAdditionalAddress(mAppEntityDataMapper.transform(appBiz), userData, hashMap);
    }

    @Override
    public Observable<Boolean> updateAdditionalAddress(AppBiz appBiz, UserBiz userBiz, HashMap<String, String> hashMap) {
        UserDataStore userDataStore = mUserDataSourceFactory.createCloudDataStore();
        UserData userData = mUserEntityDataMapper.transform(userBiz);
        return userDataStore.updateAdditionalAddress(mAppEntityDataMapper.transform(appBiz), userData, hashMap);
    }

    @Override
    public Observable<AdditionSignUpSettingBiz> getRegisterSetting(AppBiz appBiz, UserBiz userBiz, String registerURL) {
        UserDataStore userDataStore = mUserDataSourceFactory.createCloudDataStore();
        UserData userData = mUserEntityDataMapper.transform(userBiz);
        // The register URL is forwarded unchanged, and the settings response is mapped with
        // transformSignUpSetting.
        return userDataStore.getRegisterSetting(mAppEntityDataMapper.transform(appBiz), userData, registerURL)
                .flatMap(responseGetRegisterUserSetting ->
                        Observable.just(mUserEntityDataMapper.transformSignUpSetting(responseGetRegisterUserSetting)));
    }

    @Override
    public Observable<SuccessBiz> signUpAdditionalUser(AppBiz appBiz, UserBiz userBiz, AdditionSignUpBiz additionSignUpObj) {
        UserDataStore userDataStore = mUserDataSourceFactory.createCloudDataStore();
        UserData userData = mUserEntityDataMapper.transform(userBiz);
        // The AdditionSignUpBiz is sent without conversion, while the user is converted. The
        // result maps to SuccessBiz.
        return userDataStore.signUpAdditionalUser(mAppEntityDataMapper.transform(appBiz), userData, additionSignUpObj)
                .map(mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<Boolean> upDateAdditionalUser(AppBiz appBiz, UserBiz userBiz, AdditionSignUpBiz additionSignUpObj) {
        UserDataStore userDataStore = mUserDataSourceFactory.createCloudDataStore();
        UserData userData = mUserEntityDataMapper.transform(userBiz);
        // Sends the same unconverted AdditionSignUpBiz as signUpAdditionalUser but returns the
        // store's Boolean unmapped.
        return userDataStore.upDateAdditionalUser(mAppEntityDataMapper.transform(appBiz), userData,
                additionSignUpObj);
    }

    @Override
    public Observable<Boolean> deleteAdditionalAddress(AppBiz appBiz, UserBiz userBiz, String addressURL) {
        UserDataStore userDataStore = mUserDataSourceFactory.createCloudDataStore();
        UserData userData = mUserEntityDataMapper.transform(userBiz);
        // The address URL passes through unchanged; the store's Boolean is returned unmapped.
        return userDataStore.deleteAdditionalAddress(mAppEntityDataMapper.transform(appBiz),
                userData, addressURL);
    }

    @Override
    public Observable<BCMOrderListBiz> getBCMOrderList(AppBiz appBiz, BCMUserBiz bcmUserBiz,
            int pageSize, int pageNumber) {
        UserDataStore userDataStore = mUserDataSourceFactory.createCloudDataStore();
        BCMUserData userData = mUserEntityDataMapper.transformBCMUserData(bcmUserBiz);
        // The page size and page number pass through unchanged, and only the response's list is
        // mapped to BCMOrderListBiz.
        return userDataStore.getBCMOrderList(mAppEntityDataMapper.transform(appBiz), userData,
                pageSize, pageNumber)
                .flatMap(responseGetBCMOrderList -> Observable.just(mUserEntityDataMapper.transformBCMOrderListBiz(responseGetBCMOrderList.getList())));
    }

    @Override
    public Observable<BCMOrderDetailBiz> getBCMOrderDetail(AppBiz appBiz, BCMUserBiz bcmUserBiz,
                                                           int orderId) {
        UserDataStore userDataStore = mUserDataSourceFactory.createCloudDataStore();
        BCMUserData userData = mUserEntityDataMapper.transformBCMUserData(bcmUserBiz);
        return userDataStore.getBCMOrderDetail(mAppEntityDataMapper.transform(appBiz), userData, orderId)
                .map(responseGetBCMOrderDetail -> {
                    // A null response emits null. Otherwise the detail is mapped from the item.
                    if (responseGetBCMOrderDetail != null) {
                        BCMOrderDetailBiz orderDetail = mUserEntityDataMapper.transformBCMOrderDetailBiz(
                                responseGetBCMOrderDetail.getItem());
                        // The products are filled from the item by the product mapper only when
                        // the item is non-null, and setProducts replaces whatever the order mapper
                        // set.
                        if (responseGetBCMOrderDetail.getItem() != null) {
                            orderDetail.setProducts(mProductEntityDataMapper.transformBCM(
                                    responseGetBCMOrderDetail.getItem().getProducts()));
                        }
                        return orderDetail;
                    } else
                        return null;
                });
    }

    @Override
    public Observable<BcmFormBiz> getBcmSignUpForm(AppBiz appBiz, BCMUserBiz bcmUserBiz) {
        UserDataStore userDataStore = mUserDataSourceFactory.createCloudDataStore();
        BCMUserData userData = mUserEntityDataMapper.transformBCMUserData(bcmUserBiz);
        return userDataStore.getBcmSignUpForm(mAppEntityDataMapper.transform(appBiz), userData)
                .map(responseBcmSignUpForm -> {
                    // All three form methods share transformForm and emit null for a null
                    // response.
                    if (responseBcmSignUpForm != null) {
                        return mUserEntityDataMapper.transformForm(responseBcmSignUpForm);
                    } else
                        return null;
                });
    }

    @Override
    public Observable<BcmFormBiz> getBcmCreateAddressForm(AppBiz appBiz, BCMUserBiz bcmUserBiz) {
        UserDataStore userDataStore = mUserDataSourceFactory.createCloudDataStore();
        BCMUserData userData = mUserEntityDataMapper.transformBCMUserData(bcmUserBiz);
        return userDataStore.getBcmCreateAddressForm(mAppEntityDataMapper.transform(appBiz), userData)
                .map(responseBcmCreateAddressForm -> {
                    // The create-address form carries the converted BCM user only, with no address
                    // id.
                    if (responseBcmCreateAddressForm != null) {
                        return mUserEntityDataMapper.transformForm(responseBcmCreateAddressForm);
                    } else
                        return null;
                });
    }

    @Override
    public Observable<BcmFormBiz> getBcmEditAddressForm(AppBiz appBiz, BCMUserBiz bcmUserBiz, String addressId) {
        UserDataStore userDataStore = mUserDataSourceFactory.createCloudDataStore();
        BCMUserData userData = mUserEntityDataMapper.transformBCMUserData(bcmUserBiz);
        return userDataStore.getBcmEditAddressForm(mAppEntityDataMapper.transform(appBiz), userData,
                addressId)
                .map(responseBcmEditAddressForm -> {
                    // The edit-address form also sends the address id, as a String, to pick which
                    // address the form describes.
                    if (responseBcmEditAddressForm != null) {
                        return mUserEntityDataMapper.transformForm(responseBcmEditAddressForm);
                    } else
                        return null;
                });
    }

    @Override
    public Observable<SuccessBiz> submitBCMForgotPassword(AppBiz appBiz, String email) {
        return mUserDataSourceFactory.createCloudDataStore().submitBCMForgotPassword(
                mAppEntityDataMapper.transform(appBiz), email)
                .map(responseMagentoForgotPassword -> {
                    // Mirrors magentoSubmitForgotPassword: a missing success block is passed to
                    // the app mapper as null.
                    NetSuccess success = responseMagentoForgotPassword.getSuccess();

                    return mAppEntityDataMapper.transform(
                            success == null ? null : success.transform());
                });
    }

    @Override
    public Observable<AccountManagerInfoBiz> getAccountManagerInfo(AppBiz appBiz, String contactNum) {
        // The contact number passes through unchanged, and the response is mapped by the app
        // mapper rather than the user mapper.
        return mUserDataSourceFactory.createCloudDataStore().getAccountManagerInfo(mAppEntityDataMapper.transform(appBiz), contactNum)
                .map(response -> mAppEntityDataMapper.transform(response));
    }
}
