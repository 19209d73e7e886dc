/*
 * Stripe Giropay input box that collects an account holder name. initUI fills the hint label. Text
 * edits, delivered by the generated binding's TextWatcher, enable the submit button through the
 * CallBack only while the name is non-empty. validate uses the same non-empty rule, and the bank,
 * country and IBAN getters return null.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.stripe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.galririo.threesixty.ecom.R;

public class BoxStripeGiropayView extends BaseStripePaymentView {

    @BindView(R.id.edtAccountName)
    EditText edtAccountName;

    @BindView(R.id.tvPleaseFillGiroPay)
    TextView tvPleaseFillGiroPay;

    public BoxStripeGiropayView(Context context) {
        super(context);
    }

    public BoxStripeGiropayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxStripeGiropayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called on every change. Empty text disables submit and anything else enables it, but only
     * when a callback has been set.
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
     * "" fails. Any other text passes, even whitespace, because nothing trims it.
     */
    @Override
    public boolean validate() {
        if (edtAccountName.getText().toString() == null || edtAccountName.getText().toString().isEmpty()) {
            return false;
        } else return true;
    }

    @Override
    protected void initUI() {
        super.initUI();
        tvPleaseFillGiroPay.setText(getResources().getString(R.string.my_account_info_label_fill_all_field));
    }

    /**
     * Returns the name exactly as typed, untrimmed.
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
    protected int getLayoutId() {
        return R.layout.cs_stripe_giropay_view;
    }

    @Override
    public String getIbanCode() {
        return null;
    }
}
