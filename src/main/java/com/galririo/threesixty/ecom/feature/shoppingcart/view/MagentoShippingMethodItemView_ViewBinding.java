/*
 * ButterKnife binder that wires all seven view fields of a MagentoShippingMethodItemView,
 * including the option spinner and its container, and nulls them on unbind. Every lookup is
 * required, so the row layout must define each id with the matching type. The item view's display
 * and click logic dereference these fields and so need the binding in place first.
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

public class MagentoShippingMethodItemView_ViewBinding implements Unbinder {
  private MagentoShippingMethodItemView target;

  public MagentoShippingMethodItemView_ViewBinding(MagentoShippingMethodItemView target) {
    this(target, target);
  }

  public MagentoShippingMethodItemView_ViewBinding(MagentoShippingMethodItemView target,
                                                   View source) {
    this.target = target;

    target.rbtnValue = Utils.findRequiredViewAsType(source, R.id.rbtnValue, "field 'rbtnValue'", RadioButton.class);
    target.layoutShippingItem = Utils.findRequiredViewAsType(source, R.id.layoutShippingItem, "field 'layoutShippingItem'", RelativeLayout.class);
    target.tvShippingName = Utils.findRequiredViewAsType(source, R.id.tvShippingName, "field 'tvShippingName'", TextView.class);
    target.tvShippingPrice = Utils.findRequiredViewAsType(source, R.id.tvShippingPrice, "field 'tvShippingPrice'", TextView.class);
    // MySpinner is looked up as a concrete type, so the layout must declare that class for
    // spnOption rather than a plain spinner.
    target.spnOption = Utils.findRequiredViewAsType(source, R.id.spnOption, "field 'spnOption'", MySpinner.class);
    target.boxSelectOption = Utils.findRequiredViewAsType(source, R.id.boxSelectOption, "field 'boxSelectOption'", LinearLayout.class);
    target.tvMethodDescription = Utils.findRequiredViewAsType(source, R.id.tvMethodDescription, "field 'tvMethodDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    MagentoShippingMethodItemView target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbtnValue = null;
    target.layoutShippingItem = null;
    target.tvShippingName = null;
    target.tvShippingPrice = null;
    // Releasing the spinner and option box lets the view hierarchy be collected once the row is
    // discarded.
    target.spnOption = null;
    target.boxSelectOption = null;
    target.tvMethodDescription = null;
  }
}
