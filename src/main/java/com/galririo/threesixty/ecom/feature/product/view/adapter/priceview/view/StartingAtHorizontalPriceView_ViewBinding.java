/*
 * Binds a StartingAtHorizontalPriceView's starting-at label, base price text and LinearLayout box
 * to child views by id, and clears them in unbind. The one-argument constructor treats the view as
 * its own search root, and unbind throws if the bindings were already cleared.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class StartingAtHorizontalPriceView_ViewBinding implements Unbinder {
  private StartingAtHorizontalPriceView target;

  public StartingAtHorizontalPriceView_ViewBinding(StartingAtHorizontalPriceView target) {
    this(target, target);
  }

  public StartingAtHorizontalPriceView_ViewBinding(StartingAtHorizontalPriceView target,
      View source) {
    this.target = target;

    target.tvStartingAt = Utils.findRequiredViewAsType(source, R.id.tvStartingAt, "field 'tvStartingAt'", TextView.class);
    target.tvBasePrice = Utils.findRequiredViewAsType(source, R.id.tvBasePrice, "field 'tvBasePrice'", TextView.class);
    // Unlike the two text fields, this one must be a LinearLayout, or the lookup throws
    // IllegalStateException.
    target.boxStartingAt = Utils.findRequiredViewAsType(source, R.id.boxStartingAt, "field 'boxStartingAt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StartingAtHorizontalPriceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartingAt = null;
    target.tvBasePrice = null;
    target.boxStartingAt = null;
  }
}
