/*
 * Binds the seven view fields of ShippingMethodItemView by id from a source view: the radio
 * button, the row layout, three text views, the option spinner and its container. unbind nulls
 * them all. The item view's methods dereference these fields, so calling them before binding or
 * after unbind fails.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class ShippingMethodItemView_ViewBinding implements Unbinder {
  private ShippingMethodItemView target;

  public ShippingMethodItemView_ViewBinding(ShippingMethodItemView target) {
    // The item view is its own source, so every id must appear in its own inflated layout.
    this(target, target);
  }

  public ShippingMethodItemView_ViewBinding(ShippingMethodItemView target, View source) {
    this.target = target;

    target.rbtnValue = Utils.findRequiredViewAsType(source, R.id.rbtnValue, "field 'rbtnValue'", RadioButton.class);
    target.layoutShippingItem = Utils.findRequiredViewAsType(source, R.id.layoutShippingItem, "field 'layoutShippingItem'", RelativeLayout.class);
    target.tvShippingName = Utils.findRequiredViewAsType(source, R.id.tvShippingName, "field 'tvShippingName'", TextView.class);
    target.tvShippingPrice = Utils.findRequiredViewAsType(source, R.id.tvShippingPrice, "field 'tvShippingPrice'", TextView.class);
    // Looked up as MySpinner, so the spnOption element in the layout must be of that type.
    target.spnOption = Utils.findRequiredViewAsType(source, R.id.spnOption, "field 'spnOption'", MySpinner.class);
    target.boxSelectOption = Utils.findRequiredViewAsType(source, R.id.boxSelectOption, "field 'boxSelectOption'", LinearLayout.class);
    target.tvMethodDescription = Utils.findRequiredViewAsType(source, R.id.tvMethodDescription, "field 'tvMethodDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    ShippingMethodItemView target = this.target;
    // Checking target makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbtnValue = null;
    target.layoutShippingItem = null;
    target.tvShippingName = null;
    target.tvShippingPrice = null;
    target.spnOption = null;
    target.boxSelectOption = null;
    target.tvMethodDescription = null;
  }
}
