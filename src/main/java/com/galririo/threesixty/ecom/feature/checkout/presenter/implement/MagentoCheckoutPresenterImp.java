/*
 * Runs a checkout screen from the cart passed in the launch bundle through to payment. Each
 * backend call goes through a BaseUseCase fed an integer-keyed parameter map or setParameters, and
 * its result comes back through one of the inner DefaultSubscriber classes, which update this
 * presenter's fields and then the view. Once both a shipping and a billing address are chosen,
 * they are sent to the cart. The response supplies the shipping and payment method lists and the
 * amount list that later coupon and shipping calls replace. Placing an order takes one of two
 * paths: a payment of type 1 goes through a Braintree drop-in and a nonce, and anything else is
 * handed to processToWebCheckout. setView and processBundleData must run before the address,
 * coupon and settings calls, because those read the view and the GalririoCheckoutModel that
 * processBundleData creates.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.implement;

import android.content.Context;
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
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.MagentoCheckoutView;
import com.galririo.threesixty.ecom.feature.product.common.ProductDetailsUtils;
import com.galririo.threesixty.ecom.mapper.CheckoutModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.MagentoSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartPriceModel;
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
import com.melridex.common.JmConstants;
import com.melridex.common.ProcessingState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MagentoCheckoutPresenterImp extends BaseCheckoutPresenterImp implements MagentoCheckoutPresenter {

    private final BaseUseCase mApplyCouponUseCase;

    private final BaseUseCase mCancelCouponUseCase;

    private final BaseUseCase mSetCartAddressUseCase;

    private final BaseUseCase mSetShippingMethodUseCase;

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

    private final CheckoutModelDataMapper mCheckoutModelDataMapper;

    private final ShoppingCartModelDataMapper mShoppingCartModelDataMapper;

    private final UserModelDataMapper mUserModelDataMapper;

    /**
     * Parsed from the bundle's "cart_data" JSON. Its cart id, turned into a string, is the first
     * parameter of every cart use case, so any cart call before processBundleData fails on a null
     * reference.
     */
    private CartResponseModel mCartResponseModel;

    /**
     * Set as soon as the user picks a method, before the server confirms it, and also preset from
     * each set-address response by findDefaultShippingMethod. Its price becomes the shipping value
     * in the transaction analytics.
     */
    private ShippingMethodModel selectedShippingMethod;

    private PaymentMethodModel paymentMethodModel;

    private List<PaymentMethodModel> mPaymentMethodModels;

    private List<ShippingMethodModel> mShippingMethodModels;

    /**
     * The address forms that are sent to the cart. setCartAddress sends nothing until both this
     * field and mBillingAddress are non-null.
     */
    private Address2Biz mShippingAddress;

    private Address2Biz mBillingAddress;

    private MagentoCheckoutView mView;

    /**
     * Written only by getTitlePrice, from the last amount entry. It is reported as transaction
     * revenue in trackTransactionComplete.
     */
    private double mGrandTotalPrice;

    private ShoppingCartModel mShoppingCartModel;

    /**
     * Set only when ApplyCouponSubscriber succeeds and cleared when CancelCouponSubscriber
     * succeeds. It goes to the payment-complete call and to analytics, where null is reported as
     * an empty string.
     */
    private String couponCode;

    /**
     * Created anew by each processBundleData call. It holds the address models shown to the user
     * and the shop settings that getCheckoutType loads.
     */
    private GalririoCheckoutModel galririoCheckoutModel;

    /**
     * Static, so the value is shared by every instance of this presenter and outlives one
     * checkout. processBundleData and clearStaticData reset it to null.
     */
    private static UserModel mCustomer;

    /**
     * Static copies of the guest's chosen addresses, written only when mGuestUser is true.
     * updateGuestView feeds them back through processAddress.
     */
    private static AddressModel mShippingAddressModel;

    private static AddressModel mBillingAddressModel;

    private boolean mGuestUser;

    /**
     * getGrandTotalPrice and getTitlePrice treat the last entry as the grand total, so every list
     * stored here must end with that entry.
     */
    private List<AmountModel> mAmountList = new ArrayList<>();

    /**
     * These two values are copied from each coupon and set-shipping response. processPlaceOrder
     * copies them into the CartModel only when they are non-null.
     */
    private String stripePublishableKey;

    private String stripeAgentEndpoint;

    /**
     * The guest's own address book, kept on the presenter side. updateCurrentGuestAddress looks up
     * the selected addresses in it by guest id.
     */
    private List<AddressModel> mListGuestAddress = new ArrayList<>();

    public MagentoCheckoutPresenterImp(BaseUseCase applyCouponUseCase,
            BaseUseCase cancelCouponUseCase,
            BaseUseCase setCartAddressUseCase,
            BaseUseCase setShippingMethodUseCase,
            BaseUseCase getShoppingCartUseCase,
            BaseUseCase submitCartUseCase,
            BaseUseCase getUserUseCase,
            BaseUseCase getDefaultAddressUseCase,
            BaseUseCase getMagentoSettingsUseCase,
            BaseUseCase getAddressUseCase,
            BaseUseCase getBrainTreeTokenV2UseCase,
            BaseUseCase setPaymentMethodUseCase,
            BaseUseCase updatePaymentCompleteUseCase,
            BaseUseCase clearShoppingCartUseCase,
            BaseUseCase createWebPaymentUrl,
            CheckoutModelDataMapper checkoutModelDataMapper,
            ShoppingCartModelDataMapper shoppingCartModelDataMapper,
            UserModelDataMapper userModelDataMapper) {
        // The web-payment use case goes to the base class, which uses it in processToWebCheckout,
        // and it is also kept here in mCreateWebPaymentUrlUseCase.
        super(createWebPaymentUrl);
        this.mApplyCouponUseCase = applyCouponUseCase;
        this.mCancelCouponUseCase = cancelCouponUseCase;
        this.mSetCartAddressUseCase = setCartAddressUseCase;
        this.mSetShippingMethodUseCase = setShippingMethodUseCase;
        this.mGetShoppingCartUseCase = getShoppingCartUseCase;
        this.mSubmitCartUseCase = submitCartUseCase;
        this.mGetUserUseCase = getUserUseCase;
        this.mGetDefaultAddressUseCase = getDefaultAddressUseCase;
        this.mGetMagentoSettingsUseCase = getMagentoSettingsUseCase;
        this.mGetAddressUseCase = getAddressUseCase;
        this.mGetBrainTreeTokenV2UseCase = getBrainTreeTokenV2UseCase;
        this.mSetPaymentMethodUseCase = setPaymentMethodUseCase;
        this.mUpdateOfflinePaymentCompleteUseCase = updatePaymentCompleteUseCase;
        this.mClearShoppingCartUseCase = clearShoppingCartUseCase;
        this.mCreateWebPaymentUrlUseCase = createWebPaymentUrl;
        this.mCheckoutModelDataMapper = checkoutModelDataMapper;
        this.mShoppingCartModelDataMapper = shoppingCartModelDataMapper;
        this.mUserModelDataMapper = userModelDataMapper;
    }

    /**
     * Unsubscribes the use cases listed below so that no pending result reaches a view that is
     * gone.
     */
    @Override
    public void destroy() {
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
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void setView(MagentoCheckoutView view) {
        super.setView(view);
        mView = view;
    }

    @Override
    public void setBusinessSetting(BusinessSettingModel businessSetting) {
        if (businessSetting != null) {
            mBusinessSettingModel = businessSetting;
        }
    }

    @Override
    public void displaySelectShippingMethodDialog() {
        mView.showSelectShippingMethodDialog(mShippingMethodModels, selectedShippingMethod);
    }

    @Override
    public void displaySelectPaymentMethodDialog() {
        mView.showSelectPaymentMethodDialog(mPaymentMethodModels, paymentMethodModel);
    }

    @Override
    public void processCustomerInfo(UserModel customerInfo) {
        mCustomer = customerInfo;
        setCartAddress();
    }

    @Override
    public UserModel getCustomerInfo() {
        return mCustomer;
    }

    @Override
    public void processAddress(AddressModel address, String event) {
        if (event.equals("select_billing")) {
            if (mGuestUser) {
                mBillingAddressModel = address;
            }
            galririoCheckoutModel.setBillingAddressModel(address);
            mBillingAddress = mCheckoutModelDataMapper.transforms(address, "billing");
            if (address.getCountry() == null) {
                address.setCountry(StringUtils.getCountryName(address.getCountryId()));
            }
            mView.displayBillingSelected(address);

            // When billing is picked first and the app type is set and not LIGHT_SPEED, a clone of
            // the billing form with mode "shipping" fills the shipping side too. One pick then
            // completes both addresses and lets setCartAddress send them.
            if (mShippingAddress == null) {
                if (mBusinessSettingModel != null && mBusinessSettingModel.getAppType() != null &&
                        mBusinessSettingModel.getAppType() != JmConstants.AppType.LIGHT_SPEED) {
                    mShippingAddress = (Address2Biz) mBillingAddress.clone();
                    mShippingAddress.setMode("shipping");
                    galririoCheckoutModel.setShippingAddressModel(address);
                    mView.displayShippingSelected(address);
                }
            }
        } else if (event.equals("select_shipping")) {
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
        setCartAddress();
    }

    @Override
    public void displaySelectedPaymentMethod(PaymentMethodModel paymentMethod) {
        paymentMethodModel = paymentMethod;
        mView.displayPaymentMethodSelected(paymentMethod.getTitle());
        FirebaseTrackerUtils.getInstance().trackPaymentInfo(mShoppingCartModel, paymentMethod);
    }

    @Override
    public void displaySelectedShippingMethod(ShippingMethodModel shippingMethodModel) {
        mView.displayLightSpeedShippingMethod(shippingMethodModel);
    }

    @Override
    public void applyCoupon(String couponCode) {
        FirebaseTrackerUtils.getInstance().trackSelectPromotion(couponCode);

        mView.showLoadingCoupon(true);
        Map<Integer, Object> applyCoupon = new HashMap<>();
        applyCoupon.put(0, String.valueOf(mCartResponseModel.getCartId()));
        applyCoupon.put(1, couponCode);
        mApplyCouponUseCase.setParameter(applyCoupon);
        mApplyCouponUseCase.execute(new ApplyCouponSubscriber(couponCode));
    }

    @Override
    public void cancelCoupon() {
        mView.showLoadingCoupon(true);
        Map<Integer, Object> cancelCoupon = new HashMap<>();
        cancelCoupon.put(0, String.valueOf(mCartResponseModel.getCartId()));
        mCancelCouponUseCase.setParameter(cancelCoupon);
        mCancelCouponUseCase.execute(new CancelCouponSubscriber());
    }

    @Override
    public void setShippingMethod(ShippingMethodModel shippingMethodModel) {
        // Track shipping info
        FirebaseTrackerUtils.getInstance().trackShippingInfo(mShoppingCartModel, shippingMethodModel);

        // The method is recorded before the call. On failure SetShippingForCartSubscriber resets
        // only the payment method, so this selection stays.
        selectedShippingMethod = shippingMethodModel;
        mView.showLoading();
        ShippingOptionBiz shippingOptionBiz = mShoppingCartModelDataMapper.transform(shippingMethodModel.getSelectedOption());
        Map<Integer, Object> setShippingForCart = new HashMap<>();
        setShippingForCart.put(0, String.valueOf(mCartResponseModel.getCartId()));
        setShippingForCart.put(1, shippingMethodModel.getCode());
        // Parameter 0 is the cart id, 1 the method code and 2 the chosen option turned into a
        // ShippingOptionBiz.
        setShippingForCart.put(2, shippingOptionBiz);
        mSetShippingMethodUseCase.setParameter(setShippingForCart);
        mSetShippingMethodUseCase.execute(new SetShippingForCartSubscriber());
    }

    @Override
    public void processPlaceOrder() {
        // The static customer and guest addresses are dropped only for a logged-in user. A guest
        // keeps them, and updateGuestView can then restore them.
        if (!mGuestUser) {
            clearStaticData();
        }

        //if have paymentMethodModel then process to BraintreePayment
        if (paymentMethodModel != null && paymentMethodModel.getType() == 1) {
            checkPaymentType(paymentMethodModel);
            return;
        }

        // This reads the settings stored by GetMagentoSettingsSubscriber. For checkout type 3 the
        // selected payment is replaced by an empty PaymentMethodModel before the web checkout.
        int checkoutType = galririoCheckoutModel.getMagentoSettingModel().getCheckoutType();
        if (checkoutType == 3) {
            paymentMethodModel = new PaymentMethodModel();
        }

        CartModel cartModel = new CartModel();
        List<CartPriceModel> cartPriceModels = new ArrayList<CartPriceModel>();
        CartPriceModel cartPriceModelGrandTotal = new CartPriceModel();
        CartPriceModel cartPriceModelSubTotal = new CartPriceModel();

        // Both price entries get the same value, the last amount in mAmountList. If that entry's
        // amount is 35.0, then "grand_total" and "subtotal" are both sent as 35.0.
        cartPriceModelGrandTotal.setCode("grand_total");
        cartPriceModelGrandTotal.setPrice(getGrandTotalPrice());
        cartPriceModelSubTotal.setCode("subtotal");
        cartPriceModelSubTotal.setPrice(getGrandTotalPrice());

        cartPriceModels.add(cartPriceModelGrandTotal);
        cartPriceModels.add(cartPriceModelSubTotal);
        cartModel.setCurrencyCode(mBusinessSettingModel.getCurrency());
        cartModel.setCartPrices(cartPriceModels);
        cartModel.setId(mCartResponseModel.getCartId());

        if (stripePublishableKey != null) {
            cartModel.setStripePublishableKey(stripePublishableKey);
        }
        if (stripeAgentEndpoint != null) {
            cartModel.setStripeAgentEndpoint(stripeAgentEndpoint);
        }
        processToWebCheckout(paymentMethodModel, checkoutType, cartModel, null);
    }

    private Double getGrandTotalPrice() {
        // A null or empty amount list gives 0.0. Otherwise the amount of the last entry is
        // returned, which by this class's convention is the grand total.
        if (mAmountList == null || mAmountList.isEmpty()) {
            return 0.0;
        }
        return mAmountList.get(mAmountList.size() - 1).getAmount();
    }

    @Override
    public void showSelectAddress(UserModel userModel, String event) {
        if (mBusinessSettingModel != null && mBusinessSettingModel.getAppType() != null &&
                mBusinessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED) {
            String mode = event.equalsIgnoreCase("select_shipping") ? "shipping" : "billing";
            if (event.equalsIgnoreCase("select_billing")) {
                if (galririoCheckoutModel != null && galririoCheckoutModel.getBillingAddressModel() != null) {
                    AddressModel billingAddress = galririoCheckoutModel.getBillingAddressModel();
                    billingAddress.setMode(mode);
                    mView.onShowEditAddress(billingAddress);
                } else {
                    mView.onShowSearchAddress(mode, mCustomer);
                }
            } else if (event.equalsIgnoreCase("select_shipping")){
                if (galririoCheckoutModel != null && galririoCheckoutModel.getShippingAddressModel() != null) {
                    AddressModel shippingAddress = galririoCheckoutModel.getShippingAddressModel();
                    shippingAddress.setMode(mode);
                    mView.onShowEditAddress(shippingAddress);
                } else {
                    mView.onShowSearchAddress(mode, mCustomer);
                }
            }
        } else {
            mGetUserUseCase.execute(new CheckGuestUserSubscriber(event));
        }
    }

    @Override
    public void processBundleData(Bundle bundle) {
        mBillingAddress = null;
        mShippingAddress = null;
        paymentMethodModel = null;
        selectedShippingMethod = null;
        galririoCheckoutModel = new GalririoCheckoutModel();
        mCustomer = null;
        mShippingAddressModel = null;
        mBillingAddressModel = null;

        mListGuestAddress = new ArrayList<>();

        // The bundle must carry the cart response as JSON under "cart_data".
        String data = bundle.getString("cart_data");
        parseCartResponseModel(data);
    }

    @Override
    public void getLoggedInUser() {
        mGetUserUseCase.execute(new GetLoggedInUserSubscriber());
    }

    @Override
    public void getCheckoutType() {
        mGetMagentoSettingsUseCase.execute(new GetMagentoSettingsSubscriber());
    }

    @Override
    public void showPriceView() {
        mView.showPriceView(mAmountList);
    }

    private void parseCartResponseModel(String data) {
        Gson gson = new Gson();
        // Gson fills a CartResponseModel from the JSON text. The cart price request then uses the
        // app type as its parameter, and it is skipped when no business setting has been given.
        mCartResponseModel = gson.fromJson(data, CartResponseModel.class);

        if (mBusinessSettingModel != null) {
            mGetShoppingCartUseCase.setParameter(mBusinessSettingModel.getAppType());
            mGetShoppingCartUseCase.execute(new GetShoppingCartPriceSubscriber());
        }
    }

    @Override
    public void trackTransactionComplete(String orderId) {
        if (mShoppingCartModel == null) {
            return;
        }

        double subTotal = 0;
        String currency = "";
        if (mBusinessSettingModel != null) {
            currency = mBusinessSettingModel.getCurrency();
        }

        // Google Universal Analytics
        List<Product> gaProductList = new ArrayList<>();
        List<ProductBaseModel> productList = new ArrayList<>();
        for (ShoppingCartItemModel shoppingCartItemModel : mShoppingCartModel
                .getShoppingCartItemModels()) {
            String productVariant = ProductDetailsUtils.getSelectedValue(shoppingCartItemModel
                    .getProduct());
            String brandName = ProductDetailsUtils.getBrandName(shoppingCartItemModel.getProduct()
                    .getCatalogDisplay());
            double productPrice = shoppingCartItemModel.getTotalPrice() == 0 ?
                    shoppingCartItemModel.getQuantity() * shoppingCartItemModel.getPrice() :
                    shoppingCartItemModel.getTotalPrice();
            subTotal += productPrice;

            gaProductList.add(new Product()
                    .setId(shoppingCartItemModel.getProduct().getId())
                    .setName(shoppingCartItemModel.getProduct().getTitle())
                    .setCategory(shoppingCartItemModel.getProduct().getCategory())
                    .setBrand(brandName)
                    .setVariant(productVariant)
                    .setPrice(productPrice)
                    .setQuantity(shoppingCartItemModel.getQuantity()));
            productList.add(shoppingCartItemModel.getProduct());
        }
        String coupon = couponCode != null ? couponCode : "";
        double shippingPrice = 0;
        if (selectedShippingMethod != null) {
            shippingPrice = selectedShippingMethod.getPrice();
        }
        ProductAction productAction = new ProductAction("purchase")
                .setTransactionId(orderId)
                .setTransactionRevenue(mGrandTotalPrice)
                .setTransactionShipping(shippingPrice)
                .setTransactionCouponCode(coupon)
                .setProductActionList("TRANSACTION");
        GAUtils.getInstance().trackMultipleProduct(gaProductList, productAction);

        // Firebase analytics
        FirebaseTrackerUtils.getInstance().trackTransactionSuccess(orderId, Double.valueOf(mGrandTotalPrice),
                shippingPrice, coupon, currency, productList);
    }

    @Override
    public void trackTransactionComplete() {
        // Without a cart response the order id is reported as "-1".
        String orderId = String.valueOf(mCartResponseModel != null ? mCartResponseModel.getCartId() : -1);
        trackTransactionComplete(orderId);
    }

    @Override
    public void processAddGuestAddress(AddressModel addressModel) {
        mListGuestAddress.add(addressModel);
    }

    @Override
    public void updateGuestAddressList(List<AddressModel> list) {
        mListGuestAddress = list;
    }

    @Override
    public void onAddressEdited() {
        if (mGuestUser) {
            updateCurrentGuestAddress(mListGuestAddress);
        } else {
            mGetAddressUseCase.execute(new GetAddressSubscriber());
        }
    }

    @Override
    public void checkPaymentType(PaymentMethodModel paymentMethodModel) {
        if (paymentMethodModel.getType() == 1) {
            mView.showLoading();

            mGetBrainTreeTokenV2UseCase.setParameters(
                    String.valueOf(mCartResponseModel.getCartId()),
                    paymentMethodModel.getCode());
            mGetBrainTreeTokenV2UseCase.execute(new GetBrainTreeTokenSubscriber());
        }
    }

    @Override
    public void updateBrainTreePayment(String nonce) {
        mView.showLoading();

        mSetPaymentMethodUseCase.setParameters(paymentMethodModel.getCode(), String.valueOf
                (mCartResponseModel.getCartId()));
        mSetPaymentMethodUseCase.execute(new SetPaymentMethodSubscriber(nonce));
    }

    @Override
    public void processUpdateAddress(String event, boolean isDefault, List<AddressModel>
            listAddress) {
        // isDefault with a logged-in user fetches the server's default addresses. For a guest, a
        // null list or an empty event returns at once, and otherwise the list must hold at least
        // one entry.
        if (isDefault) {
            if (!mGuestUser) {
                mGetDefaultAddressUseCase.execute(new GetDefaultAddressSubscriber());
            } else {
                if (listAddress == null || event.isEmpty()) {
                    return;
                }

                // The first guest address is cloned twice. One clone is processed as billing. The
                // other, with mode "shipping" and its name copied into the LS name, is processed
                // as shipping.
                AddressModel mShippingModel = (AddressModel) listAddress.get(0).clone();
                AddressModel mBillingModel = (AddressModel) listAddress.get(0).clone();
                mBillingModel.setLSName(mShippingModel.getName());
                mBillingModel.setMode("shipping");

                processAddress(mShippingModel, "select_billing");
                processAddress(mBillingModel, "select_shipping");
            }

        } else {
            // Without isDefault, the address whose mode matches the event is used. The list must
            // contain one, because a null address would fail inside processAddress. "billing"
            // selects billing, and any other event selects shipping.
            AddressModel addressModel = getAddressByMode(listAddress, event);
            String eventSelect = "select_billing";
            if (event.equalsIgnoreCase("billing")) {
                galririoCheckoutModel.setBillingAddressModel(addressModel);
                eventSelect = "select_billing";
            } else {
                eventSelect = "select_shipping";
            }

            processAddress(addressModel, eventSelect);
        }
    }

    private AddressModel getAddressByMode(List<AddressModel> listAddress, String mode) {
        // Matches mode case-insensitively and returns the first hit, or null. Each entry's mode
        // must be non-null.
        for (AddressModel addressModel : listAddress) {
            if (addressModel.getMode().equalsIgnoreCase(mode)) {
                return addressModel;
            }
        }
        return null;
    }

    private void postPaymentComplete(String nonce) {
        // Builds the order from the cart amounts, the addresses in the order shipping then
        // billing, the guest details, the chosen shipping method, and a payment whose single
        // parameter map is {"nonce": nonce}. The coupon code may be null. On success
        // UpdatePaymentSubscriber clears the cart and shows the thank-you page.
        mView.showLoading();

        List<AmountBiz> amountBizList = mCheckoutModelDataMapper.transform(mCartResponseModel);
        List<Address2Biz> addressBizs = new ArrayList<>();
        addressBizs.add(mShippingAddress);
        addressBizs.add(mBillingAddress);
        GuestUserBiz guestUserBiz = getGuestUser();
        ShippingMethodBiz shippingMethodBiz = mCheckoutModelDataMapper
                .transformsShippingBiz(selectedShippingMethod);
        NativePaymentBiz nativePaymentBiz = new NativePaymentBiz();
        nativePaymentBiz.setTitle(paymentMethodModel.getTitle());
        nativePaymentBiz.setCode(paymentMethodModel.getCode());
        Map<String, String> params = new HashMap<>();
        params.put("nonce", nonce);
        List<Map<String, String>> paramList = new ArrayList<>();
        paramList.add(params);
        nativePaymentBiz.setParams(paramList);

        mUpdateOfflinePaymentCompleteUseCase.setParameters(amountBizList,
                addressBizs,
                guestUserBiz,
                shippingMethodBiz,
                nativePaymentBiz,
                String.valueOf(mCartResponseModel.getCartId()),
                couponCode);
        mUpdateOfflinePaymentCompleteUseCase.execute(new UpdatePaymentSubscriber());
    }

    private void clearSelectedData() {
        // Drops the selections and method lists but keeps the customer and the
        // GalririoCheckoutModel object, which must exist.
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
        // Nothing is sent until the addresses are complete: for a guest with account info, the
        // customer as well. Parameter 0 is the cart id and 1 is the list in the order shipping
        // then billing. Parameter 2 is the guest details: taken from the customer, from the
        // billing address model, or left empty for a logged-in user.
        if (mGuestUser) {
            // Guest with account info: customer details come from the customer info box
            if (isAccountInfoEnabled()) {
                if (mCustomer != null && mShippingAddress != null && mBillingAddress != null) {
                    mView.showLoading();

                    List<Address2Biz> listAddress = new ArrayList<>();
                    listAddress.add(mShippingAddress);
                    listAddress.add(mBillingAddress);
                    GuestUserBiz guestUserBiz = mUserModelDataMapper.transformGuest(mCustomer);

                    Map<Integer, Object> setCartAddressMap = new HashMap<>();
                    setCartAddressMap.put(0, String.valueOf(mCartResponseModel.getCartId()));
                    setCartAddressMap.put(1, listAddress);
                    setCartAddressMap.put(2, guestUserBiz);
                    mSetCartAddressUseCase.setParameter(setCartAddressMap);
                    mSetCartAddressUseCase.execute(new SetCartAddressSubscriber());
                }
            } else {
                // Guest without account info: customer details come from the billing address
                if (mShippingAddress != null && mBillingAddress != null) {
                    mView.showLoading();
                    List<Address2Biz> listAddress = new ArrayList<>();
                    listAddress.add(mShippingAddress);
                    listAddress.add(mBillingAddress);
                    GuestUserBiz guestUserBiz = new GuestUserBiz();
                    // On this path the guest's email and name come from the billing address model,
                    // which processAddress stored before setting mBillingAddress.
                    guestUserBiz.setEmail(galririoCheckoutModel.getBillingAddressModel().getEmail());
                    guestUserBiz.setFirstname(galririoCheckoutModel.getBillingAddressModel()
                            .getFirstName());
                    guestUserBiz.setLastname(galririoCheckoutModel.getBillingAddressModel()
                            .getLastName());

                    Map<Integer, Object> setCartAddressMap = new HashMap<>();
                    setCartAddressMap.put(0, String.valueOf(mCartResponseModel.getCartId()));
                    setCartAddressMap.put(1, listAddress);
                    setCartAddressMap.put(2, guestUserBiz);
                    mSetCartAddressUseCase.setParameter(setCartAddressMap);
                    mSetCartAddressUseCase.execute(new SetCartAddressSubscriber());
                }
            }
        } else {
            // Login
            if (mShippingAddress != null && mBillingAddress != null) {
                mView.showLoading();
                List<Address2Biz> listAddress = new ArrayList<>();
                listAddress.add(mShippingAddress);
                listAddress.add(mBillingAddress);
                GuestUserBiz guestUserBiz = new GuestUserBiz();

                Map<Integer, Object> setCartAddressMap = new HashMap<>();
                setCartAddressMap.put(0, String.valueOf(mCartResponseModel.getCartId()));
                setCartAddressMap.put(1, listAddress);
                setCartAddressMap.put(2, guestUserBiz);
                mSetCartAddressUseCase.setParameter(setCartAddressMap);
                mSetCartAddressUseCase.execute(new SetCartAddressSubscriber());
            }
        }

    }

    private GuestUserBiz getGuestUser() {
        // Unlike setCartAddress, this chooses by whether a customer is present, not by the
        // account-info setting. A guest without a customer needs a billing address model to be
        // set.
        if (mGuestUser) {
            GuestUserBiz guestUserBiz;
            if (mCustomer != null) {
                guestUserBiz = mUserModelDataMapper.transformGuest(mCustomer);
            } else {
                guestUserBiz = new GuestUserBiz();
                guestUserBiz.setEmail(galririoCheckoutModel.getBillingAddressModel().getEmail());
                guestUserBiz.setFirstname(galririoCheckoutModel.getBillingAddressModel()
                        .getFirstName());
                guestUserBiz.setLastname(galririoCheckoutModel.getBillingAddressModel().getLastName
                        ());
            }
            return guestUserBiz;
        } else {
            return new GuestUserBiz();
        }
    }

    private void updateSetCartAddressResponse(CartResponseModel cartResponseModel) {
        // Replaces both method lists and preselects the shipping method that matches the cart's
        // code. Payment selection opens only once the cart reports a non-empty shipping method
        // code. The title is set before the amount list is replaced, and getTitlePrice also
        // updates mGrandTotalPrice.
        mView.hideLoading();
        String shippingMethodCode = cartResponseModel.getShippingMethodCode();
        mShippingMethodModels = cartResponseModel.getShippingMethodModels();
        mPaymentMethodModels = cartResponseModel.getPaymentMethodModels();

        selectedShippingMethod = findDefaultShippingMethod(mShippingMethodModels, shippingMethodCode);

        enableShippingMethodView(mShippingMethodModels);
        if (shippingMethodCode != null && !shippingMethodCode.isEmpty()) {
            enablePaymentMethodView(mPaymentMethodModels);
        }

        displayShippingMethodResponse(mShippingMethodModels, selectedShippingMethod);
        mView.setTitle(getTitlePrice(cartResponseModel.getAmountModels()));
        mAmountList = cartResponseModel.getAmountModels();
    }

    private void updateCouponResponse(CartResponseModel cartResponseModel) {
        // The coupon flow has its own loading state, so this neither hides the general loading nor
        // touches the payment list.
        mShippingMethodModels = cartResponseModel.getShippingMethodModels();
        mView.setTitle(getTitlePrice(cartResponseModel.getAmountModels
                ()));
        mAmountList = cartResponseModel.getAmountModels();
        stripePublishableKey = cartResponseModel.getStripePublishableKey();
        stripeAgentEndpoint = cartResponseModel.getStripeAgentEndpoint();
    }

    private void updateSetShippingMethodResponse(CartResponseModel cartResponseModel) {
        // A new shipping method changes the available payments, so the payment list and its view
        // are refreshed from the response.
        mView.hideLoading();
        mPaymentMethodModels = cartResponseModel.getPaymentMethodModels();
        enablePaymentMethodView(mPaymentMethodModels);
        mView.setTitle(getTitlePrice(cartResponseModel.getAmountModels()));
        mAmountList = cartResponseModel.getAmountModels();
        stripePublishableKey = cartResponseModel.getStripePublishableKey();
        stripeAgentEndpoint = cartResponseModel.getStripeAgentEndpoint();
    }

    private void enableShippingMethodView(List<ShippingMethodModel> shippingMethods) {
        if (shippingMethods != null && shippingMethods.size() > 0) {
            mView.enableSelectShippingMethodView(true);
        } else {
            mView.enableSelectShippingMethodView(false);
        }
    }

    private void enablePaymentMethodView(List<PaymentMethodModel> paymentMethodModels) {
        // An empty or null list also clears the chosen payment. The "not selected" state is shown
        // except for checkout type 3, and is skipped when no settings are loaded yet.
        if (paymentMethodModels != null && paymentMethodModels.size() > 0) {
            mView.enableSelectPaymentMethodView(true);
        } else {
            mView.enableSelectPaymentMethodView(false);
            paymentMethodModel = null;
            if (galririoCheckoutModel != null && galririoCheckoutModel.getMagentoSettingModel() != null) {
                if (galririoCheckoutModel.getMagentoSettingModel().getCheckoutType() != 3) {
                    mView.displayPaymentMethodNotSelected();
                }
            }
        }
    }

    private void displayShippingMethodResponse(List<ShippingMethodModel> shippingMethods, ShippingMethodModel
            selectedShippingMethod) {
        if (shippingMethods != null && shippingMethods.size() > 0) {
            mView.displayLightSpeedShippingMethod(selectedShippingMethod);
        }
    }

    private ShippingMethodModel findDefaultShippingMethod(List<ShippingMethodModel>
            shippingMethodModels, String shippingCode) {
        ShippingMethodModel selectedShippingMethod = new ShippingMethodModel();
        if (shippingMethodModels == null) {
            return selectedShippingMethod;
        }
        for (ShippingMethodModel shippingMethod : shippingMethodModels) {
            if (shippingMethod.getCode().equalsIgnoreCase(shippingCode)) {
                selectedShippingMethod = shippingMethod;
                break;
            }
        }
        return selectedShippingMethod;
    }

    private void resetShippingAndPayment(List<ShippingMethodModel>
            magentoShippingMethodModels) {
        mShippingMethodModels = magentoShippingMethodModels;
        mPaymentMethodModels = null;
        paymentMethodModel = null;
        selectedShippingMethod = null;
        mView.resetShippingMethod();
        mView.displayPaymentMethodNotSelected();
    }

    private void initDefaultMagentoAddress() {
        // Results go through GetDefaultAddressSubscriber, which selects addresses marked as
        // default.
        mGetDefaultAddressUseCase.execute(new GetDefaultAddressSubscriber());
    }

    private String getCouponPrice(List<AmountModel> amountModels) {
        // The first negative amount is taken as the discount and its display text is returned.
        // With amounts 50, -10 and 40, the -10 entry's display amount is returned; with no
        // negative entry the result is "0.00".
        for (AmountModel amountModel : amountModels) {
            if (amountModel.getAmount() < 0) {
                return amountModel.getDisplayAmount();
            }
        }
        return "0.00";
    }

    private String getTitlePrice(List<AmountModel> amountModels) {
        // A null list gives an empty title and leaves mGrandTotalPrice unchanged. A non-null list
        // must not be empty, since its last entry supplies both the displayed total and
        // mGrandTotalPrice.
        String title = "";
        if (amountModels != null) {
            AmountModel amountModel = amountModels.get(amountModels
                    .size() - 1);
            title = mView.getContext().getString(R.string
                    .checkout_label_grand_total) + " " + amountModel.getDisplayAmount();
            mGrandTotalPrice = amountModel.getAmount();
        }
        return title;
    }

    private void showErrorMessage(ErrorBundle errorBundle) {
        // ErrorMessageFactory turns the wrapped exception into user-facing text using the view's
        // context.
        String errorMessage = ErrorMessageFactory.create(mView.getContext(), errorBundle
                .getException());
        mView.showError(errorMessage);
    }

    private void resetSelectedPaymentMethod() {
        // Clears only the chosen payment, not the payment list, and resets that part of the view.
        paymentMethodModel = null;
        mView.resetPaymentMethod();
    }

    private void processToSelectAddress(String addressEvent, boolean guestUser) {
        // A guest gets the add-address form, filled with the address already chosen for this
        // event, the billing address, the customer, and clones of each local guest address wrapped
        // in a WrapperAddress. A logged-in user gets the address list, with the current address id
        // ("" if none) so it can be preselected.
        if (guestUser) {
            // Guest
            AddressModel shippingAddressModel = galririoCheckoutModel.getShippingAddressModel();
            AddressModel addressModel = addressEvent.equals("select_billing") ?
                    galririoCheckoutModel.getBillingAddressModel()
                    : shippingAddressModel;

            mView.showAddAddressForGuest(addressEvent, addressModel, galririoCheckoutModel
                    .getBillingAddressModel(), mCustomer, cloneAddress(mListGuestAddress));
        } else {
            // Logged-in user
            if (addressEvent.equals("select_billing")) {
                String addressId = "";
                AddressModel billingAddress = galririoCheckoutModel.getBillingAddressModel();
                if (billingAddress != null) {
                    addressId = billingAddress.getId();
                }
                mView.showSelectBillingAddress(addressId, addressEvent);

            } else {
                AddressModel billingAddress = galririoCheckoutModel.getBillingAddressModel();
                AddressModel shippingAddress = galririoCheckoutModel.getShippingAddressModel();
                String addressId = "";
                if (shippingAddress != null) {
                    addressId = shippingAddress.getId();
                }
                mView.showSelectShippingAddress(addressId, billingAddress, addressEvent);
            }
        }
    }

    private void updateCurrentAddress(List<AddressBiz> addressBizList) {
        // The selected forms are looked up by id in the fresh address book. A missing id gives a
        // blank form, and a null selection stays null. The result is then redisplayed and sent to
        // the cart again.
        mShippingAddress = getAddressById(addressBizList, mShippingAddress);
        mBillingAddress = getAddressById(addressBizList, mBillingAddress);
        AddressModel mCurrentBilling = mCheckoutModelDataMapper.transforms(mBillingAddress);
        AddressModel mCurrentShipping = mCheckoutModelDataMapper.transforms(mShippingAddress);

        galririoCheckoutModel.setBillingAddressModel(mCurrentBilling);
        galririoCheckoutModel.setShippingAddressModel(mCurrentShipping);

        if (mShippingAddress != null) {
            mView.displayShippingSelected(mCheckoutModelDataMapper.transforms(mShippingAddress));
        }
        if (mBillingAddress != null) {
            mView.displayBillingSelected(mCheckoutModelDataMapper.transforms(mBillingAddress));
        }
        setCartAddress();
    }

    private void updateCurrentGuestAddress(List<AddressModel> listGuestAddress) {
        // Only a side whose form has a guest id is refreshed. The matching entry, or an empty
        // AddressModel when none matches, replaces both the model and the Biz form.
        if (mBillingAddress != null && mBillingAddress.getGuestId() != null) {
            AddressModel mCurrentBilling = getGuestAddressById(listGuestAddress, mBillingAddress
                    .getGuestId());

            galririoCheckoutModel.setBillingAddressModel(mCurrentBilling);
            mBillingAddress = mCheckoutModelDataMapper.transforms(mCurrentBilling, "billing");
            mView.displayBillingSelected(mCurrentBilling);
        }

        if (mShippingAddress != null && mShippingAddress.getGuestId() != null) {
            AddressModel mCurrentShipping = getGuestAddressById(listGuestAddress,
                    mShippingAddress.getGuestId());
            galririoCheckoutModel.setShippingAddressModel(mCurrentShipping);
            mShippingAddress = mCheckoutModelDataMapper.transforms(mCurrentShipping, "shipping");
            mView.displayShippingSelected(mCurrentShipping);
        }
        setCartAddress();
    }

    private AddressModel getGuestAddressById(List<AddressModel> listGuestAddress, String id) {
        // Returns a new empty AddressModel, never null, when the list or id is null or no entry
        // matches. Each entry's guest id must be non-null.
        AddressModel addressModel = new AddressModel();

        if (listGuestAddress == null || id == null) {
            return addressModel;
        }

        for (AddressModel address : listGuestAddress) {
            if (address.getGuestId().equalsIgnoreCase(id)) {
                addressModel = address;
                break;
            }
        }
        return addressModel;
    }

    private Address2Biz getAddressById(List<AddressBiz> addressBizs, Address2Biz address2Biz) {
        // A null list or null selection is returned unchanged. Otherwise, if the selected id is
        // "12" and the list holds "12", the result is a fresh form built from that entry with the
        // old mode kept; if "12" is absent, the result is an empty Address2Biz.
        if (address2Biz == null || addressBizs == null) {
            return address2Biz;
        }
        Address2Biz addressBizResult = new Address2Biz();
        boolean found = false;
        for (AddressBiz addressBiz : addressBizs) {
            if (addressBiz.getId().equalsIgnoreCase(address2Biz.getId())) {
                addressBizResult = UserModelDataMapper.transform2Biz(addressBiz);
                addressBizResult.setMode(address2Biz.getMode());
                found = true;
                break;
            }
        }

        if (!found) {
            addressBizResult = new Address2Biz();
        }
        return addressBizResult;
    }

    private void clearShoppingCart() {
        // Runs after the order succeeds, and both the success and the failure result mark
        // processing as done.
        mClearShoppingCartUseCase.execute(new RemoveShoppingCartSubscriber());
    }

    private WrapperAddress cloneAddress(List<AddressModel> addressModels) {
        // A null list gives a null wrapper. Otherwise every entry is cloned into a new list.
        WrapperAddress wrapperAddress = null;
        if (addressModels != null) {
            List<AddressModel> listAddress = new ArrayList<>();
            for (AddressModel addressModel : addressModels) {
                listAddress.add((AddressModel) addressModel.clone());
            }
            wrapperAddress = new WrapperAddress(listAddress);
        }
        return wrapperAddress;
    }

    private void updateGuestView(boolean isGuest) {
        // The customer box shows only for a guest when account info is enabled. Stored guest
        // addresses are replayed through processAddress, and each replay may send the addresses to
        // the cart. Default addresses are then requested for every user.
        mGuestUser = isGuest;

        mView.displayCustomerInfoBox(mGuestUser && isAccountInfoEnabled(), mCustomer);

        if (mGuestUser) {
            // Restore the guest addresses kept in the static fields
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
        // True only when the business setting, its auth module and that module's account info are
        // all non-null.
        return mBusinessSettingModel != null &&
                mBusinessSettingModel.getAuthModuleModel() != null &&
                mBusinessSettingModel.getAuthModuleModel().getAccountInfo() != null;
    }

    /**
     * Because the fields are static, this clears the customer and guest addresses for every
     * instance, not just this one.
     */
    public static void clearStaticData() {
        mCustomer = null;
        mShippingAddressModel = null;
        mBillingAddressModel = null;
    }

    private void processToBrainTreePayment(String clientToken) {
        // The drop-in is built from the cart's display price and the client token, and the view
        // launches it. mShoppingCartModel must already be loaded.
        Context context = mView.getContext();

        int totalQuantity = 0;
        for (ShoppingCartItemModel shoppingCartItemModel :
                mShoppingCartModel.getShoppingCartItemModels()) {

            totalQuantity += shoppingCartItemModel.getQuantity();
        }

        String strQuantity = context.getString(R.string.order_items_text);
        if (totalQuantity == 1) {
            strQuantity = context.getString(R.string.order_item_text);
        }
        DropInRequest dropInRequest = new DropInRequest();
        dropInRequest.amount(mShoppingCartModel.getDisplayPrice());
        dropInRequest.clientToken(clientToken);

        mView.showBrainTreePayment(dropInRequest);
    }

    @Deprecated
    @Override
    public void reSubmitShoppingCart() {
        // Do nothing
    }

    /**
     * Replaces mAmountList with two entries, subtotal then grand total, both showing the cart's
     * display amount. The grand total goes last so that the readers of the last entry find it.
     */
    private class GetShoppingCartPriceSubscriber extends DefaultSubscriber<ShoppingCartBiz> {

        @Override
        public void onError(Throwable e) {
            mView.showMessage("Error !");
        }

        @Override
        public void onNext(ShoppingCartBiz shoppingCartBiz) {
            mShoppingCartModel = mShoppingCartModelDataMapper.transformShoppingCart(shoppingCartBiz);
            List<AmountModel> amountModels = new ArrayList<>();
            AmountModel grandTotalAmount = new AmountModel();
            grandTotalAmount.setTitle(mView.getContext().getString(R.string
                    .checkout_label_grand_total));
            grandTotalAmount.setDisplayAmount(shoppingCartBiz.getDisplayAmount());
            amountModels.add(grandTotalAmount);

            mView.setTitle(grandTotalAmount.getTitle() + " " + grandTotalAmount.getDisplayAmount());

            AmountModel amountSubTotal = new AmountModel();
            amountSubTotal.setTitle(mView.getContext().getString(R.string
                    .checkout_label_subtotal));
            amountSubTotal.setDisplayAmount(shoppingCartBiz.getDisplayAmount());

            mAmountList = new ArrayList<>();
            mAmountList.add(amountSubTotal);
            mAmountList.add(grandTotalAmount);
        }
    }

    private class GetAddressSubscriber extends DefaultSubscriber<List<AddressBiz>> {

        @Override
        public void onError(Throwable e) {
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(List<AddressBiz> listAddressBiz) {
            updateCurrentAddress(listAddressBiz);
        }
    }

    private class GetBrainTreeTokenSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            // The failure is cast to Exception to fit the error bundle, which shows the message
            // through ErrorMessageFactory.
            DefaultErrorBundle defaultErrorBundle = new DefaultErrorBundle((Exception) e);
            showErrorMessage(defaultErrorBundle);
        }

        @Override
        public void onNext(String token) {
            mView.hideLoading();
            // A null token only hides the loading and opens nothing.
            if (token != null) {
                processToBrainTreePayment(token);
            }
        }
    }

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
        public void onNext(Boolean isSuccess) {
            mView.hideLoading();
            if (isSuccess) {
                postPaymentComplete(nonce);
            }
        }
    }

    private class UpdatePaymentSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(String orderId) {
            mView.hideLoading();
            // Only a non-null order id clears the cart and opens the thank-you page. A null id
            // just hides the loading.
            if (orderId != null) {
                clearShoppingCart();
                mView.onShowThankYouPage(orderId);
            }
        }
    }

    private class RemoveShoppingCartSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onNext(Boolean aBoolean) {
            updateProcessingStatus(ProcessingState.DONE);
        }
    }

    private class GetDefaultAddressSubscriber extends DefaultSubscriber<List<Address2Biz>> {

        @Override
        public void onError(Throwable e) {
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(List<Address2Biz> address2BizList) {
            List<AddressModel> listAddressModel =
                    mUserModelDataMapper.transform2JmAddress2(address2BizList);
            if (listAddressModel == null || listAddressModel.isEmpty()) {
                if (!mGuestUser) {
                    mView.enableBillingAddressView(true);
                    mView.enableShippingAddressView(false);
                }
            } else {
                for (AddressModel addressModel : listAddressModel) {
                    // An address that is default for both sides is cloned and processed as
                    // shipping first. mShippingAddress is then already set when billing arrives,
                    // so the billing step does not copy itself over the shipping address.
                    if (addressModel.isDefaultShipping() && addressModel.isDefaultBilling()) {
                        processAddress((AddressModel) addressModel.clone(), "select_shipping");
                        processAddress((AddressModel) addressModel.clone(), "select_billing");

                    } else if (addressModel.isDefaultShipping()) {
                        processAddress(addressModel, "select_shipping");

                    } else if (addressModel.isDefaultBilling()) {
                        processAddress(addressModel, "select_billing");

                    }
                }
            }
        }
    }

    /**
     * Loads the shop settings into galririoCheckoutModel, which the coupon, set-address and
     * place-order paths later read.
     */
    private class GetMagentoSettingsSubscriber extends DefaultSubscriber<MagentoSettingBiz> {

        /**
         * Without the shop's settings the checkout goes on as a standard (not one-page) one, and
         * the failure is shown.
         */
        @Override
        public void onError(Throwable e) {
            galririoCheckoutModel.setMagentoSettingModel(new MagentoSettingModel());
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(MagentoSettingBiz magentoSettingBiz) {
            galririoCheckoutModel.setMagentoSettingModel(mCheckoutModelDataMapper.transform
                    (magentoSettingBiz));

            // Checkout type 3 switches the view to one-page checkout and disables ordering until
            // SetCartAddressSubscriber accepts the addresses.
            if (magentoSettingBiz.getCheckoutType() == 3) {
                mView.displayOnePageCheckout();
                mView.enablePlaceOrder(false);
            }
        }
    }

    private class GetLoggedInUserSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            updateGuestView(true);
        }

        @Override
        public void onNext(UserBiz userBiz) {
            updateProcessingStatus(ProcessingState.DONE);
            updateGuestView(userBiz == null);
        }
    }

    private class CheckGuestUserSubscriber extends DefaultSubscriber<UserBiz> {

        String addressEvent;

        CheckGuestUserSubscriber(String addressEvent) {
            this.addressEvent = addressEvent;
        }

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            processToSelectAddress(addressEvent, true);
        }

        @Override
        public void onNext(UserBiz userBiz) {
            updateProcessingStatus(ProcessingState.DONE);
            boolean guestUser = userBiz == null;
            processToSelectAddress(addressEvent, guestUser);
        }
    }

    private class CancelCouponSubscriber extends DefaultSubscriber<ShoppingCartResponseBiz> {

        public CancelCouponSubscriber() {
        }

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.showLoadingCoupon(false);
        }

        @Override
        public void onNext(ShoppingCartResponseBiz shoppingCartResponseBiz) {
            mView.showLoadingCoupon(false);
            couponCode = null;
            CartResponseModel cartResponseModel = mCheckoutModelDataMapper.transforms
                    (shoppingCartResponseBiz);
            updateCouponResponse(cartResponseModel);

            if (galririoCheckoutModel.getMagentoSettingModel().getCheckoutType() != 3) {
                resetShippingAndPayment(cartResponseModel.getShippingMethodModels());
            }

            mView.displayApplyCouponView();
        }
    }

    private class ApplyCouponSubscriber extends DefaultSubscriber<ShoppingCartResponseBiz> {

        String coupon;

        public ApplyCouponSubscriber(String couponCode) {
            this.coupon = couponCode;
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
            // Success apply coupon
            couponCode = coupon;

            CartResponseModel cartResponseModel = mCheckoutModelDataMapper.transforms
                    (shoppingCartResponseBiz);
            updateCouponResponse(cartResponseModel);

            // The discount's display text is read from the response's amounts and shown next to
            // the cancel button.
            String couponPrice = getCouponPrice(cartResponseModel.getAmountModels());

            if (galririoCheckoutModel.getMagentoSettingModel().getCheckoutType() != 3) {
                resetShippingAndPayment(cartResponseModel.getShippingMethodModels());
            }

            mView.displayCancelCouponView(couponPrice);
        }
    }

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
            CartResponseModel cartResponseModel = mCheckoutModelDataMapper.transforms
                    (shoppingCartResponseBiz);
            resetSelectedPaymentMethod();
            updateSetShippingMethodResponse(cartResponseModel);
        }
    }

    private class SetCartAddressSubscriber
            extends DefaultSubscriber<ShoppingCartResponseBiz> {

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(ShoppingCartResponseBiz shoppingCartResponseBiz) {
            CartResponseModel cartResponseModel = mCheckoutModelDataMapper.transforms
                    (shoppingCartResponseBiz);
            updateSetCartAddressResponse(cartResponseModel);

            if (galririoCheckoutModel.getMagentoSettingModel().getCheckoutType() == 3) {
                mView.enablePlaceOrder(true);
            }
        }
    }


}
