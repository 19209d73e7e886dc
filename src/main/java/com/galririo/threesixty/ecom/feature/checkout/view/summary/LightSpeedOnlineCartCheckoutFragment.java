/*
 * Runs the LightSpeed online cart summary as a view for LightSpeedOnlineCartCheckoutPresenter,
 * which receives every tap and every result and calls back through the LightSpeedCheckoutView
 * methods to fill the boxes. Other checkout screens are opened by posting GoTo events on the
 * default EventBus. Their results come back as EventBus events, through the address form's
 * CallBack, or through the customer form's CallBack, and each is passed on to the presenter. The
 * presenter is attached in initDefaultData before it reads the arguments. addressChanged and
 * currentTitle carry state across an edit-then-select sequence and across a stop and restart.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.braintreepayments.api.dropin.DropInActivity;
import com.braintreepayments.api.dropin.DropInResult;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.ConfirmDialog;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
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
import com.galririo.threesixty.ecom.events.payments.GoToGuestSelectAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToSelectAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToSelectPaymentMethodEvent;
import com.galririo.threesixty.ecom.events.payments.GoToSelectShippingMethodEvent;
import com.galririo.threesixty.ecom.events.payments.TrackTransactionEvent;
import com.galririo.threesixty.ecom.events.shoppingcart.ShoppingCartEvent;
import com.galririo.threesixty.ecom.feature.analystics.FirebaseTrackerUtils;
import com.galririo.threesixty.ecom.feature.checkout.presenter.LightSpeedOnlineCartCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.LightSpeedCheckoutView;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.ThankYouPageFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.address.LSUpdateCheckoutAddressFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.CouponView;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingGroupModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.model.user.address.WrapperAddress;
import com.galririo.threesixty.ecom.utils.network.NetworkUtils;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Checkout summary of a LightSpeed online cart. Besides what the Magento summary shows, it has a
 * customer box for guests, filled on LightSpeedCustomerInfoFragment, and it takes the addresses
 * updated on LSUpdateCheckoutAddressFragment.
 */
public class LightSpeedOnlineCartCheckoutFragment extends OnlineCartCheckoutSummaryFragment
        implements LightSpeedCheckoutView, CouponView.CallBack, ConfirmDialog.Callback,
        ViewCartDialog.Callback, LightSpeedCustomerInfoFragment.CallBack,
        LSUpdateCheckoutAddressFragment.CallBack {

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    /**
     * Injected in setUpDagger and null before it; getPresenter hands this same instance to the
     * base class.
     */
    @Inject
    LightSpeedOnlineCartCheckoutPresenter checkoutPresenter;

    /**
     * The presenter reads the cart under "cart_data".
     */
    public static LightSpeedOnlineCartCheckoutFragment newInstance(CartModel cartModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("cart_data", cartModel);
        LightSpeedOnlineCartCheckoutFragment fragment = new LightSpeedOnlineCartCheckoutFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only shows the address; the shipping box is not enabled here.
     */
    @Override
    public void displayShippingSelected(AddressModel addressModel) {
        boxShippingAddress.displayCheckoutAddress(addressModel);
    }

    @Override
    public void displayBillingSelected(AddressModel addressModel) {
        // The shipping box starts disabled in initDefaultData and becomes usable only once a
        // billing address has been shown, so billing is chosen before shipping.
        boxBillingAddress.displayCheckoutAddress(addressModel);
        boxShippingAddress.setEnabled(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ls_online_form_checkout;
    }

    @Override
    protected void setUpDagger() {
        getComponent(ShoppingCartComponent.class).inject(this);
    }

    @Override
    protected Presenter getPresenter() {
        return checkoutPresenter;
    }

    @Override
    protected void initDefaultData() {
        // The coupon layout is hidden, but boxCouponView is still reset below with this summary as
        // its callback.
        layoutCoupon.setVisibility(View.GONE);

        // setView comes before any presenter call, so the presenter already has a view when
        // initDefaultData and processBundleData run.
        checkoutPresenter.setView(this);

        boxShippingMethod.setEnabled(false);
        boxShippingAddress.setEnabled(false);
        boxCouponView.initDefault(this);
        boxBillingAddress.displayDefault();
        boxShippingAddress.displayDefault();
        boxCustomerInfo.displayDefault();
        // The customer box stays hidden until the presenter calls displayCustomerInfoBox with
        // true.
        layoutCustomerInfo.setVisibility(View.GONE);

        // The setting is passed only when the activity and its setting both exist; otherwise the
        // presenter is left with whatever it already had.
        if (getBaseActivity() != null && getBaseActivity().getBusinessSetting() != null) {
            checkoutPresenter.setBusinessSetting(getBaseActivity().getBusinessSetting());
        }
        checkoutPresenter.initDefaultData();
        checkoutPresenter.processBundleData(getArguments());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request 51 with RESULT_OK, the nonce inside the DropInResult goes to the presenter.
        // A cancel shows nothing. Any other result is read as a drop-in error, and its message is
        // shown in a dialog.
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

    @Override
    public void doBackPress() {
      // A back press closes this summary the same way as a Yes on the confirm dialog.
      finishThisFragment();
    }

    @Override
    public void onClickYes() {
        finishThisFragment();
    }

    /**
     * With No, only the dialog closes and the summary stays.
     */
    @Override
    public void onClickNo() {

    }

    @Override
    public void onBackToCart() {
        // The cart event is posted before the activity handles back, so its listeners hear it
        // before this screen leaves.
        EventBus.getDefault().post(ShoppingCartEvent.GOTO_SHOPPING_CART);
        ((BaseActivity)getContext()).onBackPressed();
    }
    /**
     * Removes this fragment and then pops the back stack; the String and CheckoutEvent handlers
     * below do the same two steps inline.
     */
    private void finishThisFragment() {
        getActivity().getSupportFragmentManager().beginTransaction()
                .remove(LightSpeedOnlineCartCheckoutFragment.this)
                .commit();
        getActivity().getSupportFragmentManager().popBackStack();
    }
    @Override
    public void onStart() {
        super.onStart();
        // Puts focus on viewProcessing each time the fragment starts.
        viewProcessing.requestFocus();
        // currentTitle, saved by setTitle, is put back on the toolbar whenever the fragment starts
        // again, for example after a picker closes. Until setTitle has run it is null, and the
        // toolbar is left as it is.
        if (currentTitle != null) {
            setupCheckoutToolbar(currentTitle.toUpperCase());
        }
    }

    @Override
    public void onApplyCoupon(String couponCode) {
        checkoutPresenter.applyCoupon(couponCode);
    }

    @Override
    public void onCancelCoupon() {
        checkoutPresenter.cancelCoupon();
    }

    @Subscribe
    public void onEvent(AddressSelectedEvent event) {
        // Choosing an address clears the flag that EditAddressEvent set. Both this event and
        // AddressAddedEvent pass the address and its type to processAddress.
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

    @Subscribe
    public void onEvent(GuestAddressAddedEvent event) {
        checkoutPresenter.processAddGuestAddress(event.getAddressModel());
    }

    @Subscribe
    public void onEvent(UpdateGuestAddressEvent event){
        checkoutPresenter.updateGuestAddressList(event.getAddressModels());
    }
    @Subscribe
    public void onEvent(PaymentSelectedEvent event) {
        PaymentMethodModel selectedAddress = event.getPaymentMethodModel();
        checkoutPresenter.validatePayment(selectedAddress);
    }

    @Subscribe
    public void onEvent(ShippingMethodSelectedEvent event){
        CartShippingModel shippingModel = event.getCartShippingModel();
        checkoutPresenter.setCartShippingMethod(shippingModel);
        checkoutPresenter.displayShippingMethodSelected(shippingModel);
    }
    @Subscribe
    public void onEvent(BackPressedEvent event) {
        if(event.views == BackedViews.MAGENTO_PROCESSING_PAYMENT){
            setTitleBar(getString(R.string.checkout_action_checkout));
        }else if(event.views == BackedViews.CHECK_OUT){

        }else if(event.views == BackedViews.SELECT_ADDRESS){
            ((BaseActivity)getActivity()).setBackFromView(BackedViews.NONE);
        }
    }

    @Subscribe
    public void onEvent(String action){
        if(action.equalsIgnoreCase("SHOW_DIALOG_PRICE")){
            boolean isAllow =  getTopFragment() instanceof MagentoOnlineCartCheckoutFragment || getTopFragment() instanceof LightSpeedOnlineCartCheckoutFragment;
            if(isAllow) checkoutPresenter.showPriceView();
        }else if(action.equalsIgnoreCase("goto_shopping_cart")){
            getActivity().getSupportFragmentManager().beginTransaction()
                    .remove(LightSpeedOnlineCartCheckoutFragment.this)
                    .commit();
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }
    /**
     * Walks the fragment list from its end and returns the first non-null entry; for [A, B, null]
     * that is B. With no fragments it returns a new empty Fragment, so the instanceof checks above
     * fail instead of facing null.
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
    @Subscribe
    public void onEvent(CheckoutEvent event){
        switch (event){
            case FINISH_CHECKOUT_ACTIVITY:
                getActivity().getSupportFragmentManager().beginTransaction()
                        .remove(LightSpeedOnlineCartCheckoutFragment.this)
                        .commit();
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }

    @Subscribe
    public void onEvent(TrackTransactionEvent orderId) {
        if (orderId.getOrderId() != null && !orderId.getOrderId().isEmpty()) {
            checkoutPresenter.trackTransactionComplete(orderId.getOrderId());
        } else {
            checkoutPresenter.trackTransactionComplete();
        }
    }

    @Subscribe
    public void onEvent(EditAddressEvent event){
        addressChanged = true;
    }

    @OnClick(R.id.tvShippingMethod)
    public void onClickShippingMethod() {
        FirebaseTrackerUtils.getInstance().trackCheckoutStep("Shipping Method");
        checkoutPresenter.displaySelectShippingMethodDialog();
    }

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

    @OnClick(R.id.btnPlaceOrder)
    public void onClickPlaceOrder() {
        checkoutPresenter.processPlaceOrder();
        FirebaseTrackerUtils.getInstance().trackCheckoutStep("Continue Payment");
    }

    /**
     * In this summary, neither the edit-address callback nor the search-address callback does
     * anything.
     */
    @Override
    public void onShowEditAddress(AddressModel addressModel) {

    }

    @Override
    public void onShowSearchAddress(String addressType, UserModel userModel) {

    }

    @Override
    public void showAddAddressForGuest(String addressType, AddressModel selectedAddress, AddressModel guestBillingAddress,
                                       UserModel userModel, WrapperAddress address) {
        // The guest id of the current selection is passed on, or an empty string when nothing has
        // been selected yet. It travels with the type, the user and the wrapper to whichever
        // screen listens for the event.
        String guestShippingId = (selectedAddress == null) ? "" : selectedAddress.getGuestId();
        GoToGuestSelectAddressEvent event = new GoToGuestSelectAddressEvent(
                guestShippingId, addressType, userModel, address);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onShowThankYouPage(String orderId) {
        // Tracking goes through the TrackTransactionEvent handler above, and the cart event is
        // posted before the dialog opens. The thank-you dialog is shown only while a fragment
        // manager is still attached.
        EventBus.getDefault().post(new TrackTransactionEvent(orderId));
        EventBus.getDefault().post(new OnlineCartEvent(2));
        ThankYouPageFragmentV2 thankYouDialog = ThankYouPageFragmentV2.newInstance(orderId);
        if (getFragmentManager() != null) {
            thankYouDialog.show(getFragmentManager(), ThankYouPageFragmentV2.class.getName());
        }
    }

    @Override
    public void showDialogErrorBrainTreePayment(String message, String checkoutToken) {
        // After a Braintree error, the place-order button stays disabled.
        btnPlaceOrder.setEnabled(false);

        MessageDialog.newInstance(getContext(), message, null, false, null).show();
    }

    @Override
    public void showSuccessValidatePaymentBrainTree(PaymentMethodModel paymentMethodModel) {
        // The validated method is handed back to the presenter to be displayed.
        checkoutPresenter.displaySelectedPaymentMethod(paymentMethodModel);
    }

    @Override
    public void showSelectBillingAddress(String addressType, String addressId) {
        // Billing and shipping selection both post the same kind of event; only the type and the
        // id differ.
        GoToSelectAddressEvent event = new GoToSelectAddressEvent(addressType, addressId);
        EventBus.getDefault().post(event);
    }

    @Override
    public void showSelectShippingAddress(String addressType, AddressModel selectedAddress, String addressId) {
        GoToSelectAddressEvent event = new GoToSelectAddressEvent(addressType, addressId);
        EventBus.getDefault().post(event);
    }

    /**
     * Returns the summary to its empty state: the boxes and pickers are disabled, the hint texts
     * are shown, and placing an order is blocked.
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

    @Override
    public void setTitle(String currentTitle) {
        // The title is stored so that onStart can put it back on the toolbar; the toolbar shows it
        // in upper case.
        this.currentTitle = currentTitle;
        setupCheckoutToolbar(currentTitle.toUpperCase());
    }

    /**
     * In this summary the address boxes are enabled by displayBillingSelected instead of by these
     * two calls.
     */
    @Override
    public void enableBillingAddressView(boolean isEnable) {

    }

    @Override
    public void enableShippingAddressView(boolean isEnable) {

    }

    /**
     * This overload takes plain shipping methods and does nothing here; the LightSpeed cart uses
     * the grouped overload below.
     */
    @Override
    public void showSelectShippingMethodDialog(List<ShippingMethodModel> shippingModels, ShippingMethodModel shippingMethodModel) {

    }

    @Override
    public void showSelectShippingMethodDialog(List<CartShippingGroupModel> shippingModels, CartShippingModel shippingMethodModel) {
        // The groups and the current choice go to the shipping picker; the choice made there
        // returns as a ShippingMethodSelectedEvent.
        GoToSelectShippingMethodEvent event = new GoToSelectShippingMethodEvent(shippingModels, shippingMethodModel);
        EventBus.getDefault().post(event);
    }

    @Override
    public void showSelectPaymentMethodDialog(List<PaymentMethodModel> paymentModels, PaymentMethodModel paymentMethod) {
        // The choice made in the payment picker returns as a PaymentSelectedEvent.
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
        // The box is filled with the user even while it is hidden, so it is already up to date
        // when it appears.
        layoutCustomerInfo.setVisibility(isShow ? View.VISIBLE : View.GONE);
        boxCustomerInfo.displayCustomerInfo(currentUser);
    }

    /**
     * The customer form opens in the container that holds this summary and reports back through
     * CallBack.
     */
    @OnClick(R.id.boxCustomerInfo)
    public void onClickCustomerInfo() {
        // The form is prefilled with the presenter's current customer. Its back-stack entry means
        // a back press closes the form and returns to this summary.
        LightSpeedCustomerInfoFragment fragment =
                LightSpeedCustomerInfoFragment.newInstance(checkoutPresenter.getCustomerInfo());
        fragment.setTargetFragment(this, 0);
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(((View) getView().getParent()).getId(), fragment)
                .addToBackStack(LightSpeedCustomerInfoFragment.class.getName())
                .commit();
    }

    @Override
    public void onCustomerInfoEntered(UserModel customer) {
        // The presenter stores the customer first, and then the box shows that same customer.
        checkoutPresenter.processCustomerInfo(customer);
        boxCustomerInfo.displayCustomerInfo(customer);
    }

    @Override
    public void onAddressUpdated(String addressType, boolean isUseThisAddress, List<AddressModel> addresses) {
        checkoutPresenter.processUpdateAddress(addressType, isUseThisAddress, addresses);
    }

    @Override
    protected int cartViewType() {
        return ViewCartDialog.LIGHTSPEED_VIEW;
    }

    @Override
    protected boolean presenterShowsPrice() {
        return checkoutPresenter.isShowPrice();
    }

    @Override
    protected void refreshAddresses() {
        checkoutPresenter.onAddressEdited();
    }
}
