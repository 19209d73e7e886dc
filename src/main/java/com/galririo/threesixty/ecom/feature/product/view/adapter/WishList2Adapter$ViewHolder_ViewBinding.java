/*
 * Fills the ten view fields of a wish list adapter row from its layout and clears them on unbind.
 * The fields are package-private in the holder, so this class sits in the same package to write
 * them. It attaches no listeners; the holder's constructor sets those after binding.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.note.NoteBuilderView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.ProductPriceView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.stock.StockBuilderView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.tagview.ProductTagView;

public class WishList2Adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind; a null value here marks the binding as spent.
   */
  private WishList2Adapter.ViewHolder target;

  public WishList2Adapter$ViewHolder_ViewBinding(WishList2Adapter.ViewHolder target, View source) {
    this.target = target;

    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeLayout'", SwipeLayout.class);
    // The delete panel and the item layout are kept as plain View, so these two lookups check only
    // presence, not type.
    target.layoutDelete = Utils.findRequiredView(source, R.id.layout_delete, "field 'layoutDelete'");
    target.layoutWishListItem = Utils.findRequiredView(source, R.id.layoutWishListItem, "field 'layoutWishListItem'");
    target.imvImage = Utils.findRequiredViewAsType(source, R.id.imvImage, "field 'imvImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.viewProductPrice = Utils.findRequiredViewAsType(source, R.id.viewProductPrice, "field 'viewProductPrice'", ProductPriceView.class);
    target.boxProductTagView = Utils.findRequiredViewAsType(source, R.id.boxProductTagView, "field 'boxProductTagView'", ProductTagView.class);
    target.imvAddToCart = Utils.findRequiredViewAsType(source, R.id.imvAddToCart, "field 'imvAddToCart'", ImageView.class);
    target.viewStockBuilder = Utils.findRequiredViewAsType(source, R.id.viewStockBuilder, "field 'viewStockBuilder'", StockBuilderView.class);
    // A missing or mistyped view throws at this point, with the quoted field in the message.
    target.viewNoteBuilder = Utils.findRequiredViewAsType(source, R.id.viewNoteBuilder, "field 'viewNoteBuilder'", NoteBuilderView.class);
  }

  @Override
  public void unbind() {
    WishList2Adapter.ViewHolder target = this.target;
    // Unbinding twice is an error, caught because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder object itself remains, but any later use of these fields sees null.
    target.swipeLayout = null;
    target.layoutDelete = null;
    target.layoutWishListItem = null;
    target.imvImage = null;
    target.tvTitle = null;
    target.viewProductPrice = null;
    target.boxProductTagView = null;
    target.imvAddToCart = null;
    target.viewStockBuilder = null;
    target.viewNoteBuilder = null;
  }
}
