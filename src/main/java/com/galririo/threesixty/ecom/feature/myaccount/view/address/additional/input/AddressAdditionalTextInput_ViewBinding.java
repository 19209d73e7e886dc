/*
 * Connects an AddressAdditionalTextInput to its layout by finding edtContent, viewBottom and
 * textInputLayout by id under the source view. unbind sets them back to null.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.input;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.galririo.threesixty.ecom.R;

public class AddressAdditionalTextInput_ViewBinding implements Unbinder {
  private AddressAdditionalTextInput target;

  public AddressAdditionalTextInput_ViewBinding(AddressAdditionalTextInput target) {
    // Searches the target's own view hierarchy.
    this(target, target);
  }

  public AddressAdditionalTextInput_ViewBinding(AddressAdditionalTextInput target,
      View source) {
    this.target = target;

    // Throws if a required id is missing or the view has the wrong type.
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout, "field 'textInputLayout'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    AddressAdditionalTextInput target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the target's fields so they no longer point at the child views.
    target.edtContent = null;
    target.viewBottom = null;
    target.textInputLayout = null;
  }
}
