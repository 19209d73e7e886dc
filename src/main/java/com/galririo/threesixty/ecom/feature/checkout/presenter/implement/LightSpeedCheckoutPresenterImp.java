/*
 * Drives a checkout screen for a cart whose JSON arrives in a Bundle. It parses the cart, loads
 * its price, works out whether the user is a guest, picks default addresses, pushes the shipping
 * and billing addresses to the cart, then lets the user choose a shipping method and a payment
 * method and place the order. Each server step runs through a BaseUseCase whose inner subscriber
 * writes the result back into shared fields (selected addresses, method lists, amount rows, grand
 * total) and refreshes the LightSpeedOfflineCheckoutView. Order matters: the address response
 * supplies the shipping methods, and the shipping response supplies the payment methods. Payment
 * type 1 runs a Braintree drop-in flow (token, drop-in request, set payment method with the nonce,
 * payment complete), which yields an order id, clears the cart and opens the thank-you page; other
 * payments go to the base class's web checkout. Customer and guest addresses sit in static fields
 * until they are cleared.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.implement;

import android.os.Bundle;

import com.braintreepayments.api.dropin.DropInRequest;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.gson.Gson;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.exception.DefaultErrorBundle;
import com.galririo.threesixty.domain.exception.ErrorBundle;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.checkout.AmountBiz;
import com.galririo.threesixty.domain.model.checkout.ShippingMethodBiz;
import com.galririo.threesixty.domain.model.checkout.ShippingOptionBiz;
import com.galririo.threesixty.domain.model.checkout.ShoppingCartResponseBiz;
import com.galririo.threesixty.domain.model.metadata.MagentoSettingBiz;
import com.galririo.threesixty.domain.model.payment.NativePaymentBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.model.user.GuestUserBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.analystics.FirebaseTrackerUtils;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.checkout.presenter.LightSpeedCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.LightSpeedOfflineCheckoutView;
import com.galririo.threesixty.ecom.feature.product.common.ProductDetailsUtils;
import com.galririo.threesixty.ecom.mapper.CheckoutModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.AmountModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.CartResponseModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.GalririoCheckoutModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.model.user.address.WrapperAddress;
import com.galririo.threesixty.ecom.utils.StringUtils;
import com.melridex.common.ProcessingState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The base class receives the web payment URL use case and supplies mBusinessSettingModel,
 * updateProcessingStatus, setView and processToWebCheckout, all used below.
 */
public class LightSpeedCheckoutPresenterImp extends BaseCheckoutPresenterImp
        implements LightSpeedCheckoutPresenter {

    /**
     * Cart-changing use cases; each takes a parameter map keyed 0, 1, 2 whose key 0 is always the
     * cart id as a String.
     */
    private final BaseUseCase mApplyCouponUseCase;
    private final BaseUseCase mCancelCouponUseCase;
    private final BaseUseCase mSetCartAddressUseCase;
    private final BaseUseCase mSetShippingMethodUseCase;

    /**
     * Reads and payment steps; the token, set-payment and payment-complete use cases take
     * positional setParameters calls instead of a map.
     */
    private final BaseUseCase mGetShoppingCartUseCase;
    private final BaseUseCase mSubmitCartUseCase;
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mGetDefaultAddressUseCase;
    private final BaseUseCase mGetMagentoSettingsUseCase;
    private final BaseUseCase mGetAddressUseCase;
    private final BaseUseCase mGetBrainTreeTokenV2UseCase;
    private final BaseUseCase mSetPaymentMethodUseCase;
    private final BaseUseCase mUpdateOfflinePaymentCompleteUseCase;
    private final BaseUseCase mClearShoppingCartUseCase;
    private final BaseUseCase mCreateWebPaymentUrlUseCase;
    /**
     * Mappers between domain Biz objects and the view models this presenter hands to the view.
     */
    private final CheckoutModelDataMapper mCheckoutModelDataMapper;
    private final ShoppingCartModelDataMapper mShoppingCartModelDataMapper;
    private final UserModelDataMapper mUserModelDataMapper;

    /**
     * Method lists from the latest cart response; the selection dialogs show them as they are, so
     * they are null until an address or coupon response arrives.
     */
    private List<ShippingMethodModel> mShippingMethodModels;
    private List<PaymentMethodModel> mPaymentMethodModels;
    /**
     * May hold an empty placeholder from findDefaultShippingMethod when the cart's shipping code
     * matches no method, so a non-null value doesn't prove a real choice.
     */
    private ShippingMethodModel selectedShippingMethod;
    /**
     * Cleared whenever a shipping response arrives or the payment list comes back empty, because
     * the payment options are replaced at those points.
     */
    private PaymentMethodModel paymentMethodModel;
    /**
     * Holds the selected address view models and the settings model whose checkout type 3 marks
     * one-page checkout; recreated by processBundleData.
     */
    private GalririoCheckoutModel galririoCheckoutModel;
    private ShoppingCartModel mShoppingCartModel;
    /**
     * Price rows for showPriceView: subtotal then grand total after the cart price loads, then
     * replaced by each address, shipping or coupon response.
     */
    private List<AmountModel> mAmountList = new ArrayList<>();

    /**
     * Domain forms of the chosen addresses; setCartAddress and postPaymentComplete always send
     * them as a list with shipping first and billing second.
     */
    private Address2Biz mShippingAddress;
    private Address2Biz mBillingAddress;
    /**
     * Static, so they are shared by every instance of this class; the two address models are only
     * written for guests, and processBundleData and clearStaticData null all three.
     */
    private static UserModel mCustomer;
    private static AddressModel mShippingAddressModel;
    private static AddressModel mBillingAddressModel;
    /**
     * False until a user lookup reaches updateGuestView; it decides which user object
     * setCartAddress sends and whether addresses are kept in the static fields.
     */
    private boolean mGuestUser;
    /**
     * Set only by getTitlePrice from the last amount row and reported as transaction revenue.
     */
    private double mGrandTotalPrice;

    /**
     * Parsed from the bundle's cart_data JSON; its cart id keys every cart request, so anything
     * that reads it needs processBundleData to have run first.
     */
    private CartResponseModel mCartResponseModel;
    /**
     * Addresses a guest has entered; the view only gets clones of them, and edited addresses are
     * matched back here by guest id.
     */
    private List<AddressModel> mListGuestAddress = new ArrayList<>();

    /**
     * Stored only after the server accepts a coupon and reset on cancel; sent with payment
     * completion and reported to analytics.
     */
    private String couponCode;

    /**
     * Kept under its specific type alongside the base class's reference, so the extra view methods
     * used here are reachable.
     */
    private LightSpeedOfflineCheckoutView mView;

    public LightSpeedCheckoutPresenterImp(BaseUseCase applyCouponUseCase, BaseUseCase cancelCouponUseCase,
                                          BaseUseCase setCartAddressUseCase, BaseUseCase setShippingMethodUseCase,
                                          BaseUseCase getShoppingCartUseCase, BaseUseCase submitCartUseCase,
                                          BaseUseCase getUserUseCase, BaseUseCase getDefaultAddressUseCase,
                                          BaseUseCase getMagentoSettingsUseCase, BaseUseCase getAddressUseCase,
                                          BaseUseCase getBrainTreeTokenV2UseCase, BaseUseCase setPaymentMethodUseCase,
                                          BaseUseCase updateOfflinePaymentCompleteUseCase, BaseUseCase clearShoppingCartUseCase,
                                          BaseUseCase createWebPaymentUrlUseCase, CheckoutModelDataMapper checkoutModelDataMapper,
                                          ShoppingCartModelDataMapper shoppingCartModelDataMapper, UserModelDataMapper userModelDataMapper) {
        // The web payment URL use case is handed to the base class as well as kept in a field
        // here.
        super(createWebPaymentUrlUseCase);
        mApplyCouponUseCase = applyCouponUseCase;
        mCancelCouponUseCase = cancelCouponUseCase;
        mSetCartAddressUseCase = setCartAddressUseCase;
        mSetShippingMethodUseCase = setShippingMethodUseCase;
        mGetShoppingCartUseCase = getShoppingCartUseCase;
        mSubmitCartUseCase = submitCartUseCase;
        mGetUserUseCase = getUserUseCase;
        mGetDefaultAddressUseCase = getDefaultAddressUseCase;
        mGetMagentoSettingsUseCase = getMagentoSettingsUseCase;
        mGetAddressUseCase = getAddressUseCase;
        mGetBrainTreeTokenV2UseCase = getBrainTreeTokenV2UseCase;
        mSetPaymentMethodUseCase = setPaymentMethodUseCase;
        mUpdateOfflinePaymentCompleteUseCase = updateOfflinePaymentCompleteUseCase;
        mClearShoppingCartUseCase = clearShoppingCartUseCase;
        mCreateWebPaymentUrlUseCase = createWebPaymentUrlUseCase;
        mCheckoutModelDataMapper = checkoutModelDataMapper;
        mShoppingCartModelDataMapper = shoppingCartModelDataMapper;
        mUserModelDataMapper = userModelDataMapper;
    }

    @Override
    public void destroy() {
        // Unsubscribes the use cases below, ending their pending subscriptions before the view
        // goes away.
        mApplyCouponUseCase.unsubscribe();
        mCancelCouponUseCase.unsubscribe();
        mSetCartAddressUseCase.unsubscribe();
        mSetShippingMethodUseCase.unsubscribe();
        mGetShoppingCartUseCase.unsubscribe();
        mSubmitCartUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
        mGetDefaultAddressUseCase.unsubscribe();
        mGetMagentoSettingsUseCase.unsubscribe();
        mGetAddressUseCase.unsubscribe();
        mGetBrainTreeTokenV2UseCase.unsubscribe();
        mSetPaymentMethodUseCase.unsubscribe();
        mUpdateOfflinePaymentCompleteUseCase.unsubscribe();
    }

    @Override
    public void setView(LightSpeedOfflineCheckoutView view) {
        super.setView(view);
        this.mView = view;
    }

    @Override
    public void setBusinessSetting(BusinessSettingModel businessSetting) {
        // A null setting is ignored so an earlier one stays; parseCartResponseModel and
        // isAccountInfoEnabled dereference it, so a setting must arrive before processBundleData.
        if (businessSetting != null) {
            this.mBusinessSettingModel = businessSetting;
        }
    }

    @Override
    public void displaySelectShippingMethodDialog() {
        // Passes the current list and selection; before the first address response both may be
        // null.
        mView.showSelectShippingMethodDialog(mShippingMethodModels, selectedShippingMethod);
    }

    @Override
    public void displaySelectPaymentMethodDialog() {
        mView.showSelectPaymentMethodDialog(mPaymentMethodModels, paymentMethodModel);
    }

    @Override
    public void processCustomerInfo(UserModel userModel) {
        // Stores the customer and retries setCartAddress, which for a guest with account info
        // enabled waits until the customer and both addresses are present.
        mCustomer = userModel;
        setCartAddress();
    }

    @Override
    public UserModel getCustomerInfo() {
        return mCustomer;
    }

    @Override
    public void processAddress(AddressModel address, String type) {
        // Only "select_billing" and "select_shipping" change anything; any other type still ends
        // in setCartAddress. The address is mapped before the country name is filled in, and the
        // name is only derived from the country id when it is missing.
        if (type.equals("select_billing")) {
            if (mGuestUser) {
                mBillingAddressModel = address;
            }
            // The view model goes into the checkout model for later dialogs and guest name and
            // email, and the domain copy is what setCartAddress sends.
            galririoCheckoutModel.setBillingAddressModel(address);
            mBillingAddress = mCheckoutModelDataMapper.transforms(address, "billing");
            if (address.getCountry() == null) {
                address.setCountry(StringUtils.getCountryName(address.getCountryId()));
            }
            mView.displayBillingSelected(address);
        } else if (type.equals("select_shipping")) {
            if (mGuestUser) {
                mShippingAddressModel = address;
            }
            galririoCheckoutModel.setShippingAddressModel(address);
            mShippingAddress = mCheckoutModelDataMapper.transforms(address, "shipping");
            if (address.getCountry() == null) {
                address.setCountry(StringUtils.getCountryName(address.getCountryId()));
            }
            mView.displayShippingSelected(address);
        }
        // Each call tries to push addresses; setCartAddress returns early until both sides exist,
        // so choosing shipping and then billing sends a single request, on the second call.
        setCartAddress();
    }

    @Override
    public void displaySelectedPaymentMethod(PaymentMethodModel methodModel) {
        // Only records and tracks the choice; nothing reaches the server until the order is placed
        // or updateBrainTreePayment runs.
        paymentMethodModel = methodModel;
        mView.displayPaymentMethodSelected(methodModel.getTitle());
        FirebaseTrackerUtils.getInstance().trackPaymentInfo(mShoppingCartModel, methodModel);
    }

    @Override
    public void displaySelectedShippingMethod(ShippingMethodModel methodModel) {
        // Display only; setShippingMethod is what sends the choice to the cart.
        mView.displayLightSpeedShippingMethod(methodModel);
    }

    @Override
    public void applyCoupon(String coupon) {
        // Tracked before the server answers, so codes the server rejects are tracked as well.
        FirebaseTrackerUtils.getInstance().trackSelectPromotion(coupon);
        mView.showLoadingCoupon(true);

        Map<Integer, Object> parameters = new HashMap<>();
        parameters.put(0, String.valueOf(mCartResponseModel.getCartId()));
        parameters.put(1, coupon);
        mApplyCouponUseCase.setParameter(parameters);
        mApplyCouponUseCase.execute(new ApplyCouponSubscriber(coupon));
    }

    @Override
    public void cancelCoupon() {
        mView.showLoadingCoupon(true);

        Map<Integer, Object> parameters = new HashMap<>();
        parameters.put(0, String.valueOf(mCartResponseModel.getCartId()));

        mCancelCouponUseCase.setParameter(parameters);
        mCancelCouponUseCase.execute(new CancelCouponSubscriber());
    }

    @Override
    public void setShippingMethod(ShippingMethodModel methodModel) {
        // The choice is stored before the request, so after an error selectedShippingMethod still
        // holds it while the payment choice is reset.
        FirebaseTrackerUtils.getInstance().trackShippingInfo(mShoppingCartModel, methodModel);
        selectedShippingMethod = methodModel;
        mView.showLoading();
        // The request carries the method code plus its selected option mapped to a
        // ShippingOptionBiz.
        ShippingOptionBiz shippingOptionBiz = mShoppingCartModelDataMapper.transform(methodModel.getSelectedOption());
        Map<Integer, Object> parameters = new HashMap<>();
        parameters.put(0, String.valueOf(mCartResponseModel.getCartId()));
        parameters.put(1, methodModel.getCode());
        parameters.put(2, shippingOptionBiz);
        mSetShippingMethodUseCase.setParameter(parameters);
        mSetShippingMethodUseCase.execute(new SetShippingForCartSubscriber());
    }

    @Override
    public void processPlaceOrder() {
        // Logged-in users drop the static customer and address data before the order goes out;
        // guests keep theirs.
        if (!mGuestUser) {
            clearStaticData();
        }

        if (paymentMethodModel != null) {
            // Payment type 1 starts the Braintree token flow and stops here; the order completes
            // later through updateBrainTreePayment.
            if (paymentMethodModel.getType() == 1) {
                checkPaymentType(paymentMethodModel);
                return;
            }
        }

        // Reads the settings stored by the settings subscriber, so getCheckoutType must have
        // delivered them by now. In checkout type 3 the payment is replaced by an empty
        // PaymentMethodModel, so one-page checkout proceeds with no payment chosen.
        int checkoutType = galririoCheckoutModel.getMagentoSettingModel().getCheckoutType();
        if (checkoutType == 3) {
            paymentMethodModel = new PaymentMethodModel();
        }
        processToWebCheckout(paymentMethodModel, checkoutType, null, null);
    }

    @Override
    public void showSelectAddress(UserModel userModel, String addressMode) {
        // Looks the user up again; CheckGuestUserSubscriber treats a null user or an error as a
        // guest and opens the matching address screen for addressMode.
        mGetUserUseCase.execute(new CheckGuestUserSubscriber(addressMode));
    }

    /**
     * Starts a fresh checkout. galririoCheckoutModel is replaced, so its magento setting is empty
     * until getCheckoutType delivers it again.
     */
    @Override
    public void processBundleData(Bundle bundle) {
        // Drops every selection from an earlier checkout, including the static customer and guest
        // addresses, before the new cart is parsed.
        mBillingAddress = null;
        mShippingAddress = null;
        paymentMethodModel = null;
        selectedShippingMethod = null;
        galririoCheckoutModel = new GalririoCheckoutModel();

        mCustomer = null;
        mShippingAddressModel = null;
        mBillingAddressModel = null;
        mListGuestAddress = new ArrayList<>();

        // cart_data holds the CartResponseModel JSON; parsing it also starts the cart price load.
        String cartData = bundle.getString("cart_data");
        parseCartResponseModel(cartData);
    }

    @Override
    public void getLoggedInUser() {
        // Its subscriber ends in updateGuestView, which also loads the default addresses, so this
        // call starts the address selection chain.
        mGetUserUseCase.execute(new GetLoggedInUserSubscriber());
    }

    @Override
    public void getCheckoutType() {
        // The result is stored in the checkout model and may switch the view to one-page checkout.
        mGetMagentoSettingsUseCase.execute(new GetMagentoSettingsSubscriber());
    }

    @Override
    public void showPriceView() {
        mView.showPriceView(mAmountList);
    }

    private void parseCartResponseModel(String cartData) {
        // Gson fills CartResponseModel from the JSON; the price load that follows is keyed by the
        // business setting's app type, not by the cart id.
        Gson gson = new Gson();
        mCartResponseModel = gson.fromJson(cartData, CartResponseModel.class);
        mGetShoppingCartUseCase.setParameter(mBusinessSettingModel.getAppType());
        mGetShoppingCartUseCase.execute(new GetShoppingCartPriceSubscriber());
    }

    @Override
    public void trackTransactionComplete(String orderId) {
        // Nothing is reported until the cart price load has filled mShoppingCartModel.
        if (mShoppingCartModel == null) {
            return;
        }

        // An empty currency is sent when no business setting is held.
        final String currency = mBusinessSettingModel != null
                ? mBusinessSettingModel.getCurrency() : "";

        double subTotal = 0;

        List<Product> products = new ArrayList<>();
        List<ProductBaseModel> productList = new ArrayList<>();

        for (ShoppingCartItemModel itemPurchase : mShoppingCartModel.getShoppingCartItemModels()) {
            final String variant = ProductDetailsUtils.getSelectedValue(itemPurchase.getProduct());
            String brand = ProductDetailsUtils.getBrandName(itemPurchase.getProduct().getCatalogDisplay());
            // A line whose totalPrice is 0 falls back to quantity times unit price, e.g. quantity
            // 3 at 4.50 gives 13.50; any non-zero total is used as given.
            double productTotalPrice = itemPurchase.getTotalPrice() == 0
                    ? itemPurchase.getQuantity() * itemPurchase.getPrice()
                    : itemPurchase.getTotalPrice();
            subTotal += productTotalPrice;
            Product product = new Product()
                    .setId(itemPurchase.getProduct().getId())
                    .setName(itemPurchase.getProduct().getTitle())
                    .setCategory(itemPurchase.getProduct().getCategory())
                    .setBrand(brand)
                    .setVariant(variant)
                    .setPrice(productTotalPrice)
                    .setQuantity(itemPurchase.getQuantity());

            products.add(product);

            productList.add(itemPurchase.getProduct());
        }

        // Both trackers receive an empty string when no coupon is applied.
        final String couponCode = this.couponCode == null ? "" : this.couponCode;
        // Shipping is 0 when no method has been chosen.
        double shippingPrice = selectedShippingMethod != null ? selectedShippingMethod.getPrice() : 0;
        // Revenue is mGrandTotalPrice, which stays 0 in a new presenter until an address, shipping
        // or coupon response sets it through getTitlePrice.
        ProductAction productAction = new ProductAction(ProductAction.ACTION_PURCHASE)
                .setTransactionId(orderId)
                .setTransactionRevenue(mGrandTotalPrice)
                .setTransactionShipping(shippingPrice)
                .setTransactionCouponCode(couponCode)
                .setProductActionList("TRANSACTION");

        GAUtils.getInstance().trackMultipleProduct(products, productAction);

        // Firebase receives the cart's own amount, while Google Analytics above receives the grand
        // total as revenue.
        FirebaseTrackerUtils.getInstance().trackTransactionSuccess(
                orderId, mShoppingCartModel.getAmount(),
                shippingPrice,
                couponCode,
                currency,
                productList);
    }

    @Override
    public void trackTransactionComplete() {
        // The cart id doubles as the order id, giving "-1" when no cart was parsed.
        trackTransactionComplete(
                String.valueOf(mCartResponseModel != null ? mCartResponseModel.getCartId() : -1)
        );
    }

    @Override
    public void processAddGuestAddress(AddressModel addressModel) {
        // Appends to the current list, which may be a list the view handed over through
        // updateGuestAddressList.
        mListGuestAddress.add(addressModel);
    }

    @Override
    public void updateGuestAddressList(List<AddressModel> guestAddresses) {
        // Replaces the reference, so later additions go into the caller's list.
        mListGuestAddress = guestAddresses;
    }

    @Override
    public void onAddressEdited() {
        // Guests re-read the edited address from the local list by guest id; logged-in users
        // reload their saved addresses and match them by id. Both paths end by sending the
        // addresses to the cart again.
        if (mGuestUser) {
            updateCurrentGuestAddress(mListGuestAddress);
        } else {
            mGetAddressUseCase.execute(new GetAddressSubscriber());
        }
    }

    @Override
    public void checkPaymentType(PaymentMethodModel methodModel) {
        // Other payment types are ignored here. The token is requested for this cart and the
        // payment method code.
        if (methodModel.getType() == 1) {
            mView.showLoading();
            mGetBrainTreeTokenV2UseCase.setParameters(String.valueOf(mCartResponseModel.getCartId()),
                    methodModel.getCode());
            mGetBrainTreeTokenV2UseCase.execute(new GetBrainTreeTokenSubscriber());
        }
    }

    @Override
    public void updateBrainTreePayment(String nonce) {
        mView.showLoading();
        // Uses the stored payment method's code, so a payment method must be chosen first; the
        // nonce travels in the subscriber until the method is set.
        mSetPaymentMethodUseCase.setParameters(paymentMethodModel.getCode(),
                String.valueOf(mCartResponseModel.getCartId()));
        mSetPaymentMethodUseCase.execute(new SetPaymentMethodSubscriber(nonce));
    }

    /**
     * A false status only hides the loading indicator, with no message and no completion call.
     */
    private class SetPaymentMethodSubscriber extends DefaultSubscriber<Boolean> {

        String nonce;

        public SetPaymentMethodSubscriber(String nonce) {
            this.nonce = nonce;
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(Boolean status) {
            mView.hideLoading();
            if (status) {
                postPaymentComplete(nonce);
            }
        }
    }

    private void postPaymentComplete(String nonce) {
        mView.showLoading();

        // Amount rows are mapped from the cart response parsed at the start; the user comes from
        // getGuestUser and the method from the stored selection.
        List<AmountBiz> amountBizs = mCheckoutModelDataMapper.transform(mCartResponseModel);
        List<Address2Biz> addressBizList = new ArrayList<>();
        addressBizList.add(mShippingAddress);
        addressBizList.add(mBillingAddress);
        GuestUserBiz user = getGuestUser();
        ShippingMethodBiz methodBiz = mCheckoutModelDataMapper.transformsShippingBiz(selectedShippingMethod);
        NativePaymentBiz paymentBiz = new NativePaymentBiz();
        paymentBiz.setTitle(paymentMethodModel.getTitle());
        paymentBiz.setCode(paymentMethodModel.getCode());

        // The payment params end up as a one-element list holding the map {"nonce": nonce}.
        Map<String, String> nonceMap = new HashMap<>();
        nonceMap.put("nonce", nonce);

        List<Map<String, String>> mapList = new ArrayList<>();
        mapList.add(nonceMap);

        paymentBiz.setParams(mapList);

        mUpdateOfflinePaymentCompleteUseCase.setParameters(
                amountBizs,
                addressBizList,
                user, methodBiz, paymentBiz,
                String.valueOf(mCartResponseModel.getCartId()),
                couponCode
        );
        mUpdateOfflinePaymentCompleteUseCase.execute(new UpdatePaymentSubscriber());
    }

    /**
     * A non-null order id clears the cart in the background and opens the thank-you page without
     * waiting for the clear to finish; a null id only hides the loading indicator.
     */
    private class UpdatePaymentSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(String orderId) {
            mView.hideLoading();
            if (orderId != null) {
                clearShoppingCart();
                mView.onShowThankYouPage(orderId);
            }
        }
    }

    /**
     * Resets every selection and both method lists, while the checkout model keeps its settings.
     */
    private void clearSelectedData() {
        mShippingAddress = null;
        mBillingAddress = null;
        paymentMethodModel = null;
        selectedShippingMethod = null;
        mShippingMethodModels = null;
        mPaymentMethodModels = null;
        galririoCheckoutModel.setBillingAddressModel(null);
        galririoCheckoutModel.setShippingAddressModel(null);
    }

    private void setCartAddress() {

        // The three branches differ only in the user sent with the addresses, and none sends until
        // both addresses are set; the guest branch with account info also waits for the customer.
        if (mGuestUser) {
            if (isAccountInfoEnabled()) {
                // Guest user with account info enabled
                if (mCustomer == null
                        || mShippingAddress == null
                        || mBillingAddress == null) {
                    return;
                }

                mView.showLoading();
                List<Address2Biz> addressBizList = new ArrayList<>();
                addressBizList.add(mShippingAddress);
                addressBizList.add(mBillingAddress);
                GuestUserBiz user = mUserModelDataMapper.transformGuest(mCustomer);

                Map<Integer, Object> parameters = new HashMap<>();
                parameters.put(0, String.valueOf(mCartResponseModel.getCartId()));
                parameters.put(1, addressBizList);
                parameters.put(2, user);
                mSetCartAddressUseCase.setParameter(parameters);
                mSetCartAddressUseCase.execute(new SetCartAddressSubscriber());
            } else {
                if (mShippingAddress == null || mBillingAddress == null) {
                    return;
                }
                mView.showLoading();
                List<Address2Biz> addressBizList = new ArrayList<>();
                addressBizList.add(mShippingAddress);
                addressBizList.add(mBillingAddress);
                // The guest's email and names come from the billing view model, which
                // processAddress stores together with mBillingAddress.
                GuestUserBiz user = new GuestUserBiz();
                user.setEmail(galririoCheckoutModel.getBillingAddressModel().getEmail());
                user.setFirstname(galririoCheckoutModel.getBillingAddressModel().getFirstName());
                user.setLastname(galririoCheckoutModel.getBillingAddressModel().getLastName());

                Map<Integer, Object> parameters = new HashMap<>();
                parameters.put(0, String.valueOf(mCartResponseModel.getCartId()));
                parameters.put(1, addressBizList);
                parameters.put(2, user);
                mSetCartAddressUseCase.setParameter(parameters);
                mSetCartAddressUseCase.execute(new SetCartAddressSubscriber());
            }
        } else {
            if (mShippingAddress == null || mBillingAddress == null) {
                return;
            }
            mView.showLoading();
            List<Address2Biz> addressBizList = new ArrayList<>();
            addressBizList.add(mShippingAddress);
            addressBizList.add(mBillingAddress);
            // Logged-in users send an empty GuestUserBiz along with their addresses.
            GuestUserBiz user = new GuestUserBiz();

            Map<Integer, Object> parameters = new HashMap<>();
            parameters.put(0, String.valueOf(mCartResponseModel.getCartId()));
            parameters.put(1, addressBizList);
            parameters.put(2, user);
            mSetCartAddressUseCase.setParameter(parameters);
            mSetCartAddressUseCase.execute(new SetCartAddressSubscriber());
        }
    }

    private GuestUserBiz getGuestUser() {
        // Same user choice as setCartAddress, but without the account info check: a guest with
        // customer info sends it mapped, a guest without it sends the billing address name and
        // email, and a logged-in user gets an empty object.
        if (mGuestUser) {
            if (mCustomer != null) {
                return mUserModelDataMapper.transformGuest(mCustomer);
            } else {
                GuestUserBiz user = new GuestUserBiz();
                user.setEmail(galririoCheckoutModel.getBillingAddressModel().getEmail());
                user.setFirstname(galririoCheckoutModel.getBillingAddressModel().getFirstName());
                user.setLastname(galririoCheckoutModel.getBillingAddressModel().getLastName());
                return user;
            }
        }
        return new GuestUserBiz();
    }

    private void updateSetCartAddressResponse(CartResponseModel cartResponseModel) {
        mView.hideLoading();
        // Picks the method whose code matches the cart's shipping code, or an empty placeholder.
        // Payment choice is enabled only when that code is non-empty, so a cart with no shipping
        // method leaves the payment view as it was.
        String selectedShippingMethodCode = cartResponseModel.getShippingMethodCode();
        mShippingMethodModels = cartResponseModel.getShippingMethodModels();
        mPaymentMethodModels = cartResponseModel.getPaymentMethodModels();
        selectedShippingMethod = findDefaultShippingMethod(mShippingMethodModels, selectedShippingMethodCode);
        enableShippingMethodView(mShippingMethodModels);

        if (selectedShippingMethodCode != null && !selectedShippingMethodCode.isEmpty()) {
            enablePaymentMethodView(mPaymentMethodModels);
        }

        displayShippingMethodResponse(mShippingMethodModels, selectedShippingMethod);
        // getTitlePrice also updates mGrandTotalPrice from the same rows.
        mView.setTitle(getTitlePrice(cartResponseModel.getAmountModels()));
        mAmountList = cartResponseModel.getAmountModels();
    }

    private void updateCouponResponse(CartResponseModel cartResponseModel) {
        // Only the shipping list and prices change here; the coupon subscribers reset the shipping
        // and payment choices themselves unless the checkout type is 3.
        mShippingMethodModels = cartResponseModel.getShippingMethodModels();
        mView.setTitle(getTitlePrice(cartResponseModel.getAmountModels()));
        mAmountList = cartResponseModel.getAmountModels();
    }

    private void updateSetShippingMethodResponse(CartResponseModel cartResponseModel) {
        mView.hideLoading();
        // The shipping response brings the payment options, so the payment view is enabled or
        // disabled from this list alone.
        mPaymentMethodModels = cartResponseModel.getPaymentMethodModels();
        enablePaymentMethodView(mPaymentMethodModels);
        mView.setTitle(getTitlePrice(cartResponseModel.getAmountModels()));
        mAmountList = cartResponseModel.getAmountModels();
    }

    private void enableShippingMethodView(List<ShippingMethodModel> shippingMethodModels) {
        // Null and empty lists both disable shipping selection.
        if (shippingMethodModels != null && shippingMethodModels.size() > 0) {
            mView.enableSelectShippingMethodView(true);
        } else {
            mView.enableSelectShippingMethodView(false);
        }
    }

    private void enablePaymentMethodView(List<PaymentMethodModel> paymentMethodModels) {
        // An empty or null list also clears the chosen payment. The not-selected label is shown
        // unless the checkout type is 3, and is skipped while the settings are still missing.
        if (paymentMethodModels != null && paymentMethodModels.size() > 0) {
            mView.enableSelectPaymentMethodView(true);
        } else {
            mView.enableSelectPaymentMethodView(false);
            paymentMethodModel = null;
            if (galririoCheckoutModel != null
                    && galririoCheckoutModel.getMagentoSettingModel() != null
                    && galririoCheckoutModel.getMagentoSettingModel().getCheckoutType() != 3) {
                mView.displayPaymentMethodNotSelected();
            }
        }
    }

    private void displayShippingMethodResponse(List<ShippingMethodModel> shippingMethodModels,
                                               ShippingMethodModel selectedShippingMethodModel) {
        // Nothing is displayed when there are no methods, leaving the previous shipping text in
        // place.
        if (shippingMethodModels != null && shippingMethodModels.size() > 0) {
            mView.displayLightSpeedShippingMethod(selectedShippingMethodModel);
        }
    }

    /**
     * Codes are compared case-insensitively, and the first match wins.
     */
    private ShippingMethodModel findDefaultShippingMethod(List<ShippingMethodModel> models,
                                                          String code) {
        // Starting from an empty model means callers never get null: a null list, a null code
        // (equalsIgnoreCase returns false) or no match all return this placeholder.
        ShippingMethodModel shippingMethodModel = new ShippingMethodModel();
        if (models == null) {
            return shippingMethodModel;
        }
        for (ShippingMethodModel item : models) {
            if (item.getCode().equalsIgnoreCase(code)) {
                shippingMethodModel = item;
                break;
            }
        }
        return shippingMethodModel;
    }

    private void resetShippingAndPayment(List<ShippingMethodModel> shippingMethodModels) {
        // A coupon change invalidates earlier picks, so payment options are cleared and the user
        // must choose shipping again to get fresh ones.
        mShippingMethodModels = shippingMethodModels;
        mPaymentMethodModels = null;
        paymentMethodModel = null;
        selectedShippingMethod = null;
        mView.resetShippingMethod();
        mView.displayPaymentMethodNotSelected();
    }

    private void initDefaultMagentoAddress() {
        // Its subscriber feeds each default address through processAddress.
        mGetDefaultAddressUseCase.execute(new GetDefaultAddressSubscriber());
    }

    private void showErrorMessage(ErrorBundle errorBundle) {
        // Turns the exception into a display message with the view's context.
        String errorMessage = ErrorMessageFactory.create(mView.getContext(),
                errorBundle.getException());
        mView.showError(errorMessage);
    }

    private void resetSelectedPaymentMethod() {
        // Clears the choice in both the presenter and the view.
        paymentMethodModel = null;
        mView.resetPaymentMethod();
    }

    /**
     * Both outcomes clear the chosen payment, since the payment list is replaced by each shipping
     * response.
     */
    private class SetShippingForCartSubscriber extends
            DefaultSubscriber<ShoppingCartResponseBiz> {

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            resetSelectedPaymentMethod();
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(ShoppingCartResponseBiz shoppingCartResponseBiz) {
            final CartResponseModel model =
                    mCheckoutModelDataMapper.transforms(shoppingCartResponseBiz);
            resetSelectedPaymentMethod();
            updateSetShippingMethodResponse(model);
        }
    }

    /**
     * couponCode is stored only on success; any error, whatever its cause, is shown as an invalid
     * coupon message.
     */
    private class ApplyCouponSubscriber extends
            DefaultSubscriber<ShoppingCartResponseBiz> {

        String coupon;

        public ApplyCouponSubscriber(String coupon) {
            this.coupon = coupon;
        }

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.showLoadingCoupon(false);
            mView.displayInvalidCouponMessage();
        }

        @Override
        public void onNext(ShoppingCartResponseBiz shoppingCartResponseBiz) {
            mView.showLoadingCoupon(false);
            couponCode = coupon;
            final CartResponseModel cartResponseModel = mCheckoutModelDataMapper
                    .transforms(shoppingCartResponseBiz);
            updateCouponResponse(cartResponseModel);
            // The discount text is taken from the amount rows of this response; getCouponPrice
            // needs a non-null list.
            String coupon = getCouponPrice(cartResponseModel.getAmountModels());
            // Needs the settings from getCheckoutType; in checkout type 3 the shipping and payment
            // picks survive a coupon change.
            if (galririoCheckoutModel.getMagentoSettingModel().getCheckoutType()
                    != 3) {
                resetShippingAndPayment(cartResponseModel.getShippingMethodModels());
            }
            mView.displayCancelCouponView(coupon);
        }

    }

    /**
     * An error only stops the coupon spinner; the applied coupon and its view stay as they were.
     */
    private class CancelCouponSubscriber extends
            DefaultSubscriber<ShoppingCartResponseBiz> {

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.showLoadingCoupon(false);
        }

        @Override
        public void onNext(ShoppingCartResponseBiz shoppingCartResponseBiz) {
            mView.showLoadingCoupon(false);
            couponCode = null;
            final CartResponseModel cartResponseModel = mCheckoutModelDataMapper
                    .transforms(shoppingCartResponseBiz);
            updateCouponResponse(cartResponseModel);
            if (galririoCheckoutModel.getMagentoSettingModel().getCheckoutType()
                    != 3) {
                resetShippingAndPayment(cartResponseModel.getShippingMethodModels());
            }
            mView.displayApplyCouponView();
        }
    }

    /**
     * Errors are swallowed, leaving the settings model unset; place order and the coupon
     * subscribers read the checkout type from it.
     */
    private class GetMagentoSettingsSubscriber extends DefaultSubscriber<MagentoSettingBiz> {

        @Override
        public void onNext(MagentoSettingBiz magentoSettingBiz) {
            galririoCheckoutModel.setMagentoSettingModel(mCheckoutModelDataMapper
                    .transform(magentoSettingBiz));

            if (magentoSettingBiz.getCheckoutType() == 3) {
                mView.displayOnePageCheckout();
            }
        }

        @Override
        public void onError(Throwable e) {
        }
    }

    private class GetDefaultAddressSubscriber extends DefaultSubscriber<List<Address2Biz>> {

        @Override
        public void onError(Throwable e) {
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(List<Address2Biz> address2Bizs) {
            final List<AddressModel> addressModels =
                    mUserModelDataMapper.transform2JmAddress2(address2Bizs);
            // Each default address is selected; one that is default for both is cloned twice so
            // shipping and billing hold separate objects that processAddress can change
            // independently. A later address with the same flag replaces an earlier one.
            if (addressModels != null && !addressModels.isEmpty()) {
                for (AddressModel addressModel : addressModels) {
                    if (addressModel.isDefaultShipping() && addressModel.isDefaultBilling()) {
                        processAddress((AddressModel) addressModel.clone(), "select_shipping");
                        processAddress((AddressModel) addressModel.clone(), "select_billing");
                    } else if (addressModel.isDefaultShipping()) {
                        processAddress(addressModel, "select_shipping");
                    } else if (addressModel.isDefaultBilling()) {
                        processAddress(addressModel, "select_billing");
                    }
                }
            } else {
                // With no saved addresses a logged-in user can set billing but not shipping yet.
                if (!mGuestUser) {
                    mView.enableBillingAddressView(true);
                    mView.enableShippingAddressView(false);
                }
            }
        }
    }

    /**
     * Success stores the method lists and prices; failure clears the processing state and shows
     * the server message.
     */
    private class SetCartAddressSubscriber extends
            DefaultSubscriber<ShoppingCartResponseBiz> {

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(ShoppingCartResponseBiz shoppingCartResponseBiz) {
            final CartResponseModel model =
                    mCheckoutModelDataMapper.transforms(shoppingCartResponseBiz);
            updateSetCartAddressResponse(model);
        }
    }

    private class GetShoppingCartPriceSubscriber extends DefaultSubscriber<ShoppingCartBiz> {

        @Override
        public void onError(Throwable e) {
            mView.showMessage("Error !");
        }

        @Override
        public void onNext(ShoppingCartBiz shoppingCartBiz) {
            // Before any address is set, the cart's display amount is the only price known, so
            // subtotal and grand total show the same text.
            mShoppingCartModel = mShoppingCartModelDataMapper
                    .transformShoppingCart(shoppingCartBiz);
            List<AmountModel> amountModels = new ArrayList<>();
            final AmountModel grandTotal = new AmountModel();
            grandTotal.setTitle(mView.getContext().getString(R.string.checkout_label_grand_total));
            grandTotal.setDisplayAmount(shoppingCartBiz.getDisplayAmount());
            amountModels.add(grandTotal);

            mView.setTitle(grandTotal.getTitle() + " " + grandTotal.getDisplayAmount());

            final AmountModel subTotal = new AmountModel();
            subTotal.setTitle(mView.getContext().getString(R.string.checkout_label_subtotal));
            subTotal.setDisplayAmount(shoppingCartBiz.getDisplayAmount());

            // Subtotal first and grand total last, matching getTitlePrice's rule that the last row
            // is the grand total.
            mAmountList = new ArrayList<>();
            mAmountList.add(subTotal);
            mAmountList.add(grandTotal);
        }
    }

    /**
     * A failed lookup is treated as a guest, so the guest address form opens.
     */
    private class CheckGuestUserSubscriber extends DefaultSubscriber<UserBiz> {

        String addressType;

        CheckGuestUserSubscriber(String addressType) {
            this.addressType = addressType;
        }

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            processToSelectAddress(addressType, true);
        }

        @Override
        public void onNext(UserBiz userBiz) {
            updateProcessingStatus(ProcessingState.DONE);
            boolean isGuest = userBiz == null;
            processToSelectAddress(addressType, isGuest);
        }
    }

    /**
     * A failed lookup is treated as a guest, as is a null user.
     */
    private class GetLoggedInUserSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            updateGuestView(true);
        }

        @Override
        public void onNext(UserBiz userBiz) {
            updateProcessingStatus(ProcessingState.DONE);
            boolean isGuestUser = userBiz == null;
            updateGuestView(isGuestUser);
        }
    }

    /**
     * Success refreshes both selected addresses from the reloaded list and resends them to the
     * cart.
     */
    private class GetAddressSubscriber extends DefaultSubscriber<List<AddressBiz>> {

        @Override
        public void onError(Throwable e) {
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(List<AddressBiz> addressBizs) {
            updateCurrentAddress(addressBizs);
        }
    }

    /**
     * The outcome only clears the processing state; the thank-you page is already showing.
     */
    private class RemoveShoppingCartSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onNext(Boolean success) {
            updateProcessingStatus(ProcessingState.DONE);
        }
    }

    /**
     * A null token stops silently after hiding the loading indicator.
     */
    private class GetBrainTreeTokenSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            // The Throwable is cast to Exception to fit the error bundle.
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(String clientToken) {
            mView.hideLoading();
            if (clientToken != null) {
                processToBrainTreePayment(clientToken);
            }
        }
    }

    /**
     * Returns the display text of the first negative row, e.g. rows 10.00, -2.00, 8.00 give the
     * -2.00 row's text; "0.00" when no row is negative.
     */
    private String getCouponPrice(List<AmountModel> amountModelList) {
        for (AmountModel amountModel : amountModelList) {
            if (amountModel.getAmount() < 0) {
                return amountModel.getDisplayAmount();
            }
        }
        return "0.00";
    }

    /**
     * Treats the last row as the grand total: rows 20.00, 5.00, 25.00 give the grand total label
     * plus the 25.00 row's text and set mGrandTotalPrice to 25.0. A null list gives an empty title
     * and leaves the total alone; callers must pass a non-empty list.
     */
    private String getTitlePrice(List<AmountModel> amountModels) {
        String title = "";
        if (amountModels != null) {
            AmountModel amountModel = amountModels.get(amountModels.size() - 1);
            title = mView.getContext().getString(R.string.checkout_label_grand_total)
                    + " " + amountModel.getDisplayAmount();
            // Define grand total
            mGrandTotalPrice = amountModel.getAmount();
        }
        return title;
    }

    private void processToSelectAddress(String addressMode, boolean guestUser) {
        // Guests get the add-address form prefilled with the current address for the mode, plus
        // billing, customer and a cloned guest list. Logged-in users get the saved-address picker
        // with the current id or an empty string, and shipping mode also receives the billing
        // model.
        if (guestUser) {
            AddressModel addressModel = galririoCheckoutModel.getShippingAddressModel();
            if (addressMode.equals("select_billing")) {
                addressModel = galririoCheckoutModel.getBillingAddressModel();
            }
            mView.showAddAddressForGuest(addressMode, addressModel,
                    galririoCheckoutModel.getBillingAddressModel(),
                    mCustomer, cloneAddress(mListGuestAddress));
        } else {
            boolean isBillingMode = addressMode.equals("select_billing");
            if (isBillingMode) {
                AddressModel billingAddressModel = galririoCheckoutModel.getBillingAddressModel();
                String billingID = billingAddressModel != null ? billingAddressModel.getId() : "";
                mView.showSelectBillingAddress(billingID, addressMode);
            } else {
                AddressModel billingAddressModel = galririoCheckoutModel.getBillingAddressModel();
                AddressModel shippingAddressModel = galririoCheckoutModel.getShippingAddressModel();
                String shippingID = shippingAddressModel != null ? shippingAddressModel.getId() : "";
                mView.showSelectShippingAddress(shippingID, billingAddressModel, addressMode);
            }
        }
    }

    @Override
    public void pause() {
        // Do nothing
    }

    @Override
    @Deprecated
    public void reSubmitShoppingCart() {
        // Do nothing
    }

    @Override
    public void resume() {
        // Do nothing
    }

    private void updateCurrentAddress(List<AddressBiz> addressList) {
        // Each selection is replaced by the reloaded address with the same id, keeping its mode; a
        // null selection stays null, and an id no longer listed becomes an empty Address2Biz.
        mShippingAddress = getAddressById(addressList, mShippingAddress);
        mBillingAddress = getAddressById(addressList, mBillingAddress);

        // The checkout model and the view each get their own mapped object.
        AddressModel billingAddressModel = mCheckoutModelDataMapper.transforms(mBillingAddress);
        AddressModel shippingAddressModel = mCheckoutModelDataMapper.transforms(mShippingAddress);

        galririoCheckoutModel.setBillingAddressModel(billingAddressModel);
        galririoCheckoutModel.setShippingAddressModel(shippingAddressModel);

        if (mShippingAddress != null) {
            mView.displayShippingSelected(mCheckoutModelDataMapper.transforms(mShippingAddress));
        }
        if (mBillingAddress != null) {
            mView.displayBillingSelected(mCheckoutModelDataMapper.transforms(mBillingAddress));
        }

        // Set cart address again
        setCartAddress();
    }

    private void updateCurrentGuestAddress(List<AddressModel> guestModels) {
        // Only addresses carrying a guest id are refreshed; a guest id missing from the list
        // yields an empty AddressModel, which then replaces the selection.
        if (mBillingAddress != null) {
            if (mBillingAddress.getGuestId() != null) {
                AddressModel updatedBillingAddress = getGuestAddressById(guestModels, mBillingAddress.getGuestId());
                galririoCheckoutModel.setBillingAddressModel(updatedBillingAddress);
                mBillingAddress = mCheckoutModelDataMapper.transforms(updatedBillingAddress, "billing");
                mView.displayBillingSelected(updatedBillingAddress);
            }
        }

        if (mShippingAddress != null) {
            if (mShippingAddress.getGuestId() != null) {
                AddressModel updatedShippingAddress = getGuestAddressById(guestModels, mShippingAddress.getGuestId());
                galririoCheckoutModel.setShippingAddressModel(updatedShippingAddress);
                mShippingAddress = mCheckoutModelDataMapper.transforms(updatedShippingAddress, "shipping");
                mView.displayShippingSelected(updatedShippingAddress);
            }
        }

        // Set cart address again
        setCartAddress();
    }

    private AddressModel getGuestAddressById(List<AddressModel> addressModels, String guestId) {
        // Never returns null: a null list, a null id or no match give an empty AddressModel.
        if (addressModels == null || guestId == null) {
            return new AddressModel();
        }

        for (AddressModel addressModel : addressModels) {
            if (addressModel.getGuestId().equalsIgnoreCase(guestId)) {
                return addressModel;
            }
        }

        return new AddressModel();
    }

    private Address2Biz getAddressById(List<AddressBiz> addressBizs, Address2Biz address2Biz) {
        // Returns the selection unchanged when there is nothing to match against.
        if (address2Biz == null || addressBizs == null) {
            return address2Biz;
        }

        for (AddressBiz addressBiz : addressBizs) {
            if (addressBiz.getId().equalsIgnoreCase(address2Biz.getId())) {
                // The mapped copy keeps the old mode so the cart still sees it as shipping or
                // billing.
                Address2Biz newObject = UserModelDataMapper.transform2Biz(addressBiz);
                newObject.setMode(address2Biz.getMode());
                return newObject;
            }
        }

        return new Address2Biz();
    }

    private void clearShoppingCart() {
        // Runs after a completed order; RemoveShoppingCartSubscriber only clears the processing
        // state.
        mClearShoppingCartUseCase.execute(new RemoveShoppingCartSubscriber());
    }

    private WrapperAddress cloneAddress(List<AddressModel> addressModels) {
        // Clones each address so edits in the view don't alter mListGuestAddress directly; a null
        // list gives a null wrapper.
        if (addressModels == null) {
            return null;
        }

        List<AddressModel> clonedAddresses = new ArrayList<>();
        for (AddressModel addressModel : addressModels) {
            clonedAddresses.add((AddressModel) addressModel.clone());
        }

        return new WrapperAddress(clonedAddresses);
    }

    private void updateGuestView(boolean guestUser) {
        // The customer box shows only for guests with account info enabled. Stored guest addresses
        // are replayed billing first, then shipping, so the second call resends the cart address;
        // default addresses are then loaded for every user.
        mGuestUser = guestUser;
        mView.displayCustomerInfoBox(guestUser && isAccountInfoEnabled(), mCustomer);
        if (mGuestUser) {
            if (mBillingAddressModel != null) {
                processAddress(mBillingAddressModel, "select_billing");
            }

            if (mShippingAddressModel != null) {
                processAddress(mShippingAddressModel, "select_shipping");
            }
        }

        initDefaultMagentoAddress();
    }

    private boolean isAccountInfoEnabled() {
        // Needs a business setting with an auth module; a non-null account info object counts as
        // enabled.
        return mBusinessSettingModel.getAuthModuleModel().getAccountInfo() != null;
    }

    /**
     * Public and static, so it clears the data shared by every instance, not just this
     * presenter's.
     */
    public static void clearStaticData() {
        mCustomer = null;
        mShippingAddressModel = null;
        mBillingAddressModel = null;
    }

    private void processToBrainTreePayment(String clientToken) {
        // Sums quantities across lines to pick the singular label only when the total is exactly
        // 1, e.g. one line of quantity 1; one line of quantity 2 takes the plural.
        int totalQty = 0;
        for (ShoppingCartItemModel itemModel : mShoppingCartModel.getShoppingCartItemModels()) {
            totalQty += itemModel.getQuantity();
        }
        String orderItems = mView.getContext().getString(R.string.order_items_text);
        if (totalQty == 1) {
            orderItems = mView.getContext().getString(R.string.order_item_text);
        }
        // The drop-in request carries the cart's display price and the client token, and the view
        // launches it; the nonce comes back through updateBrainTreePayment.
        DropInRequest request = new DropInRequest();
        request.amount(mShoppingCartModel.getDisplayPrice());
        request.clientToken(clientToken);

        mView.showBrainTreePayment(request);
    }
}
