/*
 * Wires the summary header holder of PtsProductReviewAdapter to its layout. The constructor finds
 * the review counter text view and the CustomRatingBar by id in the source view and stores them on
 * the holder. unbind clears both fields and its own target, so it can run only once.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.review;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.rating.CustomRatingBar;

public class PtsProductReviewAdapter$PtsProductOverviewViewHolder_ViewBinding implements Unbinder {
  private PtsProductReviewAdapter.PtsProductOverviewViewHolder target;

  public PtsProductReviewAdapter$PtsProductOverviewViewHolder_ViewBinding(
      PtsProductReviewAdapter.PtsProductOverviewViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming its field if the id is missing or the view has
    // another type, so adapter_pts_product_overview must define both ids.
    target.tvReviewCounter = Utils.findRequiredViewAsType(source, R.id.tvReviewCounter, "field 'tvReviewCounter'", TextView.class);
    target.rbRatings = Utils.findRequiredViewAsType(source, R.id.rbRatings, "field 'rbRatings'", CustomRatingBar.class);
  }

  @Override
  public void unbind() {
    PtsProductReviewAdapter.PtsProductOverviewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, a repeat unbind reaches the null check and throws.
    this.target = null;

    target.tvReviewCounter = null;
    target.rbRatings = null;
  }
}
