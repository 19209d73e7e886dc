/*
 * Shows a non-cancelable payment-complete dialog at the bottom of the screen with
 * continue-shopping and order-list actions. Each action posts a string on the default EventBus and
 * then dismisses. Guest checkout hides the order-list button. The guest flag comes in through
 * newInstance and is carried across recreation in the saved instance state, which is read back at
 * the start of onCreateView.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class MagentoPaymentCompleteDialog extends BaseDialogFragment {

    public static MagentoPaymentCompleteDialog newInstance(boolean isGuestCheckout) {
        MagentoPaymentCompleteDialog dialog = new MagentoPaymentCompleteDialog();
        dialog.setIsGuestCheckout(isGuestCheckout);
        return dialog;
    }

    @BindView(R.id.gotoOrderListButton) Button gotoOrderList;

    private static final String KEY_IS_GUEST_CHECKOUT = "is_guest_checkout";

    private boolean isGuestCheckout = false;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_web_payment_complete;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Only a recreated instance has saved state; a fresh one keeps the value set by
            // newInstance.
            isGuestCheckout = savedInstanceState.getBoolean(KEY_IS_GUEST_CHECKOUT, isGuestCheckout);
        }
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_IS_GUEST_CHECKOUT, isGuestCheckout);
    }

    @Override
    protected void initUI() {
        if (isGuestCheckout) {
            gotoOrderList.setVisibility(View.GONE);
        }
        // Back presses and outside touches do not close the dialog, so the user has to pick one of
        // the buttons.
        setCancelable(false);
    }

    /**
     * Wired by the generated binding class through a debounced listener, as is onClickGoOrderList.
     */
    @OnClick(R.id.continueShoppingButton)
    public void onClickContinue() {
        EventBus.getDefault().post("goto_continue_shopping");
        dismiss();
    }

    @OnClick(R.id.gotoOrderListButton)
    public void onClickGoOrderList() {
        EventBus.getDefault().post("goto_order_details");
        dismiss();
    }

    public void setIsGuestCheckout(boolean isGuestCheckout) {
        this.isGuestCheckout = isGuestCheckout;
    }
}
