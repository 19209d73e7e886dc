/*
 * Binds ShippingMethodFragment's shipping-method box to the boxShippingMethod view in the given
 * root. unbind releases that reference when the view goes away.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.step;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.ShippingMethodView;

public class ShippingMethodFragment_ViewBinding implements Unbinder {
  private ShippingMethodFragment target;

  public ShippingMethodFragment_ViewBinding(ShippingMethodFragment target, View source) {
    this.target = target;

    target.boxShippingMethod = Utils.findRequiredViewAsType(source, R.id.boxShippingMethod, "field 'boxShippingMethod'", ShippingMethodView.class);
  }

  @Override
  public void unbind() {
    ShippingMethodFragment target = this.target;
    // The target is nulled on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxShippingMethod = null;
  }
}
