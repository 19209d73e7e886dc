/*
 * Attaches an AsLowAsVerticalPriceView's text and LinearLayout fields to child views by id, and
 * detaches them on unbind. It matches the horizontal variant field for field, so both layouts need
 * tvAsLowAs and boxAsLowAs.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class AsLowAsVerticalPriceView_ViewBinding implements Unbinder {
  private AsLowAsVerticalPriceView target;

  public AsLowAsVerticalPriceView_ViewBinding(AsLowAsVerticalPriceView target) {
    this(target, target);
  }

  public AsLowAsVerticalPriceView_ViewBinding(AsLowAsVerticalPriceView target, View source) {
    this.target = target;

    target.tvAsLowAs = Utils.findRequiredViewAsType(source, R.id.tvAsLowAs, "field 'tvAsLowAs'", TextView.class);
    target.boxAsLowAs = Utils.findRequiredViewAsType(source, R.id.boxAsLowAs, "field 'boxAsLowAs'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AsLowAsVerticalPriceView target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAsLowAs = null;
    target.boxAsLowAs = null;
  }
}
