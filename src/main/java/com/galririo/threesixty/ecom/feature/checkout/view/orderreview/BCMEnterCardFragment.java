/*
 * Collects card details for an existing BigCommerce order and hands them to BCMEnterCardPresenter,
 * which answers through the BCMEnterCardView methods. The presenter receives this view and then
 * the arguments in initDefaultData. onShowThankYouPage posts a cart event and opens the thank-you
 * dialog. A confirmed cancel asks the presenter to cancel the order, and onContinueCheckout then
 * closes this screen and asks for the shopping cart through EventBus.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.orderreview;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.dialog.ConfirmDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.onlinecart.OnlineCartEvent;
import com.galririo.threesixty.ecom.feature.checkout.presenter.BCMEnterCardPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.BCMEnterCardView;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.ThankYouPageFragmentV2;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Card entry for a BigCommerce order that is created but not paid yet. Paying ends on the
 * thank-you page; cancelling cancels the order and goes back to the cart.
 */
public class BCMEnterCardFragment extends BaseFragment implements BCMEnterCardView {

    @BindView(R.id.edtCardHolder)
    EditText edtCardHolder;
    @BindView(R.id.edtCardNumber)
    EditText edtCardNumber;
    @BindView(R.id.edtExpiryMonth)
    EditText edtExpiryMonth;
    @BindView(R.id.edtExpiryYear)
    EditText edtExpiryYear;
    @BindView(R.id.edtCvv)
    EditText edtCvv;
    @BindView(R.id.processingView)
    ProcessingView processingView;

    @Inject
    BCMEnterCardPresenter mPresenter;

    /**
     * The presenter reads the order id under "data".
     */
    public static BCMEnterCardFragment newInstance(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("data", orderId);
        BCMEnterCardFragment fragment = new BCMEnterCardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bcm_enter_card;
    }

    /**
     * This screen does not register for events; it only posts them.
     */
    @Override
    protected boolean isSubscribeEventBus() {
        return false;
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
        // The overlay starts hidden and appears when the presenter calls showLoading.
        processingView.hide();
    }

    @Override
    protected void initDefaultData() {
        // setView comes first, so the presenter has its view before it reads the order id from the
        // arguments.
        mPresenter.setView(this);
        mPresenter.parserData(getArguments());
    }

    @Override
    public void onStart() {
        super.onStart();
        setTitleBar(getString(R.string.checkout_label_cart_enter_card_title));
    }

    /**
     * Every card field is required; an empty one is marked and nothing is sent.
     */
    @OnClick(R.id.btnPlaceOrder)
    public void onClickPlaceOrder() {
        KeyboardUtils.hideKeyboard(getActivity());
        boolean isValid = true;
        // Every field is checked instead of stopping at the first empty one, so all missing fields
        // are marked at once. Values are trimmed, so a field holding only spaces counts as empty.
        for (EditText field : new EditText[]{edtCardHolder, edtCardNumber, edtExpiryMonth, edtExpiryYear, edtCvv}) {
            if (text(field).isEmpty()) {
                field.setError(getString(R.string.checkout_view_address_required_field));
                isValid = false;
            }
        }
        if (isValid) {
            // The arguments follow the presenter's order, which differs from the form's order:
            // number, month, year, CVV, then holder.
            mPresenter.onPayOrder(text(edtCardNumber), text(edtExpiryMonth), text(edtExpiryYear),
                    text(edtCvv), text(edtCardHolder));
        }
    }

    @OnClick(R.id.btnCancel)
    public void onClickCancel() {
        // Nothing is cancelled until the customer confirms; No just closes the dialog.
        ConfirmDialog.newInstance(getContext(),
                getString(R.string.checkout_label_cart_message_cancel),
                null, null, false, new ConfirmDialog.Callback() {
                    @Override
                    public void onClickYes() {
                        mPresenter.onCancelOrder();
                    }

                    @Override
                    public void onClickNo() {
                    }
                }).show();
    }

    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    @Override
    public void onShowThankYouPage(String orderId) {
        // The cart event is posted even when there is no fragment manager to show the page.
        EventBus.getDefault().post(new OnlineCartEvent(2));
        if (getFragmentManager() != null) {
            // A null order id is passed on as an empty text.
            ThankYouPageFragmentV2.newInstance(orderId != null ? orderId : "")
                    .show(getFragmentManager(), ThankYouPageFragmentV2.class.getName());
        }
    }

    @Override
    public void clearFormData() {
        for (EditText field : new EditText[]{edtCardHolder, edtCardNumber, edtExpiryMonth, edtExpiryYear, edtCvv}) {
            field.setText("");
        }
    }

    /**
     * The order is cancelled, so the checkout goes back to the cart.
     */
    @Override
    public void onContinueCheckout() {
        if (getActivity() != null) {
            // The fragment is removed and the back stack popped only while it is attached to an
            // activity. The cart request below is posted either way.
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
            getActivity().getSupportFragmentManager().popBackStack();
        }
        EventBus.getDefault().post("goto_shopping_cart");
    }

    @Override
    public void showLoading() {
        processingView.show();
    }

    @Override
    public void hideLoading() {
        processingView.hide();
    }

    @Override
    public void showError(String message) {
        MessageBar.showErrorMessage(getActivity(), null, message);
    }
}
