/*
 * Looks up the single base price TextView inside a BasePriceView, stores it in tvBasePrice, and
 * clears it again on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view;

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

  /**
   * source is the view whose hierarchy is searched, and when called from the one-argument
   * constructor it is the target itself.
   */
  public BasePriceView_ViewBinding(BasePriceView target, View source) {
    this.target = target;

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
