/*
 * Finds the special-price and base-price TextViews of a SpecialPriceView by id and clears both
 * fields on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class SpecialPriceView_ViewBinding implements Unbinder {
  private SpecialPriceView target;

  public SpecialPriceView_ViewBinding(SpecialPriceView target) {
    this(target, target);
  }

  public SpecialPriceView_ViewBinding(SpecialPriceView target, View source) {
    this.target = target;

    // The lookups run in order, so a missing tvSpecialPrice stops binding before tvBasePrice is
    // assigned.
    target.tvSpecialPrice = Utils.findRequiredViewAsType(source, R.id.tvSpecialPrice, "field 'tvSpecialPrice'", TextView.class);
    target.tvBasePrice = Utils.findRequiredViewAsType(source, R.id.tvBasePrice, "field 'tvBasePrice'", TextView.class);
  }

  @Override
  public void unbind() {
    SpecialPriceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpecialPrice = null;
    target.tvBasePrice = null;
  }
}
