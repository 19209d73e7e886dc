/*
 * Connects a review row holder of BCMProductReviewAdapter to its inflated layout. The constructor
 * finds the review display view and the nickname text view by id inside the source view and stores
 * them on the holder. Later, unbind drops those references. Construction must come first, and
 * unbind works once per binding.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.review;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display.BCMReviewDisplayBuilderView;

public class BCMProductReviewAdapter$ProductReviewViewHolder_ViewBinding implements Unbinder {
  private BCMProductReviewAdapter.ProductReviewViewHolder target;

  public BCMProductReviewAdapter$ProductReviewViewHolder_ViewBinding(
      BCMProductReviewAdapter.ProductReviewViewHolder target, View source) {
    this.target = target;

    // The lookup throws an exception that names the field when the id is absent from the layout or
    // the view found is not a BCMReviewDisplayBuilderView. The layout therefore has to supply both
    // ids.
    target.viewReviewDisplay = Utils.findRequiredViewAsType(source, R.id.viewReviewDisplay, "field 'viewReviewDisplay'", BCMReviewDisplayBuilderView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
  }

  @Override
  public void unbind() {
    BCMProductReviewAdapter.ProductReviewViewHolder target = this.target;
    // Nulling target before clearing the fields makes a second unbind hit this check instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewReviewDisplay = null;
    target.tvNickname = null;
  }
}
