/*
 * Wires an AsConfiguredPriceView's title and price text fields to child views looked up by
 * resource id, and later clears them. The constructor fills both fields at once, and unbind may
 * then be called only once, since it drops its own target reference before nulling the fields.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class AsConfiguredPriceView_ViewBinding implements Unbinder {
  private AsConfiguredPriceView target;

  public AsConfiguredPriceView_ViewBinding(AsConfiguredPriceView target) {
    // Passing target twice makes the view itself the root that is searched for its children.
    this(target, target);
  }

  public AsConfiguredPriceView_ViewBinding(AsConfiguredPriceView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    AsConfiguredPriceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPrice = null;
  }
}
