/*
 * ButterKnife binder that fills the four view fields of a BCMShippingMethodItemView from its
 * inflated layout and nulls them again in unbind. It must be constructed after the layout exists,
 * and unbind may run only once per instance.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BCMShippingMethodItemView_ViewBinding implements Unbinder {
  private BCMShippingMethodItemView target;

  /**
   * Uses the target itself as the view root, which fits a custom view that inflates its own
   * layout.
   */
  public BCMShippingMethodItemView_ViewBinding(BCMShippingMethodItemView target) {
    this(target, target);
  }

  public BCMShippingMethodItemView_ViewBinding(BCMShippingMethodItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, so a
    // mismatched layout fails here at bind time rather than later.
    target.rbtnValue = Utils.findRequiredViewAsType(source, R.id.rbtnValue, "field 'rbtnValue'", RadioButton.class);
    target.layoutShippingItem = Utils.findRequiredViewAsType(source, R.id.layoutShippingItem, "field 'layoutShippingItem'", RelativeLayout.class);
    target.tvShippingName = Utils.findRequiredViewAsType(source, R.id.tvShippingName, "field 'tvShippingName'", TextView.class);
    target.tvShippingPrice = Utils.findRequiredViewAsType(source, R.id.tvShippingPrice, "field 'tvShippingPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    BCMShippingMethodItemView target = this.target;
    // The first unbind nulls target, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbtnValue = null;
    target.layoutShippingItem = null;
    target.tvShippingName = null;
    target.tvShippingPrice = null;
  }
}
