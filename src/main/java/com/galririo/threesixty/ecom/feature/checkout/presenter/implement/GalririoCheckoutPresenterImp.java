/*
 * initDefaultData starts four requests at once: the cart, the ordering settings, the payment
 * settings and the user. Their subscribers fill mCart, mOrderingSetting, mPaymentSetting and mUser
 * in whatever order the replies arrive, and both the cart and the settings subscriber call
 * showCart. The buyer's choices live in mIsDelivery, mPickupAddress, mDeliveryAddress and
 * mContactDetail, and submitOrder checks them before sending. mOrderId is the state that ties
 * submitting to paying. It is set when the submit returns, and while it is set each payment option
 * works on that order. completeOrder, cancelPayment and a CLEAR_SHOPPING_CART event each clear it.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.implement;

import android.net.Uri;

import com.braintreepayments.api.dropin.DropInRequest;
import com.google.gson.Gson;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.checkout.CheckoutBiz;
import com.galririo.threesixty.domain.model.checkout.ShoppingCartResponseBiz;
import com.galririo.threesixty.domain.model.payment.PayPalSettingBiz;
import com.galririo.threesixty.domain.model.payment.PaymentSettingBiz;
import com.galririo.threesixty.domain.model.metadata.ProductOrderingSettingBiz;
import com.galririo.threesixty.domain.model.payment.MerchantSignatureResponseBiz;
import com.galririo.threesixty.domain.model.payment.NabTransactParameterResponseBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.events.payments.CheckoutEvent;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.GalririoCheckoutView;
import com.galririo.threesixty.ecom.mapper.CheckoutModelDataMapper;
import com.galririo.threesixty.ecom.mapper.PaymentModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartModel;
import com.galririo.threesixty.ecom.model.shoppingcart.payment.MerchantSignatureResponseModel;
import com.galririo.threesixty.ecom.model.user.ContactDetailModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.model.user.address.PickupAddressModel;
import com.melridex.common.JmConstants;
import com.melridex.common.ProcessingState;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalPayment;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Ordering of a Galririo shop's local cart. The buyer picks pickup or delivery, the pickup store
 * or the delivery address, and gives contact details. The order (or, when the shop hides prices,
 * the quote) is then submitted; an order is paid through one of the payment providers the shop
 * switched on, a quote is done at once.
 */
public class GalririoCheckoutPresenterImp extends BasePresenter implements GalririoCheckoutPresenter {

    /**
     * Payment method types the shop's signature service knows.
     */
    private static final int PAYMENT_TYPE_NONE = 0;
    /**
     * These values are sent as the checkout's payment method type when asking for a signature. The
     * signature subscriber also uses the value to choose the screen to open: Adyen, AsiaPay, and
     * IcePay for any other value.
     */
    private static final int PAYMENT_TYPE_ADYEN = 1;
    private static final int PAYMENT_TYPE_ICEPAY = 2;
    private static final int PAYMENT_TYPE_ASIAPAY = 3;

    /**
     * The AsiaPay form is posted to this fixed address instead of one taken from the signature
     * reply.
     */
    private static final String ASIAPAY_PAYMENT_URL = "https://test.paydollar.com/b2cDemo/eng/payment/payForm.jsp";

    /**
     * Order status sent when the buyer leaves the payment: canceled.
     */
    private static final int ORDER_STATUS_CANCELED = 3;

    /**
     * These are the method names the order method dialog reports back. onOrderMethodSelected
     * ignores any other string.
     */
    private static final String METHOD_DELIVERY = "method_delivery";
    private static final String METHOD_PICKUP = "method_pickup";

    private final BaseUseCase mGetShoppingCartUseCase;
    private final BaseUseCase mSubmitShoppingCartUseCase;
    private final BaseUseCase mGetProductOrderingSettingsUseCase;
    private final BaseUseCase mGetPaymentSettingsUseCase;
    private final BaseUseCase mGetMerchantSignatureUseCase;
    private final BaseUseCase mGetBrainTreeTokenUseCase;
    private final BaseUseCase mBrainTreePaymentsUseCase;
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mGetNabTransactParameterUseCase;
    private final BaseUseCase mGetAddressUseCase;
    private final BaseUseCase mChangeQuoteStatusUseCase;
    private final BaseUseCase mGetCurrencySymbolUseCase;
    private final BaseUseCase mRemoveShoppingCartUseCase;
    private final CheckoutModelDataMapper mCheckoutMapper;
    private final ShoppingCartModelDataMapper mShoppingCartMapper;
    private final PaymentModelDataMapper mPaymentMapper;
    private final UserModelDataMapper mUserMapper;

    private GalririoCheckoutView mView;

    /**
     * mCart is null until the cart arrives. While it is null, submitOrder reports the cart as
     * empty.
     */
    private ShoppingCartModel mCart;
    /**
     * mOrderingSetting may be null before the settings arrive or after a null reply. isShowPrice
     * then counts prices as shown.
     */
    private ProductOrderingSettingBiz mOrderingSetting;
    /**
     * mPaymentSetting stays null until the payment settings arrive. With no settings,
     * hasOnlinePayment is false and a submitted order completes without payment.
     */
    private PaymentSettingBiz mPaymentSetting;
    private UserModel mUser;
    /**
     * mIsGuestUser starts true, so choosing a delivery address before the user lookup returns uses
     * the guest flow.
     */
    private boolean mIsGuestUser = true;

    /**
     * mIsDelivery is null while no order method is chosen, true for delivery and false for pickup.
     * The address checks and the totals branch on all three states.
     */
    private Boolean mIsDelivery;
    private PickupAddressModel mPickupAddress;
    private AddressModel mDeliveryAddress;
    private ContactDetailModel mContactDetail;
    /**
     * mOrderId holds the id of the order submitted from this screen and not yet paid, completed or
     * canceled. It is null otherwise.
     */
    private String mOrderId;
    /**
     * mPaymentSettingFailed is set when the payment settings failed to load. While it is set,
     * submitOrder reloads them instead of submitting an order that needs payment.
     */
    private boolean mPaymentSettingFailed;

    public GalririoCheckoutPresenterImp(BaseUseCase getShoppingCartUseCase,
                                        BaseUseCase submitShoppingCartUseCase,
                                        BaseUseCase getProductOrderingSettingsUseCase,
                                        BaseUseCase getPaymentSettingsUseCase,
                                        BaseUseCase getMerchantSignatureUseCase,
                                        BaseUseCase getBrainTreeTokenUseCase,
                                        BaseUseCase brainTreePaymentsUseCase,
                                        BaseUseCase getUserUseCase,
                                        BaseUseCase getNabTransactParameterUseCase,
                                        BaseUseCase getAddressUseCase,
                                        BaseUseCase changeQuoteStatusUseCase,
                                        BaseUseCase getCurrencySymbolUseCase,
                                        BaseUseCase removeShoppingCartUseCase,
                                        CheckoutModelDataMapper checkoutMapper,
                                        ShoppingCartModelDataMapper shoppingCartMapper,
                                        PaymentModelDataMapper paymentMapper,
                                        UserModelDataMapper userMapper) {
        mGetShoppingCartUseCase = getShoppingCartUseCase;
        mSubmitShoppingCartUseCase = submitShoppingCartUseCase;
        mGetProductOrderingSettingsUseCase = getProductOrderingSettingsUseCase;
        mGetPaymentSettingsUseCase = getPaymentSettingsUseCase;
        mGetMerchantSignatureUseCase = getMerchantSignatureUseCase;
        mGetBrainTreeTokenUseCase = getBrainTreeTokenUseCase;
        mBrainTreePaymentsUseCase = brainTreePaymentsUseCase;
        mGetUserUseCase = getUserUseCase;
        mGetNabTransactParameterUseCase = getNabTransactParameterUseCase;
        mGetAddressUseCase = getAddressUseCase;
        mChangeQuoteStatusUseCase = changeQuoteStatusUseCase;
        mGetCurrencySymbolUseCase = getCurrencySymbolUseCase;
        mRemoveShoppingCartUseCase = removeShoppingCartUseCase;
        mCheckoutMapper = checkoutMapper;
        mShoppingCartMapper = shoppingCartMapper;
        mPaymentMapper = paymentMapper;
        mUserMapper = userMapper;
    }

    @Override
    public void setView(GalririoCheckoutView view) {
        mView = view;
    }

    @Override
    public void destroy() {
        mGetShoppingCartUseCase.unsubscribe();
        mSubmitShoppingCartUseCase.unsubscribe();
        mGetProductOrderingSettingsUseCase.unsubscribe();
        mGetPaymentSettingsUseCase.unsubscribe();
        mGetMerchantSignatureUseCase.unsubscribe();
        mGetBrainTreeTokenUseCase.unsubscribe();
        mBrainTreePaymentsUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
        mGetNabTransactParameterUseCase.unsubscribe();
    }

    @Override
    public void initDefaultData() {
        mView.showLoading();
        // The local cart is read for the Galririo app type.
        mGetShoppingCartUseCase.setParameter(JmConstants.AppType.GALRIRIO);
        mGetShoppingCartUseCase.execute(new GetShoppingCartSubscriber());
        // Each request starts without waiting for the others, so the subscribers are written to
        // work in any order of arrival.
        mGetProductOrderingSettingsUseCase.execute(new GetOrderingSettingSubscriber());
        mGetPaymentSettingsUseCase.execute(new GetPaymentSettingSubscriber());
        mGetUserUseCase.execute(new GetUserSubscriber());
    }

    private boolean isShowPrice() {
        // With no settings, prices are shown. This also means a submit made before the settings
        // arrive is sent as an order, not a quote.
        return mOrderingSetting == null || mOrderingSetting.isShowPrices();
    }

    @Override
    public void onClickOrderMethod() {
        if (mOrderingSetting == null) {
            return;
        }
        // The dialog is offered only when both methods are enabled. When a single method is
        // enabled, the ordering settings subscriber selects it without asking.
        if (mOrderingSetting.isPickupEnabled() && mOrderingSetting.isDeliveryEnabled()) {
            mView.showOrderMethodDialog(mOrderingSetting.getDeliveryTotalPrice());
        }
    }

    @Override
    public void onOrderMethodSelected(String method) {
        if (METHOD_DELIVERY.equals(method)) {
            mIsDelivery = true;
        } else if (METHOD_PICKUP.equals(method)) {
            mIsDelivery = false;
        } else {
            return;
        }
        // The total is the delivery total or the pickup total from the settings. It is null
        // without settings and is replaced by null when the shop hides prices. For example,
        // choosing pickup in a shop that shows prices displays getPickupTotalPrice.
        String total = mOrderingSetting == null ? null
                : mIsDelivery ? mOrderingSetting.getDeliveryTotalPrice() : mOrderingSetting.getPickupTotalPrice();
        mView.displayOrderMethod(mIsDelivery, isShowPrice() ? total : null);
    }

    @Override
    public void onClickAddress() {
        // The address depends on the method, so the method must be chosen first. With pickup and
        // no pickup list in the settings, tapping does nothing.
        if (mIsDelivery == null) {
            mView.displayWarningMessage(mView.getContext().getString(R.string.checkout_message_select_order_method));
        } else if (mIsDelivery) {
            mView.showSelectDeliveryAddress(mIsGuestUser);
        } else if (mOrderingSetting != null && mOrderingSetting.getPickupAddresses() != null) {
            // The pickup addresses are passed to the dialog as a JSON string made with Gson.
            mView.showPickupAddressDialog(new Gson().toJson(mOrderingSetting.getPickupAddresses()));
        }
    }

    @Override
    public void setPickupAddress(PickupAddressModel pickupAddress) {
        mPickupAddress = pickupAddress;
        mView.displayPickupAddress(pickupAddress);
    }

    @Override
    public void setDeliveryAddress(AddressModel address) {
        mDeliveryAddress = address;
        mView.displayDeliveryAddress(address);
    }

    @Override
    public void onClickContactDetail() {
        mView.showContactDetailDialog(mContactDetail);
    }

    @Override
    public void setContactDetail(ContactDetailModel contactDetail) {
        mContactDetail = contactDetail;
        mView.displayContactDetail(contactDetail);
    }

    /**
     * Checks, in order, the order method, its address and the contact details; the first missing
     * one is reported and nothing is sent.
     */
    @Override
    public void submitOrder() {
        if (mOrderId != null) { // placed from this summary and not paid yet: paid, not placed again
            offerPayment();
            return;
        }
        String missing = null;
        // Only the first problem is reported, in this order: empty cart, no method, no address for
        // the chosen method, no contact details. For example, with pickup chosen and a delivery
        // address set but no store picked, the message asks to select an address.
        if (mCart == null || mCart.getShoppingCartItemModels() == null || mCart.getShoppingCartItemModels().isEmpty()) {
            missing = mView.getContext().getString(R.string.checkout_message_cart_empty);
        } else if (mIsDelivery == null) {
            missing = mView.getContext().getString(R.string.checkout_message_select_order_method);
        } else if (mIsDelivery ? mDeliveryAddress == null : mPickupAddress == null) {
            missing = mView.getContext().getString(R.string.checkout_message_select_address);
        } else if (mContactDetail == null) {
            missing = mView.getContext().getString(R.string.checkout_message_contact_detail_required);
        }
        if (missing != null) {
            mView.displayWarningMessage(missing);
            return;
        }
        // When the payment settings failed and this is a priced order, they are requested again
        // and the submit stops. The buyer submits again once they arrive. A quote skips this,
        // since it is never paid.
        if (mPaymentSettingFailed && isShowPrice()) {
            mGetPaymentSettingsUseCase.execute(new GetPaymentSettingSubscriber());
            return;
        }
        if (!isReadyToProcess()) {
            return;
        }
        // PROCESSING is set before sending. SubmitOrderSubscriber sets DONE on both success and
        // error.
        updateProcessingStatus(ProcessingState.PROCESSING);
        mView.showLoading();

        Map<String, Object> params = new HashMap<>();
        // The request carries two entries: "address2" holds the billing and shipping addresses,
        // and "galririo_order" holds the checkout with no payment type.
        params.put("address2", createAddresses());
        params.put("galririo_order", createCheckout(PAYMENT_TYPE_NONE));
        mSubmitShoppingCartUseCase.setParameter(params);
        mSubmitShoppingCartUseCase.execute(new SubmitOrderSubscriber());
    }

    private CheckoutBiz createCheckout(int paymentMethodType) {
        CheckoutBiz checkout = new CheckoutBiz();
        // The plain submit uses PAYMENT_TYPE_NONE. A signature request builds a fresh checkout
        // carrying the chosen provider's type.
        checkout.setPaymentMethodType(paymentMethodType);
        // A shop that hides prices takes quotes rather than orders.
        checkout.setQuoteFeature(!isShowPrice());
        return checkout;
    }

    /**
     * The contact details are the billing address. A delivery goes to the chosen address, a
     * pickup names the store as the shipping address.
     */
    private List<Address2Biz> createAddresses() {
        List<Address2Biz> addresses = new ArrayList<>();
        // The billing entry takes the contact details: the whole contact name goes into the first
        // name, along with the email and the phone.
        Address2Biz billing = new Address2Biz();
        billing.setMode("billing");
        billing.setFirstName(mContactDetail.getName());
        billing.setEmail(mContactDetail.getEmail());
        billing.setContactNumber(mContactDetail.getPhone());
        addresses.add(billing);

        Address2Biz shipping;
        if (mIsDelivery) {
            // A delivery address is converted by the checkout mapper with the mode "shipping".
            shipping = mCheckoutMapper.transforms(mDeliveryAddress, "shipping");
        } else {
            // For a pickup, the store becomes the shipping address. Its name goes in the company
            // field, its address in the street, and its phone in the contact number, while the
            // buyer's name stays as the first name.
            shipping = new Address2Biz();
            shipping.setMode("shipping");
            shipping.setCompany(mPickupAddress.getStoreName());
            shipping.setStreet(mPickupAddress.getAddress());
            shipping.setContactNumber(mPickupAddress.getPhoneNumber());
            shipping.setFirstName(mContactDetail.getName());
        }
        addresses.add(shipping);
        return addresses;
    }

    private boolean hasOnlinePayment() {
        // Any one of the six provider flags is enough. Null settings give false, so the submit
        // subscriber completes the order at once.
        return mPaymentSetting != null && (mPaymentSetting.isAdyenEnabled() || mPaymentSetting.isIcePayEnabled()
                || mPaymentSetting.isBraintreeEnabled() || mPaymentSetting.isNabEnabled()
                || mPaymentSetting.isPayPalEnabled() || mPaymentSetting.isAsiaPayEnabled());
    }

    @Override
    public void onPaymentOptionSelected(CheckoutEvent option) {
        // Payment options are ignored when no submitted order is waiting for payment.
        if (mOrderId == null) {
            return;
        }
        switch (option) {
            case GET_ADYEN_SIGNATURE:
                requestMerchantSignature(PAYMENT_TYPE_ADYEN);
                break;
            case GET_ICE_PAY_SIGNATURE:
                requestMerchantSignature(PAYMENT_TYPE_ICEPAY);
                break;
            case GET_ASIA_PAY_SIGNATURE:
                requestMerchantSignature(PAYMENT_TYPE_ASIAPAY);
                break;
            case OPEN_NAB_OPTION: {
                mView.showLoading();
                Map<String, Object> params = new HashMap<>();
                // Only the order id is sent. The subscriber builds the NAB form from the reply.
                params.put("orderId", mOrderId);
                mGetNabTransactParameterUseCase.setParameter(params);
                mGetNabTransactParameterUseCase.execute(new GetNabParametersSubscriber());
                break;
            }
            case OPEN_BRAIN_TREE_OPTION: {
                mView.showLoading();
                Map<String, Object> params = new HashMap<>();
                params.put("orderId", mOrderId);
                mGetBrainTreeTokenUseCase.setParameter(params);
                mGetBrainTreeTokenUseCase.execute(new GetBrainTreeTokenSubscriber());
                break;
            }
            case CLEAR_SHOPPING_CART:
                // A payment page ended paid: the order is done.
                mRemoveShoppingCartUseCase.execute(new DefaultSubscriber<>());
                // The order id is cleared so the next submit places a new order. Unlike
                // completeOrder, this path does not show the thank-you page.
                mOrderId = null;
                break;
            case OPEN_PAY_PAL_OPTION: {
                // PayPal's payment screen, for the order's total in the shop's currency, with the shop's PayPal app.
                PayPalSettingBiz payPal = mPaymentSetting.getPayPalSettings();
                // The total is the cart amount plus the shop's shipping fee for a delivery. It is
                // rounded to two places with HALF_UP; for example, a pickup cart of 10.125 becomes
                // 10.13.
                double total = mCart.getAmount() + (mIsDelivery ? mOrderingSetting.getShippingFee() : 0);
                mView.showPayPalPayment(new PayPalConfiguration().clientId(payPal.getClientId())
                                .environment(payPal.isUseSandBox() ? PayPalConfiguration.ENVIRONMENT_SANDBOX
                                        : PayPalConfiguration.ENVIRONMENT_PRODUCTION),
                        new PayPalPayment(BigDecimal.valueOf(total).setScale(2, RoundingMode.HALF_UP),
                                mOrderingSetting.getCurrency(),
                                mView.getContext().getString(R.string.checkout_label_order_number, mOrderId),
                                PayPalPayment.PAYMENT_INTENT_SALE));
                break;
            }
            default:
                break;
        }
    }

    private void requestMerchantSignature(int paymentMethodType) {
        // The loading indicator is hidden by GetMerchantSignatureSubscriber on both success and
        // error.
        mView.showLoading();
        Map<String, Object> params = new HashMap<>();
        // The request carries only the checkout object, with the provider's type and the quote
        // flag. The subscriber is told the same type so it opens the matching payment screen.
        params.put("galririo_order", createCheckout(paymentMethodType));
        mGetMerchantSignatureUseCase.setParameter(params);
        mGetMerchantSignatureUseCase.execute(new GetMerchantSignatureSubscriber(paymentMethodType));
    }

    @Override
    public void updateBrainTreePayment(String nonce) {
        // The nonce from the Braintree drop-in is charged against the pending order. Any result in
        // BrainTreePaymentSubscriber completes the order.
        mView.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", mOrderId);
        params.put("paymentMethodNonce", nonce);
        mBrainTreePaymentsUseCase.setParameter(params);
        mBrainTreePaymentsUseCase.execute(new BrainTreePaymentSubscriber());
    }

    /**
     * PayPal confirmed the payment: the order is done, as after a paid payment page.
     */
    @Override
    public void onPayPalPaymentConfirmed() {
        completeOrder(mOrderId);
    }

    @Override
    public void cancelPayment() {
        if (mOrderId == null) {
            return;
        }
        // The change-status use case takes its arguments by position: key 0 is the order id and
        // key 1 is the canceled status.
        Map<Integer, Object> params = new HashMap<>();
        params.put(0, mOrderId);
        params.put(1, ORDER_STATUS_CANCELED);
        mChangeQuoteStatusUseCase.setParameter(params);
        mChangeQuoteStatusUseCase.execute(new DefaultSubscriber<>());
        // The id is cleared before the cart is fetched again, so the next submit places a new
        // order instead of reopening the payment options.
        mOrderId = null;
        mGetShoppingCartUseCase.execute(new GetShoppingCartSubscriber());
    }

    /**
     * The order is placed: the local cart is emptied and the thank-you page follows.
     */
    private void completeOrder(String orderId) {
        // The removal is started without waiting for it. The orderId argument keeps its value even
        // though the field is cleared next, so the thank-you page still gets the id.
        mRemoveShoppingCartUseCase.execute(new DefaultSubscriber<>());
        mOrderId = null;
        mView.showThankYouPage(orderId);
    }

    /**
     * The cart, with the total of the order method chosen before the cart or the settings came (a delivery adds
     * the shop's fee).
     */
    private void showCart() {
        mView.renderCart(mCart, isShowPrice());
        // The chosen method is replayed so its total shows again after the cart is re-rendered.
        // This needs the settings, since the totals come from them.
        if (mIsDelivery != null && mOrderingSetting != null) {
            onOrderMethodSelected(mIsDelivery ? METHOD_DELIVERY : METHOD_PICKUP);
        }
    }

    private class GetShoppingCartSubscriber extends DefaultSubscriber<ShoppingCartBiz> {
        @Override
        public void onError(Throwable e) {
            // This hides the loading indicator that initDefaultData showed.
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(ShoppingCartBiz cart) {
            mView.hideLoading();
            // Each reply replaces the held cart, including the one fetched again after
            // cancelPayment.
            mCart = mShoppingCartMapper.transformShoppingCart(cart);
            showCart();
        }
    }

    private class GetOrderingSettingSubscriber extends DefaultSubscriber<ProductOrderingSettingBiz> {
        @Override
        public void onError(Throwable e) {
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(ProductOrderingSettingBiz setting) {
            // The field is set even to null, which turns off the method dialog and makes
            // isShowPrice count prices as shown.
            mOrderingSetting = setting;
            if (setting == null) {
                return;
            }
            mView.renderOrderMethods(setting.isPickupEnabled(), setting.isDeliveryEnabled());
            // When the cart arrived first, it is rendered again now that the price flag is known.
            if (mCart != null) {
                showCart();
            }
            // With one method only, there is nothing to choose.
            if (setting.isDeliveryEnabled() && !setting.isPickupEnabled()) {
                onOrderMethodSelected(METHOD_DELIVERY);
            } else if (setting.isPickupEnabled() && !setting.isDeliveryEnabled()) {
                onOrderMethodSelected(METHOD_PICKUP);
            }
        }
    }

    private class GetPaymentSettingSubscriber extends DefaultSubscriber<PaymentSettingBiz> {
        @Override
        public void onError(Throwable e) {
            // The flag makes the next priced submitOrder request the settings again instead of
            // sending the order.
            mPaymentSettingFailed = true;
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(PaymentSettingBiz setting) {
            // A successful retry clears the flag. A null setting is still stored, and
            // hasOnlinePayment then reads as false.
            mPaymentSettingFailed = false;
            mPaymentSetting = setting;
        }
    }

    private class GetUserSubscriber extends DefaultSubscriber<UserBiz> {
        @Override
        public void onError(Throwable e) {
            // When the lookup fails, the buyer is treated as a guest for choosing a delivery
            // address.
            mIsGuestUser = true;
        }

        @Override
        public void onNext(UserBiz user) {
            mIsGuestUser = user == null;
            if (user != null) {
                mUser = mUserMapper.transform(user);
                // The signed-in user's details are the contact details until changed.
                if (mContactDetail == null && mUser != null) {
                    ContactDetailModel contactDetail = new ContactDetailModel();
                    // Missing name parts become empty strings before trimming. For example, first
                    // name "Ann" with a null last name gives "Ann ", which trims to "Ann"; both
                    // null give "".
                    String name = ((mUser.getFirstName() != null ? mUser.getFirstName() : "") + " "
                            + (mUser.getLastName() != null ? mUser.getLastName() : "")).trim();
                    contactDetail.setName(name);
                    contactDetail.setEmail(mUser.getEmail());
                    contactDetail.setPhone(mUser.getPhone());
                    setContactDetail(contactDetail);
                }
            }
        }
    }

    private class SubmitOrderSubscriber extends DefaultSubscriber<ShoppingCartResponseBiz> {
        @Override
        public void onError(Throwable e) {
            // DONE is set on error as well, so the buyer can submit again.
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(ShoppingCartResponseBiz response) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            if (response == null) {
                // A null reply shows the payment-failure text. mOrderId stays null, so the next
                // submit places the order again.
                mView.showError(mView.getContext().getString(R.string.checkout_label_stripe_payment_fail));
                return;
            }
            // The shop's cart id becomes the order id used by every payment option, cancelPayment
            // and the thank-you page.
            mOrderId = String.valueOf(response.getCartId());
            // The shop holds the cart as this order now: the phone's cart is emptied, as the shops'
            // checkouts do once an order comes back, so that no later order carries it again.
            mRemoveShoppingCartUseCase.execute(new DefaultSubscriber<>());
            // A quote, or a shop without online payment, is done once it is submitted.
            if (!isShowPrice() || !hasOnlinePayment()) {
                // A quote, or a shop with no online provider enabled, goes straight to the
                // thank-you page.
                completeOrder(mOrderId);
            } else {
                offerPayment();
            }
        }
    }

    private void offerPayment() {
        // The six flags are passed in the same order that hasOnlinePayment checks them: Adyen,
        // IcePay, Braintree, NAB, PayPal, AsiaPay.
        mView.showPaymentOptions(mPaymentSetting.isAdyenEnabled(), mPaymentSetting.isIcePayEnabled(),
                mPaymentSetting.isBraintreeEnabled(), mPaymentSetting.isNabEnabled(),
                mPaymentSetting.isPayPalEnabled(), mPaymentSetting.isAsiaPayEnabled());
    }

    private class GetMerchantSignatureSubscriber extends DefaultSubscriber<MerchantSignatureResponseBiz> {
        /**
         * mPaymentMethodType keeps the type this signature was asked for, because the reply does
         * not say which provider it is for.
         */
        private final int mPaymentMethodType;

        GetMerchantSignatureSubscriber(int paymentMethodType) {
            mPaymentMethodType = paymentMethodType;
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(MerchantSignatureResponseBiz response) {
            mView.hideLoading();
            MerchantSignatureResponseModel paymentData = mPaymentMapper.transform(response);
            // When the mapper returns null, no payment screen opens; the loading indicator is
            // already hidden.
            if (paymentData == null) {
                return;
            }
            if (mPaymentMethodType == PAYMENT_TYPE_ADYEN) {
                mView.openAdyenPayment(paymentData, mOrderId);
            } else if (mPaymentMethodType == PAYMENT_TYPE_ASIAPAY) {
                // The AsiaPay form is built from the raw reply's fields, with a fixed pay type "N"
                // and pay method "ALL". The success, fail and cancel addresses are also passed on
                // their own after the order id.
                mView.openAsiaPayPayment(ASIAPAY_PAYMENT_URL, form("merchantId", response.getMerchantId(),
                        "orderRef", response.getOrderReference(), "amount", response.getTotalPrice(),
                        "currCode", response.getCurrency(), "payType", "N", "payMethod", "ALL",
                        "lang", response.getLang(), "successUrl", response.getUrlCompleted(),
                        "failUrl", response.getUrlError(), "cancelUrl", response.getUrlCancelled(),
                        "secureHash", response.getMerchantSignature()), mOrderId,
                        response.getUrlCompleted(), response.getUrlError(), response.getUrlCancelled());
            } else {
                // Every type other than Adyen and AsiaPay lands here and opens IcePay.
                mView.openIcePayPayment(paymentData, mOrderId);
            }
        }
    }

    /**
     * Form fields from name and value pairs, URL-encoded.
     */
    private static String form(String... pairs) {
        // pairs holds names and values in turn, so an odd count throws
        // ArrayIndexOutOfBoundsException. Only the values are encoded, and a null value becomes
        // empty. For example, form("a", "x y", "b", null) gives "a=x%20y&b=".
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < pairs.length; i += 2) {
            form.append(i > 0 ? "&" : "").append(pairs[i]).append('=')
                    .append(pairs[i + 1] == null ? "" : Uri.encode(pairs[i + 1]));
        }
        return form.toString();
    }

    private class GetNabParametersSubscriber extends DefaultSubscriber<NabTransactParameterResponseBiz> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(NabTransactParameterResponseBiz nab) {
            mView.hideLoading();
            // The NAB form is posted to the payment address from the reply, with the EPS fields in
            // the order listed. The result address is also passed on its own after the order id.
            mView.openNabPayment(nab.getPaymentUrl(), form("EPS_MERCHANT", nab.getMerchantId(),
                    "EPS_TXNTYPE", nab.getTransactionType(), "EPS_REFERENCEID", nab.getReferenceId(),
                    "EPS_AMOUNT", nab.getAmount(), "EPS_TIMESTAMP", nab.getTimestamp(),
                    "EPS_FINGERPRINT", nab.getFingerprint(), "EPS_RESULTURL", nab.getResultUrl()),
                    mOrderId, nab.getResultUrl());
        }
    }

    private class GetBrainTreeTokenSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(String token) {
            mView.hideLoading();
            // A null token leaves the drop-in closed, with the loading indicator already hidden.
            if (token != null) {
                DropInRequest dropInRequest = new DropInRequest();
                dropInRequest.clientToken(token);
                if (mCart != null) {
                    // The amount uses the same total as PayPal: the cart amount plus the shipping
                    // fee for a delivery. It is rounded to two places, and toPlainString keeps it
                    // out of exponent form, for example "10.13".
                    double total = mCart.getAmount() + (mIsDelivery ? mOrderingSetting.getShippingFee() : 0);
                    dropInRequest.amount(BigDecimal.valueOf(total).setScale(2, RoundingMode.HALF_UP).toPlainString());
                }
                mView.showBrainTreePayment(dropInRequest);
            }
        }
    }

    private class BrainTreePaymentSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(String result) {
            mView.hideLoading();
            // The result string is not read; any reply counts as paid and completes the order.
            completeOrder(mOrderId);
        }
    }
}
