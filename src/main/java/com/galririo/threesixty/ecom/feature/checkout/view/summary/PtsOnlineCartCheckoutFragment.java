/*
 * Runs the checkout summary screen for an online cart, with the injected presenter holding the
 * checkout state and deciding what is shown. Taps, EventBus events, activity results and callbacks
 * from child screens all turn into presenter calls, and the presenter answers through the
 * PtsCheckoutView methods here. Address lists, the guest address form and the customer form open
 * over this summary in the same container, each on the back stack with this fragment as its
 * target. initDefaultData must run first: it registers this view with the presenter before the
 * presenter reads the cart from the arguments. The addressChanged and currentTitle fields come
 * from the base class and are written here.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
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
import com.galririo.threesixty.ecom.events.payments.GoToSelectPaymentMethodEvent;
import com.galririo.threesixty.ecom.events.payments.GoToSelectShippingMethodEvent;
import com.galririo.threesixty.ecom.events.payments.TrackTransactionEvent;
import com.galririo.threesixty.ecom.events.shoppingcart.ShoppingCartEvent;
import com.galririo.threesixty.ecom.feature.analystics.FirebaseTrackerUtils;
import com.galririo.threesixty.ecom.feature.checkout.presenter.PtsOnlineCartCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.PtsCheckoutView;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.ThankYouPageFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.address.PtsAddAddressToCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.address.PtsSelectAddressFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.CouponView;
import com.galririo.threesixty.ecom.feature.myaccount.view.SearchingAddressActivity;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingGroupModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.model.user.address.PtsAddressModel;
import com.galririo.threesixty.ecom.utils.network.NetworkUtils;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Checkout summary of a Pts (PrestaShop) online cart. Addresses are Pts addresses: a guest adds
 * them on PtsAddAddressToCheckoutFragment after an address search, a signed-in user picks them
 * from the address list. Guests also fill a customer box on PrestashopCustomerInfoFragment.
 */
public class PtsOnlineCartCheckoutFragment extends OnlineCartCheckoutSummaryFragment
        implements PtsCheckoutView, CouponView.CallBack, ConfirmDialog.Callback,
        ViewCartDialog.Callback, LightSpeedCustomerInfoFragment.CallBack,
        PtsAddAddressToCheckoutFragment.CallBack, PtsSelectAddressFragment.CallBack {

    /**
     * Request code of the address search, whose result is the place to prefill the guest form.
     */
    private static final int REQUEST_SEARCH_ADDRESS = 61;

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    /**
     * Filled by ButterKnife from the ids in this fragment's view; they are null until binding has
     * run.
     */
    @BindView(R.id.labelCustomerInfo)
    TextView labelCustomerInfo;
    @BindView(R.id.labelBillingAddress)
    TextView labelBillingAddress;
    @BindView(R.id.labelShippingAddress)
    TextView labelShippingAddress;
    @BindView(R.id.labelShippingMethod)
    TextView labelShippingMethod;
    @BindView(R.id.labelPaymentMethod)
    TextView labelPaymentMethod;

    /**
     * Injected by setUpDagger through ShoppingCartComponent, so it is null before that call.
     */
    @Inject
    PtsOnlineCartCheckoutPresenter checkoutPresenter;

    /**
     * The presenter reads the cart under "cart_data".
     */
    public static PtsOnlineCartCheckoutFragment newInstance(CartModel cartModel) {
        // putSerializable takes the cart as is, so CartModel must be Serializable to reach the
        // presenter through processBundleData.
        Bundle bundle = new Bundle();
        bundle.putSerializable("cart_data", cartModel);
        PtsOnlineCartCheckoutFragment fragment = new PtsOnlineCartCheckoutFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void displayPtsShippingSelected(PtsAddressModel addressModel) {
        // Shows the chosen shipping address; unlike the billing case it enables nothing else.
        boxShippingAddress.displayCheckoutAddress(addressModel);
    }

    @Override
    public void displayPtsBillingSelected(PtsAddressModel addressModel) {
        boxBillingAddress.displayCheckoutAddress(addressModel);
        // The shipping address box stays disabled from initDefaultData until a billing address is
        // shown here or onSetCartAddressSuccess runs.
        boxShippingAddress.setEnabled(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pts_online_form_checkout;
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
        layoutCoupon.setVisibility(View.GONE);

        // The view is set before the presenter's own init and bundle processing, so any callback
        // those make already reaches this fragment.
        checkoutPresenter.setView(this);

        // The shipping method and shipping address start disabled; the presenter and the address
        // callbacks enable them as the steps are completed.
        boxShippingMethod.setEnabled(false);
        boxShippingAddress.setEnabled(false);
        boxCouponView.initDefault(this);
        boxBillingAddress.displayDefault();
        boxShippingAddress.displayDefault();
        boxCustomerInfo.displayDefault();
        // The customer box is hidden until displayCustomerInfoBox decides whether to show it.
        layoutCustomerInfo.setVisibility(View.GONE);

        // The business setting is handed on only when both the activity and its setting exist;
        // otherwise the presenter keeps whatever it had.
        if (getBaseActivity() != null && getBaseActivity().getBusinessSetting() != null) {
            checkoutPresenter.setBusinessSetting(getBaseActivity().getBusinessSetting());
        }
        checkoutPresenter.initDefaultData();
        checkoutPresenter.processBundleData(getArguments());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The address search result is handled first and returns at once, so it never reaches the
        // drop-in branch below.
        if (requestCode == REQUEST_SEARCH_ADDRESS) {
            // The search hands back the place it found; nothing found leaves the checkout as is.
            if (resultCode == Activity.RESULT_OK && data != null) {
                PlaceDetailModel place = (PlaceDetailModel) data.getSerializableExtra("com.melridex.ecom.place_detail.key");
                if (place != null) {
                    checkoutPresenter.onGuestSearchAddressResult(place);
                }
            }
            return;
        }
        // Request code 51 with RESULT_OK is read as a drop-in result, and its nonce goes to the
        // presenter to update the payment.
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
      // Back press leaves the checkout without asking for confirmation.
      finishThisFragment();
    }

    @Override
    public void onClickYes() {
        // Confirming in the dialog closes the summary the same way back press does.
        finishThisFragment();
    }

    @Override
    public void onClickNo() {

    }

    @Override
    public void onBackToCart() {
        // The event is posted first, so subscribers hear about the return to the cart before the
        // activity handles the back press.
        EventBus.getDefault().post(ShoppingCartEvent.GOTO_SHOPPING_CART);
        ((BaseActivity)getContext()).onBackPressed();
    }
    private void finishThisFragment() {
        // Queues removal of this fragment, then queues a pop of the newest back-stack entry;
        // neither step runs at once.
        getActivity().getSupportFragmentManager().beginTransaction()
                .remove(PtsOnlineCartCheckoutFragment.this)
                .commit();
        getActivity().getSupportFragmentManager().popBackStack();
    }
    @Override
    public void onStart() {
        super.onStart();
        // Focus moves to the processing view each time the fragment starts.
        viewProcessing.requestFocus();
        // currentTitle is set by setTitle; when it has been set, the toolbar gets it again in
        // uppercase on every start, using the default locale.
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
        // Picking an address from the list clears the flag that EditAddressEvent sets.
        addressChanged = false;
        AddressModel selectedAddress = event.getAddressModel();
        String addressType = event.getAddressType();
        // The list sends a plain address, so it is converted first; a null address reaches the
        // presenter as null.
        checkoutPresenter.processAddress(toPtsAddress(selectedAddress), addressType);
    }

    @Subscribe
    public void onEvent(AddressAddedEvent event) {
        AddressModel selectedAddress = event.getAddressModel();
        String addressType = event.getAddressType();
        checkoutPresenter.processAddress(toPtsAddress(selectedAddress), addressType);
    }

    @Subscribe
    public void onEvent(GuestAddressAddedEvent event) {
        // Guest addresses go to the presenter as they come, with no conversion.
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
        // The method is stored before it is displayed, so the display step works from the saved
        // choice.
        checkoutPresenter.setCartShippingMethod(shippingModel);
        checkoutPresenter.displayShippingMethodSelected(shippingModel);
    }
    @Subscribe
    public void onEvent(BackPressedEvent event) {
        // Coming back from the payment screen puts the checkout title back; for SELECT_ADDRESS the
        // activity's back-from marker is reset to NONE.
        if(event.views == BackedViews.MAGENTO_PROCESSING_PAYMENT){
            setTitleBar(getString(R.string.checkout_action_checkout));
        }else if(event.views == BackedViews.CHECK_OUT){

        }else if(event.views == BackedViews.SELECT_ADDRESS){
            ((BaseActivity)getActivity()).setBackFromView(BackedViews.NONE);
        }
    }

    @Subscribe
    public void onEvent(String action){
        // Both actions are matched ignoring case. The price view opens only when this summary is
        // the top fragment, so a screen laid over it, such as the address list, does not get the
        // dialog.
        if(action.equalsIgnoreCase("SHOW_DIALOG_PRICE")){
            boolean isAllow =  getTopFragment() instanceof PtsOnlineCartCheckoutFragment;
            if(isAllow) checkoutPresenter.showPriceView();
        }else if(action.equalsIgnoreCase("goto_shopping_cart")){
            // Leaves the checkout the same way finishThisFragment does.
            getActivity().getSupportFragmentManager().beginTransaction()
                    .remove(PtsOnlineCartCheckoutFragment.this)
                    .commit();
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }
    public Fragment getTopFragment() {
        // Walks the manager's fragments from the end and returns the last one that is not null;
        // for a list [A, null] that is A.
        List<Fragment> fragmentList = getFragmentManager().getFragments();

        if(fragmentList != null && fragmentList.size() > 0){
            for (int i =fragmentList.size()-1; i >=0; i--){
                Fragment f = fragmentList.get(i);
                if(f != null) return f;
            }
        }
        // An empty or all-null list gives a fresh Fragment, so the instanceof check above is false
        // instead of failing on null.
        return new Fragment();
    }
    @Subscribe
    public void onEvent(CheckoutEvent event){
        switch (event){
            case FINISH_CHECKOUT_ACTIVITY:
                // Closes this summary the same way finishThisFragment does; other CheckoutEvent
                // values are ignored.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .remove(PtsOnlineCartCheckoutFragment.this)
                        .commit();
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }

    @Subscribe
    public void onEvent(TrackTransactionEvent orderId) {
        // An order id that is null or empty falls back to tracking without an id. This fragment
        // posts this event itself in onShowThankYouPage and also receives it.
        if (orderId.getOrderId() != null && !orderId.getOrderId().isEmpty()) {
            checkoutPresenter.trackTransactionComplete(orderId.getOrderId());
        } else {
            checkoutPresenter.trackTransactionComplete();
        }
    }

    @Subscribe
    public void onEvent(EditAddressEvent event){
        // Marks that an address was edited somewhere; picking an address clears the mark again.
        addressChanged = true;
    }

    @OnClick(R.id.tvShippingMethod)
    public void onClickShippingMethod() {
        // Unlike the other taps, the shipping method tap checks no network first.
        FirebaseTrackerUtils.getInstance().trackCheckoutStep("Shipping Method");
        checkoutPresenter.displaySelectShippingMethodDialog();
    }

    @OnClick(R.id.boxBillingAddress)
    public void onClickBillingAddress() {
        // Without a network connection a message dialog is shown and the presenter is not asked to
        // open the list.
        if (NetworkUtils.isNetworkIsAvailable(getActivity())) {
            // "select_billing" is passed on as the address type for the list that the presenter
            // opens through showSelectBillingAddress.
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
            // "select_shipping" marks the shipping list, opened through showSelectShippingAddress.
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
        // Placing the order checks no network here; the presenter runs the order, and the step is
        // tracked afterwards.
        checkoutPresenter.processPlaceOrder();
        FirebaseTrackerUtils.getInstance().trackCheckoutStep("Continue Payment");
    }

    @Override
    public void showSearchAddress() {
        // The place found by the search comes back in onActivityResult under
        // REQUEST_SEARCH_ADDRESS.
        startActivityForResult(SearchingAddressActivity.getCallingIntent(getActivity()), REQUEST_SEARCH_ADDRESS);
    }

    /**
     * Opens the guest address form over this summary, prefilled with the searched place.
     */
    @Override
    public void showAddAddressForGuest(String addressType, PtsAddressModel selectedAddress,
                                       PlaceDetailModel placeDetail, UserModel userModel) {
        // Only the address type and the searched place reach the form. The target fragment lets
        // the form call onPtsAddressAdded on this summary.
        PtsAddAddressToCheckoutFragment fragment = PtsAddAddressToCheckoutFragment.newInstance(addressType, placeDetail);
        fragment.setTargetFragment(this, 0);
        // Added to the parent of this fragment's view rather than replacing it, so popping the
        // back stack shows the summary again with its state.
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(((View) getView().getParent()).getId(), fragment)
                .addToBackStack(PtsAddAddressToCheckoutFragment.class.getName())
                .commit();
    }

    @Override
    public void onPtsAddressAdded(PtsAddressModel address, String addressType) {
        // An address from the guest form goes through the same presenter path as one picked from
        // the list.
        checkoutPresenter.processAddress(address, addressType);
    }

    @Override
    public void onSetCartAddressSuccess() {
        boxShippingAddress.setEnabled(true);
    }

    @Override
    public void onShowThankYouPage(String orderId) {
        // Tracking and the cart update are posted before the dialog opens. OnlineCartEvent carries
        // the value 2 as is.
        EventBus.getDefault().post(new TrackTransactionEvent(orderId));
        EventBus.getDefault().post(new OnlineCartEvent(2));
        ThankYouPageFragmentV2 thankYouDialog = ThankYouPageFragmentV2.newInstance(orderId);
        // Without a fragment manager, when the fragment is detached, the thank-you dialog is
        // skipped, although both events are still posted.
        if (getFragmentManager() != null) {
            thankYouDialog.show(getFragmentManager(), ThankYouPageFragmentV2.class.getName());
        }
    }

    @Override
    public void showDialogErrorBrainTreePayment(String message, String checkoutToken) {
        // After a payment error the place order button stays disabled until something enables it
        // again.
        btnPlaceOrder.setEnabled(false);

        MessageDialog.newInstance(getContext(), message, null, false, null).show();
    }

    @Override
    public void showSuccessValidatePaymentBrainTree(PaymentMethodModel paymentMethodModel) {
        // A payment that passed validation is handed back to the presenter to be displayed.
        checkoutPresenter.displaySelectedPaymentMethod(paymentMethodModel);
    }

    /**
     * The presenter passes the id of the address in the cart first, then the address type.
     */
    @Override
    public void showSelectBillingAddress(String addressId, String addressType) {
        openAddressList(addressId, addressType);
    }

    @Override
    public void showSelectShippingAddress(String addressId, PtsAddressModel billingAddress, String addressType) {
        // The shipping list is opened exactly like the billing one; the billing address passed in
        // is not used here.
        openAddressList(addressId, addressType);
    }

    private void openAddressList(String addressId, String addressType) {
        // The address id marks the current choice in the list, and the type tells which address
        // the choice is for when it comes back through onPtsAddressSelected.
        PtsSelectAddressFragment fragment = PtsSelectAddressFragment.newInstance(addressId, addressType);
        fragment.setTargetFragment(this, 0);
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(((View) getView().getParent()).getId(), fragment)
                .addToBackStack(PtsSelectAddressFragment.class.getName())
                .commit();
    }

    @Override
    public void onPtsAddressSelected(PtsAddressModel address, String addressType) {
        checkoutPresenter.processAddress(address, addressType);
    }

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
        // Stored so onStart can restore it; the argument must not be null, or toUpperCase throws.
        this.currentTitle = currentTitle;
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

    @Override
    public void showSelectShippingMethodDialog(List<CartShippingGroupModel> shippingModels, CartShippingModel shippingMethodModel) {
        // The shipping method picker is reached by posting an event, and the choice comes back as
        // ShippingMethodSelectedEvent.
        GoToSelectShippingMethodEvent event = new GoToSelectShippingMethodEvent(shippingModels, shippingMethodModel);
        EventBus.getDefault().post(event);
    }

    @Override
    public void showSelectPaymentMethodDialog(List<PaymentMethodModel> paymentModels, PaymentMethodModel paymentMethod) {
        // The chosen payment comes back as PaymentSelectedEvent and is validated there.
        GoToSelectPaymentMethodEvent event = new GoToSelectPaymentMethodEvent(paymentModels, paymentMethod);
        EventBus.getDefault().post(event);
    }

    @Override
    public void enableSelectShippingMethodView(Boolean isEnable) {
        // A Boolean argument that is null fails when it is unboxed.
        tvShippingMethod.setEnabled(isEnable);
    }

    @Override
    public void enableSelectPaymentMethodView(Boolean isEnable) {
        tvPaymentMethod.setEnabled(isEnable);
    }

    @Override
    public void displayCustomerInfoBox(boolean isShow, UserModel currentUser) {
        // The box content is updated even when it is hidden.
        layoutCustomerInfo.setVisibility(isShow ? View.VISIBLE : View.GONE);
        boxCustomerInfo.displayCustomerInfo(currentUser);
    }

    /**
     * The customer form opens in the container that holds this summary and reports back through
     * LightSpeedCustomerInfoFragment.CallBack.
     */
    @OnClick(R.id.boxCustomerInfo)
    public void onClickCustomerInfo() {
        // The form starts from the customer info the presenter holds, so reopening it shows what
        // was entered before.
        PrestashopCustomerInfoFragment fragment =
                PrestashopCustomerInfoFragment.newInstance(checkoutPresenter.getCustomerInfo());
        fragment.setTargetFragment(this, 0);
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(((View) getView().getParent()).getId(), fragment)
                .addToBackStack(PrestashopCustomerInfoFragment.class.getName())
                .commit();
    }

    @Override
    public void onCustomerInfoEntered(UserModel customer) {
        // The presenter gets the customer before the box shows it, so both work from the same
        // entry.
        checkoutPresenter.processCustomerInfo(customer);
        boxCustomerInfo.displayCustomerInfo(customer);
    }

    /**
     * The address lists hold plain addresses; the Pts checkout works with Pts addresses.
     */
    private PtsAddressModel toPtsAddress(AddressModel address) {
        if (address == null) {
            return null;
        }
        PtsAddressModel ptsAddress = new PtsAddressModel();
        ptsAddress.setId(address.getId());
        ptsAddress.setMode(address.getMode());
        ptsAddress.setFirstName(address.getFirstName());
        ptsAddress.setLastName(address.getLastName());
        ptsAddress.setCompany(address.getCompany());
        ptsAddress.setStreet(address.getStreetAddress());
        ptsAddress.setPostcode(address.getPostCode());
        // The suburb field becomes the city, and the contact number becomes the telephone.
        ptsAddress.setCity(address.getSuburb());
        ptsAddress.setRegion(address.getRegion());
        // The country id is written to both country fields of the Pts address.
        ptsAddress.setCountryId(address.getCountryId());
        ptsAddress.setId_country(address.getCountryId());
        ptsAddress.setTelephone(address.getContactNumber());
        ptsAddress.setDefaultBilling(address.isDefaultBilling());
        ptsAddress.setDefaultShipping(address.isDefaultShipping());
        return ptsAddress;
    }

    @Override
    protected int cartViewType() {
        return ViewCartDialog.MAGENTO_VIEW;
    }

    @Override
    protected boolean presenterShowsPrice() {
        // Whether prices are shown is the presenter's decision, not stored here.
        return checkoutPresenter.isShowPrice();
    }

    @Override
    protected void refreshAddresses() {
        // An edited address is handed to the presenter to reload the checkout addresses.
        checkoutPresenter.onAddressEdited();
    }
}
