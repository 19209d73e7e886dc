/*
 * Binds OrderAddressView's tvAddress field to the R.id.tvAddress view found under the given source
 * view, and clears that field again in unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class OrderAddressView_ViewBinding implements Unbinder {
  private OrderAddressView target;

  public OrderAddressView_ViewBinding(OrderAddressView target) {
    this(target, target);
  }

  public OrderAddressView_ViewBinding(final OrderAddressView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a TextView.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderAddressView target = this.target;
    // A second unbind throws, because target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
  }
}
