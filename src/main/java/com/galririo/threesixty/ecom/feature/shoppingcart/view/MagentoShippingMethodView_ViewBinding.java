/*
 * Binds a MagentoShippingMethodView's viewRoot field to the LinearLayout with id viewRoot found
 * under a source view, and nulls that field again on unbind, which succeeds only once per binding.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class MagentoShippingMethodView_ViewBinding implements Unbinder {
  private MagentoShippingMethodView target;

  public MagentoShippingMethodView_ViewBinding(MagentoShippingMethodView target) {
    // The view is its own source, so the required lookup searches its own hierarchy and throws
    // when no viewRoot is there.
    this(target, target);
  }

  public MagentoShippingMethodView_ViewBinding(MagentoShippingMethodView target, View source) {
    this.target = target;

    target.viewRoot = Utils.findRequiredViewAsType(source, R.id.viewRoot, "field 'viewRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MagentoShippingMethodView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRoot = null;
  }
}
