/*
 * Binds the guest customer form's layout to the fragment's fields. The constructor finds each view
 * by id under source, checks its type and assigns it to the target. Only the submit button gets a
 * click listener, which calls onClickSubmit. unbind nulls all thirty bound fields, detaches that
 * one listener and throws if it is called a second time.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.google.android.material.textfield.TextInputLayout;

public class LightSpeedCustomerInfoFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind reads it to detect a repeated call.
   */
  private LightSpeedCustomerInfoFragment target;

  /**
   * The only clickable view, kept so unbind can remove its listener after the target's btnSubmit
   * field has been nulled.
   */
  private View btnSubmitView;

  public LightSpeedCustomerInfoFragment_ViewBinding(final LightSpeedCustomerInfoFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted description if the id is missing or the view has the
    // wrong type, so the layout must hold every id bound here, including the optional fields the
    // form later hides.
    target.mWrapperFirstName = Utils.findRequiredViewAsType(source, R.id.textInputLayoutFirstName, "field 'mWrapperFirstName'", TextInputLayout.class);
    target.mEdtFirstName = Utils.findRequiredViewAsType(source, R.id.edtFirstName, "field 'mEdtFirstName'", EditText.class);
    target.mWrapperMiddleName = Utils.findRequiredViewAsType(source, R.id.textInputLayoutMiddleName, "field 'mWrapperMiddleName'", TextInputLayout.class);
    target.mEdtMiddleName = Utils.findRequiredViewAsType(source, R.id.edtMiddleName, "field 'mEdtMiddleName'", EditText.class);
    target.mWrapperLastName = Utils.findRequiredViewAsType(source, R.id.textInputLayoutLastName, "field 'mWrapperLastName'", TextInputLayout.class);
    target.mEdtLastName = Utils.findRequiredViewAsType(source, R.id.edtLastName, "field 'mEdtLastName'", EditText.class);
    target.mWrapperEmail = Utils.findRequiredViewAsType(source, R.id.textInputLayoutEmailAddress, "field 'mWrapperEmail'", TextInputLayout.class);
    target.mEdtEmailAddress = Utils.findRequiredViewAsType(source, R.id.edtEmailAddress, "field 'mEdtEmailAddress'", EditText.class);
    target.mWrapperGender = Utils.findRequiredViewAsType(source, R.id.textInputLayoutGender, "field 'mWrapperGender'", TextInputLayout.class);
    target.mEdtGender = Utils.findRequiredViewAsType(source, R.id.edtGender, "field 'mEdtGender'", EditText.class);
    target.mWrapperPhone = Utils.findRequiredViewAsType(source, R.id.textInputLayoutPhone, "field 'mWrapperPhone'", TextInputLayout.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'mEdtPhone'", EditText.class);
    target.mWrapperMobile = Utils.findRequiredViewAsType(source, R.id.textInputLayoutMobile, "field 'mWrapperMobile'", TextInputLayout.class);
    target.mEdtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'mEdtMobile'", EditText.class);
    target.mWrapperBirthDate = Utils.findRequiredViewAsType(source, R.id.textInputLayoutBirthDate, "field 'mWrapperBirthDate'", TextInputLayout.class);
    target.mEdtBirthDate = Utils.findRequiredViewAsType(source, R.id.edtBirthDate, "field 'mEdtBirthDate'", EditText.class);
    target.mWrapperNationalId = Utils.findRequiredViewAsType(source, R.id.textInputLayoutNationalId, "field 'mWrapperNationalId'", TextInputLayout.class);
    target.mEdtNationalId = Utils.findRequiredViewAsType(source, R.id.edtNationalId, "field 'mEdtNationalId'", EditText.class);
    // Bound as a CheckBox because the fragment both hides it and listens to its checked state.
    target.cbIsCompany = Utils.findRequiredViewAsType(source, R.id.cbIsCompany, "field 'cbIsCompany'", CheckBox.class);
    target.mWrapperCompany = Utils.findRequiredViewAsType(source, R.id.textInputLayoutCompany, "field 'mWrapperCompany'", TextInputLayout.class);
    target.mEdtCompany = Utils.findRequiredViewAsType(source, R.id.edtCompany, "field 'mEdtCompany'", EditText.class);
    target.mWrapperCoc = Utils.findRequiredViewAsType(source, R.id.textInputLayoutCoc, "field 'mWrapperCoc'", TextInputLayout.class);
    target.mEdtCoc = Utils.findRequiredViewAsType(source, R.id.edtCoc, "field 'mEdtCoc'", EditText.class);
    target.mWrapperVat = Utils.findRequiredViewAsType(source, R.id.textInputLayoutVat, "field 'mWrapperVat'", TextInputLayout.class);
    target.mEdtVat = Utils.findRequiredViewAsType(source, R.id.edtVat, "field 'mEdtVat'", EditText.class);
    // Bound as a plain View with no type check, so any widget can back the terms block; the
    // fragment only changes its visibility.
    target.mViewTerms = Utils.findRequiredView(source, R.id.viewTerms, "field 'mViewTerms'");
    target.tvTermHint = Utils.findRequiredViewAsType(source, R.id.tvTermHint, "field 'tvTermHint'", TextView.class);
    target.cbTermConditions = Utils.findRequiredViewAsType(source, R.id.cbTermConditions, "field 'cbTermConditions'", CheckBox.class);
    // Looked up without a type first so the same view can be both cast into btnSubmit and kept in
    // btnSubmitView.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClickSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // Clicks go to onClickSubmit through the debouncing listener, which drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
  }

  @Override
  public void unbind() {
    LightSpeedCustomerInfoFragment target = this.target;
    // Guards against a second unbind; by then target is null and every field has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are cleared, methods that touch them, such as fillUserInfo, must not be
    // called.
    target.mWrapperFirstName = null;
    target.mEdtFirstName = null;
    target.mWrapperMiddleName = null;
    target.mEdtMiddleName = null;
    target.mWrapperLastName = null;
    target.mEdtLastName = null;
    target.mWrapperEmail = null;
    target.mEdtEmailAddress = null;
    target.mWrapperGender = null;
    target.mEdtGender = null;
    target.mWrapperPhone = null;
    target.mEdtPhone = null;
    target.mWrapperMobile = null;
    target.mEdtMobile = null;
    target.mWrapperBirthDate = null;
    target.mEdtBirthDate = null;
    target.mWrapperNationalId = null;
    target.mEdtNationalId = null;
    target.cbIsCompany = null;
    target.mWrapperCompany = null;
    target.mEdtCompany = null;
    target.mWrapperCoc = null;
    target.mEdtCoc = null;
    target.mWrapperVat = null;
    target.mEdtVat = null;
    target.mViewTerms = null;
    target.tvTermHint = null;
    target.cbTermConditions = null;
    target.btnSubmit = null;
    target.viewProcessing = null;

    // The listener holds the target, so removing it stops the button from keeping the fragment
    // reachable.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
