/*
 * Acts as the view of BCMOnlineCartCheckoutPresenter. Clicks go to the presenter, and the
 * presenter calls back through the BCMCheckoutView methods to fill the address boxes and the
 * shipping and payment rows and to enable each step. Every picker opens on top of this fragment in
 * the same container through openScreen. It reports back through the callback interfaces this
 * class implements, and those forward the choice to the presenter. The presenter's selected
 * payment method decides both whether Place order is enabled and where a tap on it leads. The
 * fragment also listens on the EventBus for the title tap that opens the cart preview.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.shoppingcart.ShoppingCartEvent;
import com.galririo.threesixty.ecom.feature.checkout.presenter.BCMOnlineCartCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.BCMCheckoutView;
import com.galririo.threesixty.ecom.feature.checkout.view.address.BCMSelectAddressFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.BillingAddressView;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.ShippingAddressView;
import com.galririo.threesixty.ecom.feature.checkout.view.orderreview.BCMOrderReviewFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.BCMWebPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.step.BCMPaymentMethodFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.step.BCMShippingMethodFragment;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMPaymentMethodModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMShippingOptionModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMShoppingCartModel;
import com.galririo.threesixty.ecom.model.user.bcm.BCMAddressModel;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Checkout summary of a BigCommerce online cart: billing and shipping address, shipping method and
 * payment method, each picked on its own screen. Placing the order goes on to the in-app order
 * review for methods paid in the app, and to the shop's web checkout for the others.
 */
public class BCMOnlineCartCheckoutFragment extends BaseFragment implements BCMCheckoutView,
        BCMSelectAddressFragment.CallBack, BCMShippingMethodFragment.CallBack,
        BCMPaymentMethodFragment.CallBack, BCMViewCartDialog.Callback {

    /**
     * Payment type of the methods that complete the order without a card, which the order review
     * places in the app.
     */
    private static final int PAYMENT_TYPE_COMPLETED = 1;
    /**
     * Payment type of the card methods, whose card the order review takes in the app.
     */
    private static final int PAYMENT_TYPE_CARD = 2;
    /**
     * A method with this code goes to the in-app order review even when its payment type is
     * neither of the two above. The comparison ignores case.
     */
    private static final String IN_APP_PAYMENT_CODE = "braintree-in-app";

    @BindView(R.id.boxBillingAddress)
    BillingAddressView boxBillingAddress;
    @BindView(R.id.boxShippingAddress)
    ShippingAddressView boxShippingAddress;
    @BindView(R.id.tvShippingMethod)
    TextView tvShippingMethod;
    @BindView(R.id.tvPaymentMethod)
    TextView tvPaymentMethod;
    @BindView(R.id.btnPlaceOrder)
    Button btnPlaceOrder;
    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @Inject
    BCMOnlineCartCheckoutPresenter mPresenter;

    /**
     * Kept so onStart and doOnBack can restore the title after a screen opened on top changed it.
     * It stays null until the presenter calls setTitle, and until then those methods leave the
     * title alone.
     */
    private String mTitle;

    /**
     * The presenter reads the cart under "cart_data".
     */
    public static BCMOnlineCartCheckoutFragment newInstance(BCMShoppingCartModel cartModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("cart_data", cartModel);
        BCMOnlineCartCheckoutFragment fragment = new BCMOnlineCartCheckoutFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bcm_online_form_checkout;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected void setUpDagger() {
        getComponent(ShoppingCartComponent.class).inject(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {
        viewProcessing.hide();
        boxBillingAddress.displayDefault();
        boxShippingAddress.displayDefault();
        // Every step after billing starts disabled and Place order starts off. They stay that way
        // until the presenter reports what the cart already has.
        enableView(false, false, false);
    }

    @Override
    protected void initDefaultData() {
        mPresenter.setView(this);
        // The business setting is handed over only when the activity has one. Otherwise the
        // presenter gets no setBusinessSetting call at all.
        if (getBaseActivity() != null && getBaseActivity().getBusinessSetting() != null) {
            mPresenter.setBusinessSetting(getBaseActivity().getBusinessSetting());
        }
        // setView runs first, so a view is already attached when the presenter reads the cart from
        // the arguments.
        mPresenter.processBundleData(getArguments());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mTitle != null) {
            setTitleBar(mTitle);
        }
    }

    @Override
    public void doOnBack() {
        if (mTitle != null) {
            setTitleBar(mTitle);
        }
    }

    /**
     * The summary's title carries the drop arrow whose tap opens the cart preview.
     */
    @Override
    protected void setTitleBar(String title) {
        if (getActivity() instanceof ShoppingCartActivity) {
            ((ShoppingCartActivity) getActivity()).setUpToolbarForCheckOut(title);
        } else {
            super.setTitleBar(title);
        }
    }

    /**
     * The next checkout screen opens over this summary, in the same container.
     */
    private void openScreen(Fragment fragment) {
        // add rather than replace keeps this summary alive underneath, so popBackStack returns to
        // it with its state. The container is the parent of this fragment's root view, so this
        // must run while the view and the activity are attached. Each back stack entry is named
        // after the opened screen's class.
        fragment.setTargetFragment(this, 0);
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(((View) getView().getParent()).getId(), fragment)
                .addToBackStack(fragment.getClass().getName())
                .commit();
    }

    @OnClick(R.id.boxBillingAddress)
    public void onClickBillingAddress() {
        mPresenter.onSelectBillingAddress();
    }

    @OnClick(R.id.boxShippingAddress)
    public void onClickShippingAddress() {
        mPresenter.onSelectShippingAddress();
    }

    @OnClick(R.id.tvShippingMethod)
    public void onClickShippingMethod() {
        BCMShippingMethodFragment fragment = BCMShippingMethodFragment.newInstance();
        // The cast through List<?> only lets the presenter's list pass as ArrayList<String> for
        // putStringArrayList. The elements themselves are not converted.
        fragment.getArguments().putStringArrayList("shippinging_list_data",
                (ArrayList<String>) (List<?>) new ArrayList<>(mPresenter.getShippingMethods()));
        fragment.setCallBack(this);
        openScreen(fragment);
    }

    @OnClick(R.id.tvPaymentMethod)
    public void onClickPaymentMethod() {
        mPresenter.onSelectPaymentMethod();
    }

    @OnClick(R.id.btnPlaceOrder)
    public void onClickPlaceOrder() {
        BCMPaymentMethodModel method = mPresenter.getSelectedPaymentMethod();
        // With no payment method chosen the tap does nothing.
        if (method == null) {
            return;
        }
        // Worked example: payment type 2 goes to the order review, and so does a method of another
        // type whose code is "BRAINTREE-IN-APP", matched ignoring case. Every other method hands
        // placing the order to the presenter.
        if (method.getPaymentType() == PAYMENT_TYPE_COMPLETED || method.getPaymentType() == PAYMENT_TYPE_CARD
                || IN_APP_PAYMENT_CODE.equalsIgnoreCase(method.getCode())) {
            openScreen(BCMOrderReviewFragment.newInstance(mPresenter.getCartData(), method));
        } else {
            mPresenter.processPlaceOrder();
        }
    }

    @Override
    public void onBCMAddressSelected(BCMAddressModel address, String addressType) {
        mPresenter.onSetCartAddress(address, addressType);
    }

    @Override
    public void onShippingMethodSelected(BCMShippingOptionModel shippingMethod) {
        mPresenter.onSetShippingMethod(shippingMethod);
    }

    @Override
    public void onPaymentMethodSelected(BCMPaymentMethodModel paymentMethod) {
        mPresenter.onPaymentMethodSelected(paymentMethod);
        // The name is shown, or the code when there is no name. Place order is enabled directly,
        // because the payment row can only be tapped after enableView has enabled it for a set
        // shipping method.
        tvPaymentMethod.setText(paymentMethod.getName() != null ? paymentMethod.getName() : paymentMethod.getCode());
        btnPlaceOrder.setEnabled(true);
    }

    /**
     * A tap on the checkout title asks for the cart preview.
     */
    @Subscribe
    public void onEvent(String action) {
        // Acts only while this fragment is visible and the cart is loaded. A summary hidden under
        // another screen ignores the event.
        if ("SHOW_DIALOG_PRICE".equalsIgnoreCase(action) && isVisible() && mPresenter.getCartData() != null) {
            new BCMViewCartDialog(getActivity(), mPresenter.getCartData(), this, mPresenter.isShowPrice()).show();
        }
    }

    @Override
    public void onBackToCart() {
        // Asks whoever listens for ShoppingCartEvent to return to the cart screen.
        EventBus.getDefault().post(ShoppingCartEvent.GOTO_SHOPPING_CART);
    }

    @Override
    public void onSelectPaymentMethod(List<BCMPaymentMethodModel> paymentMethodList,
                                      BCMPaymentMethodModel paymentMethodModel) {
        // The picker gets only the list, so no method starts checked there.
        BCMPaymentMethodFragment fragment = BCMPaymentMethodFragment.newInstance(paymentMethodList);
        fragment.setCallBack(this);
        openScreen(fragment);
    }

    @Override
    public void displayDefaultSelectPaymentMethod() {
        BCMPaymentMethodModel method = mPresenter.getSelectedPaymentMethod();
        // A method without a code counts as not chosen: the hint is shown and Place order is
        // turned off. With a code, the name is shown, or the code when there is no name.
        if (method != null && method.getCode() != null) {
            tvPaymentMethod.setText(method.getName() != null ? method.getName() : method.getCode());
        } else {
            tvPaymentMethod.setText(getString(R.string.checkout_label_payment_method_hint));
            btnPlaceOrder.setEnabled(false);
        }
    }

    @Override
    public void gotoCheckoutWebCheckout(String continueUrl) {
        openScreen(BCMWebPaymentFragment.newInstance(continueUrl));
    }

    @Override
    public void displayShippingAddress(BCMAddressModel addressModel) {
        boxShippingAddress.displayCheckoutAddress(addressModel);
    }

    @Override
    public void displayBillingAddress(BCMAddressModel addressModel) {
        boxBillingAddress.displayCheckoutAddress(addressModel);
    }

    @Override
    public void onSelectShippingAddress(String addressId) {
        openScreen(BCMSelectAddressFragment.newInstance(addressId, "shipping"));
    }

    @Override
    public void onSelectBillingAddress(String addressId) {
        openScreen(BCMSelectAddressFragment.newInstance(addressId, "billing"));
    }

    /**
     * Each step opens once the one before it is done: a billing address opens the shipping
     * address, a shipping address the shipping method, and a shipping method the payment method.
     */
    @Override
    public void enableView(boolean hasBillingAddress, boolean hasShippingAddress, boolean hasShippingMethod) {
        boxShippingAddress.setEnabled(hasBillingAddress);
        tvShippingMethod.setEnabled(hasShippingAddress);
        tvPaymentMethod.setEnabled(hasShippingMethod);
        // Worked example: enableView(true, true, true) with a selected method whose code is null
        // leaves Place order off. It turns on only when a selected method with a code also exists.
        btnPlaceOrder.setEnabled(hasShippingMethod && mPresenter.getSelectedPaymentMethod() != null
                && mPresenter.getSelectedPaymentMethod().getCode() != null);
    }

    @Override
    public void displayShippingMethod(BCMShippingOptionModel shippingOptionModel) {
        if (shippingOptionModel == null) {
            tvShippingMethod.setText(getString(R.string.checkout_label_shipping_method_hint));
        } else if (mPresenter.isShowPrice() && shippingOptionModel.getDisplayPrice() != null) {
            // Worked example: description "Ground" with display price "$5.00" shows
            // "Ground($5.00)", with no space. The price is added only when the presenter allows
            // showing prices.
            tvShippingMethod.setText(shippingOptionModel.getDescription() + "(" + shippingOptionModel.getDisplayPrice() + ")");
        } else {
            tvShippingMethod.setText(shippingOptionModel.getDescription());
        }
    }

    @Override
    public void enableShippingAddressView(boolean enabled) {
        boxShippingAddress.setEnabled(enabled);
    }

    @Override
    public void enableBillingAddressView(boolean enabled) {
        boxBillingAddress.setEnabled(enabled);
    }

    @Override
    public void onSetCardSuccess() {
    }

    @Override
    public void onSetCardError(String message) {
        // A null or empty message shows no message bar at all.
        if (message != null && !message.isEmpty()) {
            showError(message);
        }
    }

    @Override
    public void setTitle(String title) {
        // The title is stored before being shown, so onStart and doOnBack can restore it later.
        mTitle = title;
        setTitleBar(title);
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
        // The error bar is shown with no title, only the message.
        MessageBar.showErrorMessage(getActivity(), null, message);
    }
}
