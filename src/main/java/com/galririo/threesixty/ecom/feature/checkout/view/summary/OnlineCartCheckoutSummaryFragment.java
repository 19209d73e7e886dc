/*
 * Shared base for online-cart checkout summary screens: subclasses supply the cart view type, the
 * price flag, the address refresh and the payment-view toggle, then call the display methods here
 * to update the bound views. The shipping label, the payment label and the place-order button
 * follow what the caller reports: choosing a payment method enables the button, and resetting it
 * disables the button again. Address screens are reached by posting EventBus events, payment opens
 * through a drop-in request or an external browser, and messages go to MessageBar or
 * MessageDialog. Delayed messages run on a Handler that is created when first needed and cleared
 * in onDestroy, and back navigation restores the toolbar title.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.braintreepayments.api.dropin.DropInRequest;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.events.common.BackedViews;
import com.galririo.threesixty.ecom.events.payments.GoToGuestAddAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToSelectAddressEvent;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.BillingAddressView;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.CouponView;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.CustomerInfoView;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.ShippingAddressView;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.AmountModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * What the LightSpeed and Pts online cart checkout summaries show alike: the shipping and payment
 * method boxes, the coupon box, messages, the cart preview and the toolbar title. Each summary
 * keeps its own presenter, addresses and customer info.
 */
abstract class OnlineCartCheckoutSummaryFragment extends BaseFragment
        implements CouponView.CallBack, ViewCartDialog.Callback {

    /**
     * Holds the most recently posted delayed message; each delayed display call replaces it, while
     * earlier runnables stay queued on mHandler.
     */
    protected RunnableDisplayMessage mDisplayMessage;

    /**
     * Stays null until the first delayed message creates it, which is why onDestroy checks for
     * null before clearing it.
     */
    protected Handler mHandler;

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
    @BindView(R.id.boxCustomerInfo)
    CustomerInfoView boxCustomerInfo;
    @BindView(R.id.layoutCustomerInfo)
    LinearLayout layoutCustomerInfo;

    /**
     * Title that doBack restores in upper case; when it is null the toolbar is left unchanged.
     */
    String currentTitle;

    /**
     * Set when an address was edited and consumed by doOnBack, so the presenter is refreshed only
     * after an edit, not after a selection.
     */
    boolean addressChanged;

    @Override
    public boolean isOverrideBackPress() {
        return true;
    }

    public void showMessage(String message) {
        MessageDialog.newInstance(getActivity(), message, null, true, null).show();
    }

    public void showLoading() {
        viewProcessing.showUndimmed();
    }

    public void hideLoading() {
        viewProcessing.hide();
    }

    /**
     * Unlike showMessage, any exception from building or showing the dialog is printed and
     * swallowed, so a failed dialog does not crash the caller.
     */
    public void showError(String message) {
        try {
            MessageDialog.newInstance(getActivity(), message, null, true, null).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the host activity, so callers get null whenever the fragment is not attached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * Both casts need the host to be a ShoppingCartActivity and a BaseActivity; any other host
     * throws ClassCastException here.
     */
    @Override
    protected void initUI() {
        ((ShoppingCartActivity) getActivity()).showHideActionLeft(true);
        viewProcessing.hide();
        setActionLeftIcon(R.drawable.abc_ic_back_mtrl_am_alpha);
        ((BaseActivity)getActivity()).setBackFromView(BackedViews.CHECK_OUT);
    }

    /** ViewCartDialog's view type for this shop kind. */
    protected abstract int cartViewType();

    /**
     * Passed to ViewCartDialog together with cartViewType each time the cart preview opens.
     */
    protected abstract boolean presenterShowsPrice();

    /** Reloads the cart's addresses after one of them was edited. */
    protected abstract void refreshAddresses();

    /**
     * displayPaymentMethodNotSelected calls this with false; each subclass decides what enabling
     * the payment selection means.
     */
    public abstract void enableSelectPaymentMethodView(Boolean isEnable);

    /**
     * Choosing a payment method is what enables the place-order button;
     * displayPaymentMethodNotSelected and resetPaymentMethod disable it again.
     */
    public void displayPaymentMethodSelected(String paymentName) {
        tvPaymentMethod.setText(paymentName);
        btnPlaceOrder.setEnabled(true);
    }

    /**
     * Differs from resetPaymentMethod only in that it also disables the payment selection view
     * through the subclass.
     */
    public void displayPaymentMethodNotSelected() {
        enableSelectPaymentMethodView(false);
        tvPaymentMethod.setText(getString(R.string.checkout_label_payment_method_hint));
        btnPlaceOrder.setEnabled(false);
    }

    public void displayShippingMethodSelected(String shippingTitle) {
        tvShippingMethod.setText(shippingTitle);
    }

    public void displayLightSpeedShippingMethod(ShippingMethodModel shippingMethodModel) {
        // A null model clears the label instead of restoring the hint text that
        // resetShippingMethod shows.
        tvShippingMethod.setText(shippingMethodModel != null ? shippingMethodModel.getMethodTitle() : null);
    }

    public void displayMagentoShippingMethod(CartShippingModel shippingMethodModel) {
        tvShippingMethod.setText(getShippingTitleText(shippingMethodModel));
    }

    /**
     * Puts the coupon box back into its default apply state with this fragment as its callback,
     * then confirms the removal in a message bar.
     */
    public void displayApplyCouponView() {
        boxCouponView.initDefault(this);
        displaySuccessMessage(null, getString(R.string.checkout_message_coupon_removed));
    }

    public void displayCancelCouponView(String couponCode, String couponName) {
        boxCouponView.displayCancelCoupon(couponCode, couponName);
    }

    public void displayCancelCouponView(String message) {

    }

    public void showLoadingCoupon(Boolean isShow) {
        boxCouponView.showLoading(isShow);
    }

    /**
     * Also stops the coupon box's spinner, so the user can enter another code.
     */
    public void displayInvalidCouponMessage(String message) {
        displayErrorMessage(null, message);
        boxCouponView.showLoading(false);
    }

    public void displayInvalidCouponMessage() {

    }

    /**
     * Place order is enabled here without any payment method being chosen, because the shipping
     * and payment boxes are hidden.
     */
    public void displayOnePageCheckout() {
        // hide shipping method and payment method
        boxShippingMethod.setVisibility(View.GONE);
        boxPaymentMethod.setVisibility(View.GONE);

        btnPlaceOrder.setEnabled(true);
    }

    public void showSelectAddress(AddressModel selectedAddress, String addressType) {

    }

    public void showPriceView(List<AmountModel> amounts) {

    }

    /**
     * Builds a new dialog on every call; this fragment receives its callbacks, and the subclass
     * hooks choose the view type and whether prices show.
     */
    public void showCartView(CartModel cartModel) {
        new ViewCartDialog(getActivity(), cartModel, this
                , cartViewType(), presenterShowsPrice()).show();
    }

    public void resetShippingMethod() {
        tvShippingMethod.setText(getString(R.string.checkout_label_shipping_method_hint));
    }

    public void resetPaymentMethod() {
        tvPaymentMethod.setText(getString(R.string.checkout_label_payment_method_hint));
        btnPlaceOrder.setEnabled(false);
    }

    /**
     * Takes the first non-null of title, description and code, then adds the price through
     * getShippingTitleWithPrice; shippingModel must not be null.
     */
    protected String getShippingTitleText(CartShippingModel shippingModel) {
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
     * Example: with showPrice on, title Ground and price 5.00 give Ground(5.00), and a null title
     * gives an empty string. When the settings are missing or showPrice is off, the price is
     * dropped and the title, or an empty string, is returned.
     */
    protected String getShippingTitleWithPrice(String title, String displayPrices) {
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
     * Posts to the default EventBus instead of navigating directly, so whichever subscriber
     * handles GoToGuestAddAddressEvent opens the form.
     */
    protected void displayAddAddressFragment(String guestId, AddressModel shippingAddress,
                                           AddressModel billingAddress) {
        GoToGuestAddAddressEvent event = new GoToGuestAddAddressEvent(guestId,
                shippingAddress, billingAddress);
        EventBus.getDefault().post(event);
    }

    public void displayWarningMessage(String message) {
        MessageBar.showWarningMessage(getActivity(), null, message);
    }

    public void displayErrorMessage(String message) {
        MessageBar.showErrorMessage(getActivity(), null, message);
    }

    public void displayWarningMessageInDelay(String message) {
        // Every delayed message shares one Handler and replaces mDisplayMessage. onDestroy
        // removes every runnable still pending on it. The message appears 2000 ms
        // later.
        if (mHandler == null) mHandler = new Handler();
        int DELAY_TIME = 2000;
        mDisplayMessage = new RunnableDisplayMessage(0, message);
        mHandler.postDelayed(mDisplayMessage, DELAY_TIME);
    }

    /**
     * Schedules like the warning variant but uses type 1, so the runnable shows an error bar.
     */
    public void displayErrorMessageInDelay(String message) {
        if (mHandler == null) mHandler = new Handler();
        int DELAY_TIME = 2000;
        mDisplayMessage = new RunnableDisplayMessage(1, message);
        mHandler.postDelayed(mDisplayMessage, DELAY_TIME);
    }

    public void displaySuccessMessage(String message) {
        displaySuccessMessage(null, message);
    }

    protected void displaySuccessMessage(String title, String message) {
        MessageBar.showSimpleMessage(getActivity(), title, message);
    }

    protected void displayErrorMessage(String title, String message) {
        MessageBar.showErrorMessage(getActivity(), title, message);
    }

    /**
     * Does nothing for other hosts or for a null title, so the toolbar keeps its current text.
     */
    protected void setupCheckoutToolbar(String shippingMethodTitleAction) {
        if (getActivity() instanceof ShoppingCartActivity) {
            if (shippingMethodTitleAction != null)  {
                ((ShoppingCartActivity) getActivity()).setUpToolbarForCheckOut(shippingMethodTitleAction);
            }
        }
    }

    /**
     * A null guest id is replaced with an empty string before posting, so the event never carries
     * null.
     */
    public void showSelectAddress(String guestId, String addressType) {
        if(guestId == null) guestId = "";
        GoToSelectAddressEvent event = new GoToSelectAddressEvent(
                guestId, addressType);
        EventBus.getDefault().post(event);
    }

    /**
     * The drop-in result returns to onActivityResult under request code 51.
     */
    public void showBrainTreePayment(DropInRequest dropInRequest) {
        startActivityForResult(dropInRequest.getIntent(getActivity()), 51);
    }

    /**
     * Hands the checkout URL to whichever app handles ACTION_VIEW; startActivity throws
     * ActivityNotFoundException if no app can.
     */
    public void openExternalBrowser(String urlCheckOut) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlCheckOut));
        startActivity(browserIntent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, a pending message could fire against a fragment that has already been
        // destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private class RunnableDisplayMessage implements Runnable {

        private int type;
        private String message;

        public RunnableDisplayMessage(int type, String message) {
            this.type = type;
            this.message = message;
        }

        @Override
        public void run() {
            // Type 0 shows a warning and 1 shows an error; any other value shows nothing.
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

    @Override
    public void doOnBack() {
        //reset toolbar title
        setupCheckoutToolbar(currentTitle != null ? currentTitle.toUpperCase() : null);
        if (addressChanged) {
            refreshAddresses();
            // The flag is cleared after the refresh, so a later back press does not reload the
            // addresses again unless another edit sets it.
            addressChanged = false;
        }
    }
}
