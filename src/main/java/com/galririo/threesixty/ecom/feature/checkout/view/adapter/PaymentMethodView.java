/*
 * Fills a radio group with one button per cart payment method whenever build runs, labelled by the
 * method's title or, failing that, its code. Matching against the chosen method is by code, and
 * reports go through click listeners, so checking the chosen button during build triggers no
 * callback.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

/**
 * The payment methods of the cart as a list of radio buttons. Picking one reports it to the
 * callback; the method already chosen starts checked and reports nothing.
 */
public class PaymentMethodView extends CustomView {

    /**
     * Filled in by PaymentMethodView_ViewBinding.
     */
    @BindView(R.id.radioGroupPayment)
    RadioGroup radioGroupPayment;

    public PaymentMethodView(Context context) {
        super(context);
    }

    public PaymentMethodView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaymentMethodView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_payment_method_list_view;
    }

    public void build(List<PaymentMethodModel> paymentMethods, PaymentMethodModel selected,
                      CallBack callBack) {
        // Removing old buttons first keeps a second build from stacking a second set; with a null
        // list the group stays empty.
        radioGroupPayment.removeAllViews();
        if (paymentMethods == null) {
            return;
        }
        for (PaymentMethodModel method : paymentMethods) {
            RadioButton button = new RadioButton(getContext());
            // A generated id per button lets the group keep them apart when tracking which one is
            // checked.
            button.setId(generateViewId());
            button.setText(method.getTitle() != null ? method.getTitle() : method.getCode());
            radioGroupPayment.addView(button);
            // Checked only after being added to the group, so the group drops the check from any
            // earlier button; a selected method without a code matches none.
            if (selected != null && selected.getCode() != null
                    && selected.getCode().equals(method.getCode())) {
                button.setChecked(true);
            }
            // Taps on an already checked button report too; with a null callback taps do nothing.
            button.setOnClickListener(v -> {
                if (callBack != null) {
                    callBack.onCheckedChange(method);
                }
            });
        }
    }

    public interface CallBack {
        void onCheckedChange(PaymentMethodModel paymentMethod);
    }
}
