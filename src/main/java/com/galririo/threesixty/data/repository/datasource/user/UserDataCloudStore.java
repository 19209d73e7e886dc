/*
 * Builds requests for the server-side user operations and hands each to one RestApi call,
 * returning RestApi's Observable. Of these, only loginCasUserWithFacebookEntity and
 * registerNormalUser reshape that Observable with map. withKeys copies the app key, device key and
 * app type code onto a request, and withUser adds the user's username and access token. body()
 * serialises such a request with Gson and appends named members, for calls that take a JSON
 * string. createGoogleApiClient and saveServerType work locally instead, and the device-side
 * methods at the end throw UnsupportedOperationException.
 */
package com.galririo.threesixty.data.repository.datasource.user;

import android.content.Context;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.barber.UserAuthData;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import com.galririo.threesixty.data.entity.server.UserAndAddressResponseData;
import com.galririo.threesixty.data.entity.server.user.AddressListResponseData;
import com.galririo.threesixty.data.entity.server.user.GalririoOrderHistoryResponseData;
import com.galririo.threesixty.data.entity.server.user.MangentoOrderHistoryResponseData;
import com.galririo.threesixty.data.entity.server.user.OrderDetailsResponseData;
import com.galririo.threesixty.data.entity.server.user.PtsAddressListResponseData;
import com.galririo.threesixty.data.entity.user.AddressData;
import com.galririo.threesixty.data.entity.user.ChangePasswordResponseData;
import com.galririo.threesixty.data.entity.user.CreateAdditionalAddressRequestData;
import com.galririo.threesixty.data.entity.user.CreateAdditionalUserRequestData;
import com.galririo.threesixty.data.entity.user.CreateLSAddressRequest;
import com.galririo.threesixty.data.entity.user.EditAddressRequestData;
import com.galririo.threesixty.data.entity.user.ForgotPasswordResponseData;
import com.galririo.threesixty.data.entity.user.GetAdditionRegisterSettingRequestData;
import com.galririo.threesixty.data.entity.user.LsSettingResponseData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.bcm.BCMAddressData;
import com.galririo.threesixty.data.entity.user.bcm.BCMUserData;
import com.galririo.threesixty.data.entity.user.ecom.EditAddressData;
import com.galririo.threesixty.data.entity.user.profile.AdditionalOptionData;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.net.RestApiImpl;
import com.galririo.threesixty.data.net.request.BaseRequest;
import com.galririo.threesixty.data.net.request.RequestBCMCreateAddress2;
import com.galririo.threesixty.data.net.request.RequestBCMEditProfileUser;
import com.galririo.threesixty.data.net.request.RequestBCMForgotPassword;
import com.galririo.threesixty.data.net.request.RequestBCMGetAddress;
import com.galririo.threesixty.data.net.request.RequestBCMLoginUser;
import com.galririo.threesixty.data.net.request.RequestBCMRegisterUser;
import com.galririo.threesixty.data.net.request.RequestBCMRegisterUser2;
import com.galririo.threesixty.data.net.request.RequestBCMGetOrderList;
import com.galririo.threesixty.data.net.request.RequestDevLogin;
import com.galririo.threesixty.data.net.request.RequestDevLoginUsingThirdParty;
import com.galririo.threesixty.data.net.request.RequestDevSocialLogin;
import com.galririo.threesixty.data.net.request.RequestEditUserProfile;
import com.galririo.threesixty.data.net.request.RequestGetUserProfile;
import com.galririo.threesixty.data.net.request.RequestLogin;
import com.galririo.threesixty.data.net.request.RequestMagentoForgotPassword;
import com.galririo.threesixty.data.net.request.RequestMagentoRegister;
import com.galririo.threesixty.data.net.request.RequestSocialLoginV2User;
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
import com.galririo.threesixty.data.parser.base.BaseJsonParser;
import com.galririo.threesixty.domain.model.user.additionaddress.AdditionSignUpBiz;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

import twitter4j.Twitter;
import twitter4j.User;
import twitter4j.auth.AccessToken;

/**
 * The server side of the users: builds each request from the app, the user and the values
 * given and hands it to RestApi. Device-side operations are not available here.
 */
public class UserDataCloudStore implements UserDataStore {

    /**
     * Used only by getBCMAddress, which always asks for page 1, so that call requests just the
     * first page of 20 addresses.
     */
    private static final int PAGE_SIZE = 20;

    private final Context mContext;
    private final RestApi mRestApi;
    private final FileDataSource mFileDataSource;
    /**
     * Used both to build the JSON strings in body() and to turn AddressData into EditAddressData
     * through a JSON tree.
     */
    private final Gson mGson;

    public UserDataCloudStore(Context context, RestApi restApi, FileDataSource fileDataSource,
            Gson gson) {
        mContext = context;
        mRestApi = restApi;
        mFileDataSource = fileDataSource;
        mGson = gson;
    }

    /**
     * Copies the three app fields onto any BaseRequest subtype and returns the same object, so
     * calls can chain. A null app leaves those fields as they were rather than failing.
     */
    private static <T extends BaseRequest> T withKeys(T request, AppEntityData app) {
        if (app != null) {
            request.setAppKey(app.getAppKey());
            request.setDeviceKey(app.getDeviceKey());
            request.setAppTypeCode(app.getAppTypeCode());
        }
        return request;
    }

    /**
     * Applies withKeys first, then attaches a fresh UserAuthData holding the username, with the
     * access token as its auth token. A null user leaves the auth field untouched, which is how
     * body() builds a request with no sign-in.
     */
    private static <T extends BaseRequest> T withUser(T request, AppEntityData app, UserData user) {
        withKeys(request, app);
        if (user != null) {
            UserAuthData auth = new UserAuthData();
            auth.setUsername(user.getUsername());
            auth.setAuthToken(user.getAccessToken());
            request.setUserAuth(auth);
        }
        return request;
    }

    /**
     * The app keys, the user's sign-in and the given fields as one JSON body.
     */
    private String body(AppEntityData app, UserData user, Object... fields) {
        // A fresh BaseRequest is turned into a Gson tree first, so the body always starts from
        // whatever BaseRequest serialises, and the loop below adds members to that object.
        JsonObject json = mGson.toJsonTree(withUser(new BaseRequest(), app, user)).getAsJsonObject();
        // fields is read as name-value pairs, so ("orderId", "77") adds one member, orderId. With
        // an odd count the last name has no value and is skipped, because i + 1 < length then
        // fails. Names must be Strings or the cast throws ClassCastException. JsonObject.add
        // replaces a member of the same name that is already in the tree.
        for (int i = 0; i + 1 < fields.length; i += 2) {
            json.add((String) fields[i], mGson.toJsonTree(fields[i + 1]));
        }
        return json.toString();
    }

    private static <T> BaseJsonParser<T> parser(Class<T> type) {
        return new BaseJsonParser<>(type);
    }

    /**
     * The access token used as a ticket, or an empty string when there is no user, for RestApi
     * calls that take it as a separate argument.
     */
    private static String ticket(UserData user) {
        return user == null ? "" : user.getAccessToken();
    }

    /**
     * The user id, for calls that need a customer id. It is null when there is no user, and that
     * null is passed on to RestApi as it is.
     */
    private static String customerId(UserData user) {
        return user == null ? null : user.getId();
    }

    @Override
    public Observable<ResponseDevLogin> devLogin(String username, String password) {
        // Built from the two credentials alone; no app keys are attached.
        RequestDevLogin request = new RequestDevLogin();
        request.setUsername(username);
        request.setPassword(password);
        return mRestApi.devLogin(request);
    }

    @Override
    public Observable<ResponseDevLogin> devFacebookLogin(String socialId, String accessToken) {
        // The Facebook and Google variants build the same RequestDevSocialLogin and differ only in
        // the RestApi method they call.
        RequestDevSocialLogin request = new RequestDevSocialLogin();
        request.setAccessToken(accessToken);
        request.setSocialId(socialId);
        return mRestApi.devFacebookLogin(request);
    }

    @Override
    public Observable<ResponseDevLogin> devGoogleLogin(String socialId, String accessToken) {
        RequestDevSocialLogin request = new RequestDevSocialLogin();
        request.setAccessToken(accessToken);
        request.setSocialId(socialId);
        return mRestApi.devGoogleLogin(request);
    }

    @Override
    public Observable<UserData> loginCasUserEntity(UserData userData) {
        // The one-argument form passes a null ticket; the cast to String makes Java pick the
        // overload with a String parameter.
        return mRestApi.loginCasUserEntity(userData, (String) null);
    }

    @Override
    public Observable<UserData> loginCasUserEntity(UserData userData, String ticket) {
        return mRestApi.loginCasUserEntity(userData, ticket);
    }

    @Override
    public Observable<UserData> loginCasUserWithFacebookEntity(Integer socialId,
            UserData userData) {
        RequestDevLoginUsingThirdParty request = new RequestDevLoginUsingThirdParty();
        // socialId is sent as the login type, with null sent as 0. The username and access-token
        // secret are read from userData, so userData must not be null.
        request.setLoginType(socialId == null ? 0 : socialId);
        request.setUserName(userData.getUsername());
        request.setAccessTokenSecret(userData.getAccessTokenSecret());
        // Writes the response ticket over the access token of the passed userData itself and
        // returns that same instance; the username is replaced only when the response has one. The
        // overwrite runs per emission, so re-subscribing repeats both the request and the
        // overwrite.
        return mRestApi.loginCasUserWithSocialNetworkAccount(request).map(response -> {
            userData.setAccessToken(response.getTicket());
            if (response.getUsername() != null) {
                userData.setUsername(response.getUsername());
            }
            return userData;
        });
    }

    @Override
    public Observable<UserData> loginCasUserWithGooglePlusEntity(Context context,
            UserData userData, GoogleApiClient googleApiClient) {
        return mRestApi.loginCasUSerWithGooglePlusEntity(context, userData, googleApiClient);
    }

    @Override
    public Observable<GoogleApiClient> createGoogleApiClient() {
        // fromCallable builds the client at subscription rather than at call time, and each
        // subscription builds a new one. It is set up for Google Sign-In with the email scope, and
        // build() does not connect it.
        return Observable.fromCallable(() -> new GoogleApiClient.Builder(mContext)
                .addApi(Auth.GOOGLE_SIGN_IN_API, new GoogleSignInOptions.Builder(
                        GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build())
                .build());
    }

    @Override
    public Observable<Boolean> logoutCasUser(UserData userData) {
        // logoutCasUser and logoutSOUser make the same call, logoutDevUser, with the same
        // argument.
        return mRestApi.logoutDevUser(userData);
    }

    @Override
    public Observable<Boolean> logoutSOUser(UserData userData) {
        return mRestApi.logoutDevUser(userData);
    }

    @Override
    public Observable<Boolean> saveServerType(int serverType) {
        // Stores the server type as decimal text, so 2 becomes "2", under the key
        // RestApiImpl.SERVER_TYPE, which keeps this write tied to the name RestApiImpl declares.
        return mFileDataSource.put(RestApiImpl.SERVER_TYPE, String.valueOf(serverType));
    }

    @Override
    public Observable<UserAndAddressResponseData> loginUserEntity(AppEntityData app,
            UserData userData) {
        // withKeys tolerates a null app, but the app.getAppTypeCode() call below does not, and
        // userData is read right away, so both are required.
        RequestLogin request = withKeys(new RequestLogin(), app);
        request.setUsername(userData.getUsername());
        request.setPassword(userData.getPassword());
        request.setLoginType(userData.getType());
        return mRestApi.loginUserEntity(request, parser(UserAndAddressResponseData.class),
                app.getAppTypeCode());
    }

    @Override
    public Observable<UserAndAddressResponseData> loginUserV2Entity(AppEntityData app,
            UserData userData) {
        RequestLogin request = withKeys(new RequestLogin(), app);
        request.setUsername(userData.getUsername());
        request.setPassword(userData.getPassword());
        request.setLoginType(userData.getType());
        // Sends the same request as loginUserEntity, except that no app type code is passed
        // separately.
        return mRestApi.loginUserV2Entity(request, parser(UserAndAddressResponseData.class));
    }

    @Override
    public Observable<UserAndAddressResponseData> registerUserEntity2(AppEntityData app,
            UserData userData, List addresses) {
        // Sent as a JSON string rather than as a request object. body() with a null user gives the
        // app keys without a sign-in, plus the members user and addresses. addresses is a raw
        // List, so Gson serialises its elements by their runtime types.
        return mRestApi.registerUserEntity(app.getAppTypeCode(),
                parser(UserAndAddressResponseData.class),
                body(app, null, "user", userData, "addresses", addresses));
    }

    @Override
    public Observable<UserAndAddressResponseData> standardSocialLoginUser(AppEntityData app,
            UserData userData, List addresses) {
        // Builds the same body as registerUserEntity2 and differs only in the RestApi method
        // called.
        return mRestApi.standardSocialLoginUser(app.getAppTypeCode(),
                parser(UserAndAddressResponseData.class),
                body(app, null, "user", userData, "addresses", addresses));
    }

    @Override
    public Observable<UserAndAddressResponseData> lsFacebookLoginUser(AppEntityData app,
            UserData userData) {
        RequestSocialLoginV2User request = withKeys(new RequestSocialLoginV2User(), app);
        // The provider name is fixed to "facebook", and the social id set below is the user's own
        // id.
        request.setProvider("facebook");
        request.setAccessToken(userData.getAccessToken());
        request.setSocialId(userData.getId());
        request.setEmail(userData.getEmailAddress());
        request.setFirstName(userData.getFirstName());
        request.setLastName(userData.getLastName());
        return mRestApi.lsFacebookLoginUser(request, app.getAppTypeCode());
    }

    @Override
    public Observable<UserAndAddressResponseData> socialLogin(AppEntityData app,
            UserData userData, String loginType, String peopleResponse, Integer socialType) {
        RequestSocialLoginV2User request = withKeys(new RequestSocialLoginV2User(), app);
        request.setProvider(loginType);
        request.setAccessToken(peopleResponse);
        // A given socialType replaces the user id as the social id, so 2 becomes "2". loginType is
        // sent as the provider, and peopleResponse goes into the access-token field.
        request.setSocialId(socialType == null ? userData.getId() : String.valueOf(socialType));
        request.setEmail(userData.getEmailAddress());
        request.setFirstName(userData.getFirstName());
        request.setLastName(userData.getLastName());
        return mRestApi.socialLogin(request, app.getAppTypeCode());
    }

    @Override
    public Observable<LsSettingResponseData> lsGetSocialSetting(String connectType) {
        return mRestApi.lsGetSocialSetting(connectType);
    }

    @Override
    public Observable<Boolean> registerNormalUser(AppEntityData app, UserData userData) {
        RequestMagentoRegister request = withKeys(new RequestMagentoRegister(), app);
        request.setCustomer(userData);
        // Sends the same request as magentoRegisterUserEntity, but any emitted SuccessEntity is
        // mapped to true. A failure can reach the caller only as an error, never as false.
        return mRestApi.magentoRegisterUserEntity(request, parser(SuccessEntity.class))
                .map(success -> true);
    }

    @Override
    public Observable<SuccessEntity> magentoRegisterUserEntity(AppEntityData app,
            UserData userData, List addresses) {
        RequestMagentoRegister request = withKeys(new RequestMagentoRegister(), app);
        request.setCustomer(userData);
        return mRestApi.magentoRegisterUserEntity(request, parser(SuccessEntity.class));
    }

    @Override
    public Observable<SuccessEntity> magentoCustomRegisterUserEntity(AppEntityData app,
            List<AdditionalOptionData> options) {
        RequestMagentoRegister request = withKeys(new RequestMagentoRegister(), app);
        // Sends only the signup field options with the app keys; no customer is set on this
        // request.
        request.setSignupFieldConfigs(options);
        return mRestApi.magentoCustomRegisterUserEntity(request, parser(SuccessEntity.class));
    }

    @Override
    public Observable<Boolean> editUserProfile(AppEntityData app, UserData userData) {
        RequestEditUserProfile request = new RequestEditUserProfile();
        // The three app fields are set by hand instead of through withKeys, so a null app throws
        // right here. The user goes both inside the request and as a separate argument.
        request.setAppKey(app.getAppKey());
        request.setDeviceKey(app.getDeviceKey());
        request.setAppTypeCode(app.getAppTypeCode());
        request.setUser(userData);
        return mRestApi.editUserProfile(app, userData, request, parser(SuccessEntity.class));
    }

    @Override
    public Observable<UserAndAddressResponseData> editCustomUser(AppEntityData app,
            UserData userData, List<AdditionalOptionData> options) {
        RequestMagentoRegister request = withKeys(new RequestMagentoRegister(), app);
        request.setCustomer(userData);
        // Carries both the customer and the signup options, whereas
        // magentoCustomRegisterUserEntity sends the options alone.
        request.setSignupFieldConfigs(options);
        return mRestApi.editCustomUser(request, parser(UserAndAddressResponseData.class), userData,
                app.getAppTypeCode());
    }

    @Override
    public Observable<UserData> getUserProfile(AppEntityData app, UserData userData) {
        RequestGetUserProfile request = new RequestGetUserProfile();
        // The customer id is put into the request and is also passed again on its own; a null user
        // sends a null customer id in both places.
        request.setCustomerId(customerId(userData));
        return mRestApi.getUserProfile(app, userData, request, customerId(userData));
    }

    @Override
    public Observable<ResponseLogin2> getUserProfileV2(AppEntityData app, UserData userData) {
        // For a null user, ticket() gives an empty ticket while customerId() gives null, and
        // userData itself is still passed along.
        return mRestApi.getUserProfileV2(app.getAppTypeCode(), app.getAppKey(), app.getDeviceKey(),
                customerId(userData), ticket(userData), userData);
    }

    @Override
    public Observable<ChangePasswordResponseData> changePassword(AppEntityData app,
            UserData userData, String currentPassword, String newPassword) {
        // The JSON body holds the app keys, the user's sign-in, and the members currentPassword
        // and newPassword.
        return mRestApi.changePassword(app, userData, body(app, userData,
                "currentPassword", currentPassword, "newPassword", newPassword),
                parser(ChangePasswordResponseData.class));
    }

    @Override
    public Observable<ForgotPasswordResponseData> forgotPassword(AppEntityData app, String email) {
        return mRestApi.forgotPassword(app, email, parser(ForgotPasswordResponseData.class));
    }

    @Override
    public Observable<ResponseMagentoForgotPassword> magentoSubmitForgotPassword(
            AppEntityData app, String email) {
        RequestMagentoForgotPassword request = withKeys(new RequestMagentoForgotPassword(), app);
        // Only the email and the app keys are sent; no signed-in user takes part in this request.
        request.setEmail(email);
        return mRestApi.magentoSubmitForgotPassword(request, app.getAppTypeCode());
    }

    @Override
    public Observable<Boolean> logoutAppUser(UserData userData, AppEntityData app) {
        return mRestApi.logoutAppUser(userData, app);
    }

    @Override
    public Observable<ResponseAccountManagerInfo> getAccountManagerInfo(AppEntityData app,
            String customerId) {
        // The last argument is always null from here, so only the app type code, the customer id
        // and the app key are given.
        return mRestApi.getAccountManagerInfo(app.getAppTypeCode(), customerId, app.getAppKey(), null);
    }

    @Override
    public Observable<AddressListResponseData> getAddressListEntity(AppEntityData app,
            UserData userData) {
        return mRestApi.getAddressListEntity(app.getAppTypeCode(), customerId(userData),
                app.getAppKey(), app.getDeviceKey(), userData);
    }

    @Override
    public Observable<String> createAddress(AppEntityData app, UserData userData,
            AddressData address) {
        // The address is sent as the member address of a body that also carries the user's
        // sign-in; the third argument is null from here.
        return mRestApi.createAddressEntity(userData, app.getAppTypeCode(), null,
                body(app, userData, "address", address));
    }

    @Override
    public Observable<List<AddressData>> createLSAddress(AppEntityData app, UserData userData,
            AddressData address, boolean sameAsOther) {
        // Built without withKeys, so the request carries only the app key and device key; the app
        // type code goes as a separate argument below.
        CreateLSAddressRequest request = new CreateLSAddressRequest();
        request.setAppKey(app.getAppKey());
        request.setDeviceKey(app.getDeviceKey());
        request.setUsername(userData.getUsername());
        // AddressData becomes EditAddressData through a Gson tree. Fields are matched by their
        // JSON names, and any field EditAddressData lacks is dropped.
        request.setAccountAddress(mGson.fromJson(mGson.toJsonTree(address), EditAddressData.class));
        request.setUseAsOther(sameAsOther);
        return mRestApi.createLSAddress(userData, request, app.getAppTypeCode());
    }

    @Override
    public Observable<ResponseEditAddress> editAddress(AppEntityData app, UserData userData,
            AddressData address) {
        // Uses the same address conversion as createLSAddress, but this request does go through
        // withKeys.
        EditAddressRequestData request = withKeys(new EditAddressRequestData(), app);
        request.setUsername(userData.getUsername());
        request.setAccountAddress(mGson.fromJson(mGson.toJsonTree(address), EditAddressData.class));
        return mRestApi.editAddress(request, app.getAppTypeCode(), userData);
    }

    @Override
    public Observable<Boolean> deleteAddress(AppEntityData app, UserData userData,
            AddressData address) {
        // address must not be null, because its id is read for the call.
        return mRestApi.deleteAddressEntity(userData, app.getAppTypeCode(), app.getAppKey(),
                app.getDeviceKey(), ticket(userData), customerId(userData), null, address.getId());
    }

    @Override
    public Observable<PtsAddressListResponseData> loadAdditionalAddress(AppEntityData app,
            UserData userData) {
        return mRestApi.loadAdditionalAddress(app.getAppTypeCode(), customerId(userData),
                app.getAppKey(), app.getDeviceKey(), userData);
    }

    @Override
    public Observable<ResponseGetAddressSetting> getAddressSetting(AppEntityData app,
            UserData userData, String countryId, String countryIsoCode, String addressId) {
        return mRestApi.getAddressSetting(app.getAppTypeCode(), app.getAppKey(), app.getDeviceKey(),
                countryId, countryIsoCode, addressId, userData);
    }

    @Override
    public Observable<Boolean> createAdditionalAddress(AppEntityData app, UserData userData,
            HashMap<String, String> address) {
        CreateAdditionalAddressRequestData request = withKeys(new CreateAdditionalAddressRequestData(), app);
        request.setUsername(userData.getUsername());
        request.setAddress(address);
        return mRestApi.createAdditionalAddress(request, userData, app.getAppTypeCode());
    }

    @Override
    public Observable<Boolean> updateAdditionalAddress(AppEntityData app, UserData userData,
            HashMap<String, String> address) {
        CreateAdditionalAddressRequestData request = withKeys(new CreateAdditionalAddressRequestData(), app);
        request.setUsername(userData.getUsername());
        // The address id is read from the map's "addressId" entry, giving null when that entry is
        // absent. The whole map, that entry included, is also sent as the address.
        request.setAddressId(address.get("addressId"));
        request.setAddress(address);
        return mRestApi.updateAdditionalAddress(request, userData, app.getAppTypeCode());
    }

    @Override
    public Observable<Boolean> deleteAdditionalAddress(AppEntityData app, UserData userData,
            String addressId) {
        return mRestApi.deleteAdditionalAddress(userData, app.getAppTypeCode(), app.getAppKey(),
                app.getDeviceKey(), addressId);
    }

    @Override
    public Observable<ResponseGetRegisterUserSetting> getRegisterSetting(AppEntityData app,
            UserData userData, String type) {
        // Uses withUser, so the request itself carries the username and access token, and userData
        // is passed to RestApi as well.
        GetAdditionRegisterSettingRequestData request =
                withUser(new GetAdditionRegisterSettingRequestData(), app, userData);
        request.setType(type);
        return mRestApi.getRegisterUserSetting(request, userData, app.getAppTypeCode());
    }

    @Override
    public Observable<SuccessEntity> signUpAdditionalUser(AppEntityData app, UserData userData,
            AdditionSignUpBiz signUp) {
        // signUpAdditionalUser and upDateAdditionalUser build the same request and differ in the
        // RestApi call and the result type.
        CreateAdditionalUserRequestData request = withUser(new CreateAdditionalUserRequestData(), app, userData);
        request.setData(signUp);
        return mRestApi.signUpAdditionalUser(request, userData, app.getAppTypeCode());
    }

    @Override
    public Observable<Boolean> upDateAdditionalUser(AppEntityData app, UserData userData,
            AdditionSignUpBiz signUp) {
        CreateAdditionalUserRequestData request = withUser(new CreateAdditionalUserRequestData(), app, userData);
        request.setData(signUp);
        return mRestApi.upDateAdditionalUser(request, userData, app.getAppTypeCode());
    }

    @Override
    public Observable<MangentoOrderHistoryResponseData> getOrderForMangentoUser(
            AppEntityData app, UserData userData) {
        // The customer id goes into the JSON body, so a null user gives a body without a sign-in,
        // built from a null customer id.
        return mRestApi.getMagentoOrderList(body(app, userData, "customerId", customerId(userData)),
                parser(MangentoOrderHistoryResponseData.class), app.getAppTypeCode(), userData);
    }

    @Override
    public Observable<GalririoOrderHistoryResponseData> getOrderForGalririoUser(
            AppEntityData app, UserData userData, DeviceFingerprintData fingerprint) {
        // The fingerprint is added as the member devicefingerprint, written in lower case;
        // renaming it changes the JSON that is sent.
        return mRestApi.getGalririoOrderList(body(app, userData, "devicefingerprint", fingerprint),
                parser(GalririoOrderHistoryResponseData.class), app.getAppTypeCode(), userData);
    }

    @Override
    public Observable<GalririoOrderHistoryResponseData> getQuoteOrderList(AppEntityData app,
            UserData userData, DeviceFingerprintData fingerprint) {
        // Builds the same body shape as the order list above, but RestApi takes the app type code
        // and the parser before the body here.
        return mRestApi.getQuoteOrder(app.getAppTypeCode(), parser(GalririoOrderHistoryResponseData.class),
                body(app, userData, "devicefingerprint", fingerprint), userData);
    }

    @Override
    public Observable<OrderDetailsResponseData> getOrderDetails(AppEntityData app,
            UserData userData, String orderId) {
        // orderId is sent as a body member next to the sign-in.
        return mRestApi.getOrderDetails(body(app, userData, "orderId", orderId),
                parser(OrderDetailsResponseData.class), app.getAppTypeCode(), userData);
    }

    @Override
    public Observable<ResponseGetOrderListV2> getMagentoOrderListV2(AppEntityData app,
            UserData userData, int pageSize, int pageNumber) {
        // The page number is passed before the page size here, the reverse of this method's own
        // parameters, so the two ints must not be swapped when either side is edited.
        return mRestApi.getMagentoOrderListV2(app.getAppTypeCode(), customerId(userData),
                app.getAppKey(), app.getDeviceKey(), pageNumber, pageSize, userData);
    }

    @Override
    public Observable<ResponseGetOrderDetailV2> getMagentoOrderDetailV2(AppEntityData app,
            UserData userData, String orderId) {
        return mRestApi.getMagentoOrderDetailV2(app.getAppTypeCode(), orderId, customerId(userData),
                app.getAppKey(), app.getDeviceKey(), userData);
    }

    @Override
    public Observable<String> getTwitterAuthUrl(Twitter twitter) {
        // The helpers from here to getGPlusAccessToken pass their arguments to RestApi unchanged
        // and attach no app keys.
        return mRestApi.getTwitterAuthUrl(twitter);
    }

    @Override
    public Observable<AccessToken> getTwitterAccessToken(Twitter twitter, String oauthVerifier) {
        return mRestApi.getTwitterAccessToken(twitter, oauthVerifier);
    }

    @Override
    public Observable<User> getTwitterUserInfo(Twitter twitter) {
        return mRestApi.getTwitterUserInfo(twitter);
    }

    @Override
    public Observable<UserData> getTwitterUserInfo(Twitter twitter, String email) {
        return mRestApi.getTwitterUserInfo(twitter, email);
    }

    @Override
    public Observable<String> sendPayPalAuthorization(String clientId, String secret,
            String authorizationCode) {
        return mRestApi.sendPayPalAuthorization(clientId, secret, authorizationCode);
    }

    @Override
    public Observable<String[]> getPayPalAccountInfo(String accessToken) {
        return mRestApi.getPayPalAccountInfo(accessToken);
    }

    @Override
    public Observable<String> getGPlusAccessToken(String url) {
        return mRestApi.getGPlusAccessToken(url);
    }

    @Override
    public Observable<ResponseBCMLoginUser> loginBCMUser(AppEntityData app, String email,
            String password) {
        // The email and password go with the app keys, and the app type code is also passed
        // separately.
        RequestBCMLoginUser request = withKeys(new RequestBCMLoginUser(), app);
        request.setEmail(email);
        request.setPassword(password);
        return mRestApi.loginBCMUser(request, app.getAppTypeCode());
    }

    @Override
    public Observable<Boolean> logoutBcmAppUser(BCMUserData userData, AppEntityData app) {
        return mRestApi.logoutBcmAppUser(userData, app);
    }

    @Override
    public Observable<Boolean> registerBCMUser(AppEntityData app, BCMUserData userData) {
        RequestBCMRegisterUser request = withKeys(new RequestBCMRegisterUser(), app);
        // Copies exactly five profile fields from userData; nothing else on it is sent.
        request.setFirstName(userData.getFirstName());
        request.setLastName(userData.getLastName());
        request.setEmail(userData.getEmail());
        request.setPhone(userData.getPhone());
        request.setCompany(userData.getCompany());
        return mRestApi.registerBCMUser(request, app.getAppTypeCode());
    }

    @Override
    public Observable<SuccessEntity> registerBCMUser(AppEntityData app, Map<String, String> form) {
        // This overload sends a free-form field map instead, and RestApi receives no separate app
        // type code.
        RequestBCMRegisterUser2 request = withKeys(new RequestBCMRegisterUser2(), app);
        request.setFormFields(form);
        return mRestApi.registerBCMUser(request);
    }

    @Override
    public Observable<ResponseBCMLoginUser> editBCMProfile(AppEntityData app, BCMUserData update,
            BCMUserData userData) {
        RequestBCMEditProfileUser request = withKeys(new RequestBCMEditProfileUser(), app);
        // The field values come from update, while userData goes to RestApi on its own, so the two
        // arguments play different parts and must not be swapped.
        request.setFirstName(update.getFirstName());
        request.setLastName(update.getLastName());
        request.setEmail(update.getEmail());
        request.setPhone(update.getPhone());
        request.setCompany(update.getCompany());
        return mRestApi.editBCMProfile(request, userData, app.getAppTypeCode());
    }

    @Override
    public Observable<ResponseBCMLoginUser> editBCMProfile(AppEntityData app,
            BCMUserData userData, Map<String, String> form) {
        // The form overload reuses the registration request type to carry a field map.
        RequestBCMRegisterUser2 request = withKeys(new RequestBCMRegisterUser2(), app);
        request.setFormFields(form);
        return mRestApi.editBCMProfile(request, userData);
    }

    @Override
    public Observable<ResponseBcmSignUpForm> getBcmSignUpForm(AppEntityData app,
            BCMUserData userData) {
        // A bare BaseRequest with only app keys serves calls that need no other fields, both here
        // and in the country, state, address and order-detail calls below.
        return mRestApi.getBcmSignUpForm(withKeys(new BaseRequest(), app), userData);
    }

    @Override
    public Observable<ResponseMagentoForgotPassword> submitBCMForgotPassword(AppEntityData app,
            String email) {
        RequestBCMForgotPassword request = withKeys(new RequestBCMForgotPassword(), app);
        request.setEmail(email);
        return mRestApi.submitBCMForgotPassword(request, app.getAppTypeCode());
    }

    @Override
    public Observable<ResponseBCMGetCountry> getBCMCountries(AppEntityData app) {
        return mRestApi.getBCMCountries(withKeys(new BaseRequest(), app), app.getAppTypeCode());
    }

    @Override
    public Observable<ResponseBCMGetState> getBCMState(AppEntityData app, String countryId) {
        return mRestApi.getBCMState(withKeys(new BaseRequest(), app), app.getAppTypeCode(), countryId);
    }

    @Override
    public Observable<ResponseBCMGetAddresses> getAddress(AppEntityData app, BCMUserData userData) {
        return mRestApi.getAddress(withKeys(new BaseRequest(), app), userData, app.getAppTypeCode());
    }

    @Override
    public Observable<ResponseBCMGetAddresses> getBCMAddress(AppEntityData app,
            BCMUserData userData, int customerId) {
        RequestBCMGetAddress request = withKeys(new RequestBCMGetAddress(), app);
        // customerId is an int here, unlike the String ids used by the other address calls.
        request.setCustomerId(customerId);
        request.setPageNumber(1);
        request.setPageSize(PAGE_SIZE);
        return mRestApi.getBCMAddress(request, userData);
    }

    @Override
    public Observable<Boolean> createBCMAddress(AppEntityData app, BCMUserData userData,
            BCMAddressData address) {
        // createBCMAddress and updateBCMAddress each come in a typed-address form and a field-map
        // form on the same request type.
        RequestBCMCreateAddress2 request = withKeys(new RequestBCMCreateAddress2(), app);
        request.setAddress(address);
        return mRestApi.createBCMAddress(request, userData);
    }

    @Override
    public Observable<Boolean> createBCMAddress(AppEntityData app, BCMUserData userData,
            Map<String, String> form) {
        RequestBCMCreateAddress2 request = withKeys(new RequestBCMCreateAddress2(), app);
        request.setFormFields(form);
        return mRestApi.createBCMAddress(request, userData);
    }

    @Override
    public Observable<Boolean> updateBCMAddress(AppEntityData app, BCMUserData userData,
            BCMAddressData address, String addressId) {
        RequestBCMCreateAddress2 request = withKeys(new RequestBCMCreateAddress2(), app);
        request.setAddress(address);
        // The update passes addressId as its own argument rather than inside the request.
        return mRestApi.updateBCMAddress(request, userData, addressId);
    }

    @Override
    public Observable<Boolean> updateBCMAddress(AppEntityData app, BCMUserData userData,
            String addressId, Map<String, String> form) {
        RequestBCMCreateAddress2 request = withKeys(new RequestBCMCreateAddress2(), app);
        request.setFormFields(form);
        return mRestApi.updateBCMAddress(request, userData, addressId);
    }

    @Override
    public Observable<Boolean> deleteBCMAddress(AppEntityData app, BCMUserData userData,
            String addressId) {
        // The request holds only the app keys; the address id is passed as its own argument.
        return mRestApi.deleteBCMAddress(withKeys(new BaseRequest(), app), userData,
                app.getAppTypeCode(), addressId);
    }

    @Override
    public Observable<ResponseBcmSignUpForm> getBcmCreateAddressForm(AppEntityData app,
            BCMUserData userData) {
        return mRestApi.getBcmCreateAddressForm(withKeys(new BaseRequest(), app), userData);
    }

    @Override
    public Observable<ResponseBcmSignUpForm> getBcmEditAddressForm(AppEntityData app,
            BCMUserData userData, String addressId) {
        return mRestApi.getBcmEditAddressForm(withKeys(new BaseRequest(), app), userData, addressId);
    }

    @Override
    public Observable<ResponseGetBCMOrderList> getBCMOrderList(AppEntityData app,
            BCMUserData userData, int pageSize, int pageNumber) {
        // The customer is the one the key-pair headers sign in.
        RequestBCMGetOrderList request = withKeys(new RequestBCMGetOrderList(), app);
        // pageSize and pageNumber are set in the same order as this method's parameters, unlike
        // the V2 order list above.
        request.setPageSize(pageSize);
        request.setPageNumber(pageNumber);
        return mRestApi.getBCMOrderList(userData, request);
    }

    @Override
    public Observable<ResponseGetBCMOrderDetail> getBCMOrderDetail(AppEntityData app,
            BCMUserData userData, int orderId) {
        // orderId is an int here, while the other order-detail calls take a String.
        return mRestApi.getBCMOrderDetail(withKeys(new BaseRequest(), app), userData, orderId);
    }

    @Override
    public Observable<Boolean> saveUserEntity(UserData userData) {
        // The device-side methods from here on throw as soon as they are called, before any
        // Observable exists, so saved users, saved addresses and clearing must not be reached
        // through this store.
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<UserData> getLoggedInUser() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<UserData> getCasUser() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> isUserLoggedIn() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveUserAddresses(List<AddressData> addresses) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<List<AddressData>> getUserAddresses() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveBCMLoggedInUser(BCMUserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<BCMUserData> getBCMLoggedInUser() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> clearUserData() {
        // clearUserData and clearUserDataWithOutWishList throw the same way, so nothing on the
        // device is cleared through this store.
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> clearUserDataWithOutWishList() {
        throw new UnsupportedOperationException("Operation is not available");
    }
}
