/*
 * Fills a list row holder's two text fields, the name and the price, with the TextViews found in
 * its row view; unbind nulls both fields again.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.configurable.attribute;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public final class AttributeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttributeAdapter.ViewHolder target;

  public AttributeAdapter$ViewHolder_ViewBinding(AttributeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    AttributeAdapter.ViewHolder target = this.target;
    // The target is cleared on the first unbind, so a second unbind throws rather than clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
  }
}
