/*
 * A centered dialog with three text options: automatic, forced charge success and forced charge
 * failure. A tap on any option calls the matching Callback method, if one is set, and then
 * dismisses the dialog. The Callback is passed through the constructor, and newInstance simply
 * wraps that constructor. The no-argument constructor leaves callback null, so its taps only
 * dismiss the dialog.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.stripe;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;

public class StripeScenarioCreateSourceDialog extends BaseDialogFragment {

    @BindView(R.id.tvAuto) TextView tvAuto;
    @BindView(R.id.tvFakeChargeSuccess) TextView tvFakeChargeSuccess;
    @BindView(R.id.tvFakeChargeFail) TextView tvFakeChargeFail;

    /**
     * Receiver for the chosen option. It is null when the no-argument constructor was used.
     */
    Callback callback;

    /**
     * Fragments that are recreated by the framework come through this constructor and lose the
     * callback.
     */
    public StripeScenarioCreateSourceDialog() {
    }

    public StripeScenarioCreateSourceDialog(Callback callback) {
        this.callback = callback;
    }

    public static StripeScenarioCreateSourceDialog newInstance(Callback callback) {
        StripeScenarioCreateSourceDialog dialog = new StripeScenarioCreateSourceDialog(callback);

        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_stripe_scenario_create_source;
    }

    @Override
    protected void initUI() {
        initListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Sets center gravity on the dialog's window before the base class builds the content
        // view.
        getDialog().getWindow()
                .setGravity(Gravity.CENTER);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Each option notifies first and then dismisses, so the callback runs while the dialog is
     * still attached.
     */
    private void initListener() {
        tvAuto.setOnClickListener(v -> {
            if (callback != null) {
                callback.onSelectTestAuto();
            }
            dismiss();
        });
        tvFakeChargeSuccess.setOnClickListener(v -> {

            if (callback != null) {
                callback.onSelectTestSuccess();
            }

            dismiss();
        });
        tvFakeChargeFail.setOnClickListener(v -> {

            if (callback != null) {
                callback.onSelectTestFail();
            }
            dismiss();
        });
    }

    //region Interface
    public interface Callback {
        void onSelectTestAuto();
        void onSelectTestSuccess();
        void onSelectTestFail();
    }
    //endregion


}
