/*
 * Holds the customer-type part of the account form: a company checkbox and three text inputs whose
 * visibility follows that box. initUI syncs the inputs with the box once and then again on each
 * toggle. The getters read the box and the inputs at call time, and clearError resets the error
 * state of the inputs.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.register.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;
import com.galririo.threesixty.ecom.view.custom.register.CustomTextInputView;

/**
 * The customer type of the account form: a private person, or a company with its name, chamber
 * of commerce number and VAT number. The company fields show only for a company.
 */
public class CustomerTypeView extends CustomView {

    @BindView(R.id.cbIsCompany)
    CheckBox cbIsCompany;
    @BindView(R.id.viewCompanyName)
    public CustomTextInputView viewCompanyName;
    @BindView(R.id.viewCOCNumber)
    public CustomTextInputView viewCOCNumber;
    @BindView(R.id.viewVAT)
    public CustomTextInputView viewVAT;

    public CustomerTypeView(Context context) {
        super(context);
    }

    public CustomerTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomerTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_customer_type_view;
    }

    @Override
    protected void initUI() {
        // Applies the box's current state first, because the listener fires only on later changes;
        // without this the inputs keep the layout's visibility until the first toggle.
        showCompanyFields(cbIsCompany.isChecked());
        cbIsCompany.setOnCheckedChangeListener((buttonView, isChecked) -> showCompanyFields(isChecked));
    }

    private void showCompanyFields(boolean isCompany) {
        // GONE rather than INVISIBLE, so hidden inputs also give up their space in the form.
        int visibility = isCompany ? View.VISIBLE : View.GONE;
        viewCompanyName.setVisibility(visibility);
        viewCOCNumber.setVisibility(visibility);
        viewVAT.setVisibility(visibility);
    }

    public boolean getIsCompany() {
        return cbIsCompany.isChecked();
    }

    /**
     * The text is returned even while the input is hidden; getIsCompany tells whether it applies.
     */
    public String getCompanyName() {
        return viewCompanyName.getText();
    }

    public String getCocNumber() {
        return viewCOCNumber.getText();
    }

    public String getVatTaxNumber() {
        return viewVAT.getText();
    }

    /**
     * Clears only the three company inputs; the checkbox carries no error.
     */
    public void clearError() {
        viewCompanyName.clearError();
        viewCOCNumber.clearError();
        viewVAT.clearError();
    }
}
