/*
 * Binds a PriceView's two TextViews, tvBasePrice and tvPriceTextInclude, by looking up their ids
 * under a source view. Each lookup fails at once if the id is missing or is not a TextView. unbind
 * later nulls both fields.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price.bcm;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class PriceView_ViewBinding implements Unbinder {
  private PriceView target;

  public PriceView_ViewBinding(PriceView target) {
    // With one argument, the PriceView is its own search root, so both ids must sit inside its own
    // view tree.
    this(target, target);
  }

  public PriceView_ViewBinding(PriceView target, View source) {
    this.target = target;

    target.tvBasePrice = Utils.findRequiredViewAsType(source, R.id.tvBasePrice, "field 'tvBasePrice'", TextView.class);
    target.tvPriceTextInclude = Utils.findRequiredViewAsType(source, R.id.tvPriceTextInclude, "field 'tvPriceTextInclude'", TextView.class);
  }

  @Override
  public void unbind() {
    PriceView target = this.target;
    // target is nulled on the first call, so a second unbind on the same object throws instead of
    // quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBasePrice = null;
    target.tvPriceTextInclude = null;
  }
}
