/*
 * Binds the LinearLayout boxTierPrice of a TierPriceView, the view that BoxPriceBuilder hands tier
 * price lists to, and nulls it on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class TierPriceView_ViewBinding implements Unbinder {
  private TierPriceView target;

  public TierPriceView_ViewBinding(TierPriceView target) {
    this(target, target);
  }

  public TierPriceView_ViewBinding(TierPriceView target, View source) {
    this.target = target;

    // The same id names the TierPriceView in BoxPriceBuilder's binding. Here the search starts at
    // this view's own source, and the result must be a LinearLayout.
    target.boxTierPrice = Utils.findRequiredViewAsType(source, R.id.boxTierPrice, "field 'boxTierPrice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TierPriceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxTierPrice = null;
  }
}
