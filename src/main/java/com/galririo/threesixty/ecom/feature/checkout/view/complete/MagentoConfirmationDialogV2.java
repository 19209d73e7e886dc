/*
 * Offers continue-shopping and order-completed choices, reports the picked one through a Callback
 * and then dismisses. The mode set by setMode only decides whether the completed option is shown.
 * It is read once, in initUI, so setMode has to be called before the view is built. The dialog
 * window is centered before the base class creates the view.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;

public class MagentoConfirmationDialogV2 extends BaseDialogFragment {

    /**
     * Values for setMode; SHOW_CONTINUE_MODE hides the completed option, and 0 or any other value
     * shows it.
     */
    public static final int SHOW_NORMAL_MODE = 0;
    public static final int SHOW_CONTINUE_MODE = 1;

    @BindView(R.id.tvContinueShopping) TextView tvContinueShopping;

    @BindView(R.id.tvCompletedShopping) TextView tvCompletedShopping;

    Callback callback;
    private int showMode;

    public static MagentoConfirmationDialogV2 newInstance(Callback callback) {
        MagentoConfirmationDialogV2 dialog = new MagentoConfirmationDialogV2();
        dialog.setCallback(callback);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_payment_cancel_confirmation_v2;
    }

    @Override
    protected void initUI() {
        // Any mode other than SHOW_CONTINUE_MODE shows the completed option. setMode must be
        // called before initUI.
        if (showMode == SHOW_CONTINUE_MODE) {
            tvCompletedShopping.setVisibility(View.GONE);
        } else {
            tvCompletedShopping.setVisibility(View.VISIBLE);
        }

        initListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Sets the gravity on the dialog's window before delegating to the base class, which
        // supplies the layout from getLayoutId.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void setMode(int showMode) {
        this.showMode = showMode;
    }

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Both handlers call the callback only when one is set, and they dismiss the dialog either
     * way.
     */
    private void initListener() {
        tvContinueShopping.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClickContinueShopping();
            }
            dismiss();
        });

        tvCompletedShopping.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClickOrderCompleted();
            }
            dismiss();
        });
    }

    /**
     * Gets one call per click, made before the dialog is dismissed.
     */
    public interface Callback {
        void onClickContinueShopping();

        void onClickOrderCompleted();
    }
}
