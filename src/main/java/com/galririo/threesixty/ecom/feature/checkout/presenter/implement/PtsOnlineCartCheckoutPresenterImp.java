/*
 * Runs the checkout screen for an online cart. It keeps the current CartModel, the chosen billing
 * and shipping addresses, the shipping method and the payment method, and pushes every change to
 * the PtsCheckoutView. Each user action sets parameters on one of the injected use cases and runs
 * it with an inner subscriber; the cart-changing subscribers map the returned CartBiz back into
 * mCartModel and re-parse it into these fields and the view. setView must come first because
 * nearly every path calls mView, and processBundleData seeds the cart. A Braintree payment runs as
 * token request, drop-in UI, payment-method update and then native completion, while
 * processPlaceOrder reloads the cart and hands it to the inherited web checkout.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.implement;

import android.content.Context;
import android.os.Bundle;

import com.braintreepayments.api.dropin.DropInRequest;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.payment.NativePaymentBiz;
import com.galririo.threesixty.domain.model.user.GuestUserBiz;
import com.galririo.threesixty.domain.model.user.PtsAddressBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.analystics.FirebaseTrackerUtils;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.checkout.presenter.PtsOnlineCartCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.PtsCheckoutView;
import com.galririo.threesixty.ecom.feature.product.common.ProductDetailsUtils;
import com.galririo.threesixty.ecom.mapper.CheckoutModelDataMapper;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.SuccessModel;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartAddressModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartPaymentModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartPriceModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingGroupModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.AmountModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.model.user.address.PtsAddressModel;
import com.galririo.threesixty.ecom.model.user.address.WrapperAddress;
import com.melridex.common.JmConstants;
import com.melridex.common.ProcessingState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends BaseCheckoutPresenterImp, which supplies mBusinessSettingModel, updateProcessingStatus
 * and processToWebCheckout; none of these is declared here. The view reference, cart snapshot and
 * selections below are shared by all inner subscribers, which write them back as responses arrive.
 */
public class PtsOnlineCartCheckoutPresenterImp extends BaseCheckoutPresenterImp implements PtsOnlineCartCheckoutPresenter {

    /**
     * Each use case gets its parameters through setParameters or setParameter right before
     * execute. The subscriber passed to execute receives the result, and that subscriber decides
     * how the fields below change.
     */
    private final BaseUseCase mApplyCouponV2UseCase;
    private final BaseUseCase mRemoveCouponV2UseCase;
    private final BaseUseCase mPtsSetCartAddressUseCase;
    private final BaseUseCase mPtsSetShippingAndBillingAddressUseCase;
    private final BaseUseCase mSetShippingMethodV2UseCase;
    private final BaseUseCase mGetOnlineShoppingCartUseCase;
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mLoadAdditionalAddressUseCase;
    private final BaseUseCase mGetAddressUseCase;
    private final BaseUseCase mGetBrainTreeTokenV2UseCase;
    private final BaseUseCase mUpdateNativePaymentCompleteUseCase;
    private final BaseUseCase mSetPaymentMethodUseCase;
    private final BaseUseCase mCreateWebPaymentUrlUseCase;
    private final BaseUseCase mValidatePaymentUseCase;

    private final CheckoutModelDataMapper mCheckoutModelDataMapper;
    private final UserModelDataMapper mUserModelDataMapper;
    private final OnlineCartModelDataMapper mOnlineCartModelDataMapper;

    /**
     * Latest cart snapshot, replaced by every subscriber that receives a CartBiz. Most actions
     * read its id, so it must be set by processBundleData before they run.
     */
    private CartModel mCartModel;
    private PtsCheckoutView mView;

    /**
     * Shipping groups from the last non-empty parse. The dialog shows them, and a failed shipping
     * update restores its selection from them.
     */
    private List<CartShippingGroupModel> mShippingGroupModel;
    /**
     * Methods the cart offers. They are parsed only while some shipping method is flagged
     * selected, so this stays null until then.
     */
    private List<PaymentMethodModel> mPaymentMethodModels;
    /**
     * Amounts mapped from the cart prices. They are replaced only when a non-empty price list
     * arrives, so an empty response keeps the previous amounts and grand total.
     */
    private List<AmountModel> mAmountList = new ArrayList<>();
    /**
     * The user's chosen payment method. Address, coupon and shipping responses in the full
     * checkout flow clear it through resetSelectedPaymentMethod.
     */
    private PaymentMethodModel paymentMethodModel;
    /**
     * Set ahead of the server in setCartShippingMethod. Each parse then overwrites it with the
     * method the cart flags as selected, or null.
     */
    private CartShippingModel selectedCartShippingMethod;
    private List<AddressModel> mListGuestAddress = new ArrayList<>();

    private UserModel mCustomer;
    /**
     * Which slot a guest is editing ("select_billing" or "select_shipping"). Only the guest branch
     * of processToSelectAddress sets it, and onGuestSearchAddressResult reads it.
     */
    private String addressSelectingType;
    /**
     * The mode field of these models is set to "billing" or "shipping" before they are sent, and
     * the cart mapper sends that mode to the server.
     */
    private PtsAddressModel mSelectedBillingAddressModel;
    private PtsAddressModel mSelectedShippingAddressModel;
    /**
     * Numeric grand total from the last price parse. trackTransactionComplete reports it as the
     * analytics revenue.
     */
    double mGrandTotalPrice;
    /**
     * True only after CheckGuestUserSubscriber gets a null user. It stays false before that answer
     * arrives and after an error.
     */
    private boolean mIsGuestUser;

    public PtsOnlineCartCheckoutPresenterImp(BaseUseCase mApplyCouponV2UseCase,
                                             BaseUseCase mRemoveCouponV2UseCase,
                                             BaseUseCase mPtsSetCartAddressUseCase,
                                             BaseUseCase mPtsSetShippingAndBillingAddressUseCase,
                                             BaseUseCase mSetShippingMethodV2UseCase,
                                             BaseUseCase mGetOnlineShoppingCartUseCase,
                                             BaseUseCase mGetUserUseCase,
                                             BaseUseCase mLoadAdditionalAddressUseCase,
                                             BaseUseCase mGetAddressUseCase,
                                             BaseUseCase mGetBrainTreeTokenV2UseCase,
                                             BaseUseCase mUpdateNativePaymentCompleteUseCase,
                                             BaseUseCase mSetPaymentMethodUseCase,
                                             BaseUseCase mCreateWebPaymentUrlUseCase,
                                             BaseUseCase mValidatePaymentUseCase,
                                             CheckoutModelDataMapper mCheckoutModelDataMapper,
                                             UserModelDataMapper mUserModelDataMapper,
                                             OnlineCartModelDataMapper mOnlineCartModelDataMapper) {
        // The base class receives the web payment URL use case. This class keeps the same
        // instance, and destroy unsubscribes it.
        super(mCreateWebPaymentUrlUseCase);
        this.mApplyCouponV2UseCase = mApplyCouponV2UseCase;
        this.mRemoveCouponV2UseCase = mRemoveCouponV2UseCase;
        this.mPtsSetCartAddressUseCase = mPtsSetCartAddressUseCase;
        this.mPtsSetShippingAndBillingAddressUseCase = mPtsSetShippingAndBillingAddressUseCase;
        this.mSetShippingMethodV2UseCase = mSetShippingMethodV2UseCase;
        this.mGetOnlineShoppingCartUseCase = mGetOnlineShoppingCartUseCase;
        this.mGetUserUseCase = mGetUserUseCase;
        this.mLoadAdditionalAddressUseCase = mLoadAdditionalAddressUseCase;
        this.mGetAddressUseCase = mGetAddressUseCase;
        this.mGetBrainTreeTokenV2UseCase = mGetBrainTreeTokenV2UseCase;
        this.mUpdateNativePaymentCompleteUseCase = mUpdateNativePaymentCompleteUseCase;
        this.mSetPaymentMethodUseCase = mSetPaymentMethodUseCase;
        this.mCreateWebPaymentUrlUseCase = mCreateWebPaymentUrlUseCase;
        this.mValidatePaymentUseCase = mValidatePaymentUseCase;
        this.mCheckoutModelDataMapper = mCheckoutModelDataMapper;
        this.mUserModelDataMapper = mUserModelDataMapper;
        this.mOnlineCartModelDataMapper = mOnlineCartModelDataMapper;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {
    }

    @Override
    public void reSubmitShoppingCart() {
    }

    /**
     * Called when the screen goes away. It ends the subscriptions of the use cases it lists.
     */
    @Override
    public void destroy() {
        mApplyCouponV2UseCase.unsubscribe();
        mRemoveCouponV2UseCase.unsubscribe();
        mPtsSetCartAddressUseCase.unsubscribe();
        mPtsSetShippingAndBillingAddressUseCase.unsubscribe();
        mSetShippingMethodV2UseCase.unsubscribe();
        mGetOnlineShoppingCartUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
        mLoadAdditionalAddressUseCase.unsubscribe();
        mGetBrainTreeTokenV2UseCase.unsubscribe();
        mUpdateNativePaymentCompleteUseCase.unsubscribe();
        mSetPaymentMethodUseCase.unsubscribe();
        mCreateWebPaymentUrlUseCase.unsubscribe();
        mValidatePaymentUseCase.unsubscribe();
    }

    /**
     * Must be called before any other method here, because almost every path, including
     * setBusinessSetting, dereferences mView.
     */
    @Override
    public void setView(PtsCheckoutView view) {
        this.mView = view;
    }

    /**
     * Clears the chosen payment and disables both selectors until a cart parse enables them. It
     * then checks asynchronously whether a user is logged in.
     */
    @Override
    public void initDefaultData() {
        paymentMethodModel = null;
        mView.enableSelectShippingMethodView(false);
        mView.enableSelectPaymentMethodView(false);
        mListGuestAddress = new ArrayList<>();
        loadUser();
    }

    private void loadUser() {
        // CheckGuestUserSubscriber turns the result into mIsGuestUser and shows the customer info
        // box.
        mGetUserUseCase.execute(new CheckGuestUserSubscriber());
    }

    /**
     * Stores the settings that getCheckoutType, isShowPrice and processPlaceOrder read. It
     * switches to the one page layout right away when the type asks for it.
     */
    @Override
    public void setBusinessSetting(BusinessSettingModel businessSetting) {
        this.mBusinessSettingModel = businessSetting;
        setCheckoutViewType();
    }

    @Override
    public void processBundleData(Bundle bundle) {
        // The bundle must hold a serialized CartModel under "cart_data"; every step below reads
        // it.
        mCartModel = (CartModel) bundle.getSerializable("cart_data");

        // Parsing runs before the title so that fields and selectors reflect the cart first.
        processCartResponseModel(mCartModel);

        displayTitle();

        // A cart that already has addresses keeps them. Only a cart with none loads the user's
        // saved addresses and applies the default ones.
        if (mCartModel.getAddresses() == null || mCartModel.getAddresses().isEmpty()) {
            initDefaultMagentoAddress();
        }
    }

    @Override
    public void displaySelectShippingMethodDialog() {
        // The current selection may be null when the cart flags no method.
        mView.showSelectShippingMethodDialog(mShippingGroupModel, selectedCartShippingMethod);
    }

    @Override
    public void displaySelectPaymentMethodDialog() {
        // The list is null until a cart with a selected shipping method has been parsed.
        mView.showSelectPaymentMethodDialog(mPaymentMethodModels, paymentMethodModel);
    }

    /**
     * Records a picked address and sends it to the server. With billing chosen: an empty shipping
     * slot is filled with a copy and both are sent in one call. If the shipping slot has the same
     * id, it is refreshed from billing and both are sent. Otherwise only billing is sent. Example:
     * shipping id "12", user picks billing "12", so both are sent; the user picks "15", so only
     * billing is sent.
     */
    @Override
    public void processAddress(PtsAddressModel addressModel, String addressType) {
        // addressType must not be null, since equals is called on it. Any value other than the two
        // handled ones does nothing.
        if (addressType.equals("select_billing")) {
            // The mode is written onto the caller's object itself, not onto a copy.
            addressModel.setMode("billing");
            mSelectedBillingAddressModel = addressModel;
            mView.displayPtsBillingSelected(mSelectedBillingAddressModel);
            if (mSelectedShippingAddressModel == null) {
                // The clone lets the shipping copy carry mode "shipping" without changing the
                // billing instance's mode.
                mSelectedShippingAddressModel = (PtsAddressModel) mSelectedBillingAddressModel.clone();
                mSelectedShippingAddressModel.setMode("shipping");
                mView.displayPtsShippingSelected(addressModel);
                setBillingShippingAddress(mSelectedBillingAddressModel, mSelectedShippingAddressModel);
            } else if (sameAddress()) {
                mView.displayPtsShippingSelected(addressModel);
                mSelectedShippingAddressModel = (PtsAddressModel) mSelectedBillingAddressModel.clone();
                mSelectedShippingAddressModel.setMode("shipping");
                setBillingShippingAddress(mSelectedBillingAddressModel, mSelectedShippingAddressModel);
            } else {
                // The ids differ, so the server receives only the new billing address and the
                // existing shipping address is left as it is.
                setCartAddress(mSelectedBillingAddressModel);
            }
        } else if (addressType.equals("select_shipping")) {
            // An empty billing slot is not filled from shipping: sameAddress returns false when
            // billing is null, so only shipping is sent.
            addressModel.setMode("shipping");
            mSelectedShippingAddressModel = addressModel;
            mView.displayPtsShippingSelected(addressModel);
            if (sameAddress()) {
                mView.displayPtsBillingSelected(mSelectedShippingAddressModel);
                mSelectedBillingAddressModel = (PtsAddressModel) mSelectedShippingAddressModel.clone();
                mSelectedBillingAddressModel.setMode("billing");
                setBillingShippingAddress(mSelectedBillingAddressModel, mSelectedShippingAddressModel);
            } else {
                setCartAddress(mSelectedShippingAddressModel);
            }
        }
    }

    private boolean sameAddress() {
        // Compares ids without regard to case, so "A1" and "a1" match. A missing model or id
        // counts as different.
        return mSelectedShippingAddressModel != null
                && mSelectedBillingAddressModel != null
                && mSelectedShippingAddressModel.getId() != null
                && mSelectedBillingAddressModel.getId() != null
                && mSelectedShippingAddressModel.getId().equalsIgnoreCase(mSelectedBillingAddressModel.getId());
    }

    /**
     * The stored choice supplies the code and title that updateBrainTreePayment,
     * postPaymentComplete and processPlaceOrder use later.
     */
    @Override
    public void displaySelectedPaymentMethod(PaymentMethodModel paymentMethodModel) {
        this.paymentMethodModel = paymentMethodModel;
        mView.displayPaymentMethodSelected(paymentMethodModel.getTitle());
    }

    @Override
    public void applyCoupon(String coupon) {
        // The promotion event fires before the server answers, so it is recorded even for a coupon
        // that ApplyCouponSubscriber then rejects.
        FirebaseTrackerUtils.getInstance().trackSelectPromotion(coupon);

        // The coupon area uses its own loader, separate from the screen-wide showLoading.
        mView.showLoadingCoupon(true);
        mApplyCouponV2UseCase.setParameters(mCartModel.getId(), coupon);
        mApplyCouponV2UseCase.execute(new ApplyCouponSubscriber(coupon));
    }

    @Override
    public void cancelCoupon() {
        mView.showLoadingCoupon(true);

        // Sends the coupon code stored on the current cart snapshot, not one typed by the user.
        mRemoveCouponV2UseCase.setParameters(mCartModel.getId(), mCartModel.getCouponCode());
        mRemoveCouponV2UseCase.execute(new CancelCouponSubscriber());
    }

    @Override
    public void setCartShippingMethod(CartShippingModel shippingModel) {
        // The choice is stored before the server confirms it. A failure restores the cart's
        // selection and shows the error.
        FirebaseTrackerUtils.getInstance().trackShippingInfo(mCartModel, shippingModel);

        mView.showLoading();
        this.selectedCartShippingMethod = shippingModel;
        mSetShippingMethodV2UseCase.setParameters(mCartModel.getId(), shippingModel.getCode(), null);
        mSetShippingMethodV2UseCase.execute(new SetShippingForCartSubscriber());
    }

    @Override
    public void displayShippingMethodSelected(CartShippingModel cartShippingModel) {
        mView.displayMagentoShippingMethod(cartShippingModel);
    }

    /**
     * Fetches the cart again and passes the fresh copy to web checkout in
     * GetOnlineCartToCheckOutSubscriber. The checkout type is read now and given to that
     * subscriber.
     */
    @Override
    public void processPlaceOrder() {
        int checkoutType = getCheckoutType();
        // This default app type is used when no business settings have been set.
        JmConstants.AppType appType = JmConstants.AppType.MAGENTO;
        if (mBusinessSettingModel != null) {
            appType = mBusinessSettingModel.getAppType();
        }

        mView.showLoading();
        mGetOnlineShoppingCartUseCase.setParameter(appType);
        mGetOnlineShoppingCartUseCase.execute(new
                GetOnlineCartToCheckOutSubscriber(checkoutType));
    }

    @Override
    public void showSelectAddress(String addressType) {
        // mIsGuestUser is false until the user check returns, so an early call takes the logged-in
        // branch.
        processToSelectAddress(addressType, mIsGuestUser);
    }

    @Override
    public void showPriceView() {
        mView.showCartView(mCartModel);
    }

    /**
     * Sends a purchase event to Google Analytics and to Firebase. Each product's price is the line
     * total from getItemSelection, not a unit price. Revenue comes from mGrandTotalPrice and the
     * Firebase total from mAmountList; the same price parse sets both.
     */
    @Override
    public void trackTransactionComplete(String transactionId) {

        // Without a cart there are no items to report, so nothing is tracked.
        if (mCartModel == null) {
            return;
        }

        // The currency stays empty when no business settings are present.
        String currency = "";
        if (mBusinessSettingModel != null) {
            currency = mBusinessSettingModel.getCurrency();
        }

        List<Product> products = new ArrayList<>();
        List<ProductBaseModel> productBaseModels = new ArrayList<>();

        Double subTotal = 0.0;
        // getItems must not be null, because the loop iterates it directly.
        for (CartItemModel cartItemModel : mCartModel.getItems()) {

            String variant = ProductDetailsUtils.getSelectedValue(cartItemModel.getProduct());
            String brandName = ProductDetailsUtils.getBrandName(cartItemModel.getProduct().getCatalogDisplay());

            subTotal += cartItemModel.getItemSelection().getTotalPrice();

            products.add(new Product()
                    .setId(cartItemModel.getProduct().getId())
                    .setName(cartItemModel.getProduct().getTitle())
                    .setCategory(cartItemModel.getProduct().getCategory())
                    .setBrand(brandName)
                    .setVariant(variant)
                    .setPrice(cartItemModel.getItemSelection().getTotalPrice())
                    .setQuantity(cartItemModel.getItemSelection().getQty())
            );

            productBaseModels.add(cartItemModel.getProduct());
        }

        // The coupon code is reported as an empty string when the cart has none.
        String couponCode = "";
        if (mCartModel != null && mCartModel.getCouponCode() != null) {
            couponCode = mCartModel.getCouponCode();
        }

        // The shipping cost is reported as zero when no method is selected.
        double shipping = 0.0;
        if (selectedCartShippingMethod != null) {
            shipping = selectedCartShippingMethod.getShippingCost();
        }

        ProductAction productAction = new ProductAction(ProductAction.ACTION_PURCHASE)
                .setTransactionId(transactionId)
                .setTransactionRevenue(mGrandTotalPrice)
                .setTransactionShipping(shipping)
                .setTransactionCouponCode(couponCode)
                .setProductActionList("TRANSACTION");
        GAUtils.getInstance().trackMultipleProduct(products, productAction);

        // getGrandTotalAmount falls back to a new AmountModel, so this never dereferences null
        // even when no grand total line exists.
        double totalAmount = getGrandTotalAmount(mAmountList).getAmount();
        FirebaseTrackerUtils.getInstance().trackTransactionSuccess(transactionId, totalAmount,
                shipping, couponCode, currency, productBaseModels);
    }

    @Override
    public void trackTransactionComplete() {
        // Uses the cart id as the transaction id. With no cart this is "-1", but the called
        // overload then returns at once.
        String cartId = String.valueOf(mCartModel != null ? mCartModel.getId() : -1);
        trackTransactionComplete(cartId);
    }

    @Override
    public void processAddGuestAddress(AddressModel addressModel) {
        mListGuestAddress.add(addressModel);
    }

    @Override
    public void updateGuestAddressList(List<AddressModel> guestAddressModels) {
        // Keeps the caller's list reference rather than building a new list.
        mListGuestAddress = guestAddressModels;
    }

    /**
     * Checks the login again. For a logged-in user, GetAddressSubscriber reloads saved addresses
     * and resends the selected ones with their edited data.
     */
    @Override
    public void onAddressEdited() {
        mGetUserUseCase.execute(new CheckGuestUserForEditAddressSubscriber());
    }

    @Override
    public void checkPaymentType(PaymentMethodModel paymentMethodModel) {
        int type = paymentMethodModel.getType();
        // Type 1 is the Braintree payment
        if (type == 1) {
            mView.showLoading();
            // The token request carries the cart id as a string and the method code. Other payment
            // types do nothing in this method.
            mGetBrainTreeTokenV2UseCase.setParameters(String.valueOf(mCartModel.getId()), paymentMethodModel.getCode());
            mGetBrainTreeTokenV2UseCase.execute(new GetBrainTreeTokenSubscriber());
        }
    }

    /**
     * paymentMethodModel must already be chosen. The method is set on the cart first, and only a
     * true result passes the nonce on to postPaymentComplete.
     */
    @Override
    public void updateBrainTreePayment(String nonce) {
        mView.showLoading();
        mSetPaymentMethodUseCase.setParameters(paymentMethodModel.getCode(), String.valueOf(mCartModel.getId()));
        mSetPaymentMethodUseCase.execute(new SetPaymentMethodSubscriber(nonce));
    }

    @Override
    public void processCustomerInfo(UserModel userModel) {
        this.mCustomer = userModel;
    }

    @Override
    public UserModel getCustomerInfo() {
        return mCustomer;
    }

    /**
     * Opens the guest address form after a place search. It edits the billing slot when
     * addressSelectingType is "select_billing" and otherwise the shipping slot. The address is
     * read before the cart's billing address is adopted, so a guest without a billing address gets
     * null for the billing form, even though the slot is filled just after.
     */
    @Override
    public void onGuestSearchAddressResult(PlaceDetailModel placeDetail) {
        PtsAddressModel address = mSelectedShippingAddressModel;
        if (addressSelectingType != null && addressSelectingType.equals("select_billing")) {
            address = mSelectedBillingAddressModel;
        }
        PtsAddressModel ptsAddressModel = getCartAddressData("billing");

        // Adopts the cart's billing address only when nothing has been selected for billing yet.
        if (ptsAddressModel != null && mSelectedBillingAddressModel == null) {
            mSelectedBillingAddressModel = ptsAddressModel;
        }
        mView.showAddAddressForGuest(addressSelectingType, address, placeDetail, mCustomer);
    }

    @Override
    public boolean isShowPrice() {
        // Without settings, prices are shown.
        if (mBusinessSettingModel != null) {
            return mBusinessSettingModel.getShowPrice();
        }
        return true;
    }

    @Override
    public void validatePayment(PaymentMethodModel paymentMethod) {
        mView.showLoading();
        mValidatePaymentUseCase.setParameter(paymentMethod.getCode());
        mValidatePaymentUseCase.execute(new ValidatePaymentSubscriber(paymentMethod));

        // Firebase records the payment step right after the request starts, whatever the
        // validation result.
        FirebaseTrackerUtils.getInstance().trackPaymentInfo(mCartModel, paymentMethod);
    }

    /**
     * Sends the whole cart mapped back to its domain model, the chosen method's title and code, a
     * params list holding one map {"nonce": nonce}, and guest details from mCustomer.
     * UpdatePaymentSubscriber opens the thank-you page with the returned URL.
     */
    private void postPaymentComplete(String nonce) {
        mView.showLoading();
        CartBiz cartBiz = mOnlineCartModelDataMapper.transform(mCartModel);
        NativePaymentBiz nativePaymentBiz = new NativePaymentBiz();
        nativePaymentBiz.setTitle(paymentMethodModel.getTitle());
        nativePaymentBiz.setCode(paymentMethodModel.getCode());
        Map<String, String> map = new HashMap<>();
        map.put("nonce", nonce);
        List<Map<String, String>> maps = new ArrayList<>();
        maps.add(map);
        nativePaymentBiz.setParams(maps);
        GuestUserBiz guestUserBiz = createGuestUser();
        mUpdateNativePaymentCompleteUseCase.setParameters(cartBiz, nativePaymentBiz, guestUserBiz);
        mUpdateNativePaymentCompleteUseCase.execute(new UpdatePaymentSubscriber());
    }

    /**
     * Guests edit an address already in the slot, or start a place search when the slot is empty.
     * Logged-in users get the cart's current address id for that mode ("" when absent), so the
     * list can mark it. Any type other than "select_billing" is treated as shipping in that
     * branch, and the shipping list also receives the billing address data.
     */
    private void processToSelectAddress(String selectAddressType, boolean isGuestUser) {
        if (isGuestUser) {
            addressSelectingType = selectAddressType;
            if (selectAddressType.equals("select_billing")
                    && mSelectedBillingAddressModel != null) {
                mView.showAddAddressForGuest(addressSelectingType, mSelectedBillingAddressModel, null, mCustomer);
            } else if (selectAddressType.equals("select_shipping")
                    && mSelectedShippingAddressModel != null) {
                mView.showAddAddressForGuest(addressSelectingType, mSelectedShippingAddressModel, null, mCustomer);
            } else {
                mView.showSearchAddress();
            }
        } else {
            if (selectAddressType.equals("select_billing")) {
                String billingAddress = getCartAddressByMode("billing");
                mView.showSelectBillingAddress(billingAddress, selectAddressType);
            } else {
                PtsAddressModel billingAddress = getCartAddressData("billing");
                String shippingAddress = getCartAddressByMode("shipping");
                mView.showSelectShippingAddress(shippingAddress, billingAddress, selectAddressType);
            }
        }
    }

    private void updateCurrentGuestAddress(List<AddressModel> addressModels) {
    }

    /**
     * Returns null for a null list; otherwise wraps a new list of each address's clone(), so the
     * originals stay apart from the copies.
     */
    private WrapperAddress cloneAddress(List<AddressModel> originList) {
        WrapperAddress wrapperAddress = null;
        if (originList != null) {
            List<AddressModel> clonedList = new ArrayList<>();
            for (AddressModel address : originList) {
                clonedList.add((AddressModel) address.clone());
            }
            wrapperAddress = new WrapperAddress(clonedList);
        }
        return wrapperAddress;
    }

    /**
     * Entries with mode "billing" (any case) fill the billing slot, and every other mode fills the
     * shipping slot. A later entry of the same kind overwrites an earlier one. A null or empty
     * list leaves both selections untouched. getMode must not be null.
     */
    public void parseAddressResponseModel(List<CartAddressModel> addressModels) {
        if (addressModels != null && !addressModels.isEmpty()) {
            for (CartAddressModel ptsAddressModel : addressModels) {
                if (ptsAddressModel.getMode().equalsIgnoreCase("billing")) {
                    mSelectedBillingAddressModel = ptsAddressModel;
                    mView.displayPtsBillingSelected(ptsAddressModel);
                } else {
                    mSelectedShippingAddressModel = ptsAddressModel;
                    mView.displayPtsShippingSelected(ptsAddressModel);
                }
            }
        }
    }

    /***
     * Parse cart prices into the amount list
     *
     * @param cartPriceModels
     */
    public void parseAmountResponseModel(List<CartPriceModel> cartPriceModels) {
        if (cartPriceModels != null && !cartPriceModels.isEmpty()) {
            // The grand total is refreshed together with the list, so the two stay in step.
            mAmountList = mOnlineCartModelDataMapper.transform(cartPriceModels);
            mGrandTotalPrice = getGrandTotalAmount(mAmountList).getAmount();
        }
    }

    private void displayTitle() {
        // The title is the label, a space and the chosen price string. It needs mView's context,
        // so setView must have run.
        String title = mView.getContext().getString(R.string.checkout_label_view_cart);
        String price = getDisplayTotalPrice(mCartModel);
        mView.setTitle(title + " " + price);
    }

    /**
     * Prefers "total_with_discount", then "subtotal", then the cart's own display total, and
     * returns "" when there is no price list. Each code is looked for across the whole list first.
     * Example: prices [subtotal "50.00", total_with_discount "45.00"] give "45.00", even though
     * subtotal comes first.
     */
    private String getDisplayTotalPrice(CartModel cartModel) {
        if (cartModel != null && cartModel.getCartPrices() != null) {
            for (CartPriceModel cartPriceModel : cartModel.getCartPrices()) {
                if (cartPriceModel.getCode().equalsIgnoreCase("total_with_discount")) {
                    return cartPriceModel.getDisplayPrice();
                }
            }
            for (CartPriceModel cartPriceModel : cartModel.getCartPrices()) {
                if (cartPriceModel.getCode().equalsIgnoreCase("subtotal")) {
                    return cartPriceModel.getDisplayPrice();
                }
            }
            return cartModel.getDisplayTotalPriceInCart();
        }
        return "";
    }

    /***
     * Get grand total amount, or an empty amount if none is found
     *
     * @param amountList
     * @return
     */
    private AmountModel getGrandTotalAmount(List<AmountModel> amountList) {
        AmountModel amountModel = getAmountModel(amountList, "grand_total_incl");
        if (amountModel == null) {
            amountModel = getAmountModel(amountList, "grand_total");
        }
        if (amountModel == null) {
            amountModel = new AmountModel();
        }
        return amountModel;
    }

    /**
     * Returns the first amount whose code matches without regard to case, or null for a null list,
     * an empty list or no match. getCode must not be null.
     */
    private AmountModel getAmountModel(List<AmountModel> amountList, String code) {
        if (amountList != null && !amountList.isEmpty()) {
            for (AmountModel amountModel : amountList) {
                if (amountModel.getCode().equalsIgnoreCase(code)) {
                    return amountModel;
                }
            }
        }
        return null;
    }

    /**
     * Returns the id of the first cart address with this mode, or "" when the cart has none.
     */
    private String getCartAddressByMode(String addressMode) {
        String cartAddressId = "";
        if (mCartModel != null && mCartModel.getAddresses() != null && !mCartModel.getAddresses().isEmpty()) {
            for (CartAddressModel ptsAddressModel : mCartModel.getAddresses()) {
                if (ptsAddressModel.getMode().equalsIgnoreCase(addressMode)) {
                    cartAddressId = ptsAddressModel.getId();
                    break;
                }
            }
        }
        return cartAddressId;
    }

    /**
     * Same search as getCartAddressByMode, but it returns the address itself, or null when none
     * matches.
     */
    private PtsAddressModel getCartAddressData(String addressMode) {
        if (mCartModel != null && mCartModel.getAddresses() != null && !mCartModel.getAddresses().isEmpty()) {
            for (CartAddressModel ptsAddressModel : mCartModel.getAddresses()) {
                if (ptsAddressModel.getMode().equalsIgnoreCase(addressMode)) {
                    return ptsAddressModel;
                }
            }
        }
        return null;
    }

    private void setCheckoutViewType() {
        int checkoutType = getCheckoutType();
        // Type 3 is the one page checkout
        if (checkoutType == 3) {
            mView.displayOnePageCheckout();
        }
    }

    private int getCheckoutType() {
        // Falls back to 0 when either settings level is missing, which the response subscribers
        // treat as the full re-parse case.
        return mBusinessSettingModel != null && mBusinessSettingModel.getMagentoSetting() != null ?
                mBusinessSettingModel.getMagentoSetting().getCheckoutType() : 0;
    }

    /**
     * A non-empty list enables the selector, stores the groups and takes the selection from the
     * cart's flags. A null or empty list only resets the shipping view: the stored groups and
     * selection stay as they were.
     */
    private void parseShippingMethodModel(List<CartShippingGroupModel> shippingGroups) {
        if (shippingGroups != null && !shippingGroups.isEmpty()) {
            mView.enableSelectShippingMethodView(true);
            this.mShippingGroupModel = shippingGroups;
            List<CartShippingModel> cartShippingModels = getListCartShippingModel(mShippingGroupModel);
            // This overwrites any choice set ahead of the server in setCartShippingMethod.
            this.selectedCartShippingMethod = findSelectedShippingMethod(cartShippingModels);
            displayShippingMethodResponse(selectedCartShippingMethod);
        } else {
            mView.resetShippingMethod();
        }
    }

    /**
     * Returns the first method flagged selected, or null when none is flagged.
     */
    private CartShippingModel findSelectedShippingMethod(List<CartShippingModel> shippingModels) {
        for (CartShippingModel shippingMethod : shippingModels) {
            if (shippingMethod.isSelected()) {
                return shippingMethod;
            }
        }
        return null;
    }

    private void parsePaymentMethodModel(List<CartPaymentModel> paymentModels,
                                         List<CartShippingGroupModel> shippingGroups) {
        // Without a selected shipping method, the previous payment list and choice are left in
        // place here.
        if (paymentModels != null
                && isSelectedShippingMethod(shippingGroups)) {
            this.mPaymentMethodModels = mOnlineCartModelDataMapper.transforms2PaymentMethodModels(paymentModels);
            enablePaymentMethodView(mPaymentMethodModels);
            autoSelectOnePaymentMethod(mPaymentMethodModels);
        }
    }

    private void parserCustomer(UserModel userModel) {
        this.mCustomer = userModel;
    }

    private void autoSelectOnePaymentMethod(List<PaymentMethodModel> paymentMethodModels) {
        // Exactly one offered method is chosen for the user; a list of zero or several leaves the
        // choice as it is.
        if (paymentMethodModels != null && paymentMethodModels.size() == 1) {
            displaySelectedPaymentMethod(paymentMethodModels.get(0));
        }
    }

    /**
     * The parameter shadows the field of the same name; the argument is what gets checked. Returns
     * true if any method in any group is flagged selected.
     */
    private boolean isSelectedShippingMethod(List<CartShippingGroupModel> mShippingGroupModel) {
        List<CartShippingModel> cartShippingModels = getListCartShippingModel(mShippingGroupModel);
        if (cartShippingModels != null && !cartShippingModels.isEmpty()) {
            for (CartShippingModel shippingMethod : cartShippingModels) {
                if (shippingMethod.isSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Flattens the groups in order, group by group. Each group's getShippingMethods must not be
     * null. A null or empty input yields an empty list.
     */
    private List<CartShippingModel> getListCartShippingModel(List<CartShippingGroupModel> shippingGroups) {
        List<CartShippingModel> cartShippingModels = new ArrayList<>();
        if (shippingGroups != null && !shippingGroups.isEmpty()) {
            for (CartShippingGroupModel shippingGroup : shippingGroups) {
                if (!shippingGroup.getShippingMethods().isEmpty()) {
                    for (CartShippingModel shippingMethod : shippingGroup.getShippingMethods()) {
                        cartShippingModels.add(shippingMethod);
                    }
                }
            }
        }
        return cartShippingModels;
    }

    /**
     * Sends one address with guest details. SetCartAddressSubscriber handles the updated cart.
     */
    private void setCartAddress(PtsAddressModel addressModel) {
        mView.showLoading();
        GuestUserBiz guestUserBiz = createGuestUser();
        int cartId = mCartModel.getId();
        mPtsSetCartAddressUseCase.setParameters(cartId,
                mOnlineCartModelDataMapper.transformPtsAddressBiz(addressModel),
                guestUserBiz);
        mPtsSetCartAddressUseCase.execute(new SetCartAddressSubscriber());
    }

    /**
     * Sends both addresses in one request, with the same subscriber as setCartAddress.
     */
    private void setBillingShippingAddress(PtsAddressModel billingAddress, PtsAddressModel shippingAddress) {
        mView.showLoading();
        GuestUserBiz guestUserBiz = createGuestUser();
        int cartId = mCartModel.getId();
        mPtsSetShippingAndBillingAddressUseCase.setParameters(cartId,
                mOnlineCartModelDataMapper.transformPtsAddressBiz(billingAddress),
                mOnlineCartModelDataMapper.transformPtsAddressBiz(shippingAddress),
                guestUserBiz);
        mPtsSetShippingAndBillingAddressUseCase.execute(new SetCartAddressSubscriber());
    }

    /**
     * Always returns an object. Its fields stay unset when mCustomer is null.
     */
    private GuestUserBiz createGuestUser() {
        GuestUserBiz guestUserBiz = new GuestUserBiz();
        if (mCustomer != null) {
            guestUserBiz.setEmail(mCustomer.getEmail());
            guestUserBiz.setFirstname(mCustomer.getFirstName());
            guestUserBiz.setLastname(mCustomer.getLastName());
        }
        return guestUserBiz;
    }

    /**
     * The order matters. Shipping parsing may reset the chosen payment, and payment parsing then
     * may auto-select a single method, so swapping the two would erase that auto-selection.
     * mCustomer is overwritten with the cart's user model, even a null one.
     */
    private void processCartResponseModel(CartModel cartModel) {
        parseAddressResponseModel(cartModel.getAddresses());
        parseAmountResponseModel(cartModel.getCartPrices());
        parseShippingMethodModel(cartModel.getShippingGroups());
        parsePaymentMethodModel(cartModel.getPaymentMethods(), cartModel.getShippingGroups());
        parserCustomer(cartModel.getUserModel());
        displayCouponView(cartModel);
    }

    private void enableShippingMethodView(List<CartShippingGroupModel> shippingGroups) {
        if (shippingGroups != null && shippingGroups.size() > 0) {
            mView.enableSelectShippingMethodView(true);
        } else {
            mView.enableSelectShippingMethodView(false);
        }
    }

    private void enablePaymentMethodView(List<PaymentMethodModel> paymentMethods) {
        if (paymentMethods != null && paymentMethods.size() > 0) {
            mView.enableSelectPaymentMethodView(true);
        } else {
            mView.enableSelectPaymentMethodView(false);
            // An empty list also drops the chosen method. The "not selected" message appears only
            // when settings exist and the type is not 3.
            paymentMethodModel = null;
            if (mBusinessSettingModel != null && mBusinessSettingModel.getMagentoSetting() != null
                    && mBusinessSettingModel.getMagentoSetting().getCheckoutType() != 3) {
                mView.displayPaymentMethodNotSelected();
            }
        }
    }

    private void displayShippingMethodResponse(CartShippingModel cartShippingModel) {
        // A selected shipping method unlocks payment; no selection resets both shipping and
        // payment in the view.
        if (cartShippingModel != null) {
            mView.enableSelectPaymentMethodView(true);
            displayShippingMethodSelected(cartShippingModel);
        } else {
            mView.resetShippingMethod();
            resetSelectedPaymentMethod();
        }
    }

    /**
     * Clears every shipping and payment selection but keeps the given groups. The shipping
     * selector is enabled only when groups exist.
     */
    private void resetShippingAndPayment(List<CartShippingGroupModel> shippingGroups) {
        mShippingGroupModel = shippingGroups;
        mPaymentMethodModels = null;
        paymentMethodModel = null;
        selectedCartShippingMethod = null;
        enableShippingMethodView(mShippingGroupModel);
        mView.resetShippingMethod();
        mView.displayPaymentMethodNotSelected();
    }

    private void initDefaultMagentoAddress() {
        // GetDefaultAddressSubscriber applies the user's default addresses and sends them to the
        // cart.
        mLoadAdditionalAddressUseCase.execute(new GetDefaultAddressSubscriber());
    }

    /**
     * Returns the display price of the "discount" line, or "0.00" when there is none. The list
     * must not be null.
     */
    private String getCouponPrice(List<CartPriceModel> cartPriceModels) {
        for (CartPriceModel cartPriceModel : cartPriceModels) {
            if (cartPriceModel.getCode().equalsIgnoreCase("discount")) {
                return cartPriceModel.getDisplayPrice();
            }
        }
        return "0.00";
    }

    /**
     * Besides formatting "title amount", this overwrites mGrandTotalPrice with the given amount.
     */
    private String getTitlePrice(AmountModel amountModel) {
        String formattedPrice = amountModel.getDisplayAmount();
        mGrandTotalPrice = amountModel.getAmount();
        return amountModel.getTitle() + " " + formattedPrice;
    }

    private void resetSelectedPaymentMethod() {
        paymentMethodModel = null;
        mView.resetPaymentMethod();
    }

    /**
     * Only a non-empty coupon switches the view to the cancel form. Nothing here switches it back;
     * CancelCouponSubscriber does that.
     */
    private void displayCouponView(CartModel cartModel) {
        if (cartModel != null && cartModel.getCouponCode() != null && !cartModel.getCouponCode().isEmpty()) {
            String discount = getCouponPrice(cartModel.getCartPrices());
            String couponCode = cartModel.getCouponCode();
            mView.displayCancelCouponView(couponCode, discount);
        }
    }

    private void checkCartModel() {
        if (mCartModel != null) {
            SuccessModel success = mCartModel.getSuccess();
            if (success != null) {
                // Types 1 and 2 both show the server message as a delayed warning. Any other type,
                // or no success object, shows nothing.
                switch (success.getType()) {
                    case 1:
                        mView.displayWarningMessageInDelay(success.getMessage());
                        break;
                    case 2:
                        mView.displayWarningMessageInDelay(success.getMessage());
                        break;
                }
            }
        }
    }

    /**
     * Replaces each selected address with the same-id entry from the fresh list, keeping its mode,
     * then resends both addresses or whichever one exists. An id missing from the list leaves a
     * new empty PtsAddressModel in that slot.
     */
    private void updateCurrentAddress(List<PtsAddressModel> dataSources) {
        if (mSelectedShippingAddressModel != null) {
            mSelectedShippingAddressModel = getAddressById(dataSources, mSelectedShippingAddressModel);
            mView.displayPtsShippingSelected(mSelectedShippingAddressModel);
        }
        if (mSelectedBillingAddressModel != null) {
            mSelectedBillingAddressModel = getAddressById(dataSources, mSelectedBillingAddressModel);
            mView.displayPtsBillingSelected(mSelectedBillingAddressModel);
        }
        if (mSelectedShippingAddressModel != null && mSelectedBillingAddressModel != null) {
            setBillingShippingAddress(mSelectedBillingAddressModel, mSelectedShippingAddressModel);
        } else if (mSelectedShippingAddressModel != null) {
            setCartAddress(mSelectedShippingAddressModel);
        } else if (mSelectedBillingAddressModel != null) {
            setCartAddress(mSelectedBillingAddressModel);
        }
    }

    /**
     * Returns a clone of the first address flagged default billing with mode "billing", so the
     * listed address keeps its own mode. Returns null when none is flagged.
     */
    private PtsAddressBiz getDefaultBilling(List<PtsAddressBiz> addressBizs) {
        for (PtsAddressBiz addressBiz : addressBizs) {
            if (addressBiz.getDefaultBilling()) {
                PtsAddressBiz clonedAddress = (PtsAddressBiz) addressBiz.clone();
                clonedAddress.setMode("billing");
                return clonedAddress;
            }
        }
        return null;
    }

    /**
     * Same as getDefaultBilling, for the default shipping flag and mode "shipping".
     */
    private PtsAddressBiz getDefaultShipping(List<PtsAddressBiz> addressBizs) {
        for (PtsAddressBiz addressBiz : addressBizs) {
            if (addressBiz.getDefaultShipping()) {
                PtsAddressBiz clonedAddress = (PtsAddressBiz) addressBiz.clone();
                clonedAddress.setMode("shipping");
                return clonedAddress;
            }
        }
        return null;
    }

    /**
     * Unlike processAddress, this only records and displays the address; nothing is sent to the
     * server. Types other than the two handled ones are ignored.
     */
    public void processDefaultAddress(PtsAddressModel ptsAddressModel, String addressType) {
        if (addressType.equals("select_billing")) {
            mSelectedBillingAddressModel = ptsAddressModel;
            ptsAddressModel.setMode("billing");
            mView.displayPtsBillingSelected(ptsAddressModel);
        } else if (addressType.equals("select_shipping")) {
            mSelectedShippingAddressModel = ptsAddressModel;
            ptsAddressModel.setMode("shipping");
            mView.displayPtsShippingSelected(ptsAddressModel);
        }
    }

    /**
     * Never returns null: no match, a null list or a null id all give a new empty AddressModel.
     * getGuestId must not be null on each entry.
     */
    private AddressModel getGuestAddressById(List<AddressModel> dataSources, String guestId) {
        if (dataSources != null && guestId != null) {
            for (AddressModel addressModel : dataSources) {
                if (addressModel.getGuestId().equalsIgnoreCase(guestId)) {
                    return addressModel;
                }
            }
            return new AddressModel();
        }
        return new AddressModel();
    }

    /**
     * On a case-insensitive id match, the list entry takes the old mode and is returned. A missing
     * match gives a new empty model, and a null list or address returns the input unchanged.
     */
    private PtsAddressModel getAddressById(List<PtsAddressModel> dataSources, PtsAddressModel addressModel) {
        if (addressModel != null && dataSources != null) {
            for (PtsAddressModel listedAddress : dataSources) {
                if (listedAddress.getId().equalsIgnoreCase(addressModel.getId())) {
                    listedAddress.setMode(addressModel.getMode());
                    return listedAddress;
                }
            }
            return new PtsAddressModel();
        }
        return addressModel;
    }

    private void processToBrainTreePayment(String token) {
        Context context = mView.getContext();
        int itemCount = mCartModel != null ? mCartModel.getItemCount() : 0;
        String orderText = context.getString(R.string.order_items_text);
        if (itemCount == 1) {
            orderText = context.getString(R.string.order_item_text);
        }
        // The drop-in request carries the grand total's display amount and the client token. The
        // view launches the Braintree UI, whose nonce comes back through updateBrainTreePayment.
        DropInRequest request = new DropInRequest();
        request.amount(getGrandTotalAmount(mAmountList).getDisplayAmount());
        request.clientToken(token);
        mView.showBrainTreePayment(request);
    }

    /**
     * The checkout type is captured when the request starts, so the web checkout uses the type
     * from the moment the order was placed.
     */
    private class GetOnlineCartToCheckOutSubscriber extends DefaultSubscriber<CartBiz> {

        int checkoutType;

        public GetOnlineCartToCheckOutSubscriber(int checkoutType) {
            this.checkoutType = checkoutType;
        }

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(CartBiz cartBiz) {
            mView.hideLoading();
            mCartModel = mOnlineCartModelDataMapper.transform(cartBiz);
            // Only an active cart goes on to web checkout. With no chosen method, an empty
            // PaymentMethodModel is passed. An inactive cart shows its server message, if it has
            // one.
            if (mCartModel != null && mCartModel.isActive()) {
                PaymentMethodModel paymentModel = paymentMethodModel == null ?
                        new PaymentMethodModel() : paymentMethodModel;
                GuestUserBiz guestUserBiz = createGuestUser();

                processToWebCheckout(paymentModel, checkoutType, mCartModel, guestUserBiz);
            } else if (mCartModel != null && mCartModel.getSuccess() != null) {
                mView.displayWarningMessage(mCartModel.getSuccess().getMessage());
            }
        }
    }

    private class SetCartAddressSubscriber extends DefaultSubscriber<CartBiz> {

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.showError(e.getMessage());
        }

        /**
         * In type 0, the whole cart is re-parsed and the payment choice cleared. In type 3, only
         * addresses, prices and coupon are refreshed, so shipping and payment state stay. Other
         * types only update mCartModel and warnings.
         */
        @Override
        public void onNext(CartBiz cartBiz) {
            mView.hideLoading();
            mCartModel = mOnlineCartModelDataMapper.transform(cartBiz);
            // The view is told of success before the cart is parsed into fields.
            mView.onSetCartAddressSuccess();
            switch (getCheckoutType()) {
                case 0:
                    processCartResponseModel(mCartModel);
                    resetSelectedPaymentMethod();
                    break;

                case 3:
                    parseAddressResponseModel(mCartModel.getAddresses());
                    parseAmountResponseModel(mCartModel.getCartPrices());
                    displayCouponView(mCartModel);
            }
            checkCartModel();
        }
    }

    private class SetShippingForCartSubscriber extends DefaultSubscriber<CartBiz> {

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            // Restores the selection the last parsed cart flagged, which undoes the choice
            // setCartShippingMethod stored before the call.
            selectedCartShippingMethod = findSelectedShippingMethod(getListCartShippingModel(mShippingGroupModel));
            displayShippingMethodResponse(selectedCartShippingMethod);
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(CartBiz cartBiz) {
            mView.hideLoading();
            mCartModel = mOnlineCartModelDataMapper.transform(cartBiz);
            // The choice is cleared before the re-parse, so the parse's auto-selection of a single
            // method still applies.
            resetSelectedPaymentMethod();
            processCartResponseModel(mCartModel);
            checkCartModel();
        }
    }

    private class ApplyCouponSubscriber extends DefaultSubscriber<CartBiz> {

        String coupon;

        public ApplyCouponSubscriber(String coupon) {
            this.coupon = coupon;
        }

        @Override
        public void onNext(CartBiz cartBiz) {
            // The success message is shown before the new cart is parsed.
            mView.showLoadingCoupon(false);
            mView.displaySuccessMessage(mView.getContext().getString(R.string.checkout_message_coupon_applied));
            mCartModel = mOnlineCartModelDataMapper.transform(cartBiz);
            // Same type 0 / type 3 split as SetCartAddressSubscriber.
            switch (getCheckoutType()) {
                case 0:
                    processCartResponseModel(mCartModel);
                    resetSelectedPaymentMethod();
                    break;

                case 3:
                    parseAddressResponseModel(mCartModel.getAddresses());
                    parseAmountResponseModel(mCartModel.getCartPrices());
                    displayCouponView(mCartModel);
            }
            checkCartModel();
        }

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.showLoadingCoupon(false);
            // A null error message becomes "", so the view always receives a string.
            String message = e.getMessage() == null ? "" : e.getMessage();
            mView.displayInvalidCouponMessage(message);
        }
    }

    private class CancelCouponSubscriber extends DefaultSubscriber<CartBiz> {

        @Override
        public void onNext(CartBiz cartBiz) {
            mView.showLoadingCoupon(false);
            // The view goes back to the apply form first; displayCouponView then switches it again
            // only if the server still reports a coupon.
            mView.displayApplyCouponView();
            mCartModel = mOnlineCartModelDataMapper.transform(cartBiz);
            switch (getCheckoutType()) {
                case 0:
                    processCartResponseModel(mCartModel);
                    resetSelectedPaymentMethod();
                    break;

                case 3:
                    parseAddressResponseModel(mCartModel.getAddresses());
                    parseAmountResponseModel(mCartModel.getCartPrices());
                    displayCouponView(mCartModel);
            }
            checkCartModel();
        }

        @Override
        public void onError(Throwable e) {
            // On failure only the coupon loader stops; no error is shown.
            updateProcessingStatus(ProcessingState.DONE);
            mView.showLoadingCoupon(false);
        }
    }

    private class GetDefaultAddressSubscriber extends DefaultSubscriber<List<PtsAddressBiz>> {

        @Override
        public void onError(Throwable e) {
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(List<PtsAddressBiz> wrapperAddress) {
            if (wrapperAddress == null) {
                return;
            }
            List<PtsAddressModel> dataSources = mUserModelDataMapper.transformPtsAddressResponse(wrapperAddress);
            for (PtsAddressModel ptsAddressModel : dataSources) {
                if (ptsAddressModel.getDefaultShipping() && ptsAddressModel.getDefaultBilling()) {
                    processDefaultAddress(ptsAddressModel, "select_shipping");
                    processDefaultAddress(ptsAddressModel, "select_billing");
                } else if (ptsAddressModel.getDefaultShipping()) {
                    processDefaultAddress(ptsAddressModel, "select_shipping");
                } else if (ptsAddressModel.getDefaultBilling()) {
                    processDefaultAddress(ptsAddressModel, "select_billing");
                }
            }
            PtsAddressBiz billingAddress = getDefaultBilling(wrapperAddress);
            PtsAddressBiz shippingAddress = getDefaultShipping(wrapperAddress);
            if (billingAddress != null && shippingAddress != null) {
                setBillingShippingAddress(mUserModelDataMapper.transformPtsAddressModel(billingAddress),
                        mUserModelDataMapper.transformPtsAddressModel(shippingAddress));
            } else if (billingAddress != null) {
                setCartAddress(mUserModelDataMapper.transformPtsAddressModel(billingAddress));
            } else if (shippingAddress != null) {
                setCartAddress(mUserModelDataMapper.transformPtsAddressModel(shippingAddress));
            }
        }
    }

    private class CheckGuestUserSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onNext(UserBiz userBiz) {
            // A null user means a guest. The box shows mCustomer, which comes from the last cart
            // parse.
            updateProcessingStatus(ProcessingState.DONE);
            mIsGuestUser = userBiz == null;
            mView.displayCustomerInfoBox(mIsGuestUser, mCustomer);
        }
    }

    private class CheckGuestUserForEditAddressSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
        }

        /**
         * Logged-in users reload their saved addresses, and GetAddressSubscriber resends the
         * selected ones.
         */
        @Override
        public void onNext(UserBiz userBiz) {
            updateProcessingStatus(ProcessingState.DONE);
            boolean isGuest = userBiz == null;
            if (isGuest) {
                updateCurrentGuestAddress(mListGuestAddress);
            } else {
                mView.showLoading();
                mLoadAdditionalAddressUseCase.execute(new GetAddressSubscriber());
            }
        }
    }

    private class GetAddressSubscriber extends DefaultSubscriber<List<PtsAddressBiz>> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(List<PtsAddressBiz> ptsAddressBizs) {
            mView.hideLoading();
            // The mapped list feeds updateCurrentAddress, which swaps in the edited versions and
            // sends them to the cart.
            List<PtsAddressModel> models = mUserModelDataMapper.transformPtsAddressResponse(ptsAddressBizs);
            updateCurrentAddress(models);
        }
    }

    private class GetBrainTreeTokenSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(String token) {
            mView.hideLoading();
            // A null token only hides the loader; the drop-in UI is not opened.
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
        public void onNext(Boolean status) {
            mView.hideLoading();
            // Only a true result goes on to complete the payment, with the nonce captured at
            // construction.
            if (status) {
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
        public void onNext(String url) {
            mView.hideLoading();
            // A null URL leaves the user on the checkout screen.
            if (url != null) {
                mView.onShowThankYouPage(url);
            }
        }
    }

    private class ValidatePaymentSubscriber extends DefaultSubscriber<Boolean> {

        private PaymentMethodModel paymentMethodModel;

        public ValidatePaymentSubscriber(PaymentMethodModel paymentMethodModel) {
            this.paymentMethodModel = paymentMethodModel;
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            // Errors use a payment-specific dialog that names the method's title.
            mView.showDialogErrorBrainTreePayment(e.getMessage(), paymentMethodModel.getTitle());
        }

        @Override
        public void onNext(Boolean status) {
            mView.hideLoading();
            // Only an explicit TRUE shows success; false or null ends silently after the loader
            // hides.
            if (Boolean.TRUE.equals(status)) {
                mView.showSuccessValidatePaymentBrainTree(paymentMethodModel);
            }
        }
    }
}
