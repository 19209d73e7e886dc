/*
 * Binds the five child views of a BcmStockBuilderView to its fields by id, looking each one up in
 * a source view, and clears them again on unbind. The one-argument constructor uses the target
 * itself as the source.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.bcm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.quantity.BoxQuantityView;

public class BcmStockBuilderView_ViewBinding implements Unbinder {
  private BcmStockBuilderView target;

  public BcmStockBuilderView_ViewBinding(BcmStockBuilderView target) {
    this(target, target);
  }

  public BcmStockBuilderView_ViewBinding(final BcmStockBuilderView target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent. For the typed lookups it also throws when the view
    // is not of the given class, so the layout must hold all five.
    target.viewQuantity = Utils.findRequiredViewAsType(source, R.id.viewQuantity, "field 'viewQuantity'", LinearLayout.class);
    target.boxQuantity = Utils.findRequiredViewAsType(source, R.id.boxQuantity, "field 'boxQuantity'", BoxQuantityView.class);
    target.boxQuantityWrapper = Utils.findRequiredView(source, R.id.boxQuantityWrapper, "field 'boxQuantityWrapper'");
    target.tvOutOfStock = Utils.findRequiredView(source, R.id.tvOutStock, "field 'tvOutOfStock'");
    target.tvConfigMessage = Utils.findRequiredViewAsType(source, R.id.tvConfigMessage, "field 'tvConfigMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    BcmStockBuilderView target = this.target;
    // The target reference is cleared on the first unbind, so a second call finds it null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewQuantity = null;
    target.boxQuantity = null;
    target.boxQuantityWrapper = null;
    target.tvOutOfStock = null;
    target.tvConfigMessage = null;
  }
}
