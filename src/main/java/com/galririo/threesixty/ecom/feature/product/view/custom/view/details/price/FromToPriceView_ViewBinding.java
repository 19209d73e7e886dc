/*
 * Binds the from-price and to-price TextViews of a FromToPriceView by id under the source view,
 * and nulls both on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class FromToPriceView_ViewBinding implements Unbinder {
  private FromToPriceView target;

  /**
   * Passes the target as the root to search, so both ids must be found inside the target's own
   * hierarchy.
   */
  public FromToPriceView_ViewBinding(FromToPriceView target) {
    this(target, target);
  }

  public FromToPriceView_ViewBinding(FromToPriceView target, View source) {
    this.target = target;

    target.tvFromPrice = Utils.findRequiredViewAsType(source, R.id.tvFromPrice, "field 'tvFromPrice'", TextView.class);
    target.tvToPrice = Utils.findRequiredViewAsType(source, R.id.tvToPrice, "field 'tvToPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    FromToPriceView target = this.target;
    // Throws on a second unbind, so a cleared binding cannot clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFromPrice = null;
    target.tvToPrice = null;
  }
}
