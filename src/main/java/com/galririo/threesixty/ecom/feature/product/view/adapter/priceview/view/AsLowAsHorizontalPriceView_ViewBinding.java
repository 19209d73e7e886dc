/*
 * Binds an AsLowAsHorizontalPriceView's text label and its LinearLayout container to children
 * found by id, then releases them in unbind. Both lookups happen in the two-argument constructor,
 * and unbind nulls the same two fields.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class AsLowAsHorizontalPriceView_ViewBinding implements Unbinder {
  private AsLowAsHorizontalPriceView target;

  public AsLowAsHorizontalPriceView_ViewBinding(AsLowAsHorizontalPriceView target) {
    this(target, target);
  }

  public AsLowAsHorizontalPriceView_ViewBinding(AsLowAsHorizontalPriceView target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is absent under source or the view is not a TextView,
    // and the quoted field name goes into that message.
    target.tvAsLowAs = Utils.findRequiredViewAsType(source, R.id.tvAsLowAs, "field 'tvAsLowAs'", TextView.class);
    target.boxAsLowAs = Utils.findRequiredViewAsType(source, R.id.boxAsLowAs, "field 'boxAsLowAs'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AsLowAsHorizontalPriceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAsLowAs = null;
    target.boxAsLowAs = null;
  }
}
