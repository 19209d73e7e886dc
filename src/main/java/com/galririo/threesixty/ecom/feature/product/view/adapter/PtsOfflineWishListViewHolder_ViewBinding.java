/*
 * Connects each field of a PtsOfflineWishListViewHolder to a child of its row view and later
 * releases those references. The constructor looks up fifteen views by resource id under the given
 * source view, checking each one's class through the ButterKnife helpers. unbind clears the same
 * fields. Because unbind nulls the stored target and throws if it is already null, it can run only
 * once per binding.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.ProductPriceView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.stock.StockBuilderView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.tagview.ProductTagView;
import com.galririo.threesixty.ecom.view.custom.rating.CustomRatingBar;

public class PtsOfflineWishListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private PtsOfflineWishListViewHolder target;

  @UiThread
  public PtsOfflineWishListViewHolder_ViewBinding(PtsOfflineWishListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is missing under source or the view has another class,
    // the helper throws with the quoted field name in its message, so layout ids and field types
    // must stay in step.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeLayout'", SwipeLayout.class);
    // layoutDelete and redLayoutLeft are plain View fields, so no class check is applied to them,
    // only the presence of the id.
    target.layoutDelete = Utils.findRequiredView(source, R.id.layout_delete, "field 'layoutDelete'");
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    target.imvImage = Utils.findRequiredViewAsType(source, R.id.imvImage, "field 'imvImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.viewProductPrice = Utils.findRequiredViewAsType(source, R.id.viewProductPrice, "field 'viewProductPrice'", ProductPriceView.class);
    target.tvCatalogDisplay = Utils.findRequiredViewAsType(source, R.id.tvCatalogDisplay, "field 'tvCatalogDisplay'", TextView.class);
    target.rbRated = Utils.findRequiredViewAsType(source, R.id.rbRated, "field 'rbRated'", CustomRatingBar.class);
    target.tvReviewCounter = Utils.findRequiredViewAsType(source, R.id.tvReviewCounter, "field 'tvReviewCounter'", TextView.class);
    target.boxAlign = Utils.findRequiredViewAsType(source, R.id.boxAlign, "field 'boxAlign'", LinearLayout.class);
    target.boxProductTagView = Utils.findRequiredViewAsType(source, R.id.boxProductTagView, "field 'boxProductTagView'", ProductTagView.class);
    target.layoutWishListItem = Utils.findRequiredViewAsType(source, R.id.layoutWishListItem, "field 'layoutWishListItem'", LinearLayout.class);
    target.viewStockBuilder = Utils.findRequiredViewAsType(source, R.id.viewStockBuilder, "field 'viewStockBuilder'", StockBuilderView.class);
    target.imvAddToCart = Utils.findRequiredViewAsType(source, R.id.imvAddToCart, "field 'imvAddToCart'", ImageView.class);
    target.redLayoutLeft = Utils.findRequiredView(source, R.id.redLayoutLeft, "field 'redLayoutLeft'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PtsOfflineWishListViewHolder target = this.target;
    // A second call finds target already null and fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields cleared here must match the ones set in the constructor, or a view reference
    // stays held by the holder after unbinding.
    target.swipeLayout = null;
    target.layoutDelete = null;
    target.ivDelete = null;
    target.imvImage = null;
    target.tvTitle = null;
    target.viewProductPrice = null;
    target.tvCatalogDisplay = null;
    target.rbRated = null;
    target.tvReviewCounter = null;
    target.boxAlign = null;
    target.boxProductTagView = null;
    target.layoutWishListItem = null;
    target.viewStockBuilder = null;
    target.imvAddToCart = null;
    target.redLayoutLeft = null;
  }
}
