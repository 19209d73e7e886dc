/*
 * Declares the app's network contract: one interface with a method per remote call, covering login
 * and registration, addresses, carts, wish lists, orders, payments, reviews, product lists and a
 * few third-party logins. Every method except getGCMToken returns an rx.Observable, so callers
 * receive results by subscribing instead of getting a value back. Many calls come in two forms:
 * one takes UserData and the other takes BCMUserData with matching request and response types.
 * Others take a raw String body plus a BaseJsonParser in place of a typed request object. The
 * interface holds no state, and nothing in it fixes an order between calls.
 */
package com.galririo.threesixty.data.net;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.app.AppLanguageData;
import com.galririo.threesixty.data.entity.barber.BarberData;
import com.galririo.threesixty.data.entity.barber.SlotData;
import com.galririo.threesixty.data.entity.barber.TreatmentData;
import com.galririo.threesixty.data.entity.cart.submit.ChangeQuoteStatusRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartResponseData;
import com.galririo.threesixty.data.entity.location.LocationData;
import com.galririo.threesixty.data.entity.location.PlaceData;
import com.galririo.threesixty.data.entity.location.PlaceDetailData;
import com.galririo.threesixty.data.entity.mapper.TicketGrantingTicketMapper;
import com.galririo.threesixty.data.entity.module.item.ProductFullData;
import com.galririo.threesixty.data.entity.payment.MerchantSignatureResponseData;
import com.galririo.threesixty.data.entity.payment.NabTransactParametersResponseData;
import com.galririo.threesixty.data.entity.product.get.ResponseGetBCMProductDetail;
import com.galririo.threesixty.data.entity.product.get.ResponseGetBCMProductListData;
import com.galririo.threesixty.data.entity.product.get.ResponseGetProductListData;
import com.galririo.threesixty.data.entity.product.review.PhotoResponseData;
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
import com.galririo.threesixty.data.entity.user.bcm.BCMUserData;
import com.galririo.threesixty.data.net.request.BaseRequest;
import com.galririo.threesixty.data.net.request.RequestAddProductToCart;
import com.galririo.threesixty.data.net.request.RequestAddWishListItem;
import com.galririo.threesixty.data.net.request.RequestApplyCouponForCart;
import com.galririo.threesixty.data.net.request.RequestBCMAddCart;
import com.galririo.threesixty.data.net.request.RequestBCMAddWishList;
import com.galririo.threesixty.data.net.request.RequestBCMCancelOrder;
import com.galririo.threesixty.data.net.request.RequestBCMCouponCode;
import com.galririo.threesixty.data.net.request.RequestBCMCreateAddress;
import com.galririo.threesixty.data.net.request.RequestBCMCreateAddress2;
import com.galririo.threesixty.data.net.request.RequestBCMCreateOrder;
import com.galririo.threesixty.data.net.request.RequestBCMEditProfileUser;
import com.galririo.threesixty.data.net.request.RequestBCMForgotPassword;
import com.galririo.threesixty.data.net.request.RequestBCMGetAddress;
import com.galririo.threesixty.data.net.request.RequestBCMGetCart;
import com.galririo.threesixty.data.net.request.RequestBCMGetOrderList;
import com.galririo.threesixty.data.net.request.RequestBCMLoginUser;
import com.galririo.threesixty.data.net.request.RequestBCMPayOrder;
import com.galririo.threesixty.data.net.request.RequestBCMRegisterUser;
import com.galririo.threesixty.data.net.request.RequestBCMRegisterUser2;
import com.galririo.threesixty.data.net.request.RequestBCMSetCartAddress;
import com.galririo.threesixty.data.net.request.RequestBCMSetShippingMethod;
import com.galririo.threesixty.data.net.request.RequestBCMUpdateCart;
import com.galririo.threesixty.data.net.request.RequestBCMUpdateWishList;
import com.galririo.threesixty.data.net.request.RequestBase2;
import com.galririo.threesixty.data.net.request.RequestBcmSearchBarcode;
import com.galririo.threesixty.data.net.request.RequestCancelOrder;
import com.galririo.threesixty.data.net.request.RequestCompleteOrder;
import com.galririo.threesixty.data.net.request.RequestCreateBCMReview;
import com.galririo.threesixty.data.net.request.RequestCreateStripeCharge;
import com.galririo.threesixty.data.net.request.RequestCustomerEnquiry;
import com.galririo.threesixty.data.net.request.RequestDevLogin;
import com.galririo.threesixty.data.net.request.RequestDevLoginUsingThirdParty;
import com.galririo.threesixty.data.net.request.RequestDevSocialLogin;
import com.galririo.threesixty.data.net.request.RequestEditUserProfile;
import com.galririo.threesixty.data.net.request.RequestGetAppList;
import com.galririo.threesixty.data.net.request.RequestGetBCMReviewDisplay;
import com.galririo.threesixty.data.net.request.RequestGetBcmProductList;
import com.galririo.threesixty.data.net.request.RequestGetLSWishListFromList;
import com.galririo.threesixty.data.net.request.RequestGetMagentoWishList;
import com.galririo.threesixty.data.net.request.RequestGetPaymentToken;
import com.galririo.threesixty.data.net.request.RequestGetProductDetailFromUrl;
import com.galririo.threesixty.data.net.request.RequestGetProductDetailsV2;
import com.galririo.threesixty.data.net.request.RequestGetProductList;
import com.galririo.threesixty.data.net.request.RequestGetProductListV2;
import com.galririo.threesixty.data.net.request.RequestGetSearchSuggestion;
import com.galririo.threesixty.data.net.request.RequestGetStripeEphemeralKey;
import com.galririo.threesixty.data.net.request.RequestGetUserProfile;
import com.galririo.threesixty.data.net.request.RequestLogin;
import com.galririo.threesixty.data.net.request.RequestMagentoForgotPassword;
import com.galririo.threesixty.data.net.request.RequestMagentoRegister;
import com.galririo.threesixty.data.net.request.RequestRegisterApp;
import com.galririo.threesixty.data.net.request.RequestRegisterPushNotification;
import com.galririo.threesixty.data.net.request.RequestRegisterServer;
import com.galririo.threesixty.data.net.request.RequestReloadProduct;
import com.galririo.threesixty.data.net.request.RequestRemoveMagentoWishListItem;
import com.galririo.threesixty.data.net.request.RequestSearchBarcode;
import com.galririo.threesixty.data.net.request.RequestSetAddressForCart;
import com.galririo.threesixty.data.net.request.RequestSetPtsAddressForCart;
import com.galririo.threesixty.data.net.request.RequestSetShippingMethodForCart;
import com.galririo.threesixty.data.net.request.RequestSocialLoginV2User;
import com.galririo.threesixty.data.net.request.RequestStripeAssociate;
import com.galririo.threesixty.data.net.request.RequestStripeCharge;
import com.galririo.threesixty.data.net.request.RequestStripeInitPaymentIntent;
import com.galririo.threesixty.data.net.request.RequestSubmitReview;
import com.galririo.threesixty.data.net.request.RequestSyncApp;
import com.galririo.threesixty.data.net.request.RequestUpdateProductQty;
import com.galririo.threesixty.data.net.request.RequestUpdateWishListItem;
import com.galririo.threesixty.data.net.request.RequestUpdateWishListItemOptions;
import com.galririo.threesixty.data.net.request.RequestValidatePayment;
import com.galririo.threesixty.data.net.response.ResponseAccountManagerInfo;
import com.galririo.threesixty.data.net.response.ResponseAddWishListItem;
import com.galririo.threesixty.data.net.response.ResponseBCMAddWishList;
import com.galririo.threesixty.data.net.response.ResponseBCMCart;
import com.galririo.threesixty.data.net.response.ResponseBCMCheckoutUrl;
import com.galririo.threesixty.data.net.response.ResponseBCMCreateOrder;
import com.galririo.threesixty.data.net.response.ResponseBCMGetAddresses;
import com.galririo.threesixty.data.net.response.ResponseBCMGetCountry;
import com.galririo.threesixty.data.net.response.ResponseBCMGetPaymentToken;
import com.galririo.threesixty.data.net.response.ResponseBCMGetState;
import com.galririo.threesixty.data.net.response.ResponseBCMGetWishList;
import com.galririo.threesixty.data.net.response.ResponseBCMLoginUser;
import com.galririo.threesixty.data.net.response.ResponseBcmGetBrand;
import com.galririo.threesixty.data.net.response.ResponseBcmGetProductOfLookBook;
import com.galririo.threesixty.data.net.response.ResponseBcmSignUpForm;
import com.galririo.threesixty.data.net.response.ResponseCart;
import com.galririo.threesixty.data.net.response.ResponseCartItemCount;
import com.galririo.threesixty.data.net.response.ResponseCreateStripeAssociate;
import com.galririo.threesixty.data.net.response.ResponseCreateStripeCharge;
import com.galririo.threesixty.data.net.response.ResponseDevLogin;
import com.galririo.threesixty.data.net.response.ResponseEditAddress;
import com.galririo.threesixty.data.net.response.ResponseGetAddressSetting;
import com.galririo.threesixty.data.net.response.ResponseGetBCMOrderDetail;
import com.galririo.threesixty.data.net.response.ResponseGetBCMOrderList;
import com.galririo.threesixty.data.net.response.ResponseGetBCMReviewDisplay;
import com.galririo.threesixty.data.net.response.ResponseGetMagentoWishList;
import com.galririo.threesixty.data.net.response.ResponseGetOrderDetailV2;
import com.galririo.threesixty.data.net.response.ResponseGetOrderListV2;
import com.galririo.threesixty.data.net.response.ResponseGetPaymentToken;
import com.galririo.threesixty.data.net.response.ResponseGetProductDetailsV2;
import com.galririo.threesixty.data.net.response.ResponseGetProductListV2;
import com.galririo.threesixty.data.net.response.ResponseGetProductOfLookBook;
import com.galririo.threesixty.data.net.response.ResponseGetPtsReviewDisplay;
import com.galririo.threesixty.data.net.response.ResponseGetRegisterUserSetting;
import com.galririo.threesixty.data.net.response.ResponseGetReviewDisplay;
import com.galririo.threesixty.data.net.response.ResponseGetReviewSetting;
import com.galririo.threesixty.data.net.response.ResponseGetSearchSuggestion;
import com.galririo.threesixty.data.net.response.ResponseLogin2;
import com.galririo.threesixty.data.net.response.ResponseMagentoForgotPassword;
import com.galririo.threesixty.data.net.response.ResponseRegisterApp;
import com.galririo.threesixty.data.net.response.ResponseReloadProduct;
import com.galririo.threesixty.data.net.response.ResponseStripeInitPaymentIntent;
import com.galririo.threesixty.data.net.response.ResponseSubmitNativePaymentComplete;
import com.galririo.threesixty.data.net.response.ResponseThirdPartyDevLogin;
import com.galririo.threesixty.data.parser.base.BaseGenericParser;
import com.galririo.threesixty.data.parser.base.BaseJsonParser;

import java.util.List;

import rx.Observable;

import twitter4j.Twitter;
import twitter4j.User;
import twitter4j.auth.AccessToken;

/**
 * The interface declares no default methods or constants. Adding a method here therefore makes
 * every implementing class add it too, and changing a parameter order silently changes what
 * existing String arguments mean.
 */
public interface RestApi {

    /**
     * Takes only the request object, with no app type code or user. loginBCMUser below needs an
     * app type code. devGoogleLogin and devFacebookLogin emit the same ResponseDevLogin type, so
     * one handler can process all three results.
     */
    Observable<ResponseDevLogin> devLogin(RequestDevLogin requestDevLogin);

    /**
     * Emits ResponseBCMLoginUser, the same type both editBCMProfile overloads emit. Code that
     * reads the user out of a login result can therefore be reused after a profile edit.
     */
    Observable<ResponseBCMLoginUser> loginBCMUser(RequestBCMLoginUser request, String appTypeCode);

    /**
     * The parameter is named exactly like its type, BCMUserData, here and in many signatures
     * below. Java accepts this, and in an abstract method the name has no effect on callers. The
     * result is only a Boolean, so nothing else from the payment reaches the caller.
     */
    Observable<Boolean> BCMPayOrder(BCMUserData BCMUserData, RequestBCMPayOrder request);

    /**
     * This overload takes only RequestBCMRegisterUser2 and emits SuccessEntity. The one taking
     * RequestBCMRegisterUser plus an app type code emits Boolean, so callers switching request types also get
     * a different result type.
     */
    Observable<SuccessEntity> registerBCMUser(RequestBCMRegisterUser2 request);

    /**
     * Takes AppEntityData instead of BCMUserData, so no BCM user object travels with a new review
     * through this signature.
     */
    Observable<SuccessEntity> createBCMReviews(AppEntityData entity, RequestCreateBCMReview request);

    /**
     * This overload takes RequestBCMCreateAddress2 and no app type code. The next one takes
     * RequestBCMCreateAddress plus an app type code string. The request type a caller builds decides
     * which one it binds to.
     */
    Observable<Boolean> createBCMAddress(RequestBCMCreateAddress2 request, BCMUserData BCMUserData);

    /**
     * appTypeCode is the only String, so it cannot be confused with another argument here.
     */
    Observable<Boolean> createBCMAddress(RequestBCMCreateAddress request, BCMUserData BCMUserData, String appTypeCode);

    /**
     * Same split as createBCMAddress: RequestBCMCreateAddress2 without an app type code, or
     * RequestBCMCreateAddress with an app type code before addressId.
     */
    Observable<Boolean> updateBCMAddress(RequestBCMCreateAddress2 request, BCMUserData BCMUserData, String addressId);

    /**
     * appTypeCode and addressId are both Strings and sit next to each other. Swapping them at a
     * call site compiles, and the mistake shows only when the call runs.
     */
    Observable<Boolean> updateBCMAddress(RequestBCMCreateAddress request, BCMUserData BCMUserData, String appTypeCode, String addressId);

    /**
     * Uses the same appTypeCode-then-addressId order as the four-argument updateBCMAddress. It
     * takes a plain BaseRequest because no dedicated delete request type exists in the imports.
     */
    Observable<Boolean> deleteBCMAddress(BaseRequest request, BCMUserData BCMUserData, String appTypeCode, String addressId);

    /**
     * The create-address form, edit-address form and sign-up form all emit ResponseBcmSignUpForm.
     * Only the edit form takes an addressId, so form-parsing code can be shared across the three.
     */
    Observable<ResponseBcmSignUpForm> getBcmCreateAddressForm(BaseRequest request, BCMUserData BCMUserData);

    Observable<ResponseBcmSignUpForm> getBcmEditAddressForm(BaseRequest request, BCMUserData BCMUserData, String addressId);

    Observable<ResponseBcmSignUpForm> getBcmSignUpForm(BaseRequest request, BCMUserData BCMUserData);

    Observable<Boolean> registerBCMUser(RequestBCMRegisterUser request, String appTypeCode);

    /**
     * Three arguments with RequestBCMEditProfileUser and an app type code, against two with
     * RequestBCMRegisterUser2. Both emit ResponseBCMLoginUser.
     */
    Observable<ResponseBCMLoginUser> editBCMProfile(RequestBCMEditProfileUser request, BCMUserData BCMUserData, String appTypeCode);

    Observable<ResponseBCMLoginUser> editBCMProfile(RequestBCMRegisterUser2 request, BCMUserData BCMUserData);

    /**
     * Here the user comes before the request, unlike most BCM calls, where the request is first.
     * Because the two types differ, swapping them fails to compile instead of failing at run time.
     */
    Observable<ResponseGetBCMOrderList> getBCMOrderList(BCMUserData BCMUserData, RequestBCMGetOrderList request);

    /**
     * Emits the same ResponseBCMGetAddresses as getBCMAddress below. This form takes a BaseRequest
     * plus an app type code, and the other takes a RequestBCMGetAddress with no code.
     */
    Observable<ResponseBCMGetAddresses> getAddress(BaseRequest request, BCMUserData BCMUserData, String appTypeCode);

    /**
     * Takes no user at all, only the app type code and a country String, in that order. Both are
     * Strings, so reversing them still compiles.
     */
    Observable<ResponseBCMGetState> getBCMState(BaseRequest request, String appTypeCode, String country);

    Observable<ResponseBCMGetAddresses> getBCMAddress(RequestBCMGetAddress request, BCMUserData BCMUserData);

    /**
     * orderId is an int here, while BCMGetPaymentToken takes orderId as a String. A caller moving
     * between the two must convert it, and parsing "00123" yields 123, which loses the leading
     * zeros.
     */
    Observable<ResponseGetBCMOrderDetail> getBCMOrderDetail(BaseRequest request, BCMUserData BCMUserData, int orderId);

    /**
     * wishListId and itemId are ints, so neither can carry a value above 2147483647.
     */
    Observable<Boolean> deleteBCMWishList(BaseRequest request, BCMUserData BCMUserData, int wishListId, int itemId);

    /**
     * The id is a single int, while deleteBCMWishList needs both a wishListId and an itemId. Which
     * of those this id corresponds to is not fixed by the signature.
     */
    Observable<Boolean> updateBCMWishList(RequestBCMUpdateWishList request, BCMUserData user, int id);

    /**
     * Like getBCMState, it needs no user object, only the request and an app type code.
     */
    Observable<ResponseBCMGetCountry> getBCMCountries(BaseRequest request, String appTypeCode);

    /**
     * Emits ResponseBCMAddWishList, while updating and deleting emit only Boolean. Adding is
     * therefore the only BCM wish-list change that returns data.
     */
    Observable<ResponseBCMAddWishList> addBCMWishList(RequestBCMAddWishList request, BCMUserData BCMUserData);

    /**
     * pageNumber and pageSize are plain ints. Nothing in this signature says whether pageNumber starts
     * at 0 or 1, so new callers should match the existing ones.
     */
    Observable<ResponseBCMGetWishList> getBCMWishList(BaseRequest request, BCMUserData BCMUserData, int pageNumber, int pageSize);

    /**
     * Emits a boxed Integer. Assigning an emitted null to an int would throw NullPointerException
     * on unboxing, so callers storing the count in a primitive should allow for that.
     */
    Observable<Integer> getCountBcmWishList(BaseRequest request, BCMUserData BCMUserData);

    /**
     * Takes three arguments: the app entity, the user and the order request. The result type
     * ResponseBCMCreateOrder is distinct from the Boolean results of the other BCM order calls.
     */
    Observable<ResponseBCMCreateOrder> BCMCreateOrder(AppEntityData entity, BCMUserData BCMUserData, RequestBCMCreateOrder request);

    /**
     * Emits only Boolean. Whether true or false means the order was cancelled depends on the
     * implementation.
     */
    Observable<Boolean> BCMCancelOrder(BCMUserData BCMUserData, RequestBCMCancelOrder request);

    /**
     * Every card field is a String. An expireMonth of "07", or a card number with leading zeros,
     * reaches the implementation as given. Turning these into numbers before the call would drop
     * those zeros, giving 7 instead of "07".
     */
    Observable<Boolean> BCMPayCard(String paymentUrl, String paymentMethodId, String accessToken, String cardNumber, String cardName, String expireMonth, String expireYear, String cvv, String paymentToken);

    /**
     * orderId is a String here but an int in getBCMOrderDetail. An id of "42" works here and must
     * be parsed to 42 for the other call.
     */
    Observable<ResponseBCMGetPaymentToken> BCMGetPaymentToken(AppEntityData entity, BCMUserData BCMUserData, String orderId);

    /**
     * Five Strings in a row — appTypeCode, appKey, deviceKey, customerId, ticket — are checked
     * only for type. Any permutation of them compiles.
     */
    Observable<ResponseLogin2> getUserProfileV2(String appTypeCode, String appKey, String deviceKey, String customerId, String ticket, UserData userData);

    /**
     * customerId is second here, ahead of appKey and deviceKey, while getUserProfileV2 puts it
     * after them. Copying an argument list from one call to the other compiles but sends each
     * value to the wrong parameter.
     */
    Observable<PtsAddressListResponseData> loadAdditionalAddress(String appTypeCode, String customerId, String appKey, String deviceKey, UserData userData);

    /**
     * UserData comes first here, and the id to delete is last, as a String. In the BCM address
     * calls the user follows the request.
     */
    Observable<Boolean> deleteAdditionalAddress(UserData userData, String appTypeCode, String appKey, String deviceKey, String id);

    /**
     * The BaseJsonParser<? extends GalriRioType> wildcard lets a caller pass a parser for any
     * GalriRioType subtype. An implementation only knows the type argument as some subtype of
     * GalriRioType.
     */
    Observable<UserAndAddressResponseData> registerUserEntity(String appTypeCode, BaseJsonParser<? extends GalriRioType> parser, String body);

    /**
     * Has the same shape as registerUserEntity: an app type code, a wildcard parser and a raw body
     * String. The caller must build the body text itself.
     */
    Observable<UserAndAddressResponseData> standardSocialLoginUser(String appTypeCode, BaseJsonParser<? extends GalriRioType> parser, String body);

    /**
     * Unlike getUserProfileV2, this takes typed objects and emits the app's UserData instead of
     * ResponseLogin2.
     */
    Observable<UserData> getUserProfile(AppEntityData entity, UserData userData, RequestGetUserProfile request, String customerId);

    /**
     * Emits the URL as a plain String. getBCMAutoLoginUrl keeps the same parameter order but takes
     * a BCMUserData in place of UserData.
     */
    Observable<String> getAutoLoginUrl(String urlPath, String appTypeCode, String appKey, UserData userData, String deviceKey);

    /**
     * Its parameters are in the same order as loadAdditionalAddress, customerId second, but it
     * emits AddressListResponseData instead of PtsAddressListResponseData.
     */
    Observable<AddressListResponseData> getAddressListEntity(String appTypeCode, String customerId, String appKey, String deviceKey, UserData userData);

    /**
     * Emits one List per item rather than one AppEntityData per item. An empty list reaches
     * callers as a normal emission, not as an error.
     */
    Observable<List<AppEntityData>> getAppEntityList(RequestGetAppList request);

    Observable<UserAndAddressResponseData> editCustomUser(RequestMagentoRegister request, BaseJsonParser<? extends GalriRioType> parser, UserData userData, String appTypeCode);

    /**
     * Emits only a String, and the signature does not say what that String holds.
     */
    Observable<String> createAddressEntity(UserData userData, String appTypeCode, BaseJsonParser<? extends GalriRioType> parser, String body);

    Observable<ResponseEditAddress> editAddress(EditAddressRequestData requestData, String appTypeCode, UserData userData);

    Observable<Boolean> createAdditionalAddress(CreateAdditionalAddressRequestData request, UserData userData, String appTypeCode);

    Observable<SuccessEntity> signUpAdditionalUser(CreateAdditionalUserRequestData request, UserData userData, String appTypeCode);

    /**
     * Takes the same request type as signUpAdditionalUser but emits Boolean instead of
     * SuccessEntity. Result handling cannot be shared between the two.
     */
    Observable<Boolean> upDateAdditionalUser(CreateAdditionalUserRequestData request, UserData userData, String appTypeCode);

    Observable<ResponseGetRegisterUserSetting> getRegisterUserSetting(GetAdditionRegisterSettingRequestData request, UserData userData, String appTypeCode);

    Observable<Boolean> updateAdditionalAddress(CreateAdditionalAddressRequestData request, UserData userData, String appTypeCode);

    /**
     * Takes eight arguments, six of them Strings, with the parser between customerId and
     * addressId. The parser is the only position the compiler can check against a mix-up.
     */
    Observable<Boolean> deleteAddressEntity(UserData userData, String appTypeCode, String appKey, String deviceKey, String ticket, String customerId, BaseJsonParser<? extends GalriRioType> parser, String addressId);

    /**
     * countryId and countryIsoCode are adjacent Strings. Passing an ISO code where the id is
     * expected compiles.
     */
    Observable<ResponseGetAddressSetting> getAddressSetting(String appTypeCode, String appKey, String deviceKey, String countryId, String countryIsoCode, String addressId, UserData userData);

    /**
     * Emits a List<AddressData> instead of a Boolean or wrapper, unlike createAdditionalAddress
     * above.
     */
    Observable<List<AddressData>> createLSAddress(UserData userData, CreateLSAddressRequest request, String appTypeCode);

    Observable<Boolean> editUserProfile(AppEntityData entity, UserData userData, RequestEditUserProfile request, BaseJsonParser<? extends GalriRioType> parser);

    /**
     * Takes the same argument type and emits the same type as registerApp, and syncApp also emits
     * ResponseRegisterApp. Only the method name separates these calls.
     */
    Observable<ResponseRegisterApp> registerAppWithAppTypeCode(RequestRegisterApp request);

    Observable<ResponseStripeInitPaymentIntent> initStripePaymentIntent(RequestStripeInitPaymentIntent request, AppEntityData entity, UserData useData);

    /**
     * appTypeCode comes last here, while most calls start with it. This matters when copying
     * arguments from neighbouring methods.
     */
    Observable<ResponseGetReviewSetting> getReviewsSettings(String appKey, String deviceKey, String productId, String appTypeCode);

    /**
     * pageNumber is a String here, while getBCMWishList and getMagentoOrderListV2 take an int.
     * Page 2 must be passed as "2".
     */
    Observable<ResponseGetPtsReviewDisplay> getPtsReviewsDisplay(String appKey, String deviceKey, String productId, String appTypeCode, String pageNumber);

    Observable<Boolean> completeOrder(RequestCompleteOrder request, UserData userData);

    /**
     * The parser is typed exactly BaseJsonParser<String>, not a wildcard. A parser declared for a
     * GalriRioType subtype does not compile here.
     */
    Observable<String> brainTreePayment(String body, BaseJsonParser<String> parser);

    /**
     * Emits a String array. The signature fixes neither its length nor what each index holds, so
     * callers must check the length before reading a position.
     */
    Observable<String[]> getPayPalAccountInfo(String accessToken);

    /**
     * clientId, secret and authorizationCode are all Strings. Their order is enforced by nothing
     * but the parameter position.
     */
    Observable<String> sendPayPalAuthorization(String clientId, String secret, String authorizationCode);

    /**
     * This overload takes a raw String body and emits Boolean. The overload taking
     * RequestMagentoRegister emits SuccessEntity instead.
     */
    Observable<Boolean> magentoRegisterUserEntity(String body, BaseJsonParser<? extends GalriRioType> parser);

    Observable<Boolean> cancelOrder(RequestCancelOrder request, AppEntityData entity, UserData userData);

    /**
     * cartId and itemId are Strings here, while the non-BCM cart calls take an int cartId. The
     * parameter list and result type are identical to updateBCMQtyCartItem.
     */
    Observable<ResponseBCMCart> updateBCMCartItem(RequestBCMUpdateCart request, BCMUserData BCMUserData, String appTypeCode, String cartId, String itemId);

    Observable<ResponseCreateStripeCharge> createStripeCharge(RequestCreateStripeCharge request, AppEntityData entity, UserData userData);

    /**
     * Unlike createStripeCharge, this also needs an orderId String, so a caller must already hold
     * an order id.
     */
    Observable<ResponseSubmitNativePaymentComplete> submitStripeCharge(RequestStripeCharge request, AppEntityData entity, UserData userData, String orderId);

    Observable<String> newAppointment(AppEntityData entity, String body, BaseJsonParser<? extends GalriRioType> parser);

    Observable<ResponseCreateStripeAssociate> createStripeAssociate(RequestStripeAssociate request, AppEntityData entity, UserData userData);

    /**
     * Emits a bare String, while getCheckoutUrl emits a ResponseBCMCheckoutUrl wrapper. The two
     * results cannot be handled by one code path.
     */
    Observable<String> getBCMReviewCheckoutUrl(AppEntityData entity, BCMUserData user, String cartId, String paymentMethod);

    /**
     * The result type is ResponseGetPaymentToken, not a key-specific type, and nothing else here
     * emits ResponseGetPaymentToken.
     */
    Observable<ResponseGetPaymentToken> getStripeEphemeralKey(RequestGetStripeEphemeralKey request, UserData userData, String appTypeCode);

    Observable<Boolean> validatePayment(RequestValidatePayment request, AppEntityData entity, UserData userData);

    Observable<String> getBCMAutoLoginUrl(String urlPath, String appTypeCode, String appKey, BCMUserData BCMUserData, String deviceKey);

    Observable<ResponseGetBCMReviewDisplay> getBCMReviewsDisplay(AppEntityData entity, RequestGetBCMReviewDisplay request);

    /**
     * cartId and consignmentId are adjacent Strings, so swapping them compiles.
     */
    Observable<ResponseBCMCart> BCMSetShippingMethod(RequestBCMSetShippingMethod request, BCMUserData BCMUserData, String cartId, String consignmentId);

    Observable<ResponseBCMCart> BCMSetCartAddress(RequestBCMSetCartAddress request, BCMUserData BCMUserData, String cartId);

    /**
     * The BCMUserData comes last, after five Strings, unlike the BCM cart calls, which put the
     * user right after the request.
     */
    Observable<ResponseBCMCheckoutUrl> getCheckoutUrl(String appTypeCode, String appKey, String deviceKey, String cartId, BCMUserData BCMUserData);

    Observable<Boolean> submitCustomerEnquiry(RequestCustomerEnquiry request, String appTypeCode, UserData userData);

    /**
     * gateway is the only int among the arguments. The signature gives no range or set of allowed
     * values for it.
     */
    Observable<MerchantSignatureResponseData> retrievePaymentSignature(int gateway, String body, BaseJsonParser<? extends GalriRioType> parser);

    /**
     * cartId is an int here, as in the other cart-mutating calls. A String id must
     * be parsed before this call, and an id that is non-numeric or above 2147483647 cannot reach
     * it.
     */
    Observable<ResponseCart> clearSingleCartItemInCart(RequestBase2 request, int cartId, String productId, UserData user);

    /**
     * Unlike getPtsReviewsDisplay, this takes no page number, so it cannot request a later page.
     */
    Observable<ResponseGetReviewDisplay> getReviewsDisplay(String appKey, String deviceKey, String productId, String appTypeCode);

    Observable<SubmitGalririoCartResponseData> submitQuote(SubmitGalririoCartRequestData request, String appTypeCode, UserData userData);

    Observable<MangentoOrderHistoryResponseData> getMagentoOrderList(String body, BaseJsonParser<? extends GalriRioType> parser, String appTypeCode, UserData userData);

    /**
     * pageNumber and pageSize are ints here. The older getMagentoOrderList takes a raw body
     * instead, so any paging would have to be written into that String.
     */
    Observable<ResponseGetOrderListV2> getMagentoOrderListV2(String appTypeCode, String customerId, String appKey, String deviceKey, int pageNumber, int pageSize, UserData userData);

    /**
     * The order id is a String here, placed between appTypeCode and customerId.
     */
    Observable<ResponseGetOrderDetailV2> getMagentoOrderDetailV2(String appTypeCode, String id, String customerId, String appKey, String deviceKey, UserData userData);

    /**
     * Has the same parameter types and result type as the RequestMagentoRegister overload of
     * magentoRegisterUserEntity. The compiler cannot catch a call to the wrong one.
     */
    Observable<SuccessEntity> magentoCustomRegisterUserEntity(RequestMagentoRegister request, BaseJsonParser<? extends GalriRioType> parser);

    Observable<SuccessEntity> magentoRegisterUserEntity(RequestMagentoRegister request, BaseJsonParser<? extends GalriRioType> parser);

    /**
     * Takes a ticket and customer id but no UserData, unlike nearly every other user-scoped call.
     */
    Observable<ResponseAccountManagerInfo> getAccountManagerInfo(String appTypeCode, String customerId, String appKey, String ticket);

    /**
     * Takes a whole settings URL instead of an app type code and keys.
     */
    Observable<LsSettingResponseData> lsGetSocialSetting(String loginSettingUrl);

    Observable<GalririoOrderHistoryResponseData> getGalririoOrderList(String body, BaseJsonParser<? extends GalriRioType> parser, String appTypeCode, UserData userData);

    /**
     * Has the same parameter types and result type as changeQuoteOrderStatus below, so the two
     * differ only by name.
     */
    Observable<GalririoOrderHistoryResponseData> changeOrderStatus(ChangeQuoteStatusRequestData request, String appTypeCode, UserData userData);

    Observable<OrderDetailsResponseData> getOrderDetails(String body, BaseJsonParser<? extends GalriRioType> parser, String appTypeCode, UserData userData);

    Observable<GalririoOrderHistoryResponseData> changeQuoteOrderStatus(ChangeQuoteStatusRequestData changeQuoteStatusRequestData, String appTypeCode, UserData userData);

    Observable<NabTransactParametersResponseData> getNabTransactParameters(String body, BaseJsonParser<? extends GalriRioType> parser);

    /**
     * The BCM cart is always addressed by a String cartId, while the non-BCM cart calls use an
     * int.
     */
    Observable<ResponseBCMCart> getBCMCart(RequestBCMGetCart request, BCMUserData BCMUserData, String appTypeCode, String cartId);

    Observable<ResponseBCMCart> updateBCMQtyCartItem(RequestBCMUpdateCart request, BCMUserData BCMUserData, String appTypeCode, String cartId, String itemId);

    /**
     * Reading takes a RequestGetMagentoWishList. Adding, updating, changing options and removing
     * each take their own request type, though all share the trailing appTypeCode and UserData.
     */
    Observable<ResponseGetMagentoWishList> getMagentoWishList(RequestGetMagentoWishList request, String appTypeCode, UserData userData);

    Observable<Boolean> updateMagentoWishListOption(RequestUpdateWishListItemOptions request, String appTypeCode, UserData userData);

    Observable<GalririoOrderHistoryResponseData> getQuoteOrder(String appTypeCode, BaseJsonParser<? extends GalriRioType> parser, String body, UserData userData);

    Observable<ResponseReloadProduct> reloadProduct(RequestReloadProduct request, UserData userData);

    Observable<Boolean> updateMagentoWishList(RequestUpdateWishListItem request, String appTypeCode, UserData userData);

    Observable<ResponseAddWishListItem> addMagentoWishList(RequestAddWishListItem request, String appTypeCode, UserData userData);

    /**
     * Has the same signature as addMagentoWishListItemToCart below. Both take a raw body String,
     * so which items move to the cart is decided entirely by that body.
     */
    Observable<Boolean> addAllMagentoWishListItemToCart(String body, String appTypeCode, UserData userData);

    Observable<Boolean> addMagentoWishListItemToCart(String body, String appTypeCode, UserData userData);

    /**
     * Clearing the whole cart needs only the int cartId. clearSingleCartItemInCart also takes a
     * productId String.
     */
    Observable<ResponseCart> clearAllItemInCart(RequestBase2 request, int cartId, UserData user);

    /**
     * No cart id here or in getCartCount: the server finds the cart by the app type code, app key
     * and device key.
     */
    Observable<ResponseCart> getCart(String appTypeCode, String appKey, String deviceKey, UserData userData);

    Observable<ResponseCartItemCount> getCartCount(String appTypeCode, String appKey, String deviceKey, UserData userData);

    /**
     * Unlike getCartCount, the BCM count needs an explicit String cartId.
     */
    Observable<ResponseCartItemCount> getBCMCartCount(BaseRequest request, BCMUserData BCMUserData, String cartId);

    /**
     * Carries no cartId, unlike addItemIntoExistingCart and updateExistingCart. Which method
     * applies depends on whether the caller already has a cart id.
     */
    Observable<ResponseCart> addItemIntoNewCart(RequestAddProductToCart request, UserData userData);

    Observable<ResponseCart> updateQuantityOfItemInCart(RequestUpdateProductQty request, int cartId, String itemId, UserData user);

    Observable<ResponseCart> updateExistingCart(RequestAddProductToCart request, int cartId, String itemId, UserData userData);

    /**
     * cartId is an int here and in setPtsAddressForCart.
     */
    Observable<ResponseCart> setAddressForCart(RequestSetAddressForCart request, int cartId, UserData user);

    Observable<ResponseCart> setPtsAddressForCart(RequestSetPtsAddressForCart request, int cartId, UserData user);

    /**
     * Emits ResponseMagentoForgotPassword, the same type as magentoSubmitForgotPassword, so one
     * result handler fits both.
     */
    Observable<ResponseMagentoForgotPassword> submitBCMForgotPassword(RequestBCMForgotPassword request, String appTypeCode);

    /**
     * appTypeCode is last here, while setAddressForCart has none.
     */
    Observable<ResponseCart> setShippingMethodForCart(RequestSetShippingMethodForCart request, int cartId, UserData user, String appTypeCode);

    /**
     * Creates a cart, so it takes no cartId. addBCMItemToExistCart adds a String cartId at the
     * end.
     */
    Observable<ResponseBCMCart> addBCMItemToCart(RequestBCMAddCart requestItemData, BCMUserData BCMUserData, String appTypeCode);

    Observable<ResponseCart> addItemIntoExistingCart(RequestAddProductToCart request, int cartId, UserData userData);

    Observable<ResponseGetProductListV2> getProductListV2(RequestGetProductListV2 request, UserData userData);

    /**
     * Has the same request type and result type as getProductListV2, so search and listing results
     * share parsing.
     */
    Observable<ResponseGetProductListV2> searchProductListV2(RequestGetProductListV2 request, UserData userData);

    Observable<ResponseGetSearchSuggestion> getSearchSuggestion(RequestGetSearchSuggestion request, String appTypeCode, UserData userData);

    Observable<ResponseBCMCart> addBCMItemToExistCart(RequestBCMAddCart requestItemData, BCMUserData BCMUserData, String appTypeCode, String cartId);

    /**
     * Adding a coupon takes a typed request. Removing it uses RequestBase2 and passes the code as
     * a separate couponCode String.
     */
    Observable<ResponseCart> addPromotionCodeToCart(RequestApplyCouponForCart request, int cartId, UserData userData);

    /**
     * Takes no productId, while getUpSell and getRelated take productId as their first argument.
     */
    Observable<List<ProductFullData>> getCrossSell(String appKey, String deviceKey, String appTypeCode, UserData userData);

    /**
     * cartId and appTypeCode are adjacent Strings, in the same order as removeBCMCouponCodeToCart.
     */
    Observable<ResponseBCMCart> addBCMCouponCodeToCart(RequestBCMCouponCode requestBCMCouponCode, BCMUserData user, String cartId, String appTypeCode);

    Observable<List<ProductFullData>> getUpSell(String productId, String appKey, String deviceKey, String appTypeCode, UserData userData);

    /**
     * Deleting a BCM item takes a plain BaseRequest, while updating one takes
     * RequestBCMUpdateCart.
     */
    Observable<ResponseBCMCart> deleteBCMItemInCart(BaseRequest request, BCMUserData BCMUserData, String cartId, String itemId);

    Observable<ResponseBCMCart> removeBCMCouponCodeToCart(RequestBCMCouponCode requestBCMCouponCode, BCMUserData user, String cartId, String appTypeCode);

    Observable<List<ProductFullData>> getRelated(String productId, String appKey, String deviceKey, String appTypeCode, UserData userData);

    Observable<ResponseCart> removePromotionCodeToCart(RequestBase2 request, int cartId, String couponCode, UserData user);

    Observable<ResponseMagentoForgotPassword> magentoSubmitForgotPassword(RequestMagentoForgotPassword request, String appTypeCode);

    Observable<ResponseGetProductListData> getProductCatalogueItems(RequestGetProductList requestItemData, UserData userData);

    Observable<ForgotPasswordResponseData> forgotPassword(AppEntityData entity, String email, BaseJsonParser<? extends GalriRioType> parser);

    /**
     * BaseGenericParser is used without a type argument, so the compiler cannot check what it
     * produces.
     */
    Observable<String> retrieveBrainTreeTokenForStandarsApp(AppEntityData entity, String body, BaseGenericParser parser);

    /**
     * Takes the same request type as getProductDetailsV2 but needs a BCMUserData and emits
     * ResponseGetBCMProductDetail. The user type decides which form a caller can use.
     */
    Observable<ResponseGetBCMProductDetail> getBCMProductDetails(RequestGetProductDetailsV2 requestItemData, BCMUserData userData);

    Observable<ResponseGetBCMProductDetail> getBCMProductDetailFromUrl(RequestGetProductDetailFromUrl requestItemData, BCMUserData userData);

    Observable<ResponseGetProductDetailsV2> getProductDetailsV2(RequestGetProductDetailsV2 requestItemData, UserData userData);

    Observable<ResponseGetProductDetailsV2> getProductDetailsFromUrl(RequestGetProductDetailFromUrl requestItemData, UserData userData);

    Observable<Boolean> removeMagentoWishListItem(RequestRemoveMagentoWishListItem requestItemData, String appTypeCode, UserData userData);

    /**
     * Has the same parameter types and result type as lsFacebookLoginUser.
     */
    Observable<UserAndAddressResponseData> socialLogin(RequestSocialLoginV2User request, String appTypeCode);

    /**
     * The AppEntityData parameter is named apiKey, but it is typed as the full app entity, not a
     * String key.
     */
    Observable<ResponseGetProductListV2> searchProductByBarCode(AppEntityData apiKey, UserData userData, RequestSearchBarcode requestSearchBarcode);

    Observable<ResponseThirdPartyDevLogin> loginCasUserWithSocialNetworkAccount(RequestDevLoginUsingThirdParty requestDevLoginUsingFacebook);

    /**
     * Has the same request type and result type as devFacebookLogin. Only the method name selects
     * the provider.
     */
    Observable<ResponseDevLogin> devGoogleLogin(RequestDevSocialLogin request);

    Observable<ResponseDevLogin> devFacebookLogin(RequestDevSocialLogin request);

    /**
     * The only call taking an Android Context and a GoogleApiClient, so it is the one that needs
     * caller-side Android and Google Play services objects.
     */
    Observable<UserData> loginCasUSerWithGooglePlusEntity(Context mContext, UserData userData, GoogleApiClient googleApiClient);

    Observable<Boolean> logoutDevUser(UserData user);

    /**
     * Each of the three logout calls emits Boolean. Only the app-level ones take an AppEntityData.
     */
    Observable<Boolean> logoutAppUser(UserData user, AppEntityData entity);

    Observable<Boolean> logoutBcmAppUser(BCMUserData user, AppEntityData entity);

    /**
     * productIds is a List<String>. Passing an empty list is allowed by the signature, and the
     * outcome for it depends on the implementation.
     */
    Observable<ResponseGetProductListV2> getWishListFromList(UserData user, AppEntityData entity, List<String> productIds);

    Observable<List<AppLanguageData>> getAvailableLanguages(String tenantId);

    Observable<ResponseGetProductListV2> getLSWishListFromList(UserData user, AppEntityData entity, RequestGetLSWishListFromList requestData);

    /**
     * Unlike loginUserEntity, this takes no appTypeCode. Apart from that, the arguments and result
     * are the same.
     */
    Observable<UserAndAddressResponseData> loginUserV2Entity(RequestLogin requestData, BaseJsonParser<? extends GalriRioType> parser);

    /**
     * This overload starts with AppEntityData. The other starts with LocationData and adds a
     * streetName String. Both have three arguments, so the first argument's type picks the
     * overload.
     */
    Observable<LocationData> getLocationFromAddress(AppEntityData entity, LocationData locationData, BaseJsonParser<? extends GalriRioType> parser);

    /**
     * One overload takes the ticket as a String, and the other a TicketGrantingTicketMapper.
     * Passing null as the second argument matches both and is ambiguous, so a cast is needed.
     */
    Observable<UserData> loginCasUserEntity(UserData userData, String ticket);

    Observable<ResponseBcmGetBrand> getBcmBrands(BaseRequest request, BCMUserData BCMUserData);

    /**
     * Has the same six Strings in the same order as getProductLookBook. Only the user type and
     * result type differ.
     */
    Observable<ResponseBcmGetProductOfLookBook> getBcmProductLookBook(String appKey, String deviceKey, String ticket, String lookBookId, String pageId, String appTypeCode, BCMUserData userData);

    Observable<ResponseGetProductOfLookBook> getProductLookBook(String appKey, String deviceKey, String ticket, String lookBookId, String pageId, String appTypeCode, UserData userData);

    Observable<ResponseGetBCMProductListData> bcmGetProductCatalogueItems(RequestGetBcmProductList requestItemData, BCMUserData BCMUserData);

    Observable<ResponseGetBCMProductListData> searchBCMProducts(RequestGetBcmProductList request, BCMUserData BCMUserData);

    /**
     * The BCM barcode search takes its own request type, while searchProductByBarCode also needs
     * an AppEntityData.
     */
    Observable<ResponseGetBCMProductListData> searchBcmProductBarCode(RequestBcmSearchBarcode requestSearchBarcode, BCMUserData userData);

    Observable<UserData> loginCasUserEntity(UserData userData, TicketGrantingTicketMapper ticketMapper);

    Observable<ResponseRegisterApp> registerApp(RequestRegisterApp requestData);

    /**
     * Has the same signature as devRegisterServer.
     */
    Observable<Boolean> registerServer(RequestRegisterServer requestData, String appTypeCode);

    /**
     * Emits a String, unlike the registerApp results.
     */
    Observable<String> registerPushNotification(RequestRegisterPushNotification requestData);

    /**
     * This overload takes placeId, apiKey and language as three Strings. The other takes
     * AppEntityData plus placeId, so the arity alone picks between them.
     */
    Observable<PlaceDetailData> getAddressDetail(String placeId, String apiKey, String language);

    Observable<UserAndAddressResponseData> loginUserEntity(RequestLogin requestData, BaseJsonParser<? extends GalriRioType> parser, String appTypeCode);

    /**
     * The AppEntityData overload takes no apiKey or language Strings.
     */
    Observable<PlaceDetailData> getAddressDetail(AppEntityData entity, String placeId);

    /**
     * productId is a separate String, not part of the request object.
     */
    Observable<SuccessEntity> submitReview(RequestSubmitReview request, String productId, UserData userData);

    Observable<String> getGPlusAccessToken(String accountName);

    Observable<ResponseRegisterApp> syncApp(RequestSyncApp requestData);

    /**
     * Emits twitter4j's AccessToken. The verifier String is passed through with the Twitter
     * instance.
     */
    Observable<AccessToken> getTwitterAccessToken(Twitter twitter, String verifier);

    /**
     * With the extra String email this emits the app's UserData. The one-argument
     * overload below emits twitter4j's User instead.
     */
    Observable<UserData> getTwitterUserInfo(Twitter twitter, String email);

    Observable<User> getTwitterUserInfo(Twitter twitter);

    /**
     * The only call with no arguments.
     */
    Observable<String> getBaseServerURL();

    Observable<String> getTwitterAuthUrl(Twitter twitter);

    /**
     * All four arguments are Strings, so the compiler cannot catch a swapped url and filePath.
     */
    Observable<PhotoResponseData> uploadPhoto(String filePath, String url, String appKey, String method);

    @Deprecated
    String getGCMToken(String senderId);

    /**
     * The body is a raw String for the parser, not a typed request.
     */
    Observable<ChangePasswordResponseData> changePassword(AppEntityData entity, UserData userData, String body, BaseJsonParser<? extends GalriRioType> parser);

    Observable<UserAndAddressResponseData> lsFacebookLoginUser(RequestSocialLoginV2User request, String appTypeCode);

    Observable<Boolean> devRegisterServer(RequestRegisterServer requestData, String appTypeCode);

    /**
     * Takes typed request and user arguments. retrieveBrainTreeTokenForStandarsApp takes an
     * entity, a body and a raw parser instead.
     */
    Observable<String> retrieveBrainTreeTokenV2(RequestGetPaymentToken requestData, UserData userData, String appTypeCode);

    /**
     * This overload takes AppEntityData. The one below takes input, components, types and key as Strings
     * instead, and the arity differs, three against four.
     */
    Observable<List<PlaceData>> searchAddress(AppEntityData entity, String address, String region);

    Observable<List<PlaceData>> searchAddress(String input, String components, String types, String key);

    /**
     * streetName is last here, after the parser.
     */
    Observable<LocationData> getLocationFromAddress(LocationData locationData, BaseJsonParser<? extends GalriRioType> parser, String streetName);

    /**
     * getDate emits a List<String>, while the slot, treatment and barber calls emit typed lists.
     * All four share the entity-body-parser shape.
     */
    Observable<List<String>> getDate(AppEntityData entity, String body, BaseJsonParser<? extends GalriRioType> parser);

    Observable<List<SlotData>> getSlot(AppEntityData entity, String body, BaseJsonParser<? extends GalriRioType> parser);

    Observable<List<TreatmentData>> getTreatment(AppEntityData entity, String body, BaseJsonParser<? extends GalriRioType> parser);

    Observable<List<BarberData>> getBarber(AppEntityData entity, String body, BaseJsonParser<? extends GalriRioType> parser);

    /**
     * Both getDirection overloads have four arguments and a raw BaseJsonParser. Only the first
     * argument's type, AppEntityData or String, separates them, so getDirection(null, a, b, p) is
     * ambiguous and needs a cast.
     */
    Observable<List<String>> getDirection(AppEntityData entity, String startStation, String endStation, BaseJsonParser parser);

    Observable<List<String>> getDirection(String origin, String destination, String key, BaseJsonParser parser);

}
