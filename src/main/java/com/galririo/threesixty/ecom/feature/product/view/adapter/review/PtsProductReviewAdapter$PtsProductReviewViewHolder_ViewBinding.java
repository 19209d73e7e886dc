/*
 * Wires the review row holder of PtsProductReviewAdapter to its layout. The constructor resolves
 * the title, "review by" line, rating bar and comment views by id from the source view and assigns
 * them to the holder. The adapter then fills these views on each bind. unbind nulls all four
 * references along with its target, so a second call throws.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.review;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.rating.CustomRatingBar;

public class PtsProductReviewAdapter$PtsProductReviewViewHolder_ViewBinding implements Unbinder {
  private PtsProductReviewAdapter.PtsProductReviewViewHolder target;

  public PtsProductReviewAdapter$PtsProductReviewViewHolder_ViewBinding(
      PtsProductReviewAdapter.PtsProductReviewViewHolder target, View source) {
    this.target = target;

    // Every lookup fails with an exception naming the field when its id is absent or the view is
    // not the expected type. adapter_pts_product_review_item therefore needs all four ids, even
    // though the adapter's bind code writes only to some of them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvReviewByUser = Utils.findRequiredViewAsType(source, R.id.tvReviewByUser, "field 'tvReviewByUser'", TextView.class);
    target.rbRatings = Utils.findRequiredViewAsType(source, R.id.rbRatings, "field 'rbRatings'", CustomRatingBar.class);
    target.tvReviewComment = Utils.findRequiredViewAsType(source, R.id.tvReviewComment, "field 'tvReviewComment'", TextView.class);
  }

  @Override
  public void unbind() {
    PtsProductReviewAdapter.PtsProductReviewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvReviewByUser = null;
    target.rbRatings = null;
    target.tvReviewComment = null;
  }
}
