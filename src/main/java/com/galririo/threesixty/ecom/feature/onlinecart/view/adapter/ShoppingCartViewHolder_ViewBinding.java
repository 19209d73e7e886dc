/*
 * Butterknife binding that fills twenty view fields of ShoppingCartViewHolder from one cart row:
 * names, swipe and delete controls, the expandable content, prices, quantity and selection boxes,
 * the image and the line messages. It sets no click listeners, so unbind only nulls the fields.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.daimajia.swipe.SwipeLayout;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view.BoxQuantityView2;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view.BoxSelectionView;
import com.galririo.threesixty.ecom.view.custom.expandable.ExpandableLayout;

public class ShoppingCartViewHolder_ViewBinding implements Unbinder {
  private ShoppingCartViewHolder target;

  /**
   * Every lookup is required: a row layout missing any id, or holding a view of a different class
   * from the one asked for, throws here.
   */
  public ShoppingCartViewHolder_ViewBinding(ShoppingCartViewHolder target, View source) {
    this.target = target;

    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tvBrandName, "field 'tvBrandName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // Field names do not always match ids: swipeLayout comes from swipe, and a few others below
    // differ too; renaming an id means changing its lookup here.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeLayout'", SwipeLayout.class);
    target.layoutDelete = Utils.findRequiredView(source, R.id.layout_delete, "field 'layoutDelete'");
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.delete_imv, "field 'ivDelete'", ImageView.class);
    target.tvSelectionCount = Utils.findRequiredViewAsType(source, R.id.tvSelectionCount, "field 'tvSelectionCount'", TextView.class);
    target.boxContent = Utils.findRequiredViewAsType(source, R.id.boxContent, "field 'boxContent'", ExpandableLayout.class);
    target.lbTotalPrice = Utils.findRequiredViewAsType(source, R.id.lbTotalPrice, "field 'lbTotalPrice'", TextView.class);
    // tvTotalPrice is read from tvProductTotalPrice, next to tvProductSubTotalPrice a few lines
    // below.
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvProductTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.boxSelection = Utils.findRequiredViewAsType(source, R.id.boxSelection, "field 'boxSelection'", BoxSelectionView.class);
    target.boxSubTotalPrice = Utils.findRequiredView(source, R.id.boxSubTotalPrice, "field 'boxSubTotalPrice'");
    target.tvProductSubTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvProductSubTotalPrice, "field 'tvProductSubTotalPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvX = Utils.findRequiredViewAsType(source, R.id.tvX, "field 'tvX'", TextView.class);
    target.layoutQuantity = Utils.findRequiredView(source, R.id.layoutQuantity, "field 'layoutQuantity'");
    // The quantity box is BoxQuantityView2 from the shopping cart package, not this package's
    // BoxQuantityView used by cross-sell rows.
    target.boxQuantity = Utils.findRequiredViewAsType(source, R.id.boxQuantity, "field 'boxQuantity'", BoxQuantityView2.class);
    target.imvProduct = Utils.findRequiredViewAsType(source, R.id.imvProduct, "field 'imvProduct'", ImageView.class);
    // This package's MessageCartView, which hides itself when the line has no messages.
    target.messageCartView = Utils.findRequiredViewAsType(source, R.id.messageCartView, "field 'messageCartView'", MessageCartView.class);
    // Bound from boxQuantityPrice under the name layoutQuantityPrice.
    target.layoutQuantityPrice = Utils.findRequiredView(source, R.id.boxQuantityPrice, "field 'layoutQuantityPrice'");
    // ivDeleteCart comes from imvDeleteCart, separate from ivDelete bound from delete_imv above.
    target.ivDeleteCart = Utils.findRequiredViewAsType(source, R.id.imvDeleteCart, "field 'ivDeleteCart'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShoppingCartViewHolder target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the holder drop its references to the row views; with no
    // listeners, there is nothing else to undo.
    target.tvBrandName = null;
    target.tvName = null;
    target.swipeLayout = null;
    target.layoutDelete = null;
    target.ivDelete = null;
    target.tvSelectionCount = null;
    target.boxContent = null;
    target.lbTotalPrice = null;
    target.tvTotalPrice = null;
    target.boxSelection = null;
    target.boxSubTotalPrice = null;
    target.tvProductSubTotalPrice = null;
    target.tvPrice = null;
    target.tvX = null;
    target.layoutQuantity = null;
    target.boxQuantity = null;
    target.imvProduct = null;
    target.messageCartView = null;
    target.layoutQuantityPrice = null;
    target.ivDeleteCart = null;
  }
}
