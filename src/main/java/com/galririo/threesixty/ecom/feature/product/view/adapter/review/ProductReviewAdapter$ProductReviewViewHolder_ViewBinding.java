/*
 * Wires the review row holder of ProductReviewAdapter to its layout. The constructor pulls the
 * review display view and the nickname text view out of the source view by id and stores them on
 * the holder. unbind removes those references and its own target, so the holder stops pointing at
 * views, and a second call is rejected.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.review;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display.ReviewDisplayBuilderView;

public class ProductReviewAdapter$ProductReviewViewHolder_ViewBinding implements Unbinder {
  private ProductReviewAdapter.ProductReviewViewHolder target;

  public ProductReviewAdapter$ProductReviewViewHolder_ViewBinding(
      ProductReviewAdapter.ProductReviewViewHolder target, View source) {
    this.target = target;

    // The lookup throws an exception naming the field when the id is absent or is not a
    // ReviewDisplayBuilderView, so adapter_product_review_item must contain both ids.
    target.viewReviewDisplay = Utils.findRequiredViewAsType(source, R.id.viewReviewDisplay, "field 'viewReviewDisplay'", ReviewDisplayBuilderView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductReviewAdapter.ProductReviewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewReviewDisplay = null;
    target.tvNickname = null;
  }
}
