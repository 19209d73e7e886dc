package com.galririo.threesixty.ecom.feature.checkout.presenter.implement;

import android.content.Context;
import android.os.Bundle;

import com.braintreepayments.api.dropin.DropInRequest;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.checkout.ShippingOptionBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.payment.NativePaymentBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.model.user.GuestUserBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.analystics.FirebaseTrackerUtils;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.checkout.presenter.LightSpeedOnlineCartCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.LightSpeedCheckoutView;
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
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.model.user.address.WrapperAddress;
import com.galririo.threesixty.ecom.utils.CountryUtil;
import com.galririo.threesixty.ecom.utils.StringUtils;
import com.melridex.common.JmConstants;
import com.melridex.common.ProcessingState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * mBusinessSettingModel, updateProcessingStatus and processToWebCheckout are inherited from
 * BaseCheckoutPresenterImp, which is built with the web-checkout URL use case.
 */
public class LightSpeedOnlineCartCheckoutPresenterImp extends BaseCheckoutPresenterImp implements LightSpeedOnlineCartCheckoutPresenter {

    /**
     * Every use case gets its parameters through setParameters or setParameter on the shared
     * instance just before execute, so a second call made while one is running reuses the same
     * object.
     */
    private final BaseUseCase mApplyCouponV2UseCase;
    private final BaseUseCase mRemoveCouponV2UseCase;
    private final BaseUseCase mSetShippingAddressV2UseCase;
    /**
     * Sends billing and shipping in one request; it is used whenever both addresses are known,
     * while mSetShippingAddressV2UseCase sends only one.
     */
    private final BaseUseCase setShippingAndBillingAddressUseCase;
    private final BaseUseCase mSetShippingMethodV2UseCase;
    private final BaseUseCase mGetOnlineShoppingCartUseCase;
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mGetDefaultAddressUseCase;
    private final BaseUseCase mGetAddressUseCase;
    private final BaseUseCase mGetBrainTreeTokenV2UseCase;
    private final BaseUseCase mUpdateNativePaymentCompleteUseCase;
    private final BaseUseCase mSetPaymentMethodUseCase;
    /**
     * The same instance is also handed to the base class in the constructor, and destroy
     * unsubscribes it here.
     */
    private final BaseUseCase mCreateWebPaymentUrlUseCase;
    /**
     * Taken from the threeSkyPaymentValidationUseCase argument; validatePayment runs it with only
     * the payment method code.
     */
    private final BaseUseCase mValidatePaymentUseCase;

    private final CheckoutModelDataMapper mCheckoutModelDataMapper;
    private final UserModelDataMapper mUserModelDataMapper;
    private final OnlineCartModelDataMapper mOnlineCartModelDataMapper;

    private LightSpeedCheckoutView mView;

    /**
     * The current cart: set from the bundle, then replaced by every cart-returning onNext;
     * applyCoupon, setCartAddress and the payment calls dereference it directly, so
     * processBundleData has to run before them.
     */
    private CartModel mCartModel;

    /**
     * Starts empty so that getGrandTotalAmount yields an empty AmountModel, rather than failing,
     * before any prices have been parsed.
     */
    private List<AmountModel> mAmountList = new ArrayList<>();

    /**
     * Shipping groups of the last parsed cart; an empty list when the cart had none, and the
     * source from which a failed shipping update restores the selection.
     */
    private List<CartShippingGroupModel> mShippingGroupModel;
    /**
     * The shipping method marked selected in the cart, or the one the user just picked while its
     * update is pending.
     */
    private CartShippingModel selectedCartShippingMethod;

    /**
     * Payment options; filled only when the cart has a selected shipping method.
     */
    private List<PaymentMethodModel> mPaymentMethodModels;

    /**
     * Set by processCustomerInfo, but processCartResponseModel overwrites it with the cart's user
     * model on every full refresh.
     */
    private UserModel mCustomer;

    /**
     * True when GetUserSubscriber receives a null user; guests edit addresses in
     * mListGuestAddress, while registered users reload them from the server.
     */
    private boolean mIsGuestUser;

    /**
     * Guest addresses kept only in memory and matched by guest id in updateCurrentGuestAddress.
     */
    private List<AddressModel> mListGuestAddress = new ArrayList<>();

    /**
     * Package-private grand total used as revenue in trackTransactionComplete; written by
     * parseAmountResponseModel and by getTitlePrice.
     */
    double mGrandTotalPrice;

    /**
     * The user's chosen payment method; cleared by resetSelectedPaymentMethod after each full cart
     * refresh, so it has to be picked again after address, shipping or coupon changes in checkout
     * type 0.
     */
    private PaymentMethodModel paymentMethodModel;

    /**
     * View-level AddressModel selections; its billing address supplies the name and email in
     * createGuestUser.
     */
    private GalririoCheckoutModel galririoCheckoutModel;

    //region magento V2
    private Address2Biz billingAddress;
    /**
     * The backend form of the selected addresses, with mode "billing" or "shipping"; for guests
     * the guest id is what sameAddress and updateCurrentGuestAddress match on.
     */
    private Address2Biz shippingAddress;
    //endregion

    public LightSpeedOnlineCartCheckoutPresenterImp(
            BaseUseCase applyCouponV2UseCase,
            BaseUseCase removeCouponV2UseCase,
            BaseUseCase setShippingAddressV2UseCase,
            BaseUseCase setShippingAndBillingAddressUseCase,
            BaseUseCase setShippingMethodV2UseCase,
            BaseUseCase getOnlineShoppingCartUseCase,
            BaseUseCase getUserUseCase,
            BaseUseCase getDefaultAddressUseCase,
            BaseUseCase getAddressUseCase,
            BaseUseCase getBrainTreeTokenV2UseCase,
            BaseUseCase updateNativePaymentCompleteUseCase,
            BaseUseCase setPaymentMethodUseCase,
            BaseUseCase createWebCheckoutUrlUseCase,
            BaseUseCase threeSkyPaymentValidationUseCase,
            CheckoutModelDataMapper checkoutModelDataMapper,
            UserModelDataMapper userModelDataMapper,
            OnlineCartModelDataMapper onlineCartModelDataMapper) {
        // The base class receives the web-checkout URL use case; the same object is also kept in
        // mCreateWebPaymentUrlUseCase.
        super(createWebCheckoutUrlUseCase);
        mApplyCouponV2UseCase = applyCouponV2UseCase;
        mRemoveCouponV2UseCase = removeCouponV2UseCase;
        mSetShippingAddressV2UseCase = setShippingAddressV2UseCase;
        this.setShippingAndBillingAddressUseCase = setShippingAndBillingAddressUseCase;
        mSetShippingMethodV2UseCase = setShippingMethodV2UseCase;
        mGetOnlineShoppingCartUseCase = getOnlineShoppingCartUseCase;
        mGetUserUseCase = getUserUseCase;
        mGetDefaultAddressUseCase = getDefaultAddressUseCase;
        mGetAddressUseCase = getAddressUseCase;
        mGetBrainTreeTokenV2UseCase = getBrainTreeTokenV2UseCase;
        mUpdateNativePaymentCompleteUseCase = updateNativePaymentCompleteUseCase;
        mSetPaymentMethodUseCase = setPaymentMethodUseCase;
        mCreateWebPaymentUrlUseCase = createWebCheckoutUrlUseCase;
        mValidatePaymentUseCase = threeSkyPaymentValidationUseCase;
        mCheckoutModelDataMapper = checkoutModelDataMapper;
        mUserModelDataMapper = userModelDataMapper;
        mOnlineCartModelDataMapper = onlineCartModelDataMapper;
    }

    /**
     * pause, reSubmitShoppingCart and resume do nothing; requests keep running until destroy.
     */
    @Override
    public void pause() {
    }

    @Override
    public void reSubmitShoppingCart() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // Unsubscribes all fourteen use cases held by this class.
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
    public void setView(LightSpeedCheckoutView view) {
        // The base class keeps its own reference to the view, while mView keeps the
        // LightSpeedCheckoutView type for the calls made here.
        super.setView(view);
        mView = view;
    }

    @Override
    public void initDefaultData() {
        // Clears the selections and disables both selectors until a cart with shipping groups and
        // payment methods is parsed.
        billingAddress = null;
        shippingAddress = null;
        paymentMethodModel = null;
        mView.enableSelectShippingMethodView(false);
        mView.enableSelectPaymentMethodView(false);

        mListGuestAddress = new ArrayList<>();
        // A fresh checkout model; processAddress and processDefaultAddress write into it without a
        // null check.
        galririoCheckoutModel = new GalririoCheckoutModel();
        // GetUserSubscriber sets mIsGuestUser from the result and updates the customer info box.
        mGetUserUseCase.execute(new GetUserSubscriber());
    }

    @Override
    public void setBusinessSetting(BusinessSettingModel businessSettingModel) {
        mBusinessSettingModel = businessSettingModel;
        // With checkout type 3 the view switches to one-page checkout; other types leave the view
        // as it is.
        setCheckoutViewType();
    }

    @Override
    public void processBundleData(Bundle data) {
        // The cart is read as a Serializable under "cart_data" and shown at once; when it has no
        // addresses, the account's default addresses are fetched and pushed to the cart through
        // GetDefaultAddressSubscriber.
        mCartModel = (CartModel) data.getSerializable("cart_data");
        processCartResponseModel(mCartModel);
        if (mCartModel.getAddresses() == null || mCartModel.getAddresses().isEmpty()) {
            initDefaultMagentoAddress();
        }
    }

    @Override
    public void displaySelectShippingMethodDialog() {
        // Passes the shipping groups and the current choice, which may be null when nothing is
        // selected.
        mView.showSelectShippingMethodDialog(mShippingGroupModel, selectedCartShippingMethod);
    }

    @Override
    public void displaySelectPaymentMethodDialog() {
        mView.showSelectPaymentMethodDialog(mPaymentMethodModels, paymentMethodModel);
    }

    /**
     * Invoked when the user select an address from list address or create a new address
     */
    @Override
    public void processAddress(AddressModel jmAddress, String selectType) {
        // Billing selection: when no shipping address exists yet, shipping becomes a copy of the
        // new billing address and both go out in one request. Otherwise sameAddress compares the
        // existing shipping address with the new billing address (billingAddress is already
        // replaced at this point): billing A and shipping A, with A picked again, re-copies
        // shipping; picking B sends only B and leaves shipping A.
        if (selectType.equals("select_billing")) {
            galririoCheckoutModel.setBillingAddressModel(jmAddress);
            billingAddress = mCheckoutModelDataMapper.transforms(jmAddress, "billing");
            // The country name is filled in for display only; the mapper has already built
            // billingAddress without it.
            if (jmAddress.getCountry() == null) {
                jmAddress.setCountry(StringUtils.getCountryName(jmAddress.getCountryId()));
            }
            mView.displayBillingSelected(jmAddress);
            if (shippingAddress == null) {
                // A clone, so that setting the mode to "shipping" does not change the billing
                // object.
                shippingAddress = (Address2Biz) billingAddress.clone();
                shippingAddress.setMode("shipping");
                mView.displayShippingSelected(jmAddress);
                setBillingShippingAddress(billingAddress, shippingAddress);
            } else {
                if (sameAddress()) {
                    mView.displayShippingSelected(jmAddress);
                    shippingAddress = (Address2Biz) billingAddress.clone();
                    shippingAddress.setMode("shipping");
                    setBillingShippingAddress(billingAddress, shippingAddress);
                } else {
                    setCartAddress(billingAddress);
                }
            }
        } else if (selectType.equals("select_shipping")) {
            // Shipping selection sends only the shipping address; billing and the checkout model's
            // billing address stay as they were.
            galririoCheckoutModel.setShippingAddressModel(jmAddress);
            shippingAddress = mCheckoutModelDataMapper.transforms(jmAddress, "shipping");
            if (jmAddress.getCountry() == null) {
                jmAddress.setCountry(StringUtils.getCountryName(jmAddress.getCountryId()));
            }
            mView.displayShippingSelected(jmAddress);
            setCartAddress(shippingAddress);
        }
    }

    /**
     * True only when both addresses exist and share a non-null id or a non-null guest id, ignoring
     * case; for example ids "12" and "12" match, and null ids with guest ids "g1" and "G1" also
     * match.
     */
    private boolean sameAddress() {
        if (shippingAddress != null && billingAddress != null) {
            if ((shippingAddress.getId() != null && billingAddress.getId() != null && shippingAddress.getId().equalsIgnoreCase(billingAddress.getId()))
                    || (shippingAddress.getGuestId() != null && billingAddress.getGuestId() != null && shippingAddress.getGuestId().equalsIgnoreCase(billingAddress.getGuestId()))) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public void displaySelectedPaymentMethod(PaymentMethodModel selectedPaymentMethodModel) {
        // This choice is read later by updateBrainTreePayment, postPaymentComplete and
        // processPlaceOrder.
        paymentMethodModel = selectedPaymentMethodModel;
        mView.displayPaymentMethodSelected(selectedPaymentMethodModel.getTitle());
    }

    @Override
    public void applyCoupon(String couponCode) {
        FirebaseTrackerUtils.getInstance().trackSelectPromotion(couponCode);
        mView.showLoadingCoupon(true);
        // Applies the code to the current cart id; ApplyCouponSubscriber hides the coupon loader
        // on either outcome.
        mApplyCouponV2UseCase.setParameters(mCartModel.getId(), couponCode);
        mApplyCouponV2UseCase.execute(new ApplyCouponSubscriber(couponCode));
    }

    @Override
    public void cancelCoupon() {
        mView.showLoadingCoupon(true);
        // Removes the coupon code currently stored on the cart, so the cart must be the one that
        // holds the applied coupon.
        mRemoveCouponV2UseCase.setParameters(mCartModel.getId(), mCartModel.getCouponCode());
        mRemoveCouponV2UseCase.execute(new CancelCouponSubscriber());
    }

    @Override
    public void setCartShippingMethod(CartShippingModel magentoShippingMethod) {
        FirebaseTrackerUtils.getInstance().trackShippingInfo(mCartModel, magentoShippingMethod);
        mView.showLoading();
        // The option selected inside the method is mapped separately and sent together with the
        // method code.
        ShippingOptionBiz shippingOptionBiz = mOnlineCartModelDataMapper.transform(magentoShippingMethod.getSelectedOption());
        // Stored before the request returns, so the dialog shows this choice while the update is
        // pending; if the update fails, the cart's selection is restored.
        selectedCartShippingMethod = magentoShippingMethod;
        mSetShippingMethodV2UseCase.setParameters(mCartModel.getId(), magentoShippingMethod.getCode(), shippingOptionBiz);
        mSetShippingMethodV2UseCase.execute(new SetShippingForCartSubscriber());
    }

    @Override
    public void displayShippingMethodSelected(CartShippingModel magentoShippingMethod) {
        mView.displayMagentoShippingMethod(magentoShippingMethod);
    }

    @Override
    public void processPlaceOrder() {
        // The checkout type is captured now and travels with the subscriber; without business
        // settings the app type defaults to MAGENTO and the checkout type to 0.
        int checkoutType = getCheckoutType();
        JmConstants.AppType appType = JmConstants.AppType.MAGENTO;
        if (mBusinessSettingModel != null) {
            appType = mBusinessSettingModel.getAppType();
        }
        mView.showLoading();
        mGetOnlineShoppingCartUseCase.setParameter(appType);
        mGetOnlineShoppingCartUseCase.execute(new GetOnlineCartToCheckOutSubscriber(checkoutType));
    }

    @Override
    public void showSelectAddress(String addressId) {
        // The argument is compared with the cart addresses' mode, not their id, so passing
        // "billing" finds the cart's billing address; with no match, the search screen opens with
        // the same value and the customer.
        AddressModel addressModel = getCartAddressData(addressId);
        if (addressModel == null) {
            mView.onShowSearchAddress(addressId, mCustomer);
        } else {
            mView.onShowEditAddress(addressModel);
        }
    }

    @Override
    public void showPriceView() {
        mView.showCartView(mCartModel);
    }

    @Override
    public void trackTransactionComplete(String transactionId) {
        if (mCartModel == null) {
            return;
        }
        Double totalActual = 0.0;
        double shippingCost = 0;
        String currency = mBusinessSettingModel != null ? mBusinessSettingModel.getCurrency() : "";
        String couponCode = "";
        List<Product> products = new ArrayList<>();
        List<ProductBaseModel> productBaseModels = new ArrayList<>();
        // Each cart line becomes an analytics Product whose price is the line total and whose
        // quantity is the selected quantity; the product models are collected for the Firebase
        // event.
        for (CartItemModel cartItemModel : mCartModel.getItems()) {
            String variant = ProductDetailsUtils.getSelectedValue(cartItemModel.getProduct());
            String brand = ProductDetailsUtils.getBrandName(cartItemModel.getProduct().getCatalogDisplay());
            totalActual += cartItemModel.getItemSelection().getTotalPrice();
            products.add(new Product()
                    .setId(cartItemModel.getProduct().getId())
                    .setName(cartItemModel.getProduct().getTitle())
                    .setCategory(cartItemModel.getProduct().getCategory())
                    .setBrand(brand)
                    .setVariant(variant)
                    .setPrice(cartItemModel.getItemSelection().getTotalPrice())
                    .setQuantity(cartItemModel.getItemSelection().getQty()));
            productBaseModels.add(cartItemModel.getProduct());
        }
        // The coupon stays "" when the cart has none.
        if (mCartModel != null && mCartModel.getCouponCode() != null) {
            couponCode = mCartModel.getCouponCode();
        }

        // Shipping cost stays 0 unless a shipping method is selected.
        if (selectedCartShippingMethod != null) {
            shippingCost = selectedCartShippingMethod.getShippingCost();
        }

        // Revenue comes from mGrandTotalPrice, taken from the grand total in mAmountList, as is the
        // Firebase total below.
        ProductAction productAction = new ProductAction(ProductAction.ACTION_PURCHASE)
                .setTransactionId(transactionId)
                .setTransactionRevenue(mGrandTotalPrice)
                .setTransactionShipping(shippingCost)
                .setTransactionCouponCode(couponCode)
                .setProductActionList("TRANSACTION");
        GAUtils.getInstance().trackMultipleProduct(products, productAction);
        // track Firebase
        FirebaseTrackerUtils.getInstance().trackTransactionSuccess(transactionId,
                Double.valueOf(getGrandTotalAmount(mAmountList).getAmount()),
                shippingCost, couponCode, currency, productBaseModels);
    }

    @Override
    public void trackTransactionComplete() {
        // Without a cart the id is -1, and the overload then returns at its null check without
        // tracking anything.
        int id = mCartModel == null ? -1 : mCartModel.getId();
        trackTransactionComplete(String.valueOf(id));
    }

    @Override
    public void processAddGuestAddress(AddressModel jmAddress) {
        // Appends to the in-memory guest list that the guest address form receives as a cloned
        // copy.
        mListGuestAddress.add(jmAddress);
    }

    @Override
    public void updateGuestAddressList(List<AddressModel> updatedList) {
        // Replaces the list reference with the caller's list rather than copying it.
        mListGuestAddress = updatedList;
    }

    @Override
    public void onAddressEdited() {
        // Guests re-resolve their selections from the in-memory list by guest id; registered users
        // reload their addresses, and GetAddressSubscriber re-sends the refreshed selections to
        // the cart.
        if (mIsGuestUser) {
            updateCurrentGuestAddress(mListGuestAddress);
        } else {
            mGetAddressUseCase.execute(new GetAddressSubscriber());
        }
    }

    @Override
    public void checkPaymentType(PaymentMethodModel paymentMethodModel) {
        // type 1: native (Braintree) payment
        if (paymentMethodModel.getType() == 1) {
            mView.showLoading();
            // The cart id is sent as a string with the method code; GetBrainTreeTokenSubscriber
            // then opens the drop-in with the returned token. Other payment types do nothing here.
            mGetBrainTreeTokenV2UseCase.setParameters(String.valueOf(mCartModel.getId()), paymentMethodModel.getCode());
            mGetBrainTreeTokenV2UseCase.execute(new GetBrainTreeTokenSubscriber());
        }
    }

    @Override
    public void updateBrainTreePayment(String nonce) {
        mView.showLoading();
        // Needs paymentMethodModel to be set; the method code is stored on the cart first, and
        // only a true result goes on to post the nonce in postPaymentComplete.
        mSetPaymentMethodUseCase.setParameters(paymentMethodModel.getCode(), String.valueOf(mCartModel.getId()));
        mSetPaymentMethodUseCase.execute(new SetPaymentMethodSubscriber(nonce));
    }

    @Override
    public void processCustomerInfo(UserModel userModel) {
        mCustomer = userModel;
    }

    @Override
    public UserModel getCustomerInfo() {
        return mCustomer;
    }

    @Override
    public void processUpdateAddress(String addressType, boolean isUseThisAddress, List<AddressModel> listAddress) {
        if (isUseThisAddress) {
            if (!mIsGuestUser) {
                // A registered user reloads the account's default addresses and sends them through
                // GetDefaultAddressSubscriber.
                mGetDefaultAddressUseCase.execute(new GetDefaultAddressSubscriber());
            } else {
                // For guests the same address of the given mode is looked up twice; each lookup
                // returns its own clone, so marking the second one as "shipping" leaves the first
                // with its own mode, and both go out in one request.
                AddressModel jmAddress = getAddressByMode(listAddress, addressType);
                AddressModel jmAddressShipping = getAddressByMode(listAddress, addressType);
                jmAddressShipping.setMode("shipping");
                jmAddressShipping.setLSName(jmAddress.getName());

                galririoCheckoutModel.setBillingAddressModel(jmAddress);
                setBillingShippingAddress(mCheckoutModelDataMapper.transforms(jmAddress, jmAddress.getMode()), mCheckoutModelDataMapper.transforms(jmAddressShipping, jmAddressShipping.getMode()));
            }

        } else {
            // Without isUseThisAddress only the address of the given mode is sent, and the
            // checkout model is updated only when that mode is billing.
            AddressModel jmAddress = getAddressByMode(listAddress, addressType);
            Address2Biz mageAddress = mCheckoutModelDataMapper.transforms(jmAddress, addressType);
            if (addressType.equalsIgnoreCase("billing")) {
                galririoCheckoutModel.setBillingAddressModel(jmAddress);
            }
            setCartAddress(mageAddress);
        }
    }

    @Override
    public boolean isShowPrice() {
        // Prices are shown by default when no business settings are loaded.
        return mBusinessSettingModel != null ? mBusinessSettingModel.getShowPrice() : true;
    }

    @Override
    public void validatePayment(PaymentMethodModel paymentMethodModel) {
        mView.showLoading();
        // Only the method code is sent; the result opens either a success view or the drop-in
        // error dialog for this method.
        mValidatePaymentUseCase.setParameter(paymentMethodModel.getCode());
        mValidatePaymentUseCase.execute(new ValidatePaymentSubscriber(paymentMethodModel));

        FirebaseTrackerUtils.getInstance().trackPaymentInfo(mCartModel, paymentMethodModel);
    }

    /**
     * Returns a clone of the first address whose mode matches, ignoring case, so callers can
     * change it without touching the list; null when nothing matches.
     */
    private AddressModel getAddressByMode(List<AddressModel> listAddress, String addressMode) {
        for (AddressModel jmAddress : listAddress) {
            if (jmAddress.getMode().equalsIgnoreCase(addressMode)) {
                return (AddressModel) jmAddress.clone();
            }
        }
        return null;
    }

    /**
     * Sends the mapped cart, the chosen method's title and code with a single parameter map
     * {"nonce": cardNonce}, and the guest user built from the billing address;
     * UpdatePaymentSubscriber receives the thank-you page URL.
     */
    private void postPaymentComplete(String cardNonce) {
        mView.showLoading();
        CartBiz cartBiz = mOnlineCartModelDataMapper.transform(mCartModel);
        NativePaymentBiz nativePaymentBiz = new NativePaymentBiz();
        nativePaymentBiz.setTitle(paymentMethodModel.getTitle());
        nativePaymentBiz.setCode(paymentMethodModel.getCode());
        Map<String, String> paramater = new HashMap<>();
        paramater.put("nonce", cardNonce);
        List<Map<String, String>> listParamater = new ArrayList<>();
        listParamater.add(paramater);
        nativePaymentBiz.setParams(listParamater);
        GuestUserBiz guestUserBiz = createGuestUser();
        mUpdateNativePaymentCompleteUseCase.setParameters(cartBiz, nativePaymentBiz, guestUserBiz);
        mUpdateNativePaymentCompleteUseCase.execute(new UpdatePaymentSubscriber());
    }

    /**
     * Guests get the add-address form with the current selection for the requested type, the
     * billing address (taken from the cart when none is chosen yet) and a cloned guest list, so
     * edits in the form don't change mListGuestAddress directly; registered users get the id of
     * the cart address of the matching mode.
     */
    private void processToSelectAddress(String addressType, boolean isGuestUser) {
        if (isGuestUser) {
            AddressModel shippingAddress = galririoCheckoutModel.getShippingAddressModel();
            AddressModel addressModel = null;
            if (addressType.equals("select_billing")) {
                addressModel = galririoCheckoutModel.getBillingAddressModel();
            } else {
                addressModel = shippingAddress;
            }
            AddressModel billingCartAddress = getCartAddressData("billing");
            if (billingCartAddress != null && galririoCheckoutModel.getBillingAddressModel() == null) {
                galririoCheckoutModel.setBillingAddressModel(billingCartAddress);
            }
            mView.showAddAddressForGuest(addressType, addressModel, galririoCheckoutModel.getBillingAddressModel(),
                    mCustomer, cloneAddress(mListGuestAddress));
        } else {
            if (addressType.equals("select_billing")) {
                String billingAddressId = getCartAddressByMode("billing");
                mView.showSelectBillingAddress(billingAddressId, addressType);
            } else {
                AddressModel billingAddress = getCartAddressData("billing");
                String shippingAddressId = getCartAddressByMode("shipping");
                mView.showSelectShippingAddress(shippingAddressId, billingAddress, addressType);
            }
        }
    }

    /**
     * Wraps deep-enough copies of the list so the receiver can edit the entries; returns null for
     * a null list.
     */
    private WrapperAddress cloneAddress(List<AddressModel> listAddress) {
        if (listAddress != null) {
            List<AddressModel> list = new ArrayList<>();
            for (AddressModel jmAddress : listAddress) {
                list.add((AddressModel) jmAddress.clone());
            }
            return new WrapperAddress(list);
        }
        return null;
    }

    /**
     * Each cart address with mode "billing" replaces billingAddress, and every other mode replaces
     * shippingAddress. For guests, the guest id of the previous local address is carried over (or
     * "" when there was none) so that guest matching still works after the refresh.
     */
    public void parseAddressResponseModel(List<CartAddressModel> magentoAddressResponseModels) {
        if (magentoAddressResponseModels == null || magentoAddressResponseModels.isEmpty()) {
            return;
        }
        checkShowState(magentoAddressResponseModels);
        for (CartAddressModel magentoAddressResponseModel : magentoAddressResponseModels) {
            if (magentoAddressResponseModel.getMode().equalsIgnoreCase("billing")) {
                AddressModel addressModel = mUserModelDataMapper.transform2AddressModel(magentoAddressResponseModel);
                if (mIsGuestUser) {
                    String id = billingAddress != null ? billingAddress.getGuestId() : "";
                    addressModel.setGuestId(id);
                }
                billingAddress = mCheckoutModelDataMapper.transforms(addressModel, magentoAddressResponseModel.getMode());
                mView.displayBillingSelected(addressModel);
            } else {
                AddressModel addressModel = mUserModelDataMapper.transform2AddressModel(magentoAddressResponseModel);
                if (mIsGuestUser) {
                    String id = shippingAddress == null ? "" : shippingAddress.getGuestId();
                    addressModel.setGuestId(id);
                }
                shippingAddress = mCheckoutModelDataMapper.transforms(addressModel, magentoAddressResponseModel.getMode());
                mView.displayShippingSelected(addressModel);
            }
        }
    }

    private void checkShowState(List<CartAddressModel> magentoAddressResponseModels) {
        // When the business settings hide state or region, the region is blanked on the response
        // models before they are mapped.
        if (!CountryUtil.isShowStateRegion(mBusinessSettingModel)) {
            for (CartAddressModel address : magentoAddressResponseModels) {
                address.setRegion("");
            }
        }
    }

    /**
     * A null or empty price list leaves the previous amounts and grand total in place.
     */
    public void parseAmountResponseModel(List<CartPriceModel> magentoAmountResponseModels) {
        if (magentoAmountResponseModels == null || magentoAmountResponseModels.isEmpty()) {
            return;
        }
        mAmountList = mOnlineCartModelDataMapper.transform(magentoAmountResponseModels);
        mGrandTotalPrice = getGrandTotalAmount(mAmountList).getAmount();
    }

    private void displayTitle() {
        // Shows the label followed by the subtotal's display price, for example a subtotal shown
        // as "12.50" gives the label, a space, then "12.50".
        String label = mView.getContext().getString(R.string.checkout_label_view_cart);
        String priceText = getDisplayTotalPrice(mCartModel);
        mView.setTitle(label + " " + priceText);
    }

    /**
     * Prefers the price entry with code "subtotal"; without one it falls back to the cart's own
     * display total, and it returns "" when there is no cart or no price list.
     */
    private String getDisplayTotalPrice(CartModel magentoShoppingCartModel) {
        if (magentoShoppingCartModel == null || magentoShoppingCartModel.getCartPrices() == null) {
            return "";
        }
        for (CartPriceModel magentoCartPriceResponseModel : magentoShoppingCartModel.getCartPrices()) {
            if (magentoCartPriceResponseModel.getCode().equalsIgnoreCase("subtotal")) {
                return magentoCartPriceResponseModel.getDisplayPrice();
            }
        }
        return magentoShoppingCartModel.getDisplayTotalPriceInCart();
    }

    /**
     * "grand_total_incl" wins over "grand_total"; for example, a list holding subtotal and
     * grand_total 50 returns the 50 entry, and when neither code is present a new AmountModel is
     * returned so callers never get null.
     */
    private AmountModel getGrandTotalAmount(List<AmountModel> amountModels) {
        AmountModel jmAmount = getAmountModel(amountModels, "grand_total_incl");
        if (jmAmount == null) {
            jmAmount = getAmountModel(amountModels, "grand_total");
        }
        return jmAmount == null ? new AmountModel() : jmAmount;
    }

    /**
     * Returns the first amount whose code matches, ignoring case, or null for a null or empty
     * list.
     */
    private AmountModel getAmountModel(List<AmountModel> amountModeles, String codeValue) {
        if (amountModeles != null && !amountModeles.isEmpty()) {
            for (AmountModel amount : amountModeles) {
                if (amount.getCode().equalsIgnoreCase(codeValue)) {
                    return amount;
                }
            }
        }
        return null;
    }

    /**
     * Returns the id of the first cart address with the given mode, or "" when the cart has no
     * such address.
     */
    private String getCartAddressByMode(String addressMode) {
        String addressId = "";
        if (mCartModel != null && mCartModel.getAddresses() != null && !mCartModel.getAddresses().isEmpty()) {
            for (CartAddressModel cartAddressModel : mCartModel.getAddresses()) {
                if (cartAddressModel.getMode().equalsIgnoreCase(addressMode)) {
                    addressId = cartAddressModel.getId();
                    break;
                }
            }
        }
        return addressId;
    }

    /**
     * Maps the first cart address of the given mode to an AddressModel, or returns null.
     */
    private AddressModel getCartAddressData(String mode) {
        AddressModel addressModel = null;
        CartAddressModel cartAddressModel = null;
        if (mCartModel != null && mCartModel.getAddresses() != null && !mCartModel.getAddresses().isEmpty()) {
            for (CartAddressModel address : mCartModel.getAddresses()) {
                if (address.getMode().equalsIgnoreCase(mode)) {
                    cartAddressModel = address;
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
        // checkout type 3: one page checkout
        if (getCheckoutType() == 3) {
            mView.displayOnePageCheckout();
        }
    }

    /**
     * 0 when the settings or their nested setting are missing; the subscribers handle 0 and 3
     * differently and, for any other value, only run checkCartModel.
     */
    private int getCheckoutType() {
        if (mBusinessSettingModel != null && mBusinessSettingModel.getMagentoSetting() != null) {
            return mBusinessSettingModel.getMagentoSetting().getCheckoutType();
        }
        return 0;
    }

    /**
     * An empty list resets the shipping view and stores an empty list; otherwise the groups are
     * flattened, the first method flagged selected is taken, and when none is flagged the shipping
     * and payment selections are reset in the view.
     */
    private void parseShippingMethodModel(List<CartShippingGroupModel> magentoShipDomainList) {
        if (magentoShipDomainList == null || magentoShipDomainList.isEmpty()) {
            mView.resetShippingMethod();
            mShippingGroupModel = new ArrayList<>();
            return;
        }
        mView.enableSelectShippingMethodView(true);
        mShippingGroupModel = magentoShipDomainList;
        List<CartShippingModel> allShippingMethod = getListCartShippingModel(magentoShipDomainList);
        selectedCartShippingMethod = findSelectedShippingMethod(allShippingMethod);
        displayShippingMethodResponse(selectedCartShippingMethod);
    }

    /**
     * Returns the first method flagged selected, or null.
     */
    private CartShippingModel findSelectedShippingMethod(List<CartShippingModel> listShipping) {
        for (CartShippingModel shipping : listShipping) {
            if (shipping.isSelected()) {
                return shipping;
            }
        }
        return null;
    }

    private void parsePaymentMethodModel(List<CartPaymentModel> magentoPaymentDomainList, List<CartShippingGroupModel> shippingGroupModelList) {
        // Payment methods are parsed only once a shipping method is selected; otherwise
        // mPaymentMethodModels is left untouched.
        if (magentoPaymentDomainList == null || !isSelectedShippingMethod(shippingGroupModelList)) {
            return;
        }

        mPaymentMethodModels = mOnlineCartModelDataMapper.transforms2PaymentMethodModels(magentoPaymentDomainList);
        enablePaymentMethodView(mPaymentMethodModels);
    }

    /**
     * True when any method in any group is flagged selected; false for null or empty groups.
     */
    private boolean isSelectedShippingMethod(List<CartShippingGroupModel> magentoShippingGroupModels) {
        List<CartShippingModel> shippingMethodModels = getListCartShippingModel(magentoShippingGroupModels);
        if (shippingMethodModels == null || shippingMethodModels.isEmpty()) {
            return false;
        }
        for (CartShippingModel cartShippingModel : shippingMethodModels) {
            if (cartShippingModel.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Flattens the methods of all groups in order; groups with an empty method list add nothing.
     */
    private List<CartShippingModel> getListCartShippingModel(List<CartShippingGroupModel> magentoShippingGroupModels) {
        List<CartShippingModel> shippingMethodModels = new ArrayList<>();
        if (magentoShippingGroupModels == null || magentoShippingGroupModels.isEmpty()) {
            return shippingMethodModels;
        }
        for (CartShippingGroupModel cartShippingGroupModel : magentoShippingGroupModels) {
            if (!cartShippingGroupModel.getShippingMethods().isEmpty()) {
                for (CartShippingModel cartShippingModel : cartShippingGroupModel.getShippingMethods()) {
                    shippingMethodModels.add(cartShippingModel);
                }
            }
        }
        return shippingMethodModels;
    }

    //region API calling methods
    private void setCartAddress(Address2Biz address2Biz) {
        // Sends one address for the current cart, together with the guest user derived from the
        // billing selection; the refreshed cart comes back through SetCartAddressSubscriber.
        mView.showLoading();
        GuestUserBiz guestUserBiz = createGuestUser();

        int cartId = mCartModel.getId();
        mSetShippingAddressV2UseCase.setParameters(cartId, address2Biz, guestUserBiz);
        mSetShippingAddressV2UseCase.execute(new SetCartAddressSubscriber());
    }

    /**
     * Same request path as setCartAddress, but both addresses go in one call and the same
     * subscriber handles the result.
     */
    private void setBillingShippingAddress(Address2Biz billingAddress, Address2Biz shippingAddress) {
        mView.showLoading();
        GuestUserBiz guestUserBiz = createGuestUser();
        int cartId = mCartModel.getId();
        setShippingAndBillingAddressUseCase.setParameters(cartId, billingAddress, shippingAddress, guestUserBiz);
        setShippingAndBillingAddressUseCase.execute(new SetCartAddressSubscriber());
    }

    /**
     * With a billing AddressModel selected, the name comes from it; the email comes from the
     * address, or else from mCustomer, or else "". The other profile fields are copied only when
     * mCustomer exists. Without a billing selection, every field comes from the cart's user model;
     * with neither, the returned GuestUserBiz is empty.
     */
    private GuestUserBiz createGuestUser() {
        GuestUserBiz guestUserBiz = new GuestUserBiz();
        if (galririoCheckoutModel != null && galririoCheckoutModel.getBillingAddressModel() != null) {
            String email = "";
            if (galririoCheckoutModel.getBillingAddressModel().getEmail() != null && !galririoCheckoutModel.getBillingAddressModel().getEmail().isEmpty()) {
                email = galririoCheckoutModel.getBillingAddressModel().getEmail();
            } else {
                email = mCustomer == null ? "" : mCustomer.getEmail();
            }
            guestUserBiz.setEmail(email);
            guestUserBiz.setFirstname(galririoCheckoutModel.getBillingAddressModel().getFirstName());
            guestUserBiz.setLastname(galririoCheckoutModel.getBillingAddressModel().getLastName());
            if (mCustomer != null) {
                guestUserBiz.setBirthDate(mCustomer.getBirthDate());
                guestUserBiz.setCompanyName(mCustomer.getCompanyName());
                guestUserBiz.setCompanyCoCNumber(mCustomer.getCompanyCoCNumber());
                guestUserBiz.setCompanyVatNumber(mCustomer.getCompanyVatNumber());
                guestUserBiz.setGender(mCustomer.getGender());
                guestUserBiz.setMobile(mCustomer.getMobile());
                guestUserBiz.setPhone(mCustomer.getPhone());
            }
        } else if (mCartModel != null && mCartModel.getUserModel() != null) {
            guestUserBiz.setEmail(mCartModel.getUserModel().getEmail());
            guestUserBiz.setFirstname(mCartModel.getUserModel().getFirstName());
            guestUserBiz.setLastname(mCartModel.getUserModel().getLastName());
            guestUserBiz.setBirthDate(mCartModel.getUserModel().getBirthDate());
            guestUserBiz.setCompanyName(mCartModel.getUserModel().getCompanyName());
            guestUserBiz.setCompanyCoCNumber(mCartModel.getUserModel().getCompanyCoCNumber());
            guestUserBiz.setCompanyVatNumber(mCartModel.getUserModel().getCompanyVatNumber());
            guestUserBiz.setGender(mCartModel.getUserModel().getGender());
            guestUserBiz.setMobile(mCartModel.getUserModel().getMobile());
            guestUserBiz.setPhone(mCartModel.getUserModel().getPhone());
        }
        return guestUserBiz;
    }
    //endregion

    // region Callback processing methods
    private void processCartResponseModel(CartModel cartModel) {
        if (cartModel == null) {
            return;
        }
        displayTitle();
        parseAddressResponseModel(cartModel.getAddresses());
        parseAmountResponseModel(cartModel.getCartPrices());
        parseShippingMethodModel(cartModel.getShippingGroups());
        parsePaymentMethodModel(cartModel.getPaymentMethods(), cartModel.getShippingGroups());
        displayCouponView(cartModel);
        mCustomer = cartModel.getUserModel();
    }

    /**
     * Enables the shipping selector only for a non-empty group list.
     */
    private void enableShippingMethodView(List<CartShippingGroupModel> magentoShippingGroupModels) {
        if (magentoShippingGroupModels != null && magentoShippingGroupModels.size() > 0) {
            mView.enableSelectShippingMethodView(true);
        } else {
            mView.enableSelectShippingMethodView(false);
        }
    }

    /**
     * An empty payment list disables the selector and clears the choice; the "not selected" label
     * appears only when the checkout model carries a setting whose checkout type is not 3.
     */
    private void enablePaymentMethodView(List<PaymentMethodModel> mPaymentMethodModels) {
        if (mPaymentMethodModels != null && mPaymentMethodModels.size() > 0) {
            mView.enableSelectPaymentMethodView(true);
        } else {
            mView.enableSelectPaymentMethodView(false);
            paymentMethodModel = null;
            if (galririoCheckoutModel != null && galririoCheckoutModel.getMagentoSettingModel() != null
                    && galririoCheckoutModel.getMagentoSettingModel().getCheckoutType() != 3) {
                mView.displayPaymentMethodNotSelected();
            }
        }
    }

    /**
     * A selected shipping method enables the payment selector and shows the method; without one,
     * both the shipping and the payment selections are reset in the view.
     */
    private void displayShippingMethodResponse(CartShippingModel magentoShippingMethod) {
        if (magentoShippingMethod != null) {
            mView.enableSelectPaymentMethodView(true);
            displayShippingMethodSelected(magentoShippingMethod);
        } else {
            mView.resetShippingMethod();
            resetSelectedPaymentMethod();
        }
    }

    /**
     * Stores the new groups, clears every shipping and payment selection, and sets the shipping
     * selector from whether any groups exist.
     */
    private void resetShippingAndPayment(List<CartShippingGroupModel> magentoShippingGroupModels) {
        mShippingGroupModel = magentoShippingGroupModels;
        mPaymentMethodModels = null;
        paymentMethodModel = null;
        selectedCartShippingMethod = null;
        enableShippingMethodView(magentoShippingGroupModels);
        mView.resetShippingMethod();
        mView.displayPaymentMethodNotSelected();
    }

    private void initDefaultMagentoAddress() {
        mGetDefaultAddressUseCase.execute(new GetDefaultAddressSubscriber());
    }

    /**
     * Returns the display price of the "discount" entry, or "0.00" when the cart has no discount
     * line.
     */
    private String getCouponPrice(List<CartPriceModel> magentoPrices) {
        for (CartPriceModel magentoPrice : magentoPrices) {
            if (magentoPrice.getCode().equalsIgnoreCase("discount")) {
                return magentoPrice.getDisplayPrice();
            }
        }
        return "0.00";
    }

    /**
     * Also overwrites mGrandTotalPrice with this amount before returning the title and display
     * amount joined by a space.
     */
    private String getTitlePrice(AmountModel jmAmount) {
        mGrandTotalPrice = jmAmount.getAmount();
        return jmAmount.getTitle() + " " + jmAmount.getDisplayAmount();
    }

    private void resetSelectedPaymentMethod() {
        paymentMethodModel = null;
        mView.resetPaymentMethod();
    }

    /**
     * The cancel-coupon view is shown only for a non-empty coupon code; otherwise the coupon view
     * is left as it is.
     */
    private void displayCouponView(CartModel magentoResponseModel) {
        if (magentoResponseModel != null
                && magentoResponseModel.getCouponCode() != null
                && !magentoResponseModel.getCouponCode().isEmpty()) {
            String couponPrice = getCouponPrice(magentoResponseModel.getCartPrices());
            String couponCode = magentoResponseModel.getCouponCode();
            mView.displayCancelCouponView(couponCode, couponPrice);
        }
    }

    /**
     * Success types 1 and 2 both show the cart's message as a delayed warning; any other type, or
     * a missing success model, shows nothing.
     */
    private void checkCartModel() {
        if (mCartModel != null) {
            SuccessModel success = mCartModel.getSuccess();
            if (success != null) {
                int type = success.getType();
                switch (type) {
                    case 1:
                        mView.displayWarningMessageInDelay((success.getMessage()));
                        break;
                    case 2:
                        mView.displayWarningMessageInDelay(success.getMessage());
                        break;
                }
            }
        }
    }

    /**
     * Returns a clone of the first address flagged default billing, with its mode set to
     * "billing", or null.
     */
    private Address2Biz getDefaultBilling(List<Address2Biz> listAddressLightSpeed) {
        for (Address2Biz biz : listAddressLightSpeed) {
            if (biz.isDefaultBilling()) {
                Address2Biz billing = (Address2Biz) biz.clone();
                billing.setMode("billing");
                return billing;
            }
        }
        return null;
    }

    /**
     * Returns a clone of the first address flagged default shipping, with its mode set to
     * "shipping", or null.
     */
    private Address2Biz getDefaultShipping(List<Address2Biz> listAddressLightSpeed) {
        for (Address2Biz biz : listAddressLightSpeed) {
            if (biz.isDefaultShipping()) {
                Address2Biz shipping = (Address2Biz) biz.clone();
                shipping.setMode("shipping");
                return shipping;
            }
        }
        return null;
    }

    /**
     * Updates only the local selection and the view, with no request; GetDefaultAddressSubscriber
     * sends the defaults to the cart afterwards.
     */
    public void processDefaultAddress(AddressModel jmAddress, String selectType) {
        if (selectType.equals("select_billing")) {
            galririoCheckoutModel.setBillingAddressModel(jmAddress);
            billingAddress = mCheckoutModelDataMapper.transforms(jmAddress, "billing");
            if (jmAddress.getCountry() == null) {
                jmAddress.setCountry(StringUtils.getCountryName(jmAddress.getCountryId()));
            }
            mView.displayBillingSelected(jmAddress);
        } else if (selectType.equals("select_shipping")) {
            galririoCheckoutModel.setShippingAddressModel(jmAddress);
            shippingAddress = mCheckoutModelDataMapper.transforms(jmAddress, "shipping");
            if (jmAddress.getCountry() == null) {
                jmAddress.setCountry(StringUtils.getCountryName(jmAddress.getCountryId()));
            }
            mView.displayShippingSelected(jmAddress);
        }
    }

    /**
     * Replaces each local address with the reloaded server version that has the same id, keeping
     * its mode, then sends both addresses or whichever one exists.
     */
    private void updateCurrentAddress(List<AddressBiz> addressLightSpeedList) {
        if (shippingAddress != null) {
            shippingAddress = getAddressById(addressLightSpeedList, shippingAddress);
            mView.displayShippingSelected(mCheckoutModelDataMapper.transforms(shippingAddress));
        }
        if (billingAddress != null) {
            billingAddress = getAddressById(addressLightSpeedList, billingAddress);
            mView.displayBillingSelected(mCheckoutModelDataMapper.transforms(billingAddress));
        }

        if (shippingAddress != null && billingAddress != null) {
            setBillingShippingAddress(billingAddress, shippingAddress);
        } else if (shippingAddress != null) {
            setCartAddress(shippingAddress);
        } else if (billingAddress != null) {
            setCartAddress(billingAddress);
        }
    }

    /**
     * Re-resolves each local address by guest id in the in-memory list and sends the result the
     * same way as updateCurrentAddress.
     */
    private void updateCurrentGuestAddress(List<AddressModel> addressLightSpeedList) {
        if (billingAddress != null) {
            AddressModel addressModel = getGuestAddressById(addressLightSpeedList, billingAddress.getGuestId());
            billingAddress = mCheckoutModelDataMapper.transforms(addressModel, "billing");
            mView.displayBillingSelected(addressModel);
        }
        if (shippingAddress != null) {
            AddressModel addressModel = getGuestAddressById(addressLightSpeedList, shippingAddress.getGuestId());
            shippingAddress = mCheckoutModelDataMapper.transforms(addressModel, "shipping");
            mView.displayShippingSelected(addressModel);
        }
        if (shippingAddress != null && billingAddress != null) {
            setBillingShippingAddress(billingAddress, shippingAddress);
        } else if (shippingAddress != null) {
            setCartAddress(shippingAddress);
        } else if (billingAddress != null) {
            setCartAddress(billingAddress);
        }
    }

    /**
     * Returns a new empty AddressModel when the list or the id is null, or when no guest id
     * matches, ignoring case.
     */
    private AddressModel getGuestAddressById(List<AddressModel> addressModelList, String guestAddressId) {
        if (addressModelList == null || guestAddressId == null) {
            return new AddressModel();
        }
        for (AddressModel address : addressModelList) {
            if (address.getGuestId().equalsIgnoreCase(guestAddressId)) {
                return address;
            }
        }
        return new AddressModel();
    }

    /**
     * Returns the original unchanged when the list or the address is null; when no id matches, it
     * returns an empty Address2Biz with no mode.
     */
    private Address2Biz getAddressById(List<AddressBiz> addresses, Address2Biz initAddress) {
        if (initAddress == null || addresses == null) {
            return initAddress;
        }
        for (AddressBiz address : addresses) {
            if (address.getId().equalsIgnoreCase(initAddress.getId())) {
                Address2Biz address2 = UserModelDataMapper.transform2Biz(address);
                address2.setMode(initAddress.getMode());
                return address2;
            }
        }
        return new Address2Biz();
    }

    private void updateGuestView(boolean isGuestUser) {
        // The customer info box is shown only to guests, and only when the auth module has account
        // info configured.
        mView.displayCustomerInfoBox(isGuestUser && isAccountInfoEnabled(), mCustomer);
    }
    //endregion

    private boolean isAccountInfoEnabled() {
        return mBusinessSettingModel != null && mBusinessSettingModel.getAuthModuleModel() != null && mBusinessSettingModel.getAuthModuleModel().getAccountInfo() != null;
    }

    /**
     * Returns the first cart address model of the given mode, or null for a null or empty list.
     */
    private CartAddressModel getCartAddressByMode(List<CartAddressModel> addresses, String addressMode) {
        if (addresses == null || addresses.isEmpty()) {
            return null;
        }
        for (CartAddressModel address : addresses) {
            if (address.getMode().equalsIgnoreCase(addressMode)) {
                return address;
            }
        }
        return null;
    }

    /**
     * The drop-in amount is the display form of the grand total from mAmountList, and the client
     * token is the one returned by the server.
     */
    private void processToBrainTreePayment(String clientToken) {
        Context context = mView.getContext();
        int itemCount = 0;
        if (mCartModel != null) {
            itemCount = mCartModel.getItemCount();
        }
        String item = context.getString(R.string.order_items_text);
        if (itemCount == 1) {
            item = context.getString(R.string.order_item_text);
        }
        DropInRequest dropInRequest = new DropInRequest();
        dropInRequest.amount(getGrandTotalAmount(mAmountList).getDisplayAmount());
        dropInRequest.clientToken(clientToken);
        mView.showBrainTreePayment(dropInRequest);
    }

    //region API Calling subscriber start here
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
            // Only an active cart goes on to web checkout, with the chosen payment method or an
            // empty PaymentMethodModel; an inactive cart shows its success message as a warning
            // instead.
            if (mCartModel != null && mCartModel.isActive()) {
                // The local variable shadows the field, so the field is reached through the outer
                // instance.
                PaymentMethodModel paymentMethodModel = LightSpeedOnlineCartCheckoutPresenterImp.this.paymentMethodModel == null ? new PaymentMethodModel() : LightSpeedOnlineCartCheckoutPresenterImp.this.paymentMethodModel;
                processToWebCheckout(paymentMethodModel, checkoutType, mCartModel, createGuestUser());
            } else if (mCartModel != null && mCartModel.getSuccess() != null) {
                mView.displayWarningMessage(mCartModel.getSuccess().getMessage());
            }
        }
    }

    /**
     * Handles every address update, both single and combined.
     */
    private class SetCartAddressSubscriber extends DefaultSubscriber<CartBiz> {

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
            int checkoutType = getCheckoutType();
            // Type 0 rebuilds the whole screen and clears the payment choice; type 3 refreshes
            // only addresses, amounts and the coupon, keeping the shipping and payment selections.
            switch (checkoutType) {

                case 0:
                    processCartResponseModel(mCartModel);
                    resetSelectedPaymentMethod();
                    break;

                case 3:
                    parseAddressResponseModel(mCartModel.getAddresses());
                    parseAmountResponseModel(mCartModel.getCartPrices());
                    displayCouponView(mCartModel);
                    break;
            }
            checkCartModel();
        }
    }

    private class SetShippingForCartSubscriber extends DefaultSubscriber<CartBiz> {

        @Override
        public void onError(Throwable e) {
            // A failed shipping update restores the cart's selection and shows the error.
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            // The selection is rebuilt from the flags in mShippingGroupModel, that is, from the
            // last cart that was parsed successfully.
            selectedCartShippingMethod = findSelectedShippingMethod(getListCartShippingModel(mShippingGroupModel));
            displayShippingMethodResponse(selectedCartShippingMethod);
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(CartBiz cartBiz) {
            mView.hideLoading();
            mCartModel = mOnlineCartModelDataMapper.transform(cartBiz);
            // The payment choice is cleared before the full refresh, and the refresh then
            // reselects the shipping method from the server's flags.
            resetSelectedPaymentMethod();
            processCartResponseModel(mCartModel);
            checkCartModel();
        }
    }

    private class CancelCouponSubscriber extends DefaultSubscriber<CartBiz> {

        /**
         * A failed removal only stops the coupon loader; no message is shown.
         */
        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.showLoadingCoupon(false);
        }

        @Override
        public void onNext(CartBiz cartBiz) {
            // The apply-coupon view is restored before the cart refresh, which uses the same type
            // 0 / type 3 split as the address subscriber.
            mView.showLoadingCoupon(false);
            mView.displayApplyCouponView();
            mCartModel = mOnlineCartModelDataMapper.transform(cartBiz);
            int checkoutType = getCheckoutType();
            switch (checkoutType) {
                case 0:
                    processCartResponseModel(mCartModel);
                    resetSelectedPaymentMethod();
                    break;
                case 3:
                    parseAddressResponseModel(mCartModel.getAddresses());
                    parseAmountResponseModel(mCartModel.getCartPrices());
                    displayCouponView(mCartModel);
                    break;
            }
            checkCartModel();
        }
    }

    private class ApplyCouponSubscriber extends DefaultSubscriber<CartBiz> {
        String coupon;

        public ApplyCouponSubscriber(String couponCode) {
            coupon = couponCode;
        }

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.showLoadingCoupon(false);
            // A null error message becomes "" before it reaches the invalid-coupon display.
            String errorMessage = e.getMessage() == null ? "" : e.getMessage();
            mView.displayInvalidCouponMessage(errorMessage);
        }

        @Override
        public void onNext(CartBiz cartBiz) {
            mView.showLoadingCoupon(false);
            mView.displaySuccessMessage(mView.getContext().getString(R.string.checkout_message_coupon_applied));
            mCartModel = mOnlineCartModelDataMapper.transform(cartBiz);
            int checkoutType = getCheckoutType();
            switch (checkoutType) {
                case 0:
                    processCartResponseModel(mCartModel);
                    resetSelectedPaymentMethod();
                    break;
                case 3:
                    parseAddressResponseModel(mCartModel.getAddresses());
                    parseAmountResponseModel(mCartModel.getCartPrices());
                    displayCouponView(mCartModel);
                    break;
            }
            checkCartModel();
        }
    }

    private class GetUserSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
        }

        /**
         * Both outcomes mark processing as done; only a successful call changes guest mode.
         */
        @Override
        public void onNext(UserBiz userBiz) {
            updateProcessingStatus(ProcessingState.DONE);
            // A null user means guest mode.
            mIsGuestUser = userBiz == null;
            updateGuestView(mIsGuestUser);
        }

    }

    private class GetAddressSubscriber extends DefaultSubscriber<List<AddressBiz>> {

        @Override
        public void onError(Throwable e) {
            mView.showError(e.getMessage());
        }

        /**
         * The reloaded account addresses refresh the local selections, which are then sent to the
         * cart again.
         */
        @Override
        public void onNext(List<AddressBiz> addressBizs) {
            updateCurrentAddress(addressBizs);
        }
    }


    private class GetDefaultAddressSubscriber extends DefaultSubscriber<List<Address2Biz>> {

        @Override
        public void onError(Throwable e) {
            mView.showError(e.getMessage());
        }

        /**
         * For each default-flagged address the local selection is updated, shipping before
         * billing. For example, a single address flagged as both yields clones with modes
         * "billing" and "shipping", and both go out in one request; with only one flag set, just
         * that address is sent.
         */
        @Override
        public void onNext(List<Address2Biz> addressLightSpeedList) {
            List<AddressModel> addressModelList = mUserModelDataMapper.transform2JmAddress2(addressLightSpeedList);
            for (AddressModel address : addressModelList) {
                if (address.isDefaultShipping() && address.isDefaultBilling()) {
                    processDefaultAddress(address, "select_shipping");
                    processDefaultAddress(address, "select_billing");
                } else if (address.isDefaultShipping()) {
                    processDefaultAddress(address, "select_shipping");
                } else if (address.isDefaultBilling()) {
                    processDefaultAddress(address, "select_billing");
                }
            }
            Address2Biz billingAddressLS = getDefaultBilling(addressLightSpeedList);
            Address2Biz shippingAddressLS = getDefaultShipping(addressLightSpeedList);
            if (billingAddressLS != null && shippingAddressLS != null) {
                setBillingShippingAddress(billingAddressLS, shippingAddressLS);
            } else if (billingAddressLS != null) {
                setCartAddress(billingAddressLS);
            } else if (shippingAddressLS != null) {
                setCartAddress(shippingAddressLS);
            }
        }
    }

    private class GetBrainTreeTokenSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(String clientToken) {
            mView.hideLoading();
            // A null token only hides the loader.
            if (clientToken != null) {
                processToBrainTreePayment(clientToken);
            }
        }
    }

    private class SetPaymentMethodSubscriber extends DefaultSubscriber<Boolean> {
        String nonce;

        public SetPaymentMethodSubscriber(String cardNonce) {
            nonce = cardNonce;
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(Boolean success) {
            mView.hideLoading();
            // A true result moves on to completing the payment with the stored nonce; false ends
            // the flow after hiding the loader.
            if (success) {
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
        public void onNext(String pageUrl) {
            mView.hideLoading();
            // A null URL hides the loader and shows nothing further.
            if (pageUrl != null) {
                mView.onShowThankYouPage(pageUrl);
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
            mView.showDialogErrorBrainTreePayment(e.getMessage(), paymentMethodModel.getTitle());
        }

        @Override
        public void onNext(Boolean success) {
            mView.hideLoading();
            // A null or false result hides the loader without showing either the success view or
            // the error dialog.
            if (Boolean.TRUE.equals(success)) {
                mView.showSuccessValidatePaymentBrainTree(paymentMethodModel);
            }
        }
    }
    //endregion
}
