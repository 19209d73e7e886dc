/*
 * Connects the cart-row holder to its views. Each field is found by id in the item view, and Utils
 * checks its type, so a missing or wrong-typed view fails when the row is bound, with the field
 * name in the message. No click listeners are set here because the holder's constructor wires
 * them. unbind nulls every field and can be called only once.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter.bcm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.daimajia.swipe.SwipeLayout;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view.BoxQuantityView2;
import com.galririo.threesixty.ecom.view.custom.expandable.ExpandableLayout;

public class BCMShoppingCartViewHolder_ViewBinding implements Unbinder {
  private BCMShoppingCartViewHolder target;

  public BCMShoppingCartViewHolder_ViewBinding(BCMShoppingCartViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeLayout'", SwipeLayout.class);
    // layoutDelete is a plain View, so it needs no type check.
    target.layoutDelete = Utils.findRequiredView(source, R.id.layout_delete, "field 'layoutDelete'");
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.delete_imv, "field 'ivDelete'", ImageView.class);
    target.tvSelectionCount = Utils.findRequiredViewAsType(source, R.id.tvSelectionCount, "field 'tvSelectionCount'", TextView.class);
    target.boxContent = Utils.findRequiredViewAsType(source, R.id.boxContent, "field 'boxContent'", ExpandableLayout.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvProductTotalPrice, "field 'tvTotalPrice'", TextView.class);
    // The option box must be a BCMOptionSelectionView, because bind calls its buildOption.
    target.boxSelection = Utils.findRequiredViewAsType(source, R.id.boxSelection, "field 'boxSelection'", BCMOptionSelectionView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvX = Utils.findRequiredViewAsType(source, R.id.tvX, "field 'tvX'", TextView.class);
    target.boxQuantity = Utils.findRequiredViewAsType(source, R.id.boxQuantity, "field 'boxQuantity'", BoxQuantityView2.class);
    target.imvProduct = Utils.findRequiredViewAsType(source, R.id.imvProduct, "field 'imvProduct'", ImageView.class);
    target.ivDeleteCart = Utils.findRequiredViewAsType(source, R.id.imvDeleteCart, "field 'ivDeleteCart'", ImageView.class);
  }

  @Override
  public void unbind() {
    BCMShoppingCartViewHolder target = this.target;
    // A second call throws, so each binding can be undone only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call hits the check above.
    this.target = null;

    target.tvName = null;
    target.swipeLayout = null;
    target.layoutDelete = null;
    target.ivDelete = null;
    target.tvSelectionCount = null;
    target.boxContent = null;
    target.tvTotalPrice = null;
    target.boxSelection = null;
    target.tvPrice = null;
    target.tvX = null;
    target.boxQuantity = null;
    target.imvProduct = null;
    target.ivDeleteCart = null;
  }
}
