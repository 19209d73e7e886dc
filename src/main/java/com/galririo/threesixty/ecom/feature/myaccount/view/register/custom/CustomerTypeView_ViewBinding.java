/*
 * Binds CustomerTypeView's checkbox and its three company inputs by id, and later clears them.
 * Each lookup is required, so ButterKnife throws if the layout lacks one of the ids or holds a
 * view of another type. unbind nulls the four fields and the target, so calling it twice throws
 * IllegalStateException.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.register.custom;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.register.CustomTextInputView;

public class CustomerTypeView_ViewBinding implements Unbinder {
  private CustomerTypeView target;

  /**
   * With one argument the view searches its own children for the bound ids.
   */
  public CustomerTypeView_ViewBinding(CustomerTypeView target) {
    this(target, target);
  }

  public CustomerTypeView_ViewBinding(final CustomerTypeView target, View source) {
    this.target = target;

    target.cbIsCompany = Utils.findRequiredViewAsType(source, R.id.cbIsCompany, "field 'cbIsCompany'", CheckBox.class);
    target.viewCompanyName = Utils.findRequiredViewAsType(source, R.id.viewCompanyName, "field 'viewCompanyName'", CustomTextInputView.class);
    target.viewCOCNumber = Utils.findRequiredViewAsType(source, R.id.viewCOCNumber, "field 'viewCOCNumber'", CustomTextInputView.class);
    target.viewVAT = Utils.findRequiredViewAsType(source, R.id.viewVAT, "field 'viewVAT'", CustomTextInputView.class);
  }

  @Override
  public void unbind() {
    CustomerTypeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbIsCompany = null;
    target.viewCompanyName = null;
    target.viewCOCNumber = null;
    target.viewVAT = null;
  }
}
