/*
 * Runs the checkout screen for an online cart. It reads a CartModel from the Bundle and turns the
 * cart's addresses, price lines, shipping groups, payment methods and coupon into view state. User
 * choices (addresses, shipping method, coupon, payment) go back through use cases, and most
 * success callbacks replace mCartModel and run processCartResponseModel again. The subscribers
 * share the presenter's fields, mainly mCartModel, the two Address2Biz selections, the selected
 * shipping and payment methods and the parsed amount list. Calls must come in order: setView, then
 * setBusinessSetting and initDefaultData, then processBundleData. Card payment goes token,
 * drop-in, setting the method, then completing with the nonce, while processPlaceOrder fetches the
 * cart again and hands it to web checkout.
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
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.model.user.GuestUserBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.analystics.FirebaseTrackerUtils;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoOnlineCartCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.MagentoCheckoutView;
import com.galririo.threesixty.ecom.feature.product.common.ProductDetailsUtils;
import com.galririo.threesixty.ecom.mapper.CheckoutModelDataMapper;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.SuccessModel;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartAddressModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartPaymentModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartPriceModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingGroupModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.AmountModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.GalririoCheckoutModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.model.user.address.WrapperAddress;
import com.galririo.threesixty.ecom.utils.StringUtils;
import com.melridex.common.JmConstants;
import com.melridex.common.ProcessingState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter behind MagentoCheckoutView. Every server result comes back on one of the inner
 * DefaultSubscriber classes, which write straight into this presenter's fields, so field values at
 * any moment reflect the last callback that finished.
 */
public class MagentoOnlineCartCheckoutPresenterImp extends BaseCheckoutPresenterImp
        implements MagentoOnlineCartCheckoutPresenter {

    /**
     * Typed reference kept next to the one handed to super.setView, so this class can call the
     * view methods that exist only on MagentoCheckoutView.
     */
    private MagentoCheckoutView mView;

    /**
     * Current cart. Coupon, shipping, address and payment calls read getId() from it without a
     * null check, so processBundleData must have run before any of them.
     */
    private CartModel mCartModel;
    /**
     * Set only when CheckGuestUserSubscriber receives a user (true when that user is null) and
     * defaults to false. parseAddressResponseModel reads it to decide whether guest ids are
     * carried over.
     */
    private boolean mIsGuestUser;
    /**
     * Shipping groups from the last cart whose group list was non-empty.
     * SetShippingForCartSubscriber rebuilds the previous selection from this list when a change
     * fails.
     */
    private List<CartShippingGroupModel> mShippingGroupModel;
    /**
     * Filled only when a cart response has payment methods and also has a selected shipping
     * method. Otherwise the earlier list stays.
     */
    private List<PaymentMethodModel> mPaymentMethodModels;
    /**
     * Billing and shipping as sent to the cart, with their mode set to "billing" or "shipping".
     * Matching id or guest id between them is what sameAddress checks.
     */
    private Address2Biz billingAddress;
    private Address2Biz shippingAddress;
    /**
     * Either the method the last cart marked as selected, or the one the user just chose before
     * the server has answered.
     */
    private CartShippingModel selectedCartShippingMethod;
    /**
     * Chosen payment method. It is cleared by initDefaultData, resetSelectedPaymentMethod and an
     * empty method list, and updateBrainTreePayment and postPaymentComplete read its code and
     * title.
     */
    private PaymentMethodModel paymentMethodModel;

    /**
     * Replaced only when a response carries a non-empty price list, so an empty list keeps the
     * previous amounts and grand total.
     */
    private List<AmountModel> mAmountList = new ArrayList<>();
    /**
     * Guest addresses held only in memory. processAddGuestAddress appends to it,
     * updateGuestAddressList swaps in the caller's list, and the select dialog receives clones.
     */
    private List<AddressModel> mListGuestAddress = new ArrayList<>();
    /**
     * Grand total used as Analytics revenue. parseAmountResponseModel sets it from the amount
     * list.
     */
    double mGrandTotalPrice;
    /**
     * Holds the AddressModel objects the user picked. It stays null until initDefaultData runs,
     * and processAddress and processDefaultAddress dereference it without a check.
     */
    private GalririoCheckoutModel galririoCheckoutModel;

    /**
     * Each use case gets its inputs through setParameters or setParameter and then runs with a
     * subscriber built per call. destroy unsubscribes all of them.
     */
    private final BaseUseCase mApplyCouponV2UseCase;
    private final BaseUseCase mRemoveCouponV2UseCase;
    private final BaseUseCase mSetShippingAddressV2UseCase;
    private final BaseUseCase setShippingAndBillingAddressUseCase;
    private final BaseUseCase mSetShippingMethodV2UseCase;
    private final BaseUseCase mGetOnlineShoppingCartUseCase;
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mGetDefaultAddressUseCase;
    private final BaseUseCase mGetAddressUseCase;
    private final BaseUseCase mGetBrainTreeTokenV2UseCase;
    private final BaseUseCase mUpdateNativePaymentCompleteUseCase;
    private final BaseUseCase mSetPaymentMethodUseCase;
    private final BaseUseCase mCreateWebPaymentUrlUseCase;
    private final BaseUseCase mValidatePaymentUseCase;

    /**
     * Mappers between domain objects (CartBiz, Address2Biz, AddressBiz) and the models the view
     * shows.
     */
    private final CheckoutModelDataMapper mCheckoutModelDataMapper;
    private final UserModelDataMapper mUserModelDataMapper;
    private final OnlineCartModelDataMapper mOnlineCartModelDataMapper;

    public MagentoOnlineCartCheckoutPresenterImp(BaseUseCase applyCouponV2UseCase,
            BaseUseCase removeCouponV2UseCase,
            BaseUseCase setShippingAddressV2UseCase,
            BaseUseCase setShippingAndBillingAddressUseCase,
            BaseUseCase setShippingMethodV2UseCase,
            BaseUseCase getOnlineShoppingCartUseCase,
            BaseUseCase getUserUseCase,
            BaseUseCase mGetDefaultAddressUseCase,
            BaseUseCase mGetAddressUseCase,
            BaseUseCase mGetBrainTreeTokenV2UseCase,
            BaseUseCase mUpdateNativePaymentCompleteUseCase,
            BaseUseCase mSetPaymentMethodUseCase,
            BaseUseCase mCreateWebPaymentUrlUseCase,
            BaseUseCase mValidatePaymentUseCase,
            CheckoutModelDataMapper mCheckoutModelDataMapper,
            UserModelDataMapper mUserModelDataMapper,
            OnlineCartModelDataMapper onlineCartModelDataMapper) {
        // The base class gets only the web payment URL use case. It is also kept here so destroy
        // can unsubscribe it with the rest.
        super(mCreateWebPaymentUrlUseCase);
        this.mApplyCouponV2UseCase = applyCouponV2UseCase;
        this.mRemoveCouponV2UseCase = removeCouponV2UseCase;
        this.mSetShippingAddressV2UseCase = setShippingAddressV2UseCase;
        this.setShippingAndBillingAddressUseCase = setShippingAndBillingAddressUseCase;
        this.mSetShippingMethodV2UseCase = setShippingMethodV2UseCase;
        this.mGetOnlineShoppingCartUseCase = getOnlineShoppingCartUseCase;
        this.mGetUserUseCase = getUserUseCase;
        this.mGetDefaultAddressUseCase = mGetDefaultAddressUseCase;
        this.mGetAddressUseCase = mGetAddressUseCase;
        this.mGetBrainTreeTokenV2UseCase = mGetBrainTreeTokenV2UseCase;
        this.mUpdateNativePaymentCompleteUseCase = mUpdateNativePaymentCompleteUseCase;
        this.mSetPaymentMethodUseCase = mSetPaymentMethodUseCase;
        this.mCreateWebPaymentUrlUseCase = mCreateWebPaymentUrlUseCase;
        this.mValidatePaymentUseCase = mValidatePaymentUseCase;
        this.mCheckoutModelDataMapper = mCheckoutModelDataMapper;
        this.mUserModelDataMapper = mUserModelDataMapper;
        this.mOnlineCartModelDataMapper = onlineCartModelDataMapper;
    }

    @Override
    public void destroy() {
        // Unsubscribes all fourteen use cases passed to the constructor, so no callback touches
        // mView once the presenter is gone.
        mApplyCouponV2UseCase.unsubscribe();
        mRemoveCouponV2UseCase.unsubscribe();
        mSetShippingAddressV2UseCase.unsubscribe();
        setShippingAndBillingAddressUseCase.unsubscribe();
        mSetShippingMethodV2UseCase.unsubscribe();
        mGetOnlineShoppingCartUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
        mGetDefaultAddressUseCase.unsubscribe();
        mGetAddressUseCase.unsubscribe();
        mGetBrainTreeTokenV2UseCase.unsubscribe();
        mUpdateNativePaymentCompleteUseCase.unsubscribe();
        mSetPaymentMethodUseCase.unsubscribe();
        mCreateWebPaymentUrlUseCase.unsubscribe();
        mValidatePaymentUseCase.unsubscribe();
    }

    @Override
    public void setView(MagentoCheckoutView mView) {
        super.setView(mView);
        this.mView = mView;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void initDefaultData() {
        // Clears the selections and disables both method pickers until a cart response enables
        // them. A new GalririoCheckoutModel drops the chosen address models, so createGuestUser has
        // no details until a billing address is picked again.
        billingAddress = null;
        shippingAddress = null;
        paymentMethodModel = null;
        mView.enableSelectShippingMethodView(false);
        mView.enableSelectPaymentMethodView(false);
        mListGuestAddress = new ArrayList<>();
        galririoCheckoutModel = new GalririoCheckoutModel();
    }

    @Override
    public void setBusinessSetting(BusinessSettingModel mBusinessSettingModel) {
        // The setting is stored in the inherited field before the view type is applied.
        // getCheckoutType reads it, so a bundle processed before this call is parsed as type 0.
        this.mBusinessSettingModel = mBusinessSettingModel;
        setCheckoutViewType();
    }

    @Override
    public void processBundleData(Bundle bundle) {
        // The bundle must hold a CartModel under "cart_data". processCartResponseModel
        // dereferences the cart, so a missing entry fails there.
        mCartModel = (CartModel) bundle.getSerializable("cart_data");
        processCartResponseModel(mCartModel);
        displayTitle();
        // A cart with no addresses yet gets the account's default addresses.
        // GetDefaultAddressSubscriber shows them and posts them to the cart.
        if (mCartModel.getAddresses() == null || mCartModel.getAddresses().isEmpty()) {
            initDefaultMagentoAddress();
        }
    }
    //------------------- SELECT SHIPPING/ PAYMENT METHOD----------------------------------

    @Override
    public void displaySelectShippingMethodDialog() {
        // The current selection goes along so the dialog can mark it. Both values are null until a
        // cart with shipping groups has been parsed.
        mView.showSelectShippingMethodDialog(mShippingGroupModel, selectedCartShippingMethod);
    }

    @Override
    public void displaySelectPaymentMethodDialog() {
        mView.showSelectPaymentMethodDialog(mPaymentMethodModels, paymentMethodModel);
    }

    @Override
    public void processAddress(AddressModel addressModel, String addressType) {
        // Billing pick: the model is saved, mapped to a "billing" Address2Biz and shown, and its
        // country name is filled from the country id when blank.
        if (addressType.equals("select_billing")) {
            galririoCheckoutModel.setBillingAddressModel(addressModel);
            billingAddress = mCheckoutModelDataMapper.transforms(addressModel, "billing");
            if (addressModel.getCountry() == null) {
                addressModel.setCountry(StringUtils.getCountryName(addressModel.getCountryId()));
            }
            mView.displayBillingSelected(addressModel);
            // With no shipping address yet, the billing address is cloned into shipping mode and
            // both go in one request. For example, a first pick of billing id "7" also sets
            // shipping to "7".
            if (shippingAddress == null) {
                shippingAddress = (Address2Biz) billingAddress.clone();
                shippingAddress.setMode("shipping");
                mView.displayShippingSelected(addressModel);
                setBillingShippingAddress(billingAddress, shippingAddress);
            } else {
                // Here the new billing is compared with the existing shipping. A match replaces
                // shipping with a copy of the new billing and sends both, while a mismatch sends
                // only the billing address.
                if (sameAddress()) {
                    mView.displayShippingSelected(addressModel);
                    shippingAddress = (Address2Biz) billingAddress.clone();
                    shippingAddress.setMode("shipping");
                    setBillingShippingAddress(billingAddress, shippingAddress);
                } else {
                    setCartAddress(billingAddress);
                }
            }

        } else if (addressType.equals("select_shipping")) {
            galririoCheckoutModel.setShippingAddressModel(addressModel);
            shippingAddress = mCheckoutModelDataMapper.transforms(addressModel, "shipping");
            if (addressModel.getCountry() == null) {
                addressModel.setCountry(StringUtils.getCountryName(addressModel.getCountryId()));
            }
            mView.displayShippingSelected(addressModel);
            if (sameAddress()) {
                mView.displayBillingSelected(addressModel);
                billingAddress = (Address2Biz) shippingAddress.clone();
                billingAddress.setMode("billing");
                setBillingShippingAddress(billingAddress, shippingAddress);
            } else {
                setCartAddress(shippingAddress);
            }
        }
    }

    /**
     * True only when both addresses exist and either both ids are non-null and equal ignoring
     * case, or both guest ids are non-null and equal ignoring case. For example, ids null and null
     * with guest ids "g1" and "G1" gives true, and ids "5" and "6" with null guest ids gives
     * false.
     */
    private boolean sameAddress() {
        return shippingAddress != null && billingAddress != null
                && (shippingAddress.getId() != null && billingAddress.getId() != null
                && shippingAddress.getId().equalsIgnoreCase(billingAddress.getId())
                ||
                (shippingAddress.getGuestId() != null && billingAddress.getGuestId() != null)
                        && shippingAddress.getGuestId().equalsIgnoreCase(billingAddress.getGuestId()));
    }

    @Override
    public void displaySelectedPaymentMethod(PaymentMethodModel paymentMethodModel) {
        // Stores and shows the choice only. Nothing goes to the server until
        // updateBrainTreePayment or processPlaceOrder.
        this.paymentMethodModel = paymentMethodModel;
        mView.displayPaymentMethodSelected(paymentMethodModel.getTitle());
    }

    @Override
    public void applyCoupon(String couponCode) {
        // The promotion is tracked before the request. Success replaces the whole cart, so prices,
        // shipping and payment state are all rebuilt from the response.
        FirebaseTrackerUtils.getInstance().trackSelectPromotion(couponCode);
        mView.showLoadingCoupon(true);
        mApplyCouponV2UseCase.setParameters(mCartModel.getId(), couponCode);
        mApplyCouponV2UseCase.execute(new ApplyCouponSubscriber(couponCode));
    }

    @Override
    public void cancelCoupon() {
        mView.showLoadingCoupon(true);
        // Removes whatever coupon the current cart holds, read from mCartModel rather than from
        // the caller.
        mRemoveCouponV2UseCase.setParameters(mCartModel.getId(), mCartModel.getCouponCode());
        mRemoveCouponV2UseCase.execute(new CancelCouponSubscriber());
    }

    @Override
    public void setCartShippingMethod(CartShippingModel cartShippingModel) {
        // Tracking runs before the request is sent, so it also records choices the server later
        // rejects.
        FirebaseTrackerUtils.getInstance().trackShippingInfo(mCartModel, cartShippingModel);

        mView.showLoading();
        // The selection is stored before the request; if the request fails, the cart's selection
        // is restored.
        // The third parameter is passed as null.
        selectedCartShippingMethod = cartShippingModel;
        mSetShippingMethodV2UseCase.setParameters(mCartModel.getId(), cartShippingModel.getCode(), null);
        mSetShippingMethodV2UseCase.execute(new SetShippingForCartSubscriber());
    }

    @Override
    public void displayShippingMethodSelected(CartShippingModel cartShippingModel) {
        mView.displayMagentoShippingMethod(cartShippingModel);
    }

    @Override
    public void processPlaceOrder() {
        // The checkout type is read now and carried in the subscriber, so it is the value used for
        // web checkout even if settings change while the cart reloads.
        int type = getCheckoutType();
        JmConstants.AppType appType = JmConstants.AppType.MAGENTO;
        // With no business setting, the app type stays at the fixed constant above.
        if (mBusinessSettingModel != null) {
            appType = mBusinessSettingModel.getAppType();
        }
        mView.showLoading();
        mGetOnlineShoppingCartUseCase.setParameter(appType);
        // The cart is fetched again before placing the order, and only an active cart goes on to
        // web checkout.
        mGetOnlineShoppingCartUseCase.execute(new GetOnlineCartToCheckOutSubscriber(type));
    }

    @Override
    public void reSubmitShoppingCart() {
    }

    @Override
    public void showSelectAddress(String addressType) {
        // Guest or account decides which picker opens. A failed user lookup is treated as guest.
        mGetUserUseCase.execute(new CheckGuestUserSubscriber(addressType));
    }

    @Override
    public void showPriceView() {
        mView.showCartView(mCartModel);
    }

    @Override
    public void trackTransactionComplete(String transactionId) {

        // Without a cart nothing is tracked. Everything below reads items, coupon and totals from
        // mCartModel.
        if (mCartModel == null) return;

        double grandTotal = 0.0d;
        double shippingCost = 0.0d;
        String couponCode = "";

        // An empty currency string is sent when there are no business settings.
        String storeCurrency = mBusinessSettingModel != null ? mBusinessSettingModel.getCurrency() : "";

        List<Product> products = new ArrayList<>();
        List<ProductBaseModel> productModels = new ArrayList<>();
        // Each line becomes one Analytics Product whose price is the line total, not the unit
        // price. For example, qty 2 with total 20.00 is reported as price 20.00 and quantity 2.
        // Variant and brand come from ProductDetailsUtils.
        for (CartItemModel cartItemModel : mCartModel.getItems()) {
            String variant = ProductDetailsUtils.getSelectedValue(cartItemModel.getProduct());
            String brand = ProductDetailsUtils.getBrandName(cartItemModel.getProduct().getCatalogDisplay());

            grandTotal += cartItemModel.getItemSelection().getTotalPrice();

            Product product = new Product()
                    .setId(cartItemModel.getProduct().getId())
                    .setName(cartItemModel.getProduct().getTitle())
                    .setCategory(cartItemModel.getProduct().getCategory())
                    .setBrand(brand)
                    .setVariant(variant)
                    .setPrice(cartItemModel.getItemSelection().getTotalPrice())
                    .setQuantity(cartItemModel.getItemSelection().getQty());

            products.add(product);

            // For Firebase
            productModels.add(cartItemModel.getProduct());
        }

        // The coupon code stays an empty string when the cart has none.
        if (mCartModel != null && mCartModel.getCouponCode() != null) {
            couponCode = mCartModel.getCouponCode();
        }

        // Shipping cost is 0 unless a shipping method is selected.
        if (selectedCartShippingMethod != null) {
            shippingCost = selectedCartShippingMethod.getShippingCost();
        }

        // Revenue for Analytics comes from mGrandTotalPrice, which is taken from the parsed amount
        // list, as is the Firebase total below.
        ProductAction productAction = new ProductAction(ProductAction.ACTION_PURCHASE)
                .setTransactionId(transactionId)
                .setTransactionRevenue(mGrandTotalPrice)
                .setTransactionShipping(shippingCost)
                .setTransactionCouponCode(couponCode)
                .setProductActionList("TRANSACTION");

        GAUtils.getInstance().trackMultipleProduct(products, productAction);

        // For Firebase
        double grandTotalAmount = getGrandTotalAmount(mAmountList).getAmount();
        // The Firebase total comes from grand_total_incl, or grand_total if that is missing, or a
        // blank AmountModel when neither exists.
        FirebaseTrackerUtils.getInstance().trackTransactionSuccess(transactionId, grandTotalAmount,
                shippingCost, couponCode, storeCurrency, productModels);
    }

    @Override
    public void trackTransactionComplete() {
        // With no cart the id becomes "-1", but the overload then returns at its own null check,
        // so nothing is sent.
        String transactionId = String.valueOf(mCartModel != null ? mCartModel.getId() : -1);
        trackTransactionComplete(transactionId);
    }

    @Override
    public void processAddGuestAddress(AddressModel addressModel) {
        // Appends the instance passed in. processToSelectAddress later hands the dialog clones of
        // this list, not the list itself.
        mListGuestAddress.add(addressModel);
    }

    @Override
    public void updateGuestAddressList(List<AddressModel> addressModels) {
        // Takes the caller's list as is, replacing the previous one.
        mListGuestAddress = addressModels;
    }

    @Override
    public void onAddressEdited() {

        // After an edit the current user is checked again. Guests are refreshed from
        // mListGuestAddress, and account users fetch their addresses from the server, before the
        // selections are posted to the cart again.
        mGetUserUseCase.execute(new CheckGuestUserForEditAddressSubscriber());
    }

    @Override
    public void checkPaymentType(PaymentMethodModel paymentMethodModel) {
        // Only type 1 fetches a client token, using the cart id as a string and the method code.
        // Any other type does nothing here.
        if (paymentMethodModel.getType() == 1) {
            mView.showLoading();
            mGetBrainTreeTokenV2UseCase.setParameters(String.valueOf(mCartModel.getId()),
                    paymentMethodModel.getCode());
            mGetBrainTreeTokenV2UseCase.execute(new GetBrainTreeTokenSubscriber());
        }
    }

    @Override
    public void updateBrainTreePayment(String nonce) {
        // The stored paymentMethodModel is used, not a parameter, and the arguments go as method
        // code then cart id. A true result leads to postPaymentComplete with the same nonce.
        mView.showLoading();
        mSetPaymentMethodUseCase.setParameters(paymentMethodModel.getCode(),
                String.valueOf(mCartModel.getId()));
        mSetPaymentMethodUseCase.execute(new SetPaymentMethodSubscriber(nonce));

    }

    @Override
    public boolean isShowPrice() {
        // Prices are shown by default when no business setting has been received.
        if (mBusinessSettingModel != null) {
            return mBusinessSettingModel.getShowPrice();
        }
        return true;
    }

    @Override
    public void validatePayment(PaymentMethodModel paymentMethodModel) {
        // Only the method code is sent. The subscriber keeps the whole model so it can name the
        // method in an error dialog or pass it on after success.
        mView.showLoading();
        mValidatePaymentUseCase.setParameter(paymentMethodModel.getCode());
        mValidatePaymentUseCase.execute(new ValidatePaymentSubscriber(paymentMethodModel));

        // Track payment info
        FirebaseTrackerUtils.getInstance().trackPaymentInfo(mCartModel, paymentMethodModel);
    }

    /**
     * Builds the native payment with the chosen method's title and code and one parameter map
     * {"nonce": nonce}. The guest details come from the billing AddressModel, and a non-null order
     * id opens the thank-you page.
     */
    private void postPaymentComplete(String nonce) {
        mView.showLoading();
        CartBiz cartBiz = mOnlineCartModelDataMapper.transform(mCartModel);
        NativePaymentBiz nativePaymentBiz = new NativePaymentBiz();
        nativePaymentBiz.setTitle(paymentMethodModel.getTitle());
        nativePaymentBiz.setCode(paymentMethodModel.getCode());
        Map<String, String> parmaNonce = new HashMap<>();
        parmaNonce.put("nonce", nonce);
        List<Map<String, String>> mapList = new ArrayList<>();
        mapList.add(parmaNonce);
        nativePaymentBiz.setParams(mapList);
        GuestUserBiz guestUserBiz = createGuestUser();
        mUpdateNativePaymentCompleteUseCase.setParameters(cartBiz, nativePaymentBiz, guestUserBiz);
        mUpdateNativePaymentCompleteUseCase.execute(new UpdatePaymentSubscriber());
    }

    /**
     * Guests get the in-app address form, and account users get pickers keyed by the address ids
     * already on the cart.
     */
    private void processToSelectAddress(String addressType, boolean isGuest) {
        if (isGuest) {
            // The preselected address defaults to the shipping model. A billing request switches
            // it to the billing model, and a shipping request maps the current shipping
            // Address2Biz instead.
            AddressModel selectedAddress = galririoCheckoutModel.getShippingAddressModel();
            if (addressType.equals("select_billing")) {
                selectedAddress = galririoCheckoutModel.getBillingAddressModel();
            } else if (addressType.equals("select_shipping")) {
                selectedAddress = mCheckoutModelDataMapper.transforms(shippingAddress);
            }
            AddressModel addressModel = null;
            // If the cart already has a billing address but the user has not picked one here, the
            // cart's billing address is saved as the pick, so the form and createGuestUser both
            // see it.
            if (getCartAddressData("billing") != null
                    && galririoCheckoutModel.getBillingAddressModel() == null) {
                addressModel = getCartAddressData("billing");
                galririoCheckoutModel.setBillingAddressModel(addressModel);
            }
            // The guest list is passed as clones inside a new list, so the dialog does not receive
            // mListGuestAddress itself.
            mView.showAddAddressForGuest(addressType, selectedAddress,
                    galririoCheckoutModel.getBillingAddressModel(), null,
                    cloneAddress(mListGuestAddress));
        } else {
            // The billing picker gets the cart's billing id, or "" when there is none. The
            // shipping picker also gets the cart's billing AddressModel, which may be null.
            if (addressType.equals("select_billing")) {
                String billingId = getCartAddressByMode("billing");
                mView.showSelectBillingAddress(billingId, addressType);
            } else {
                AddressModel billingAddress = getCartAddressData("billing");
                String shippingId = getCartAddressByMode("shipping");

                mView.showSelectShippingAddress(shippingId, billingAddress, addressType);
            }
        }
    }

    /**
     * Returns null for a null list. Otherwise it returns a new list holding clone() of each
     * element, in order.
     */
    private WrapperAddress cloneAddress(List<AddressModel> addressModels) {
        if (addressModels != null) {
            List<AddressModel> listAddress = new ArrayList<>();
            for (AddressModel model : addressModels) {
                listAddress.add((AddressModel) model.clone());
            }
            return new WrapperAddress(listAddress);
        }
        return null;
    }

    /**
     * Any mode other than "billing" is treated as shipping. For guests, the guest id from the
     * current Address2Biz is copied onto the new model, or "" when there is none, so sameAddress
     * and updateCurrentGuestAddress can still match it.
     */
    public void parseAddressResponseModel(List<CartAddressModel> cartAddressModels) {
        if (cartAddressModels == null || cartAddressModels.isEmpty()) return;
        for (CartAddressModel cartAddressModel : cartAddressModels) {
            if (cartAddressModel.getMode().equalsIgnoreCase("billing")) {
                AddressModel addressModel = mUserModelDataMapper.transform2AddressModel(cartAddressModel);
                if (mIsGuestUser) {
                    addressModel.setGuestId(billingAddress != null ? billingAddress.getGuestId() : "");
                }
                billingAddress = mCheckoutModelDataMapper.transforms(addressModel, cartAddressModel.getMode());
                mView.displayBillingSelected(addressModel);
            } else {
                AddressModel addressModel = mUserModelDataMapper.transform2AddressModel(cartAddressModel);
                if (mIsGuestUser) {
                    addressModel.setGuestId(shippingAddress != null ? shippingAddress.getGuestId() : "");
                }
                shippingAddress = mCheckoutModelDataMapper.transforms(addressModel, cartAddressModel.getMode());
                mView.displayShippingSelected(addressModel);
            }
        }
    }

    /**
     * A null or empty list leaves both mAmountList and mGrandTotalPrice unchanged.
     */
    public void parseAmountResponseModel(List<CartPriceModel> priceModels) {
        if (priceModels != null && !priceModels.isEmpty()) {
            mAmountList = mOnlineCartModelDataMapper.transform(priceModels);
            mGrandTotalPrice = getGrandTotalAmount(mAmountList).getAmount();
        }
    }

    //----------------------------------------------------------------------------------------
    private void displayTitle() {
        // The title is the view-cart label, plus a space and the display total when prices are
        // shown. For example, "label 45.00".
        StringBuilder builder = new StringBuilder();
        builder.append(mView.getContext().getString(R.string.checkout_label_view_cart));
        boolean isShowPrice = true;
        if (mBusinessSettingModel != null) {
            isShowPrice = mBusinessSettingModel.getShowPrice();
        }
        if (isShowPrice) {
            builder.append(" ")
                    .append(getDisplayTotalPrice(mCartModel));
        }
        mView.setTitle(builder.toString());
    }

    /**
     * Order of preference: "total_with_discount", then "subtotal", then the cart's own display
     * total. Codes match ignoring case, and a null cart or null price list gives "".
     */
    private String getDisplayTotalPrice(CartModel cartModel) {
        if (cartModel != null && cartModel.getCartPrices() != null) {
            for (CartPriceModel priceModel : cartModel.getCartPrices()) {
                if (priceModel.getCode().equalsIgnoreCase("total_with_discount")) {
                    return priceModel.getDisplayPrice();
                }
            }
            for (CartPriceModel priceModel : cartModel.getCartPrices()) {
                if (priceModel.getCode().equalsIgnoreCase("subtotal")) {
                    return priceModel.getDisplayPrice();
                }
            }
            return cartModel.getDisplayTotalPriceInCart();
        }
        return "";
    }

    /**
     * grand_total_incl is preferred over grand_total. Callers always get a non-null AmountModel,
     * blank when neither code is present.
     */
    private AmountModel getGrandTotalAmount(List<AmountModel> amountModelList) {
        AmountModel amount = getAmountModel(amountModelList, "grand_total_incl");
        if (amount == null) {
            amount = getAmountModel(amountModelList, "grand_total");
        }
        return amount != null ? amount : new AmountModel();
    }

    /**
     * Returns the first entry whose code matches ignoring case, or null for a null or empty list
     * or no match.
     */
    private AmountModel getAmountModel(List<AmountModel> amountModelList, String code) {
        if (amountModelList != null && !amountModelList.isEmpty()) {
            for (AmountModel amountModel : amountModelList) {
                if (amountModel.getCode().equalsIgnoreCase(code)) {
                    return amountModel;
                }
            }
        }
        return null;
    }

    /**
     * Returns the id of the first cart address with the given mode, or "" when there is none.
     */
    private String getCartAddressByMode(String mode) {
        String addressId = "";
        if (mCartModel != null && mCartModel.getAddresses() != null
                && !mCartModel.getAddresses().isEmpty()) {
            for (CartAddressModel addressModel : mCartModel.getAddresses()) {
                if (addressModel.getMode().equalsIgnoreCase(mode)) {
                    addressId = addressModel.getId();
                    break;
                }
            }
        }
        return addressId;
    }

    /**
     * Maps the first cart address with the given mode, or returns null when the cart has none.
     */
    private AddressModel getCartAddressData(String mode) {
        AddressModel addressModel = null;
        if (mCartModel != null && mCartModel.getAddresses() != null
                && !mCartModel.getAddresses().isEmpty()) {
            CartAddressModel cartAddressModel = null;
            for (CartAddressModel addressModel1 : mCartModel.getAddresses()) {
                if (addressModel1.getMode().equalsIgnoreCase(mode)) {
                    cartAddressModel = addressModel1;
                    break;
                }
            }
            if (cartAddressModel != null) {
                addressModel = mCheckoutModelDataMapper.transform(cartAddressModel);
            }
        }
        return addressModel;
    }

    private void setCheckoutViewType() {
        // Only type 3 changes the layout here. Any other value leaves the view as it is.
        int type = getCheckoutType();
        // 3: one page checkout
        if (type == 3) {
            mView.displayOnePageCheckout();
        }
    }

    /**
     * Returns 0 when either the business setting or its nested setting is missing.
     * processCartResponseModel parses fully only for 0 and 3.
     */
    private int getCheckoutType() {
        if (mBusinessSettingModel != null
                && mBusinessSettingModel.getMagentoSetting() != null) {
            return mBusinessSettingModel.getMagentoSetting().getCheckoutType();
        } else {
            return 0;
        }
    }

    /**
     * An empty or null group list resets the shipping view but keeps the previous
     * mShippingGroupModel and selection.
     */
    private void parseShippingMethodModel(List<CartShippingGroupModel> cartShippingGroupModels) {
        if (cartShippingGroupModels != null && !cartShippingGroupModels.isEmpty()) {
            mView.enableSelectShippingMethodView(true);
            mShippingGroupModel = cartShippingGroupModels;
            selectedCartShippingMethod = findSelectedShippingMethod(getListCartShippingModel(cartShippingGroupModels));
            displayShippingMethodResponse(selectedCartShippingMethod);
        } else {
            mView.resetShippingMethod();
        }
    }

    /**
     * Returns the first method flagged selected across the flattened groups, or null when none is
     * flagged.
     */
    private CartShippingModel findSelectedShippingMethod(List<CartShippingModel> shippingModels) {
        for (CartShippingModel cartShippingModel : shippingModels) {
            if (cartShippingModel.isSelected()) {
                return cartShippingModel;
            }
        }
        return null;
    }

    private void parsePaymentMethodModel(List<CartPaymentModel> cartPaymentModel,
            List<CartShippingGroupModel> cartShippingGroupModels) {
        // Payment methods are parsed only when the cart has them and a shipping method is already
        // selected, because the payment list depends on the shipping choice.
        if (cartPaymentModel != null) {
            if (isSelectedShippingMethod(cartShippingGroupModels)) {
                mPaymentMethodModels = mOnlineCartModelDataMapper.transforms2PaymentMethodModels(cartPaymentModel);
                enablePaymentMethodView(mPaymentMethodModels);
                autoSelectOnePaymentMethod(mPaymentMethodModels);
            }
        }
    }

    /**
     * When exactly one method is offered it is chosen automatically, the same as calling
     * displaySelectedPaymentMethod.
     */
    private void autoSelectOnePaymentMethod(List<PaymentMethodModel> paymentMethodModels) {
        if (paymentMethodModels != null && paymentMethodModels.size() == 1) {
            displaySelectedPaymentMethod(paymentMethodModels.get(0));
        }
    }

    /**
     * True when any method in any group is flagged selected, which is the same test as
     * findSelectedShippingMethod returning non-null.
     */
    private boolean isSelectedShippingMethod(List<CartShippingGroupModel> cartShippingGroupModels) {
        List<CartShippingModel> cartShippingModels = getListCartShippingModel(cartShippingGroupModels);
        if (cartShippingModels == null || cartShippingModels.isEmpty()) {
            return false;
        } else {
            for (CartShippingModel model : cartShippingModels) {
                if (model.isSelected()) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Flattens all groups into one list in group order, skipping groups whose method list is
     * empty. A null or empty input gives an empty list, never null.
     */
    private List<CartShippingModel> getListCartShippingModel(List<CartShippingGroupModel> shippingGroupModels) {
        List<CartShippingModel> shippingModels = new ArrayList<>();
        if (shippingGroupModels != null && !shippingGroupModels.isEmpty()) {
            for (CartShippingGroupModel groupModel : shippingGroupModels) {
                if (!groupModel.getShippingMethods().isEmpty()) {
                    for (CartShippingModel shippingModel : groupModel.getShippingMethods()) {
                        shippingModels.add(shippingModel);
                    }
                }
            }
        }
        return shippingModels;
    }

    /**
     * Sends a single address for the cart along with the guest details. SetCartAddressSubscriber
     * then reloads the cart state from the reply.
     */
    private void setCartAddress(Address2Biz address2Biz) {
        mView.showLoading();
        GuestUserBiz guestUserBiz;
        guestUserBiz = createGuestUser();
        int cartId = mCartModel.getId();
        mSetShippingAddressV2UseCase.setParameters(cartId, address2Biz, guestUserBiz);
        mSetShippingAddressV2UseCase.execute(new SetCartAddressSubscriber());
    }

    /**
     * Sends both addresses in one request. The same subscriber type handles the reply.
     */
    private void setBillingShippingAddress(Address2Biz billing, Address2Biz shipping) {
        mView.showLoading();
        GuestUserBiz guestUserBiz = createGuestUser();
        int cartId = mCartModel.getId();
        setShippingAndBillingAddressUseCase.setParameters(cartId, billing, shipping, guestUserBiz);
        setShippingAndBillingAddressUseCase.execute(new SetCartAddressSubscriber());
    }

    /**
     * Always returns a new object, and fills email and names only from the picked billing address.
     * Account users and carts with no billing pick get one with no fields set.
     */
    private GuestUserBiz createGuestUser() {
        GuestUserBiz guestUserBiz = new GuestUserBiz();
        if (galririoCheckoutModel != null && galririoCheckoutModel.getBillingAddressModel() != null) {
            guestUserBiz.setEmail(galririoCheckoutModel.getBillingAddressModel().getEmail());
            guestUserBiz.setFirstname(galririoCheckoutModel.getBillingAddressModel().getFirstName());
            guestUserBiz.setLastname(galririoCheckoutModel.getBillingAddressModel().getLastName());
        }
        return guestUserBiz;
    }

    /**
     * Type 0 parses everything: addresses, amounts, shipping, payment and coupon. Type 3 (one
     * page) parses addresses, amounts and coupon only, and any other type parses nothing.
     */
    private void processCartResponseModel(CartModel cartModel) {
        int type = getCheckoutType();
        switch (type) {
            case 0: {
                parseAddressResponseModel(cartModel.getAddresses());
                parseAmountResponseModel(cartModel.getCartPrices());
                parseShippingMethodModel(cartModel.getShippingGroups());
                parsePaymentMethodModel(cartModel.getPaymentMethods(),
                        cartModel.getShippingGroups());
                displayCouponView(cartModel);
                break;
            }
            case 3: {
                parseAddressResponseModel(cartModel.getAddresses());
                parseAmountResponseModel(cartModel.getCartPrices());
                displayCouponView(cartModel);
                // On the one-page layout, a cart with no addresses drops the payment choice. Once
                // addresses exist, the one-page view is shown again.
                if (cartModel == null || cartModel.getAddresses() == null
                        || cartModel.getAddresses().isEmpty()) {
                    resetSelectedPaymentMethod();
                } else {
                    mView.displayOnePageCheckout();
                }
                break;
            }
        }
    }

    private void enableShippingMethodView(List<CartShippingGroupModel> shippingGroupModels) {
        if (shippingGroupModels != null && shippingGroupModels.size() > 0) {
            mView.enableSelectShippingMethodView(true);
        } else {
            mView.enableSelectShippingMethodView(false);
        }
    }

    /**
     * An empty list disables the picker and drops the choice. The "not selected" prompt appears
     * only when the checkout model's setting exists and its type is not 3.
     */
    private void enablePaymentMethodView(List<PaymentMethodModel> paymentMethodModels) {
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

    /**
     * A selected method enables the payment picker and is shown. No selection resets both the
     * shipping display and the payment choice.
     */
    private void displayShippingMethodResponse(CartShippingModel cartShippingModel) {
        if (cartShippingModel != null) {
            mView.enableSelectPaymentMethodView(true);
            displayShippingMethodSelected(cartShippingModel);
        } else {
            mView.resetShippingMethod();
            resetSelectedPaymentMethod();
        }
    }

    private void resetShippingAndPayment(List<CartShippingGroupModel> shippingGroupModels) {
        mShippingGroupModel = shippingGroupModels;
        mPaymentMethodModels = null;
        paymentMethodModel = null;
        selectedCartShippingMethod = null;
        enableShippingMethodView(shippingGroupModels);
        mView.resetShippingMethod();
        mView.displayPaymentMethodNotSelected();
    }

    private void initDefaultMagentoAddress() {
        mGetDefaultAddressUseCase.execute(new GetDefaultAddressSubscriber());
    }

    /**
     * Returns the display price of the "discount" line, or "0.00" when there is none.
     */
    private String getCouponPrice(List<CartPriceModel> cartPriceModels) {
        for (CartPriceModel cartPriceModel : cartPriceModels) {
            if (cartPriceModel.getCode().equalsIgnoreCase("discount")) {
                return cartPriceModel.getDisplayPrice();
            }
        }
        return "0.00";
    }

    private String getTitlePrice(AmountModel amountModel) {
        mGrandTotalPrice = amountModel.getAmount();
        return amountModel.getTitle() + " " + amountModel.getDisplayAmount();
    }

    /**
     * Forgets the chosen payment method and resets its view.
     */
    private void resetSelectedPaymentMethod() {
        paymentMethodModel = null;
        mView.resetPaymentMethod();
    }

    /**
     * Shows the remove-coupon box only for a non-empty code. An empty code leaves the box alone,
     * and CancelCouponSubscriber switches it back to apply mode.
     */
    private void displayCouponView(CartModel cartModel) {
        if (cartModel != null && cartModel.getCouponCode() != null
                && !cartModel.getCouponCode().isEmpty()) {
            String couponPrice = getCouponPrice(cartModel.getCartPrices());
            String couponTitle = cartModel.getCouponCode();
            mView.displayCancelCouponView(couponTitle, couponPrice);
        }
    }

    /**
     * Success types 1 and 2 both show the message as a delayed warning. Other types, or no success
     * object, show nothing.
     */
    private void checkCartModel() {
        if (mCartModel != null) {
            SuccessModel successModel = mCartModel.getSuccess();
            if (successModel != null) {
                switch (successModel.getType()) {
                    case 1:
                        mView.displayWarningMessageInDelay(successModel.getMessage());
                        break;
                    case 2:
                        mView.displayWarningMessageInDelay(successModel.getMessage());
                        break;
                }
            }
        }
    }


    /**
     * Handles apply-coupon results, with the code kept per request.
     */
    private class ApplyCouponSubscriber extends DefaultSubscriber<CartBiz> {

        String coupon;

        public ApplyCouponSubscriber(String coupon) {
            this.coupon = coupon;
        }

        @Override
        public void onError(Throwable error) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.showLoadingCoupon(false);
            // A null error message becomes "", so the invalid-coupon view always gets a string.
            String message = error.getMessage() == null ? "" : error.getMessage();
            mView.displayInvalidCouponMessage(message);
        }

        @Override
        public void onNext(CartBiz cartBiz) {
            mView.showLoadingCoupon(false);
            mView.displaySuccessMessage(mView.getContext()
                    .getString(R.string.checkout_message_coupon_applied));
            // The whole cart is replaced from the response before it is parsed again and any
            // server warning is shown.
            mCartModel = mOnlineCartModelDataMapper.transform(cartBiz);
            processCartResponseModel(mCartModel);
            checkCartModel();
        }
    }

    /**
     * On success the coupon box goes back to apply mode before the returned cart is parsed.
     */
    private class CancelCouponSubscriber extends DefaultSubscriber<CartBiz> {

        @Override
        public void onError(Throwable error) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.showLoadingCoupon(false);
        }

        @Override
        public void onNext(CartBiz cartBiz) {
            mView.showLoadingCoupon(false);
            mView.displayApplyCouponView();
            mCartModel = mOnlineCartModelDataMapper.transform(cartBiz);
            processCartResponseModel(mCartModel);
            checkCartModel();
        }
    }

    /**
     * Result of a shipping method change.
     */
    private class SetShippingForCartSubscriber extends DefaultSubscriber<CartBiz> {

        @Override
        public void onError(Throwable error) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            // The chosen method was stored before the request, so on failure it is rebuilt from
            // the last stored groups, bringing back the method the server still has selected.
            selectedCartShippingMethod = findSelectedShippingMethod(getListCartShippingModel(mShippingGroupModel));
            displayShippingMethodResponse(selectedCartShippingMethod);
            mView.showError(error.getMessage());
        }

        @Override
        public void onNext(CartBiz cartBiz) {
            mView.hideLoading();
            mCartModel = mOnlineCartModelDataMapper.transform(cartBiz);
            // The payment choice is cleared before parsing because a new shipping method can
            // change the payment list. autoSelectOnePaymentMethod may then pick it again when only
            // one is offered.
            resetSelectedPaymentMethod();
            processCartResponseModel(mCartModel);
            checkCartModel();
        }
    }

    /**
     * Shared by single-address and combined-address requests. Success reloads everything from the
     * returned cart.
     */
    private class SetCartAddressSubscriber extends DefaultSubscriber<CartBiz> {

        @Override
        public void onError(Throwable error) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.showError(error.getMessage());
        }

        @Override
        public void onNext(CartBiz cartBiz) {
            mView.hideLoading();
            mCartModel = mOnlineCartModelDataMapper.transform(cartBiz);
            processCartResponseModel(mCartModel);
            checkCartModel();
        }
    }

    /**
     * Decides guest or account before an address picker opens.
     */
    private class CheckGuestUserSubscriber extends DefaultSubscriber<UserBiz> {

        private String addressType;

        public CheckGuestUserSubscriber(String addressType) {
            this.addressType = addressType;
        }

        @Override
        public void onError(Throwable error) {
            // A failed lookup opens the guest form but leaves mIsGuestUser unchanged.
            updateProcessingStatus(ProcessingState.DONE);
            processToSelectAddress(addressType, true);
        }

        @Override
        public void onNext(UserBiz userBiz) {
            updateProcessingStatus(ProcessingState.DONE);
            // A null user means guest, and that flag is kept for parsing later cart addresses.
            mIsGuestUser = userBiz == null;
            processToSelectAddress(addressType, mIsGuestUser);
        }
    }

    /**
     * Account addresses fetched after an edit, used to refresh the current selections.
     */
    private class GetAddressSubscriber extends DefaultSubscriber<List<AddressBiz>> {

        @Override
        public void onError(Throwable error) {
            mView.showError(error.getMessage());
        }

        @Override
        public void onNext(List<AddressBiz> addressBizs) {
            updateCurrentAddress(addressBizs);
        }
    }

    /**
     * Result of fetching the cart again before placing the order.
     */
    private class GetOnlineCartToCheckOutSubscriber extends DefaultSubscriber<CartBiz> {

        int checkoutType;

        public GetOnlineCartToCheckOutSubscriber(int type) {
            this.checkoutType = type;
        }

        @Override
        public void onError(Throwable error) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.showError(error.getMessage());
        }

        @Override
        public void onNext(CartBiz cartBiz) {
            mView.hideLoading();
            mCartModel = mOnlineCartModelDataMapper.transform(cartBiz);
            // An active cart goes to web checkout with the chosen payment method, or an empty
            // PaymentMethodModel when none is chosen. An inactive cart only shows its success
            // message when it has one.
            if (mCartModel != null && mCartModel.isActive()) {
                PaymentMethodModel selectedPayment = paymentMethodModel == null
                        ? new PaymentMethodModel() : paymentMethodModel;
                processToWebCheckout(selectedPayment, checkoutType,
                        mCartModel, createGuestUser());
            } else if (mCartModel != null && mCartModel.getSuccess() != null) {
                mView.displayWarningMessage(mCartModel.getSuccess().getMessage());
            }
        }
    }

    /**
     * Guest check run after an address edit. An error only updates the processing status.
     */
    private class CheckGuestUserForEditAddressSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable error) {
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onNext(UserBiz userBiz) {
            updateProcessingStatus(ProcessingState.DONE);
            boolean isGuest = userBiz == null;
            // Guests re-read their selections from mListGuestAddress, and account users fetch
            // addresses from the server first.
            if (isGuest) {
                updateCurrentGuestAddress(mListGuestAddress);
            } else {
                mGetAddressUseCase
                        .execute(new GetAddressSubscriber());
            }
        }
    }

    /**
     * Default addresses loaded when the cart starts with none.
     */
    private class GetDefaultAddressSubscriber extends DefaultSubscriber<List<Address2Biz>> {

        @Override
        public void onError(Throwable error) {
            mView.showError(error.getMessage());
        }

        @Override
        public void onNext(List<Address2Biz> address2Bizes) {
            List<AddressModel> addressModels = mUserModelDataMapper
                    .transform2JmAddress2(address2Bizes);
            // Every default address is shown. One that is default for both is shown as shipping
            // first and then as billing, and addresses that are default for neither are skipped.
            for (AddressModel addressModel : addressModels) {
                if (addressModel.isDefaultShipping() && addressModel.isDefaultBilling()) {
                    processDefaultAddress(addressModel, "select_shipping");
                    processDefaultAddress(addressModel, "select_billing");
                } else if (addressModel.isDefaultShipping()) {
                    processDefaultAddress(addressModel, "select_shipping");
                } else if (addressModel.isDefaultBilling()) {
                    processDefaultAddress(addressModel, "select_billing");
                }
            }
            // Both are cloned with their mode set. For example, a single address that is default
            // for both produces a billing copy and a shipping copy sent in one request. One
            // default sends only that one, and none sends nothing.
            Address2Biz billing = getDefaultBilling(address2Bizes);
            Address2Biz shipping = getDefaultShipping(address2Bizes);
            if (billing != null && shipping != null) {
                setBillingShippingAddress(billing, shipping);
            } else {
                if (billing != null) {
                    setCartAddress(billing);
                } else if (shipping != null) {
                    setCartAddress(shipping);
                }
            }
        }
    }

    /**
     * The final payment result. A null order id only hides loading.
     */
    private class UpdatePaymentSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onError(Throwable error) {
            mView.hideLoading();
            mView.showError(error.getMessage());
        }

        @Override
        public void onNext(String orderId) {
            mView.hideLoading();
            if (orderId != null) {
                mView.onShowThankYouPage(orderId);
            }
        }
    }

    /**
     * Sets the payment method, then completes payment with the nonce it carries.
     */
    private class SetPaymentMethodSubscriber extends DefaultSubscriber<Boolean> {

        String nonce;

        public SetPaymentMethodSubscriber(String nonce) {
            this.nonce = nonce;
        }

        @Override
        public void onError(Throwable error) {
            mView.hideLoading();
            mView.showError(error.getMessage());
        }

        @Override
        public void onNext(Boolean success) {
            mView.hideLoading();
            // Only true goes on to complete the payment. False only hides loading.
            if (success) {
                postPaymentComplete(nonce);
            }
        }
    }

    /**
     * A null token only hides loading. Otherwise the drop-in payment UI is opened.
     */
    private class GetBrainTreeTokenSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onError(Throwable error) {
            mView.hideLoading();
            mView.showError(error.getMessage());
        }

        @Override
        public void onNext(String token) {
            mView.hideLoading();
            if (token != null) {
                processToBrainTreePayment(token);
            }
        }
    }

    /**
     * The model is kept so its title can appear in the error dialog and it can be handed on after
     * success.
     */
    private class ValidatePaymentSubscriber extends DefaultSubscriber<Boolean> {

        private PaymentMethodModel paymentMethodModel;

        public ValidatePaymentSubscriber(PaymentMethodModel paymentMethodModel) {
            this.paymentMethodModel = paymentMethodModel;
        }

        @Override
        public void onError(Throwable error) {
            mView.hideLoading();
            mView.showDialogErrorBrainTreePayment(error.getMessage(),paymentMethodModel.getTitle());
        }

        @Override
        public void onNext(Boolean isSuccess) {
            mView.hideLoading();
            // Boolean.TRUE.equals makes null act like false, so only an explicit true shows the
            // success view.
            if (Boolean.TRUE.equals(isSuccess)) {
                mView.showSuccessValidatePaymentBrainTree(paymentMethodModel);
            }

        }
    }
    //------------------------------------------------------------------------------------------

    public void processDefaultAddress(AddressModel addressModel, String addressType) {

        if (addressType.equals("select_billing")) {
            galririoCheckoutModel.setBillingAddressModel(addressModel);
            billingAddress = mCheckoutModelDataMapper.transforms(addressModel, "billing");
            if (addressModel.getCountry() == null) {
                addressModel.setCountry(StringUtils.getCountryName(addressModel.getCountryId()));
            }
            mView.displayBillingSelected(addressModel);

        } else if (addressType.equals("select_shipping")) {
            galririoCheckoutModel.setShippingAddressModel(addressModel);
            shippingAddress = mCheckoutModelDataMapper.transforms(addressModel, "shipping");
            if (addressModel.getCountry() == null) {
                addressModel.setCountry(StringUtils.getCountryName(addressModel.getCountryId()));
            }
            mView.displayShippingSelected(addressModel);
        }
    }

    /**
     * Returns a clone of the first default billing address with its mode set to "billing", or null
     * when there is none.
     */
    private Address2Biz getDefaultBilling(List<Address2Biz> address2Bizes) {
        for (Address2Biz address2Biz : address2Bizes) {
            if (address2Biz.isDefaultBilling()) {
                Address2Biz temp = (Address2Biz) address2Biz.clone();
                temp.setMode("billing");
                return temp;
            }
        }
        return null;
    }

    /**
     * Same as getDefaultBilling, but for the first default shipping address, with mode "shipping".
     */
    private Address2Biz getDefaultShipping(List<Address2Biz> address2Bizes) {
        for (Address2Biz address2Biz : address2Bizes) {
            if (address2Biz.isDefaultShipping()) {
                Address2Biz temp = (Address2Biz) address2Biz.clone();
                temp.setMode("shipping");
                return temp;
            }
        }
        return null;
    }

    /**
     * Each current selection is swapped for the fresh server copy with the same id, keeping its
     * mode. Then both, or whichever exists, are posted to the cart again.
     */
    private void updateCurrentAddress(List<AddressBiz> addressBizs) {
        if (shippingAddress != null) {
            shippingAddress = getAddressById(addressBizs, shippingAddress);
            mView.displayShippingSelected(mCheckoutModelDataMapper.transforms(shippingAddress));
        }
        if (billingAddress != null) {
            billingAddress = getAddressById(addressBizs, billingAddress);
            mView.displayBillingSelected(mCheckoutModelDataMapper.transforms(billingAddress));
        }
        if (shippingAddress != null && billingAddress != null) {
            setBillingShippingAddress(billingAddress, shippingAddress);
        } else {
            if (shippingAddress != null) {
                setCartAddress(shippingAddress);
            } else if (billingAddress != null) {
                setCartAddress(billingAddress);
            }
        }
    }

    /**
     * The parameter hides the field of the same name, so lookups use the list passed in. Each
     * selection is replaced by the guest address with the same guest id and then posted to the
     * cart.
     */
    private void updateCurrentGuestAddress(List<AddressModel> mListGuestAddress) {
        if (billingAddress != null) {
            AddressModel billingAddressModel = getGuestAddressById(mListGuestAddress,
                    billingAddress.getGuestId());
            billingAddress = mCheckoutModelDataMapper.transforms(billingAddressModel,
                    "billing");
            mView.displayBillingSelected(billingAddressModel);
        }
        if (shippingAddress != null) {
            AddressModel shippingAddressModel = getGuestAddressById(mListGuestAddress,
                    shippingAddress.getGuestId());
            shippingAddress = mCheckoutModelDataMapper.transforms(shippingAddressModel,
                    "shipping");
            mView.displayShippingSelected(shippingAddressModel);
        }
        if (shippingAddress != null && billingAddress != null) {
            setBillingShippingAddress(billingAddress, shippingAddress);
        } else {
            if (shippingAddress != null) {
                setCartAddress(shippingAddress);
            } else if (billingAddress != null) {
                setCartAddress(billingAddress);
            }
        }
    }

    /**
     * Returns the first address whose guest id matches ignoring case. A null list, a null id or no
     * match gives a blank AddressModel, never null.
     */
    private AddressModel getGuestAddressById(List<AddressModel> addressModels,
            String guestId) {
        if (addressModels != null && guestId != null) {
            for (AddressModel addressModel : addressModels) {
                if (addressModel.getGuestId().equalsIgnoreCase(guestId)) {
                    return addressModel;
                }
            }
        }
        return new AddressModel();
    }

    /**
     * When either argument is null, the current address comes back unchanged. A match gives a new
     * Address2Biz with the old mode, and no match gives a blank Address2Biz.
     */
    private Address2Biz getAddressById(List<AddressBiz> addressBizs,
            Address2Biz currentAddress) {
        if (currentAddress != null && addressBizs != null) {
            for (AddressBiz addressBiz : addressBizs) {
                if (addressBiz.getId().equalsIgnoreCase(currentAddress.getId())) {
                    Address2Biz biz = UserModelDataMapper.transform2Biz(addressBiz);
                    biz.setMode(currentAddress.getMode());
                    return biz;
                }
            }
        } else {
            return currentAddress;
        }
        return new Address2Biz();
    }

    private void processToBrainTreePayment(String token) {
        Context context = mView.getContext();

        int itemCount = mCartModel != null ? mCartModel.getItemCount() : 0;
        String textItem = context.getString(R.string.order_items_text);
        if (itemCount == 1) {
            textItem = context.getString(R.string.order_item_text);
        }
        // The drop-in request carries the grand total's display amount and the client token from
        // the server.
        DropInRequest dropInRequest = new DropInRequest();
        dropInRequest.amount(getGrandTotalAmount(mAmountList).getDisplayAmount());
        dropInRequest.clientToken(token);
        mView.showBrainTreePayment(dropInRequest);
    }
}
