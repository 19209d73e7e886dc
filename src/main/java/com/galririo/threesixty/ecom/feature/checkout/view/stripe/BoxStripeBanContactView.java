/*
 * Stripe Bancontact input box that collects an account holder name. initUI fills the hint label.
 * Each edit of the name field reaches onAfterTextChange through the generated binding's
 * TextWatcher, which enables the submit button through the CallBack only while the text is
 * non-empty. validate applies the same non-empty rule, and the bank, country and IBAN getters
 * return null.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.stripe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.galririo.threesixty.ecom.R;

public class BoxStripeBanContactView extends BaseStripePaymentView {

    @BindView(R.id.edtAccountName)
    EditText edtAccountName;

    @BindView(R.id.tvPleaseFill)
    TextView tvPleaseFill;

    public BoxStripeBanContactView(Context context) {
        super(context);
    }

    public BoxStripeBanContactView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxStripeBanContactView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initUI() {
        super.initUI();
        tvPleaseFill.setText(getResources().getString(R.string.my_account_info_label_fill_all_field));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_stripe_bancontact_view;
    }

    /**
     * Empty text such as "" fails. Any non-empty text passes, including a single space, since the
     * text is not trimmed.
     */
    @Override
    public boolean validate() {
        if (edtAccountName.getText().toString() == null || (edtAccountName.getText().toString().isEmpty())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * With no callback set, edits change nothing, and the submit state stays wherever the host
     * left it.
     */
    @OnTextChanged(R.id.edtAccountName)
    public void onAfterTextChange(CharSequence text) {
        String editText = text.toString();
        if (editText == null || editText.isEmpty()) {
            if (mCallBack != null) {
                mCallBack.enableSubmitButton(false);
            }
        } else {
            if (mCallBack != null) {
                mCallBack.enableSubmitButton(true);
            }
        }
    }

    /**
     * Returns the raw text, untrimmed, exactly as typed.
     */
    @Override
    public String getAccountHolderName() {
        return edtAccountName.getText().toString();
    }

    @Override
    public void setDefaultSelection(String id) {

    }

    @Override
    public String getSelectedBank() {
        return null;
    }

    @Override
    public String getSelectedCountry() {
        return null;
    }

    @Override
    public String getIbanCode() {
        return null;
    }
}
