/*
 * Connects RegisterAccountView's fields to the child views under a root view. The constructor
 * looks up each id, checks its type and stores it on the target, and unbind sets each of those
 * fields back to null. Binding with the one-argument constructor uses the view itself as the root,
 * so the layout must already be inflated into it. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.register.custom;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.register.CustomTextDisplayView;
import com.galririo.threesixty.ecom.view.custom.register.CustomTextInputView;

public class RegisterAccountView_ViewBinding implements Unbinder {

    private RegisterAccountView target;

    /**
     * Uses the target as its own lookup root.
     */
    public RegisterAccountView_ViewBinding(RegisterAccountView target) {
        this(target, target);
    }

    /**
     * Each lookup fails if the id is missing under source or the view has another class; the
     * quoted field name identifies which binding failed in that error.
     */
    public RegisterAccountView_ViewBinding(RegisterAccountView target, View source) {
        this.target = target;

        target.mGenderView = Utils.findRequiredViewAsType(
                source, R.id.genderView, "field 'mGenderView'", GenderView.class);
        target.mViewFirstName = Utils.findRequiredViewAsType(
                source, R.id.viewFirstName, "field 'mViewFirstName'", CustomTextInputView.class);
        target.mViewMiddleName = Utils.findRequiredViewAsType(
                source, R.id.viewMiddleName, "field 'mViewMiddleName'", CustomTextInputView.class);
        target.mViewLastName = Utils.findRequiredViewAsType(
                source, R.id.viewLastName, "field 'mViewLastName'", CustomTextInputView.class);
        target.mViewEmail = Utils.findRequiredViewAsType(
                source, R.id.viewEmail, "field 'mViewEmail'", CustomTextInputView.class);
        target.mViewTelephoneNumber = Utils.findRequiredViewAsType(
                source, R.id.viewTelephoneNumber, "field 'mViewTelephoneNumber'", CustomTextInputView.class);
        target.mViewMobileNumber = Utils.findRequiredViewAsType(
                source, R.id.viewMobileNumber, "field 'mViewMobileNumber'", CustomTextInputView.class);
        target.mViewDoB = Utils.findRequiredViewAsType(
                source, R.id.viewDoB, "field 'mViewDoB'", CustomTextDisplayView.class);
        target.mViewNationalId = Utils.findRequiredViewAsType(
                source, R.id.viewNationalId, "field 'mViewNationalId'", CustomTextInputView.class);
        target.mCustomerTypeView = Utils.findRequiredViewAsType(
                source, R.id.customerTypeView, "field 'mCustomerTypeView'", CustomerTypeView.class);
        // The password box and the terms box are fetched as plain View with no type check,
        // matching their View field types.
        target.mBoxPassword = Utils.findRequiredView(source, R.id.boxPassword, "field 'mBoxPassword'");
        target.mViewPassword = Utils.findRequiredViewAsType(
                source, R.id.viewPassword, "field 'mViewPassword'", CustomTextInputView.class);
        target.mViewRepeatPassword = Utils.findRequiredViewAsType(
                source, R.id.viewRepeatPassword, "field 'mViewRepeatPassword'", CustomTextInputView.class);
        target.mViewTerms = Utils.findRequiredView(source, R.id.viewTerms, "field 'mViewTerms'");
        target.tvTermHint = Utils.findRequiredViewAsType(source, R.id.tvTermHint, "field 'tvTermHint'", TextView.class);
        target.cbTermConditions = Utils.findRequiredViewAsType(
                source, R.id.cbTermConditions, "field 'cbTermConditions'", CheckBox.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    }

    @Override
    public void unbind() {
        // Copies the target to a local and clears the field first, so a repeated call finds null
        // and throws instead of clearing twice.
        RegisterAccountView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every reference lets the view tree be released, and any later field access on
        // the target gets null.
        target.mGenderView = null;
        target.mViewFirstName = null;
        target.mViewMiddleName = null;
        target.mViewLastName = null;
        target.mViewEmail = null;
        target.mViewTelephoneNumber = null;
        target.mViewMobileNumber = null;
        target.mViewDoB = null;
        target.mViewNationalId = null;
        target.mCustomerTypeView = null;
        target.mBoxPassword = null;
        target.mViewPassword = null;
        target.mViewRepeatPassword = null;
        target.mViewTerms = null;
        target.tvTermHint = null;
        target.cbTermConditions = null;
        target.btnSubmit = null;
    }
}
