/*
 * Collects SEPA direct-debit details as a Stripe payment sub-view. The holder name and IBAN come
 * straight from two text fields, and initDefault fills a confirmation message from a format
 * resource. The form counts as valid once the IBAN field holds any text. The holder name is not
 * checked, and bank, country and default selection play no part here.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.stripe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;

public class BoxStripeSepaDirectView extends BaseStripePaymentView {
    @BindView(R.id.edtAccountHolderName)
    EditText edtAccountHolderName;
    @BindView(R.id.edtIban)
    EditText edtIban;
    @BindView(R.id.tvConfirmMessage)
    TextView tvConfirmMessage;

    public BoxStripeSepaDirectView(Context context) {
        super(context);
    }

    public BoxStripeSepaDirectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxStripeSepaDirectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_box_stripe_sepadirect_view;
    }

    public void initDefault() {
        // The resource's format placeholder is filled with a fixed string. tvConfirmMessage must
        // already be bound when this runs.
        String msg = String.format(getContext().getString(R.string.checkout_label_stripe_sepa_direct_message), "AppName");
        tvConfirmMessage.setText(msg);
    }

    @Override
    public boolean validate() {
        // No trimming or format check is done, so any non-empty text passes, including text made
        // only of spaces.
        String iban = edtIban.getText().toString();
        return iban != null && !iban.isEmpty();
    }

    @Override
    public String getSelectedCountry() {
        return null;
    }

    @Override
    public void setDefaultSelection(String bank) { }

    @Override
    public String getSelectedBank() {
        return null;
    }

    @Override
    public String getAccountHolderName() {
        // Both getters return the field text untrimmed, exactly as typed.
        return edtAccountHolderName.getText().toString();
    }

    @Override
    public String getIbanCode() {
        return edtIban.getText().toString();
    }
}
