/*
 * Binds the four LinearLayout fields of MagentoOrderItemsView to views found under a source view,
 * and unbind sets them back to null. itemsDetailLayout receives the product rows and boxPriceView
 * the total rows that MagentoOrderItemsView inflates. Each lookup fails during construction when
 * the id is missing or the widget type differs.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class MagentoOrderItemsView_ViewBinding implements Unbinder {
  private MagentoOrderItemsView target;

  public MagentoOrderItemsView_ViewBinding(MagentoOrderItemsView target) {
    // Searches the target's own children when no separate source view is given.
    this(target, target);
  }

  public MagentoOrderItemsView_ViewBinding(MagentoOrderItemsView target, View source) {
    this.target = target;

    target.itemsDetailLayout = Utils.findRequiredViewAsType(source, R.id.itemsDetailLayout, "field 'itemsDetailLayout'", LinearLayout.class);
    target.boxTitle = Utils.findRequiredViewAsType(source, R.id.boxTitle, "field 'boxTitle'", LinearLayout.class);
    target.boxPrice = Utils.findRequiredViewAsType(source, R.id.boxPrice, "field 'boxPrice'", LinearLayout.class);
    target.boxPriceView = Utils.findRequiredViewAsType(source, R.id.boxPriceView, "field 'boxPriceView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MagentoOrderItemsView target = this.target;
    // Only the first unbind succeeds; after it the target reference is gone and this check throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemsDetailLayout = null;
    target.boxTitle = null;
    target.boxPrice = null;
    target.boxPriceView = null;
  }
}
