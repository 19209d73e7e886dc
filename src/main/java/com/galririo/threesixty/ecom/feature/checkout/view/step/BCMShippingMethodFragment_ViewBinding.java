/*
 * Binds BCMShippingMethodFragment's shipping-method box to the boxShippingMethod view in the given
 * root. unbind drops that reference when the fragment's view goes away.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.step;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.BCMShippingMethodView;

public class BCMShippingMethodFragment_ViewBinding implements Unbinder {
  private BCMShippingMethodFragment target;

  public BCMShippingMethodFragment_ViewBinding(BCMShippingMethodFragment target, View source) {
    this.target = target;

    target.boxShippingMethod = Utils.findRequiredViewAsType(source, R.id.boxShippingMethod, "field 'boxShippingMethod'", BCMShippingMethodView.class);
  }

  @Override
  public void unbind() {
    BCMShippingMethodFragment target = this.target;
    // Because the target is cleared on the first call, calling unbind twice throws rather than
    // being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxShippingMethod = null;
  }
}
