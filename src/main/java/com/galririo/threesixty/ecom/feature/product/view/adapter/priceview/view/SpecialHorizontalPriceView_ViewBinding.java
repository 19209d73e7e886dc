/*
 * Connects a SpecialHorizontalPriceView's base price and special price TextViews and their
 * LinearLayout box to children found by id. The two-argument constructor assigns them in order,
 * and unbind nulls the same three fields so the view holds no child references afterwards.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class SpecialHorizontalPriceView_ViewBinding implements Unbinder {
  private SpecialHorizontalPriceView target;

  public SpecialHorizontalPriceView_ViewBinding(SpecialHorizontalPriceView target) {
    this(target, target);
  }

  public SpecialHorizontalPriceView_ViewBinding(SpecialHorizontalPriceView target, View source) {
    this.target = target;

    // Uses the same tvBasePrice id as BasePriceView, so this view's layout must contain that id
    // too.
    target.tvBasePrice = Utils.findRequiredViewAsType(source, R.id.tvBasePrice, "field 'tvBasePrice'", TextView.class);
    target.tvSpecialPrice = Utils.findRequiredViewAsType(source, R.id.tvSpecialPrice, "field 'tvSpecialPrice'", TextView.class);
    target.boxSpecial = Utils.findRequiredViewAsType(source, R.id.boxSpecial, "field 'boxSpecial'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SpecialHorizontalPriceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBasePrice = null;
    target.tvSpecialPrice = null;
    target.boxSpecial = null;
  }
}
