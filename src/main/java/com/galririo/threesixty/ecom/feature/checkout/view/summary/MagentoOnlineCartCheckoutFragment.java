/*
 * Runs the checkout summary screen for an online cart: billing and shipping address boxes,
 * shipping and payment method rows, a coupon box and a place-order button. The fragment is the
 * view for MagentoOnlineCartCheckoutPresenter. User taps are forwarded to the presenter. The
 * presenter calls back into view methods that either update widgets or post EventBus events that
 * open selection screens elsewhere. Choices made on those screens return as EventBus events, which
 * the @Subscribe handlers pass back to the presenter. Card payment goes through the Braintree
 * drop-in activity, whose nonce returns via onActivityResult. The fragment also keeps a cached
 * toolbar title, an address-edited flag and a Handler for delayed messages.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.braintreepayments.api.dropin.DropInActivity;
import com.braintreepayments.api.dropin.DropInRequest;
import com.braintreepayments.api.dropin.DropInResult;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.ConfirmDialog;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.checkout.AddressAddedEvent;
import com.galririo.threesixty.ecom.events.checkout.AddressSelectedEvent;
import com.galririo.threesixty.ecom.events.checkout.GuestAddressAddedEvent;
import com.galririo.threesixty.ecom.events.checkout.PaymentSelectedEvent;
import com.galririo.threesixty.ecom.events.checkout.ShippingMethodSelectedEvent;
import com.galririo.threesixty.ecom.events.checkout.UpdateGuestAddressEvent;
import com.galririo.threesixty.ecom.events.common.BackedViews;
import com.galririo.threesixty.ecom.events.leftmenu.BackPressedEvent;
import com.galririo.threesixty.ecom.events.myaccount.address.EditAddressEvent;
import com.galririo.threesixty.ecom.events.onlinecart.OnlineCartEvent;
import com.galririo.threesixty.ecom.events.payments.CheckoutEvent;
import com.galririo.threesixty.ecom.events.payments.GoToGuestAddAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToGuestSelectAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToSelectAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToSelectPaymentMethodEvent;
import com.galririo.threesixty.ecom.events.payments.GoToSelectShippingMethodEvent;
import com.galririo.threesixty.ecom.events.payments.TrackTransactionEvent;
import com.galririo.threesixty.ecom.events.shoppingcart.ShoppingCartEvent;
import com.galririo.threesixty.ecom.feature.analystics.FirebaseTrackerUtils;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoOnlineCartCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.MagentoCheckoutView;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.ThankYouPageFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.BillingAddressView;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.CouponView;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.ShippingAddressView;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingGroupModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.AmountModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.model.user.address.WrapperAddress;
import com.galririo.threesixty.ecom.utils.network.NetworkUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MagentoOnlineCartCheckoutFragment extends BaseFragment
        implements MagentoCheckoutView, CouponView.CallBack, ConfirmDialog.Callback,
        ViewCartDialog.Callback {

    /**
     * Refers only to the most recently posted delayed message. Earlier runnables stay queued on
     * mHandler, and they are cancelled through mHandler in onDestroy, not through this field.
     */
    private RunnableDisplayMessage mDisplayMessage;

    /**
     * Created by the first delayed-message call, so it stays null, and onDestroy skips it, if no
     * delayed message was ever requested. A no-argument Handler runs its runnables on the looper
     * of the thread that created it.
     */
    private Handler mHandler;



    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    /**
     * Butter Knife fills these fields from the layout named in getLayoutId. Any presenter callback
     * that touches them needs the view to have been bound first.
     */
    @BindView(R.id.boxBillingAddress)
    BillingAddressView boxBillingAddress;
    @BindView(R.id.boxShippingAddress)
    ShippingAddressView boxShippingAddress;
    @BindView(R.id.boxCouponView)
    CouponView boxCouponView;

    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @BindView(R.id.tvShippingMethod)
    TextView tvShippingMethod;
    @BindView(R.id.tvPaymentMethod)
    TextView tvPaymentMethod;

    @BindView(R.id.boxShippingMethod)
    LinearLayout boxShippingMethod;
    @BindView(R.id.boxPaymentMethod)
    LinearLayout boxPaymentMethod;
    @BindView(R.id.layoutCoupon)
    LinearLayout layoutCoupon;
    @BindView(R.id.btnPlaceOrder)
    Button btnPlaceOrder;


    /**
     * Injected in setUpDagger through ShoppingCartComponent. initDefaultData then attaches this
     * fragment to it with setView.
     */
    @Inject
    MagentoOnlineCartCheckoutPresenter checkoutPresenter;

    /**
     * Holds the upper-cased title from setTitle, so onStart and doOnBack can restore the toolbar
     * after another screen changed it. While it is null, those methods leave the toolbar
     * untouched.
     */
    String currentTitle;

    /**
     * Pairs with doBackPress below, which removes this fragment and pops the back stack instead of
     * relying on default back handling.
     */
    @Override
    public boolean isOverrideBackPress() {
        return true;
    }

    /**
     * showError shows the same dialog inside a try/catch, so an exception while building or
     * showing it is printed instead of reaching the presenter.
     */
    @Override
    public void showMessage(String message) {
        MessageDialog.newInstance(getActivity(), message, null, true, null).show();
    }

    @Override
    public void displayShippingSelected(AddressModel addressModel) {
        boxShippingAddress.displayCheckoutAddress(addressModel);
    }

    /**
     * The shipping box is enabled only once a billing address is displayed. initDefaultData and
     * displayDefaultView start it disabled, and a disabled view does not fire its click handler,
     * so shipping cannot be picked before billing.
     */
    @Override
    public void displayBillingSelected(AddressModel addressModel) {
        boxBillingAddress.displayCheckoutAddress(addressModel);
        boxShippingAddress.setEnabled(true);
    }

    @Override
    public void showLoading() {
        viewProcessing.showUndimmed();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String message) {
        try {
            MessageDialog.newInstance(getActivity(), message, null, true, null).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the host activity. The MessageDialog calls and the BaseActivity cast in onBackToCart
     * therefore receive an activity, or null while detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_magento_online_form_checkout;
    }

    @Override
    protected void setUpDagger() {
        getComponent(ShoppingCartComponent.class).inject(this);
    }

    @Override
    protected Presenter getPresenter() {
        return checkoutPresenter;
    }

    /**
     * The casts require the host to be a ShoppingCartActivity, which is also a BaseActivity.
     * Marking CHECK_OUT as the back-origin view is what the BackPressedEvent handler below
     * switches on.
     */
    @Override
    protected void initUI() {
        ((ShoppingCartActivity) getActivity()).showHideActionLeft(true);
        viewProcessing.hide();
        setActionLeftIcon(R.drawable.abc_ic_back_mtrl_am_alpha);
        ((BaseActivity)getActivity()).setBackFromView(BackedViews.CHECK_OUT);
    }

    /**
     * Order matters. setView runs before the presenter's initDefaultData and processBundleData, so
     * callbacks fired during them reach this fragment. The business setting is passed first, and
     * only when the activity has one, so initialisation can read it.
     */
    @Override
    protected void initDefaultData() {
        layoutCoupon.setVisibility(View.GONE);

        checkoutPresenter.setView(this);

        boxShippingMethod.setEnabled(false);
        boxShippingAddress.setEnabled(false);
        boxCouponView.initDefault(this);
        boxBillingAddress.displayDefault();
        boxShippingAddress.displayDefault();

        if (getBaseActivity() != null && getBaseActivity().getBusinessSetting() != null) {
            checkoutPresenter.setBusinessSetting(getBaseActivity().getBusinessSetting());
        }
        checkoutPresenter.initDefaultData();
        checkoutPresenter.processBundleData(getArguments());
    }

    /**
     * Request code 51 matches the one used in showBrainTreePayment. For example, (51, RESULT_OK)
     * sends the drop-in nonce to the presenter, and any RESULT_CANCELED does nothing. Every other
     * combination, including RESULT_OK with a different request code, is read as a drop-in error,
     * and its message is shown in a dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 51 && resultCode == Activity.RESULT_OK) {
            DropInResult result = data.getParcelableExtra(DropInResult.EXTRA_DROP_IN_RESULT);
            String nonce = result.getPaymentMethodNonce().getNonce();
            checkoutPresenter.updateBrainTreePayment(nonce);
        } else if (resultCode != Activity.RESULT_CANCELED) {
            Exception error = (Exception) data.getSerializableExtra(DropInActivity.EXTRA_ERROR);
            String errorMessenger = error.getMessage();
            MessageDialog.newInstance(getContext(), errorMessenger, null, false, null).show();
        }
    }

    /**
     * Back press and the confirm dialog's yes button both just close this fragment.
     */
    @Override
    public void doBackPress() {
      finishThisFragment();
    }

    @Override
    public void onClickYes() {
        finishThisFragment();
    }

    /**
     * Declining the confirm dialog leaves checkout as it is.
     */
    @Override
    public void onClickNo() {

    }

    /**
     * Called from ViewCartDialog. It posts GOTO_SHOPPING_CART first, then triggers the activity's
     * back press. getContext returns the activity, which is why the BaseActivity cast works.
     */
    @Override
    public void onBackToCart() {
        EventBus.getDefault().post(ShoppingCartEvent.GOTO_SHOPPING_CART);
        ((BaseActivity)getContext()).onBackPressed();
    }
    /**
     * Removes this fragment in one transaction and then pops the back stack. Both are queued on
     * the activity's fragment manager. The "goto_shopping_cart" and FINISH_CHECKOUT_ACTIVITY
     * handlers repeat the same pair.
     */
    private void finishThisFragment() {
        getActivity().getSupportFragmentManager().beginTransaction()
                .remove(MagentoOnlineCartCheckoutFragment.this)
                .commit();
        getActivity().getSupportFragmentManager().popBackStack();
    }
    /**
     * Moves focus to the processing view. It also re-applies the cached title when the fragment
     * becomes visible again, because another screen may have replaced the toolbar text.
     */
    @Override
    public void onStart() {
        super.onStart();
        viewProcessing.requestFocus();
        if (currentTitle != null) {
            setupCheckoutToolbar(currentTitle);
        }
    }

    /**
     * Coupon box callbacks only forward to the presenter. Its replies come back through
     * showLoadingCoupon, displayCancelCouponView, displayInvalidCouponMessage and
     * displayApplyCouponView.
     */
    @Override
    public void onApplyCoupon(String couponCode) {
        checkoutPresenter.applyCoupon(couponCode);
    }

    @Override
    public void onCancelCoupon() {
        checkoutPresenter.cancelCoupon();
    }

    /**
     * Choosing an existing address clears addressChanged, so doOnBack will not ask the presenter
     * to handle an edit. AddressAddedEvent below sends the address the same way but leaves the
     * flag unchanged.
     */
    @Subscribe
    public void onEvent(AddressSelectedEvent event) {
        addressChanged = false;
        AddressModel selectedAddress = event.getAddressModel();
        String addressType = event.getAddressType();
        checkoutPresenter.processAddress(selectedAddress, addressType);
    }

    @Subscribe
    public void onEvent(AddressAddedEvent event) {
        AddressModel selectedAddress = event.getAddressModel();
        String addressType = event.getAddressType();
        checkoutPresenter.processAddress(selectedAddress, addressType);
    }

    /**
     * Guest checkout events pass the new guest address, or the whole updated guest list, straight
     * to the presenter.
     */
    @Subscribe
    public void onEvent(GuestAddressAddedEvent event) {
        checkoutPresenter.processAddGuestAddress(event.getAddressModel());
    }

    @Subscribe
    public void onEvent(UpdateGuestAddressEvent event){
        checkoutPresenter.updateGuestAddressList(event.getAddressModels());
    }
    /**
     * The chosen payment method is handed to the presenter for validation. It is not displayed
     * here. The display happens only when the presenter calls showSuccessValidatePaymentBrainTree
     * or displayPaymentMethodSelected.
     */
    @Subscribe
    public void onEvent(PaymentSelectedEvent event) {
        PaymentMethodModel selectedAddress = event.getPaymentMethodModel();
        checkoutPresenter.validatePayment(selectedAddress);
    }

    /**
     * The presenter stores the chosen shipping method before displaying it, so the stored choice
     * is in place when the display call runs.
     */
    @Subscribe
    public void onEvent(ShippingMethodSelectedEvent event){
        CartShippingModel shippingModel = event.getCartShippingModel();
        checkoutPresenter.setCartShippingMethod(shippingModel);
        checkoutPresenter.displayShippingMethodSelected(shippingModel);
    }
    /**
     * Only a return from the payment-processing view restores the checkout title. A CHECK_OUT
     * origin does nothing. A SELECT_ADDRESS origin resets the activity's back-origin marker to
     * NONE.
     */
    @Subscribe
    public void onEvent(BackPressedEvent event) {
        if(event.views == BackedViews.MAGENTO_PROCESSING_PAYMENT){
            setTitleBar(getString(R.string.checkout_action_checkout));
        }else if(event.views == BackedViews.CHECK_OUT){

        }else if(event.views == BackedViews.SELECT_ADDRESS){
            ((BaseActivity)getActivity()).setBackFromView(BackedViews.NONE);
        }
    }

    /**
     * Plain string events are matched case-insensitively. The price view opens only when this
     * fragment or LightSpeedOnlineCartCheckoutFragment is on top, so requests made while another
     * screen is showing are ignored. "goto_shopping_cart" closes this fragment the same way
     * finishThisFragment does.
     */
    @Subscribe
    public void onEvent(String action){
        if(action.equalsIgnoreCase("SHOW_DIALOG_PRICE")){
            boolean isAllow =  getTopFragment() instanceof MagentoOnlineCartCheckoutFragment || getTopFragment() instanceof LightSpeedOnlineCartCheckoutFragment;
            if(isAllow) checkoutPresenter.showPriceView();
        }else if(action.equalsIgnoreCase("goto_shopping_cart")){
            getActivity().getSupportFragmentManager().beginTransaction()
                    .remove(MagentoOnlineCartCheckoutFragment.this)
                    .commit();
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }
    /**
     * Walks the fragment list from last to first and returns the first non-null entry. For
     * example, [A, B, null] gives B. For an empty or all-null list it returns a new plain
     * Fragment, so the instanceof checks in the string handler fail instead of hitting null.
     */
    public Fragment getTopFragment() {
        List<Fragment> fragmentList = getFragmentManager().getFragments();

        if(fragmentList != null && fragmentList.size() > 0){
            for (int i =fragmentList.size()-1; i >=0; i--){
                Fragment f = fragmentList.get(i);
                if(f != null) return f;
            }
        }
        return new Fragment();
    }
    /**
     * Only FINISH_CHECKOUT_ACTIVITY is handled; other constants fall through the switch unchanged.
     */
    @Subscribe
    public void onEvent(CheckoutEvent event){
        switch (event){
            case FINISH_CHECKOUT_ACTIVITY:
                getActivity().getSupportFragmentManager().beginTransaction()
                        .remove(MagentoOnlineCartCheckoutFragment.this)
                        .commit();
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }


    /**
     * A null or empty order id uses the presenter's no-argument tracking call. onShowThankYouPage
     * posts this event, and this subscribed fragment receives its own post.
     */
    @Subscribe
    public void onEvent(TrackTransactionEvent orderId) {
        if (orderId.getOrderId() != null && !orderId.getOrderId().isEmpty()) {
            checkoutPresenter.trackTransactionComplete(orderId.getOrderId());
        } else {
            checkoutPresenter.trackTransactionComplete();
        }
    }

    /**
     * Set by EditAddressEvent. It is cleared by picking an address or by doOnBack after the
     * presenter has been told. It starts false.
     */
    boolean addressChanged;

    @Subscribe
    public void onEvent(EditAddressEvent event){
        addressChanged = true;
    }

    /**
     * Unlike the address and payment handlers, this one tracks the step and forwards the tap
     * without a connectivity check. The row stays disabled until
     * enableSelectShippingMethodView(true).
     */
    @OnClick(R.id.tvShippingMethod)
    public void onClickShippingMethod() {
        FirebaseTrackerUtils.getInstance().trackCheckoutStep("Shipping Method");
        checkoutPresenter.displaySelectShippingMethodDialog();
    }

    /**
     * When offline, it shows a no-connection dialog and neither calls the presenter nor tracks the
     * step. The strings "select_billing" and "select_shipping" tell the presenter which address is
     * being picked.
     */
    @OnClick(R.id.boxBillingAddress)
    public void onClickBillingAddress() {
        if (NetworkUtils.isNetworkIsAvailable(getActivity())) {
            checkoutPresenter.showSelectAddress("select_billing");
            FirebaseTrackerUtils.getInstance().trackCheckoutStep("Billing Address");
        } else {
            String message = getString(R.string.exception_message_no_connection);
            MessageDialog.newInstance(getContext(), message, null, true, null).show();
        }
    }

    @OnClick(R.id.boxShippingAddress)
    public void onClickShippingAddress() {
        if (NetworkUtils.isNetworkIsAvailable(getActivity())) {
            checkoutPresenter.showSelectAddress("select_shipping");
            FirebaseTrackerUtils.getInstance().trackCheckoutStep("Shipping Address");
        } else {
            String message = getString(R.string.exception_message_no_connection);
            MessageDialog.newInstance(getContext(), message, null, true, null).show();
        }
    }

    @OnClick(R.id.tvPaymentMethod)
    public void onClickPaymentMethod() {
        if (NetworkUtils.isNetworkIsAvailable(getActivity())) {
            checkoutPresenter.displaySelectPaymentMethodDialog();
            FirebaseTrackerUtils.getInstance().trackCheckoutStep("Payment Method");
        } else {
            String message = getString(R.string.exception_message_no_connection);
            MessageDialog.newInstance(getContext(), message, null, true, null).show();
        }
    }

    /**
     * Always forwarded to the presenter. The button itself is only enabled after a payment method
     * is displayed or in one-page checkout.
     */
    @OnClick(R.id.btnPlaceOrder)
    public void onClickPlaceOrder() {
        checkoutPresenter.processPlaceOrder();
        FirebaseTrackerUtils.getInstance().trackCheckoutStep("Continue Payment");
    }


    @Override
    public void onShowEditAddress(AddressModel addressModel) {

    }

    @Override
    public void onShowSearchAddress(String addressType, UserModel userModel) {

    }

    /**
     * A null selected address becomes an empty guest id before the guest address-selection event
     * is posted.
     */
    @Override
    public void showAddAddressForGuest(String addressType, AddressModel selectedAddress, AddressModel guestBillingAddress,
                                       UserModel userModel, WrapperAddress address) {
        String guestShippingId = (selectedAddress == null) ? "" : selectedAddress.getGuestId();
        GoToGuestSelectAddressEvent event = new GoToGuestSelectAddressEvent(
                guestShippingId, addressType, userModel, address);
        EventBus.getDefault().post(event);
    }

    /**
     * The tracking and online-cart events are posted before the thank-you dialog and whether or
     * not it can be shown. The dialog needs a non-null fragment manager.
     */
    @Override
    public void onShowThankYouPage(String orderId) {
        EventBus.getDefault().post(new TrackTransactionEvent(orderId));
        EventBus.getDefault().post(new OnlineCartEvent(2));
        ThankYouPageFragmentV2 thankYouDialog = ThankYouPageFragmentV2.newInstance(orderId);
        if (getFragmentManager() != null) {
            thankYouDialog.show(getFragmentManager(), ThankYouPageFragmentV2.class.getName());
        }
    }

    @Override
    public void enablePlaceOrder(Boolean status) {
    }

    /**
     * Disables place order so the failed payment cannot be resubmitted from this button, then
     * shows a dialog with the message.
     */
    @Override
    public void showDialogErrorBrainTreePayment(String message, String checkoutToken) {
        btnPlaceOrder.setEnabled(false);

        MessageDialog.newInstance(getContext(), message, null, false, null).show();
    }

    @Override
    public void showSuccessValidatePaymentBrainTree(PaymentMethodModel paymentMethodModel) {
        checkoutPresenter.displaySelectedPaymentMethod(paymentMethodModel);
    }

    /**
     * The billing and shipping variants both post a GoToSelectAddressEvent built from the address
     * type and id.
     */
    @Override
    public void showSelectBillingAddress(String addressType, String addressId) {
        GoToSelectAddressEvent event = new GoToSelectAddressEvent(addressType, addressId);
        EventBus.getDefault().post(event);
    }

    @Override
    public void showSelectShippingAddress(String addressType, AddressModel selectedAddress, String addressId) {
        GoToSelectAddressEvent event = new GoToSelectAddressEvent(addressType, addressId);
        EventBus.getDefault().post(event);
    }

    /**
     * Puts every checkout control back into its hint state: both address boxes reset, coupon entry
     * restored, both method rows showing hints and disabled, and place order disabled.
     */
    private void displayDefaultView() {
        boxShippingMethod.setEnabled(false);
        boxShippingAddress.setEnabled(false);
        boxCouponView.initDefault(this);
        boxBillingAddress.displayDefault();
        boxShippingAddress.displayDefault();

        tvShippingMethod.setText(getString(R.string.checkout_label_shipping_method_hint));
        tvPaymentMethod.setText(getString(R.string.checkout_label_payment_method_hint));

        tvShippingMethod.setEnabled(false);
        tvPaymentMethod.setEnabled(false);

        btnPlaceOrder.setEnabled(false);

    }

    /**
     * Caches and shows the title upper-cased in the default locale. A null title throws a
     * NullPointerException at toUpperCase.
     */
    @Override
    public void setTitle(String currentTitle) {
        this.currentTitle = currentTitle.toUpperCase();
        setupCheckoutToolbar(currentTitle.toUpperCase());
    }

    @Override
    public void enableBillingAddressView(boolean isEnable) {

    }

    @Override
    public void enableShippingAddressView(boolean isEnable) {

    }

    @Override
    public void showSelectShippingMethodDialog(List<ShippingMethodModel> shippingModels, ShippingMethodModel shippingMethodModel) {

    }

    /**
     * This overload, taking cart shipping groups, is the one that acts: it posts the event that
     * opens shipping selection. The ShippingMethodModel overload above does nothing.
     */
    @Override
    public void showSelectShippingMethodDialog(List<CartShippingGroupModel> shippingModels, CartShippingModel shippingMethodModel) {
        GoToSelectShippingMethodEvent event = new GoToSelectShippingMethodEvent(shippingModels, shippingMethodModel);
        EventBus.getDefault().post(event);
    }

    @Override
    public void showSelectPaymentMethodDialog(List<PaymentMethodModel> paymentModels, PaymentMethodModel paymentMethod) {
        GoToSelectPaymentMethodEvent event = new GoToSelectPaymentMethodEvent(paymentModels, paymentMethod);
        EventBus.getDefault().post(event);
    }

    @Override
    public void enableSelectShippingMethodView(Boolean isEnable) {
        tvShippingMethod.setEnabled(isEnable);
    }

    @Override
    public void enableSelectPaymentMethodView(Boolean isEnable) {
        tvPaymentMethod.setEnabled(isEnable);
    }

    @Override
    public void displayCustomerInfoBox(boolean isShow, UserModel currentUser) {
    }

    /**
     * Showing a payment method enables place order. displayPaymentMethodNotSelected reverses this
     * and also disables the payment row.
     */
    @Override
    public void displayPaymentMethodSelected(String paymentName) {
        tvPaymentMethod.setText(paymentName);
        btnPlaceOrder.setEnabled(true);
    }

    @Override
    public void displayPaymentMethodNotSelected() {
        enableSelectPaymentMethodView(false);
        tvPaymentMethod.setText(getString(R.string.checkout_label_payment_method_hint));
        btnPlaceOrder.setEnabled(false);
    }

    @Override
    public void displayShippingMethodSelected(String shippingTitle) {
        tvShippingMethod.setText(shippingTitle);
    }

    /**
     * This screen handles only the CartShippingModel form of shipping method; this variant always
     * throws.
     */
    @Override
    public void displayLightSpeedShippingMethod(ShippingMethodModel shippingMethodModel) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * The label comes from getShippingTitleText, which picks a title and may append the price.
     */
    @Override
    public void displayMagentoShippingMethod(CartShippingModel shippingMethodModel) {
        tvShippingMethod.setText(getShippingTitleText(shippingMethodModel));
    }

    /**
     * Resets the coupon box to its entry state and shows a coupon-removed success bar.
     */
    @Override
    public void displayApplyCouponView() {
        boxCouponView.initDefault(this);
        displaySuccessMessage(null, getString(R.string.checkout_message_coupon_removed));
    }

    @Override
    public void displayCancelCouponView(String couponCode, String couponName) {
        boxCouponView.displayCancelCoupon(couponCode, couponName);
    }

    @Override
    public void displayCancelCouponView(String message) {

    }

    @Override
    public void showLoadingCoupon(Boolean isShow) {
        boxCouponView.showLoading(isShow);
    }

    /**
     * Shows the error bar and stops the coupon spinner, which showLoadingCoupon(true) would have
     * started.
     */
    @Override
    public void displayInvalidCouponMessage(String message) {
        displayErrorMessage(null, message);
        boxCouponView.showLoading(false);
    }

    @Override
    public void displayInvalidCouponMessage() {

    }

    /**
     * In one-page checkout, place order is enabled immediately, without any payment selection.
     */
    @Override
    public void displayOnePageCheckout() {
        // hide shipping method and payment method
        boxShippingMethod.setVisibility(View.GONE);
        boxPaymentMethod.setVisibility(View.GONE);

        btnPlaceOrder.setEnabled(true);
    }

    @Override
    public void showSelectAddress(AddressModel selectedAddress, String addressType) {

    }

    @Override
    public void showPriceView(List<AmountModel> amounts) {

    }

    /**
     * This fragment is the dialog's callback, so its back-to-cart action lands in onBackToCart.
     * The presenter decides whether prices are shown.
     */
    @Override
    public void showCartView(CartModel cartModel) {
        new ViewCartDialog(getActivity(), cartModel, this
                , 1, checkoutPresenter.isShowPrice()).show();
    }

    /**
     * Resetting shipping only restores the hint text. Resetting payment also disables place order.
     */
    @Override
    public void resetShippingMethod() {
        tvShippingMethod.setText(getString(R.string.checkout_label_shipping_method_hint));
    }

    @Override
    public void resetPaymentMethod() {
        tvPaymentMethod.setText(getString(R.string.checkout_label_payment_method_hint));
        btnPlaceOrder.setEnabled(false);
    }

    /**
     * Uses title, then description, then code, whichever is non-null first. For example, title
     * null, description "Ground" and code "gr" give "Ground". If all three are null, a null title
     * is passed on.
     */
    private String getShippingTitleText(CartShippingModel shippingModel) {
        String title = null;
        if (shippingModel.getTitle() != null) {
            title = shippingModel.getTitle();
        } else if (shippingModel.getDescription() != null) {
            title = shippingModel.getDescription();
        } else if (shippingModel.getCode() != null) {
            title = shippingModel.getCode();
        }

        return getShippingTitleWithPrice(title, shippingModel.getDisplayPrice());
    }

    /**
     * Appends the price only when the business setting says to show prices. For example, "Ground"
     * with "5.00" gives "Ground(5.00)", with no space. If showing prices and the title is null, it
     * returns "". If not showing prices, it returns the title or "".
     */
    private String getShippingTitleWithPrice(String title, String displayPrices) {
        BusinessSettingModel businessSetting = getBaseActivity().getBusinessSetting();
        String s = "";
        if (businessSetting != null && businessSetting.getShowPrice()) {
            if (title != null) s = title + "(" + displayPrices + ")";
        } else {
            s = title != null ? title : "";
        }
        return s;
    }

    /**
     * Posts an event carrying the guest id and both addresses for the add-address screen to
     * handle.
     */
    private void displayAddAddressFragment(String guestId, AddressModel shippingAddress,
                                           AddressModel billingAddress) {
        GoToGuestAddAddressEvent event = new GoToGuestAddAddressEvent(guestId,
                shippingAddress, billingAddress);
        EventBus.getDefault().post(event);
    }

    /**
     * These show a message bar right away. The delayed variants below reach these same methods
     * through RunnableDisplayMessage.
     */
    @Override
    public void displayWarningMessage(String message) {
        MessageBar.showWarningMessage(getActivity(), null, message);
    }

    @Override
    public void displayErrorMessage(String message) {
        MessageBar.showErrorMessage(getActivity(), null, message);
    }

    @Override
    public void displayWarningMessageInDelay(String message) {
        // Every delayed message reuses one Handler and replaces mDisplayMessage. onDestroy
        // removes all pending runnables from that Handler. The message appears 2000 ms
        // later.
        if (mHandler == null) mHandler = new Handler();
        int DELAY_TIME = 2000;
        mDisplayMessage = new RunnableDisplayMessage(0, message);
        mHandler.postDelayed(mDisplayMessage, DELAY_TIME);
    }

    /**
     * Same as the warning variant, but with type 1, so the runnable shows an error bar after 2000
     * ms.
     */
    @Override
    public void displayErrorMessageInDelay(String message) {
        if (mHandler == null) mHandler = new Handler();
        int DELAY_TIME = 2000;
        mDisplayMessage = new RunnableDisplayMessage(1, message);
        mHandler.postDelayed(mDisplayMessage, DELAY_TIME);
    }

    /**
     * The public success message always uses a null title.
     */
    @Override
    public void displaySuccessMessage(String message) {
        displaySuccessMessage(null, message);
    }

    private void displaySuccessMessage(String title, String message) {
        MessageBar.showSimpleMessage(getActivity(), title, message);
    }

    private void displayErrorMessage(String title, String message) {
        MessageBar.showErrorMessage(getActivity(), title, message);
    }

    /**
     * Changes the toolbar only when hosted by ShoppingCartActivity and given a non-null title;
     * otherwise it does nothing.
     */
    private void setupCheckoutToolbar(String shippingMethodTitleAction) {
        if (getActivity() instanceof ShoppingCartActivity) {
            if (shippingMethodTitleAction != null)  {
                ((ShoppingCartActivity) getActivity()).setUpToolbarForCheckOut(shippingMethodTitleAction);
            }
        }
    }

    /**
     * A null guest id is replaced by "" before the address-selection event is posted.
     */
    @Override
    public void showSelectAddress(String guestId, String addressType) {
        if(guestId == null) guestId = "";
        GoToSelectAddressEvent event = new GoToSelectAddressEvent(
                guestId, addressType);
        EventBus.getDefault().post(event);
    }

    /**
     * Starts the drop-in with request code 51, which onActivityResult checks to find the nonce.
     */
    @Override
    public void showBrainTreePayment(DropInRequest dropInRequest) {
        startActivityForResult(dropInRequest.getIntent(getActivity()), 51);
    }

    /**
     * Hands the checkout URL to whatever activity handles ACTION_VIEW for it.
     */
    @Override
    public void openExternalBrowser(String urlCheckOut) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlCheckOut));
        startActivity(browserIntent);
    }

    /**
     * Passing null removes every pending runnable and message on mHandler, so no delayed message
     * fires after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Type 0 shows a warning and type 1 shows an error; any other type shows nothing.
     */
    private class RunnableDisplayMessage implements Runnable {

        private int type;
        private String message;

        public RunnableDisplayMessage(int type, String message) {
            this.type = type;
            this.message = message;
        }

        @Override
        public void run() {
            switch (type) {
                case 0:
                    displayWarningMessage(message);
                    break;
                case 1:
                    displayErrorMessage(message);
                    break;
            }
        }
    }

    /**
     * If an address was edited while away, the presenter is told once, and the flag is cleared so
     * later back returns do not repeat the call.
     */
    @Override
    public void doOnBack() {
        //reset toolbar title
        setupCheckoutToolbar(currentTitle);
        if (addressChanged) {
            checkoutPresenter.onAddressEdited();
            addressChanged = false;
        }
    }
}
