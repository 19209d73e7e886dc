/*
 * Asks whether the order was submitted and, once one of the two radio choices is checked, lets the
 * user leave through one of up to three buttons. Each button posts a plain string on the default
 * EventBus and then dismisses the dialog. Checking "submitted" shows continue-shopping and
 * view-order and hides go-to-cart, and checking "not submitted" does the reverse. Every button
 * click first runs validateSelection, which blocks with a toast when nothing is checked. The guest
 * flag is kept in the arguments bundle and hides the view-order button wherever the flag is
 * applied.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Toast;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.events.payments.CheckoutEvent;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class MagentoConfirmationDialog extends BaseDialogFragment {

    @BindView(R.id.rbtOrderSubmit) RadioButton orderSubmit;

    @BindView(R.id.rbtOrderNotSubmit) RadioButton orderNotSubmit;

    @BindView(R.id.btnContinueShopping) Button ctnShopping;

    @BindView(R.id.btnViewOrder) Button viewOrders;

    @BindView(R.id.btnGotoCart) Button gotoCart;

    private static final String ARG_GUEST_MODE = "arg_guest_mode";

    private boolean isGuestMode;

    /**
     * The guest flag is kept in the fragment arguments so it survives recreation.
     */
    public static MagentoConfirmationDialog newInstance(boolean isGuestMode) {
        MagentoConfirmationDialog dialog = new MagentoConfirmationDialog();
        // The empty Bundle has to be set before setIsGuestMode, because that setter writes the
        // flag into the arguments only when they are non-null; otherwise the flag would live only
        // in the field.
        dialog.setArguments(new Bundle());
        dialog.setIsGuestMode(isGuestMode);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_payment_cancel_confirmation;
    }

    @Override
    protected void initUI() {
        if (getArguments() != null) {
            // Falls back to the field value when the key is absent, so a flag set before the
            // arguments existed is not lost.
            isGuestMode = getArguments().getBoolean(ARG_GUEST_MODE, isGuestMode);
        }

        // Hides the order button before any radio is chosen; the radio handlers apply the same
        // rule again each time they change visibility.
        if (isGuestMode) {
            viewOrders.setVisibility(View.GONE);
        }

        initListener();
    }

    public boolean isGuestMode() {
        return isGuestMode;
    }

    public void setIsGuestMode(boolean isGuestMode) {
        this.isGuestMode = isGuestMode;
        if (getArguments() != null) {
            getArguments().putBoolean(ARG_GUEST_MODE, isGuestMode);
        }
    }

    private void initListener() {
        ctnShopping.setOnClickListener(v -> {
            if (validateSelection()) {
                EventBus.getDefault().post("goto_continue_shopping");
                dismiss();
            }
        });

        viewOrders.setOnClickListener(v -> {
            if (validateSelection()) {
                EventBus.getDefault().post("goto_order_details");
                dismiss();
            }
        });

        gotoCart.setOnClickListener(v -> {
            if (validateSelection()) {
                EventBus.getDefault().post("finish_check_out_activity");
                dismiss();
            }
        });

        orderSubmit.setOnClickListener(v -> {
            viewOrders.setVisibility(View.VISIBLE);
            ctnShopping.setVisibility(View.VISIBLE);
            gotoCart.setVisibility(View.GONE);
            // Needed because the line above makes the order button visible for every user, guests
            // included.
            if (isGuestMode) {
                viewOrders.setVisibility(View.GONE);
            }
        });

        orderNotSubmit.setOnClickListener(v -> {
            gotoCart.setVisibility(View.VISIBLE);
            viewOrders.setVisibility(View.GONE);
            ctnShopping.setVisibility(View.GONE);
            if (isGuestMode) {
                viewOrders.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Returns false with a long toast when neither radio is checked, and true otherwise. On the
     * "submitted" path it also posts CLEAR_SHOPPING_CART, so a click there sends that event before
     * the button's own navigation string.
     */
    private boolean validateSelection() {
        if (!orderNotSubmit.isChecked() && !orderSubmit.isChecked()) {
            Toast.makeText(getActivity(), R.string.checkout_message_select_order_status, Toast.LENGTH_LONG)
                    .show();
            return false;
        } else {
            if (orderSubmit.isChecked()) {
                EventBus.getDefault().post(CheckoutEvent.CLEAR_SHOPPING_CART);
            }
        }

        return true;
    }
}
