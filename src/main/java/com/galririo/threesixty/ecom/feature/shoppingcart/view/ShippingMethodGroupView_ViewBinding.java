/*
 * Binds ShippingMethodGroupView's tvTitle TextView and boxItem LinearLayout from a source view and
 * nulls both on unbind.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class ShippingMethodGroupView_ViewBinding implements Unbinder {
  private ShippingMethodGroupView target;

  public ShippingMethodGroupView_ViewBinding(ShippingMethodGroupView target) {
    // The group view is its own source, so both ids must exist inside its own hierarchy.
    this(target, target);
  }

  public ShippingMethodGroupView_ViewBinding(ShippingMethodGroupView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.boxItem = Utils.findRequiredViewAsType(source, R.id.boxItem, "field 'boxItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShippingMethodGroupView target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.boxItem = null;
  }
}
