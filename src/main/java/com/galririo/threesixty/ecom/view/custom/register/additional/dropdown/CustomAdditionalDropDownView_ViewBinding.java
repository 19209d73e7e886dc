/*
 * Binds CustomAdditionalDropDownView's spinner, separator and title fields to views found under a
 * root view, with no click handlers. unbind sets those three fields back to null, and a second
 * unbind throws IllegalStateException.
 */
package com.galririo.threesixty.ecom.view.custom.register.additional.dropdown;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class CustomAdditionalDropDownView_ViewBinding implements Unbinder {
  private CustomAdditionalDropDownView target;

  /**
   * The view itself serves as the root for the lookups.
   */
  public CustomAdditionalDropDownView_ViewBinding(CustomAdditionalDropDownView target) {
    this(target, target);
  }

  public CustomAdditionalDropDownView_ViewBinding(CustomAdditionalDropDownView target,
      View source) {
    this.target = target;

    // Each id is required; a missing id, or a spinner or title view of another type, makes
    // construction fail.
    target.spnOption = Utils.findRequiredViewAsType(source, R.id.spnOption, "field 'spnOption'", Spinner.class);
    target.viewSeparator = Utils.findRequiredView(source, R.id.viewSeparator, "field 'viewSeparator'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomAdditionalDropDownView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spnOption = null;
    target.viewSeparator = null;
    target.tvTitle = null;
  }
}
