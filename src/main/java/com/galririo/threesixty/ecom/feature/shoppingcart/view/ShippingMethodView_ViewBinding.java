/*
 * Binds ShippingMethodView's viewRoot field to the LinearLayout with id viewRoot under a source
 * view and nulls it on unbind.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class ShippingMethodView_ViewBinding implements Unbinder {
  private ShippingMethodView target;

  public ShippingMethodView_ViewBinding(ShippingMethodView target) {
    // Searches the view's own hierarchy for viewRoot.
    this(target, target);
  }

  public ShippingMethodView_ViewBinding(ShippingMethodView target, View source) {
    this.target = target;

    target.viewRoot = Utils.findRequiredViewAsType(source, R.id.viewRoot, "field 'viewRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShippingMethodView target = this.target;
    // Only the first unbind succeeds; later calls throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRoot = null;
  }
}
