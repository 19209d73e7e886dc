/*
 * Binds MagentoShippingMethodFragment's shipping-method box to the boxShippingMethod view found in
 * the given root. unbind releases that reference again when the view is torn down.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.step;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.MagentoShippingMethodView;

public class MagentoShippingMethodFragment_ViewBinding implements Unbinder {
  private MagentoShippingMethodFragment target;

  public MagentoShippingMethodFragment_ViewBinding(MagentoShippingMethodFragment target,
      View source) {
    this.target = target;

    target.boxShippingMethod = Utils.findRequiredViewAsType(source, R.id.boxShippingMethod, "field 'boxShippingMethod'", MagentoShippingMethodView.class);
  }

  @Override
  public void unbind() {
    MagentoShippingMethodFragment target = this.target;
    // A binding can be unbound only once; a repeated call throws because the target was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxShippingMethod = null;
  }
}
