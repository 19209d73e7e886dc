/*
 * Binds the single tvPrice field of BulkPricingView.TierPriceItemView to the TextView with that id
 * under a source view and clears it again on unbind. The one-argument constructor searches the
 * item view itself.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price.bcm;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BulkPricingView$TierPriceItemView_ViewBinding implements Unbinder {
  private BulkPricingView.TierPriceItemView target;

  public BulkPricingView$TierPriceItemView_ViewBinding(BulkPricingView.TierPriceItemView target) {
    this(target, target);
  }

  public BulkPricingView$TierPriceItemView_ViewBinding(BulkPricingView.TierPriceItemView target,
      View source) {
    this.target = target;

    // Throws if tvPrice is missing or is not a TextView.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    BulkPricingView.TierPriceItemView target = this.target;
    // Clearing target first makes any repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
  }
}
