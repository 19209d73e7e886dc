/*
 * Binds a FromToPriceView's from-price and to-price TextViews and their enclosing LinearLayout by
 * resource id, and releases all three on unbind. A missing id or a wrong widget type stops the
 * constructor with IllegalStateException partway through, and any fields assigned before that
 * point stay set.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class FromToPriceView_ViewBinding implements Unbinder {
  private FromToPriceView target;

  public FromToPriceView_ViewBinding(FromToPriceView target) {
    this(target, target);
  }

  public FromToPriceView_ViewBinding(FromToPriceView target, View source) {
    this.target = target;

    target.tvFromPrice = Utils.findRequiredViewAsType(source, R.id.tvFromPrice, "field 'tvFromPrice'", TextView.class);
    target.tvToPrice = Utils.findRequiredViewAsType(source, R.id.tvToPrice, "field 'tvToPrice'", TextView.class);
    target.boxFromTo = Utils.findRequiredViewAsType(source, R.id.boxFromTo, "field 'boxFromTo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FromToPriceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first makes any later unbind fail fast instead of touching the view
    // again.
    this.target = null;

    target.tvFromPrice = null;
    target.tvToPrice = null;
    target.boxFromTo = null;
  }
}
