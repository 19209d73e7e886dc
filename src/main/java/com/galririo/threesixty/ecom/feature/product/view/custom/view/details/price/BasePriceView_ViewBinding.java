/*
 * Finds the tvBasePrice TextView under a BasePriceView by id, assigns it to the view's field, and
 * clears it when unbound.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BasePriceView_ViewBinding implements Unbinder {
  private BasePriceView target;

  public BasePriceView_ViewBinding(BasePriceView target) {
    this(target, target);
  }

  public BasePriceView_ViewBinding(BasePriceView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if tvBasePrice is missing or is not a TextView,
    // rather than leaving a null field.
    target.tvBasePrice = Utils.findRequiredViewAsType(source, R.id.tvBasePrice, "field 'tvBasePrice'", TextView.class);
  }

  @Override
  public void unbind() {
    BasePriceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBasePrice = null;
  }
}
