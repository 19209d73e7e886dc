/*
 * Binds the spinner and quantity box of a bundle drop-down option view to their layout children
 * and clears those fields again on unbind, on top of what the base option binding does. The
 * single-argument constructor searches the view itself for the children.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.dropdown;

import android.view.View;
import android.widget.Spinner;

import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.BaseOptionView_ViewBinding;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.BundleOptionQuantityView;

public class DropDownOptionView_ViewBinding extends BaseOptionView_ViewBinding {
  private DropDownOptionView target;

  public DropDownOptionView_ViewBinding(DropDownOptionView target) {
    this(target, target);
  }

  public DropDownOptionView_ViewBinding(final DropDownOptionView target, View source) {
    super(target, source);

    this.target = target;

    target.spnOption = Utils.findRequiredViewAsType(source, R.id.spnOption, "field 'spnOption'", Spinner.class);
    target.boxQuantity = Utils.findRequiredViewAsType(source, R.id.boxQuantity, "field 'boxQuantity'", BundleOptionQuantityView.class);
  }

  @Override
  public void unbind() {
    DropDownOptionView target = this.target;
    // A second unbind call fails here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spnOption = null;
    target.boxQuantity = null;

    // This subclass clears its own fields first, then lets the base binding clear the fields it
    // set.
    super.unbind();
  }
}
