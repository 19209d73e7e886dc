/*
 * Runs the checkout summary screen as the view side of GalririoCheckoutPresenter. Taps and
 * event-bus events go to the presenter, and the presenter calls back the render, display and show
 * methods to fill the screen, open dialogs and start payment. The cart from renderCart is kept so
 * the item list can be opened later. The chosen order method decides whether the pickup text or
 * the shipping address box is visible. Payment screens either open as fragments stacked over this
 * one through openScreen, or as activities whose results come back through onActivityResult and
 * reach the presenter as a confirmation, a nonce or a cancel. initDefaultData hands the presenter
 * this view before asking it for any data.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.braintreepayments.api.dropin.DropInRequest;
import com.braintreepayments.api.dropin.DropInResult;
import com.google.gson.Gson;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.checkout.AddressAddedEvent;
import com.galririo.threesixty.ecom.events.checkout.AddressSelectedEvent;
import com.galririo.threesixty.ecom.events.checkout.EditContactDetailEvent;
import com.galririo.threesixty.ecom.events.checkout.GuestAddressAddedEvent;
import com.galririo.threesixty.ecom.events.checkout.PickupAddressSelectedEvent;
import com.galririo.threesixty.ecom.events.onlinecart.OnlineCartEvent;
import com.galririo.threesixty.ecom.events.payments.CheckoutEvent;
import com.galririo.threesixty.ecom.events.payments.GoToSelectAddressEvent;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.GalririoCheckoutView;
import com.galririo.threesixty.ecom.feature.checkout.view.address.GalririoAddAddressToCheckoutFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.address.SelectPickupAddressDialogFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.ThankYouPageFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.ShippingAddressView;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.AdyenPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.AsiaPayPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.GalririoPaymentSelectionDialog;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.IcePayPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.NabPaymentFragment;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.OrderMethodsSelectionDialog;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartModel;
import com.galririo.threesixty.ecom.model.shoppingcart.payment.MerchantSignatureResponseModel;
import com.galririo.threesixty.ecom.model.user.ContactDetailModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.model.user.address.PickupAddressModel;
import com.galririo.threesixty.ecom.model.user.order.OrderItemModel;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Ordering summary of a Galririo shop's local cart: items, pickup or delivery, the store or
 * delivery address, contact details, then submit and pay.
 */
public class GalririoCheckoutFragment extends BaseFragment implements GalririoCheckoutView {

    /**
     * Distinct request codes let onActivityResult tell the Braintree drop-in result apart from the
     * PayPal one.
     */
    private static final int REQUEST_CODE_BRAINTREE_PAYMENT = 51;
    private static final int REQUEST_CODE_PAYPAL_PAYMENT = 52;

    /**
     * The bound views are package-private so GalririoCheckoutFragment_ViewBinding can assign them
     * and clear them again on unbind.
     */
    @BindView(R.id.tvItems)
    TextView tvItems;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.layoutOrderMethod)
    LinearLayout layoutOrderMethod;
    @BindView(R.id.tvOrderMethod)
    TextView tvOrderMethod;
    @BindView(R.id.tvPickupAddress)
    TextView tvPickupAddress;
    @BindView(R.id.boxShippingAddress)
    ShippingAddressView boxShippingAddress;
    @BindView(R.id.tvContactDetail)
    TextView tvContactDetail;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;

    /**
     * Filled in when setUpDagger asks the ShoppingCartComponent to inject this fragment. Every tap
     * and bus event is forwarded to it.
     */
    @Inject
    GalririoCheckoutPresenter checkoutPresenter;

    /**
     * The cart and quote flag from the last renderCart call, kept so onClickItems can rebuild the
     * item list. The cart is null until the presenter first renders one.
     */
    private ShoppingCartModel mCart;
    private boolean isQuoteMode;
    private ContactDetailModel mContactDetail;

    /**
     * The order method is stored under "order_method". initDefaultData reads it back and passes it
     * to the presenter's onOrderMethodSelected.
     */
    public static GalririoCheckoutFragment newInstance(String orderMethod) {
        GalririoCheckoutFragment fragment = new GalririoCheckoutFragment();
        Bundle args = new Bundle();
        args.putString("order_method", orderMethod);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_galririo_checkout;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // The @Subscribe handlers below depend on bus events.
        return true;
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
    protected void initUI() {
        // Both address views start hidden; displayOrderMethod later shows the one matching the
        // chosen method. The shipping box starts with its default content until an address is
        // displayed.
        viewProcessing.hide();
        tvPickupAddress.setVisibility(View.GONE);
        boxShippingAddress.setVisibility(View.GONE);
        boxShippingAddress.displayDefault();
    }

    @Override
    protected void initDefaultData() {
        // setView comes first so the presenter has a view to call back into during initDefaultData
        // and onOrderMethodSelected.
        checkoutPresenter.setView(this);
        checkoutPresenter.initDefaultData();
        // Without arguments no method is preselected, and the user picks one through the order
        // method row.
        if (getArguments() != null) {
            checkoutPresenter.onOrderMethodSelected(getArguments().getString("order_method"));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        setTitleBar(getString(R.string.checkout_action_checkout));
    }

    /**
     * The next screen opens over this summary, in the same container.
     */
    private void openScreen(Fragment fragment) {
        // Uses add rather than replace, so this summary and its views stay in place beneath the
        // new screen. The container is the parent of this fragment's view, so the view must
        // already be attached. The back stack entry, named after the new fragment's class, lets
        // Back remove it and reveal the summary again.
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(((View) getView().getParent()).getId(), fragment)
                .addToBackStack(fragment.getClass().getName())
                .commit();
    }

    @OnClick(R.id.tvItems)
    public void onClickItems() {
        // Nothing opens until renderCart has supplied a cart with a line list.
        if (mCart == null || mCart.getShoppingCartItemModels() == null) {
            return;
        }
        // Each cart line becomes an OrderItemModel carrying title, price and quantity; a line with
        // no product gets a null title.
        List<OrderItemModel> items = new ArrayList<>();
        for (ShoppingCartItemModel cartItem : mCart.getShoppingCartItemModels()) {
            OrderItemModel item = new OrderItemModel();
            item.setTitle(cartItem.getProduct() != null ? cartItem.getProduct().getTitle() : null);
            item.setPrice(cartItem.getPrice());
            item.setQuantity(cartItem.getQuantity());
            items.add(item);
        }
        // The lines travel to the detail screen as one JSON string, together with the quote flag
        // that hides prices there.
        openScreen(GalririoViewOrderedProductFragment.newInstance(new Gson().toJson(items), isQuoteMode));
    }

    @OnClick(R.id.layoutOrderMethod)
    public void onClickOrderMethod() {
        checkoutPresenter.onClickOrderMethod();
    }

    @OnClick({R.id.tvPickupAddress, R.id.boxShippingAddress})
    public void onClickAddress() {
        checkoutPresenter.onClickAddress();
    }

    @OnClick(R.id.tvContactDetail)
    public void onClickContactDetail() {
        checkoutPresenter.onClickContactDetail();
    }

    @OnClick(R.id.btnSubmit)
    public void onClickSubmit() {
        checkoutPresenter.submitOrder();
    }

    @Subscribe
    public void onEvent(String action) {
        // Any String posted on the bus while this fragment is subscribed arrives here and is
        // treated as an order method name.
        checkoutPresenter.onOrderMethodSelected(action);
    }

    @Subscribe
    public void onEvent(PickupAddressSelectedEvent event) {
        checkoutPresenter.setPickupAddress(event.getPickupAddressModel());
    }

    @Subscribe
    public void onEvent(EditContactDetailEvent event) {
        checkoutPresenter.setContactDetail(event.getContactDetailModel());
    }

    /**
     * Picking a saved address, adding a new one, or entering one as a guest all end the same way:
     * the address becomes the delivery address.
     */
    @Subscribe
    public void onEvent(AddressSelectedEvent event) {
        checkoutPresenter.setDeliveryAddress(event.getAddressModel());
    }

    @Subscribe
    public void onEvent(AddressAddedEvent event) {
        checkoutPresenter.setDeliveryAddress(event.getAddressModel());
    }

    @Subscribe
    public void onEvent(GuestAddressAddedEvent event) {
        checkoutPresenter.setDeliveryAddress(event.getAddressModel());
    }

    @Subscribe
    public void onEvent(CheckoutEvent event) {
        // The CheckoutEvent is handed to the presenter unchanged as the chosen payment option.
        checkoutPresenter.onPaymentOptionSelected(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For PayPal the presenter hears only about a confirmed payment: RESULT_OK together with a
        // confirmation extra. Any other PayPal result does nothing here.
        if (requestCode == REQUEST_CODE_PAYPAL_PAYMENT) {
            // A cancelled PayPal screen leaves the order to pay (Place order offers the payment again).
            if (resultCode == Activity.RESULT_OK && data != null
                    && data.getParcelableExtra(PaymentActivity.EXTRA_RESULT_CONFIRMATION) != null) {
                checkoutPresenter.onPayPalPaymentConfirmed();
            }
            return;
        }
        // Results for any other request code are ignored.
        if (requestCode != REQUEST_CODE_BRAINTREE_PAYMENT) {
            return;
        }
        // RESULT_OK with a drop-in result that holds a payment method nonce sends the nonce string
        // to the presenter. A cancel, an error code, missing data or a missing nonce all fall
        // through to cancelPayment.
        if (resultCode == Activity.RESULT_OK && data != null) {
            DropInResult result = data.getParcelableExtra(DropInResult.EXTRA_DROP_IN_RESULT);
            if (result != null && result.getPaymentMethodNonce() != null) {
                checkoutPresenter.updateBrainTreePayment(result.getPaymentMethodNonce().getNonce());
                return;
            }
        }
        checkoutPresenter.cancelPayment();
    }

    @Override
    public void renderCart(ShoppingCartModel cart, boolean isShowPrice) {
        // The item count sums quantities, not lines: lines with quantities 2 and 3 show 5. A null
        // cart shows 0 and an empty total.
        mCart = cart;
        isQuoteMode = !isShowPrice;
        int count = 0;
        if (cart != null && cart.getShoppingCartItemModels() != null) {
            for (ShoppingCartItemModel item : cart.getShoppingCartItemModels()) {
                count += item.getQuantity();
            }
        }
        tvItems.setText(getString(R.string.checkout_label_subtotal_items, count));
        // With prices hidden the screen works as a quote: the total is hidden and the button reads
        // as submit quote instead of place order. The total text is set either way.
        tvTotal.setVisibility(isShowPrice ? View.VISIBLE : View.GONE);
        tvTotal.setText(cart != null ? cart.getDisplayPrice() : "");
        btnSubmit.setText(isShowPrice ? R.string.checkout_action_place_order : R.string.checkout_action_submit_quote);
    }

    @Override
    public void renderOrderMethods(boolean isPickupEnabled, boolean isDeliveryEnabled) {
        // The row shows when at least one method is on, but it is enabled only when both are. For
        // example, pickup alone gives a visible row that does not respond to taps.
        layoutOrderMethod.setVisibility(isPickupEnabled || isDeliveryEnabled ? View.VISIBLE : View.GONE);
        layoutOrderMethod.setEnabled(isPickupEnabled && isDeliveryEnabled);
    }

    @Override
    public void showOrderMethodDialog(String deliveryAmount) {
        new OrderMethodsSelectionDialog(getActivity(), deliveryAmount).show();
    }

    @Override
    public void displayOrderMethod(boolean isDelivery, String totalPrice) {
        // Exactly one address view is visible: pickup shows the store text and delivery shows the
        // shipping box. A null totalPrice keeps whatever total is already shown.
        tvOrderMethod.setText(isDelivery ? R.string.checkout_label_delivery : R.string.checkout_label_pickup);
        tvPickupAddress.setVisibility(isDelivery ? View.GONE : View.VISIBLE);
        boxShippingAddress.setVisibility(isDelivery ? View.VISIBLE : View.GONE);
        if (totalPrice != null) {
            tvTotal.setText(totalPrice);
        }
    }

    @Override
    public void showPickupAddressDialog(String addressListJson) {
        SelectPickupAddressDialogFragment dialog = new SelectPickupAddressDialogFragment();
        Bundle args = new Bundle();
        // The presenter supplies the store list already as JSON, and it is passed to the dialog
        // under "addressList".
        args.putString("addressList", addressListJson);
        dialog.setArguments(args);
        dialog.show(getFragmentManager(), SelectPickupAddressDialogFragment.class.getName());
    }

    @Override
    public void displayPickupAddress(PickupAddressModel pickupAddress) {
        // With no store chosen yet, a prompt is shown. Otherwise the store name and address go on
        // separate lines, with a line break only when both exist. A name without an address shows
        // just the name, and both null leave the text empty.
        if (pickupAddress == null) {
            tvPickupAddress.setText(R.string.checkout_label_select_pickup_address);
            return;
        }
        StringBuilder text = new StringBuilder();
        if (pickupAddress.getStoreName() != null) {
            text.append(pickupAddress.getStoreName());
        }
        if (pickupAddress.getAddress() != null) {
            text.append(text.length() > 0 ? "\n" : "").append(pickupAddress.getAddress());
        }
        tvPickupAddress.setText(text.toString());
    }

    /**
     * A guest enters the address here; a signed-in user picks one of their addresses.
     */
    @Override
    public void showSelectDeliveryAddress(boolean isGuestUser) {
        // The guest screen opens over this summary. The signed-in case only posts
        // GoToSelectAddressEvent and leaves opening the address list to that event's subscriber.
        if (isGuestUser) {
            openScreen(GalririoAddAddressToCheckoutFragmentV2.newInstance("select_shipping", null, null));
        } else {
            EventBus.getDefault().post(new GoToSelectAddressEvent("", "select_shipping"));
        }
    }

    @Override
    public void displayDeliveryAddress(AddressModel address) {
        boxShippingAddress.displayCheckoutAddress(address);
    }

    @Override
    public void showContactDetailDialog(ContactDetailModel contactDetail) {
        ContactDetailDialogFragment dialog = new ContactDetailDialogFragment();
        Bundle args = new Bundle();
        // With no contact detail the bundle stays empty, so the dialog receives none of the name,
        // email and phone keys.
        if (contactDetail != null) {
            args.putString("name", contactDetail.getName());
            args.putString("email", contactDetail.getEmail());
            args.putString("phone", contactDetail.getPhone());
        }
        dialog.setArguments(args);
        dialog.show(getFragmentManager(), ContactDetailDialogFragment.class.getName());
    }

    @Override
    public void displayContactDetail(ContactDetailModel contactDetail) {
        // Non-empty parts are joined with line breaks in the order name, email, phone. A name and
        // phone with an empty email give two lines, name then phone; all empty gives empty text.
        mContactDetail = contactDetail;
        if (contactDetail == null) {
            tvContactDetail.setText(R.string.checkout_label_enter_contact_detail);
            return;
        }
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{contactDetail.getName(), contactDetail.getEmail(), contactDetail.getPhone()}) {
            if (part != null && !part.isEmpty()) {
                text.append(text.length() > 0 ? "\n" : "").append(part);
            }
        }
        tvContactDetail.setText(text.toString());
    }

    @Override
    public void displayWarningMessage(String message) {
        MessageBar.showWarningMessage(getActivity(), null, message);
    }

    /**
     * Leaving the dialog without a choice cancels the order.
     */
    @Override
    public void showPaymentOptions(boolean isAdyenEnabled, boolean isIcePayEnabled, boolean isBrainTreeEnabled,
                                   boolean isNabEnabled, boolean isPayPalEnabled, boolean isAsiaPayEnabled) {
        GalririoPaymentSelectionDialog dialog = new GalririoPaymentSelectionDialog(getActivity());
        // Only enabled methods are added, always in the order of the parameters.
        if (isAdyenEnabled) {
            dialog.addAdyenOption(getString(R.string.checkout_label_payment_adyen));
        }
        if (isIcePayEnabled) {
            dialog.addIcePayOption(getString(R.string.checkout_label_payment_icepay));
        }
        if (isBrainTreeEnabled) {
            dialog.addBrainTreeOption(getString(R.string.checkout_label_payment_braintree));
        }
        if (isNabEnabled) {
            dialog.addNabOption(getString(R.string.checkout_label_payment_nab));
        }
        if (isPayPalEnabled) {
            dialog.addPaypalOption(getString(R.string.checkout_label_payment_paypal));
        }
        if (isAsiaPayEnabled) {
            dialog.addAsiaPayOption(getString(R.string.checkout_label_payment_asiapay));
        }
        dialog.setOnCancelListener(d -> checkoutPresenter.cancelPayment());
        dialog.show();
    }

    @Override
    public void openAdyenPayment(MerchantSignatureResponseModel paymentData, String orderId) {
        // Each in-app payment screen gets the presenter's payment data and order id and opens over
        // this summary through openScreen.
        openScreen(AdyenPaymentFragment.newInstance(paymentData, orderId));
    }

    @Override
    public void openIcePayPayment(MerchantSignatureResponseModel paymentData, String orderId) {
        openScreen(IcePayPaymentFragment.newInstance(paymentData, orderId));
    }

    @Override
    public void openAsiaPayPayment(String paymentUrl, String postData, String orderId, String successUrl,
                                   String errorUrl, String cancelUrl) {
        openScreen(AsiaPayPaymentFragment.newInstance(paymentUrl, postData, orderId, successUrl, errorUrl, cancelUrl));
    }

    @Override
    public void openNabPayment(String paymentUrl, String postData, String orderId, String resultUrl) {
        openScreen(NabPaymentFragment.newInstance(paymentUrl, postData, orderId, resultUrl, resultUrl));
    }

    @Override
    public void showBrainTreePayment(DropInRequest dropInRequest) {
        // Started from the fragment, so the drop-in result comes back to this fragment's
        // onActivityResult under the Braintree request code.
        startActivityForResult(dropInRequest.getIntent(getActivity()), REQUEST_CODE_BRAINTREE_PAYMENT);
    }

    @Override
    public void showPayPalPayment(PayPalConfiguration configuration, PayPalPayment payment) {
        // PaymentActivity receives the configuration and the payment as intent extras, and its
        // result returns under the PayPal request code.
        startActivityForResult(new Intent(getActivity(), PaymentActivity.class)
                .putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, configuration)
                .putExtra(PaymentActivity.EXTRA_PAYMENT, payment), REQUEST_CODE_PAYPAL_PAYMENT);
    }

    @Override
    public void showThankYouPage(String orderId) {
        // The cart event is posted before the check below, so it goes out even when the fragment
        // is detached and the thank-you dialog cannot be shown.
        EventBus.getDefault().post(new OnlineCartEvent(2));
        if (getFragmentManager() != null) {
            ThankYouPageFragmentV2.newInstance(orderId)
                    .show(getFragmentManager(), ThankYouPageFragmentV2.class.getName());
        }
    }

    @Override
    public void showLoading() {
        viewProcessing.show();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String message) {
        MessageBar.showErrorMessage(getActivity(), null, message);
    }
}
