/*
 * Binds RetailPriceView's three TextViews (retail price, base price and include-text label) by id
 * from a source view. Each lookup throws at once if its id is absent or not a TextView. unbind
 * clears the fields so the view no longer holds them.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price.bcm;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class RetailPriceView_ViewBinding implements Unbinder {
  private RetailPriceView target;

  public RetailPriceView_ViewBinding(RetailPriceView target) {
    // Searching the view itself means all three ids must live inside RetailPriceView's own layout.
    this(target, target);
  }

  public RetailPriceView_ViewBinding(RetailPriceView target, View source) {
    this.target = target;

    target.tvRetailPrice = Utils.findRequiredViewAsType(source, R.id.tvRetailPrice, "field 'tvRetailPrice'", TextView.class);
    target.tvBasePrice = Utils.findRequiredViewAsType(source, R.id.tvBasePrice, "field 'tvBasePrice'", TextView.class);
    target.tvTextPriceInclude = Utils.findRequiredViewAsType(source, R.id.tvTextPriceInclude, "field 'tvTextPriceInclude'", TextView.class);
  }

  @Override
  public void unbind() {
    RetailPriceView target = this.target;
    // Because target is nulled first, unbinding twice throws instead of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRetailPrice = null;
    target.tvBasePrice = null;
    target.tvTextPriceInclude = null;
  }
}
