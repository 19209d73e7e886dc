/*
 * Binds the title, price and special-price TextViews and the loading progress view of a
 * PriceAsConfiguredView. BoxPriceBuilder drives this view for its configured-price box. Unbind
 * clears all four fields and drops the target.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class PriceAsConfiguredView_ViewBinding implements Unbinder {
  private PriceAsConfiguredView target;

  public PriceAsConfiguredView_ViewBinding(PriceAsConfiguredView target) {
    this(target, target);
  }

  public PriceAsConfiguredView_ViewBinding(PriceAsConfiguredView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvSpecialPrice = Utils.findRequiredViewAsType(source, R.id.tvSpecialPrice, "field 'tvSpecialPrice'", TextView.class);
    // Looked up as a plain View, so unlike the three TextViews above no type check is made.
    target.progressBarPrice = Utils.findRequiredView(source, R.id.progressBarPrice, "field 'progressBarPrice'");
  }

  @Override
  public void unbind() {
    PriceAsConfiguredView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPrice = null;
    target.tvSpecialPrice = null;
    target.progressBarPrice = null;
  }
}
