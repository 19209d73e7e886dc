/*
 * Binds the tvPrice TextView of the nested TierPriceItemView row class by id and clears it on
 * unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class TierPriceView$TierPriceItemView_ViewBinding implements Unbinder {
  private TierPriceView.TierPriceItemView target;

  public TierPriceView$TierPriceItemView_ViewBinding(TierPriceView.TierPriceItemView target) {
    this(target, target);
  }

  /**
   * Accepts any root view to search; the one-argument constructor passes the row itself.
   */
  public TierPriceView$TierPriceItemView_ViewBinding(TierPriceView.TierPriceItemView target,
      View source) {
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    TierPriceView.TierPriceItemView target = this.target;
    // Guards against a second unbind, which would otherwise silently repeat the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
  }
}
