/*
 * Fills and clears the view fields of a ProductCrossSellViewHolder. The constructor looks up each
 * field's view by id in the given root view and stores it on the target. unbind releases the
 * target and sets the same fields back to null, and it may be called only once per binding.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.ProductPriceView;
import com.galririo.threesixty.ecom.view.custom.rating.CustomRatingBar;

public final class ProductCrossSellViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; set to null by unbind, which marks the binding as cleared.
   */
  private ProductCrossSellViewHolder target;

  public ProductCrossSellViewHolder_ViewBinding(ProductCrossSellViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the view is missing from source or
    // has the wrong type; viewOutStock has no type check because that field is a plain View.
    target.imvImage = Utils.findRequiredViewAsType(source, R.id.imvImage, "field 'imvImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.viewOutStock = Utils.findRequiredView(source, R.id.viewOutStock, "field 'viewOutStock'");
    target.viewProductPrice = Utils.findRequiredViewAsType(source, R.id.viewProductPrice, "field 'viewProductPrice'", ProductPriceView.class);
    target.tvCatalogDisplay = Utils.findRequiredViewAsType(source, R.id.tvCatalogDisplay, "field 'tvCatalogDisplay'", TextView.class);
    target.rbRated = Utils.findRequiredViewAsType(source, R.id.rbRated, "field 'rbRated'", CustomRatingBar.class);
    target.tvReviewCounter = Utils.findRequiredViewAsType(source, R.id.tvReviewCounter, "field 'tvReviewCounter'", TextView.class);
    target.boxAlign = Utils.findRequiredViewAsType(source, R.id.boxAlign, "field 'boxAlign'", LinearLayout.class);
    target.imvAddToCart = Utils.findRequiredViewAsType(source, R.id.imvAddToCart, "field 'imvAddToCart'", ImageView.class);
    target.tvRandomTextLeftCrossSell = Utils.findRequiredViewAsType(source, R.id.tvRandomTextLeftCrossSell, "field 'tvRandomTextLeftCrossSell'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductCrossSellViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is dropped first, and the local copy is used to set the fields to null
    // below.
    this.target = null;

    target.imvImage = null;
    target.tvTitle = null;
    target.viewOutStock = null;
    target.viewProductPrice = null;
    target.tvCatalogDisplay = null;
    target.rbRated = null;
    target.tvReviewCounter = null;
    target.boxAlign = null;
    target.imvAddToCart = null;
    target.tvRandomTextLeftCrossSell = null;
  }
}
