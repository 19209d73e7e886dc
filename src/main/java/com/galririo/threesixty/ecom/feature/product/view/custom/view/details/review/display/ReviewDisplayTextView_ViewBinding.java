/*
 * Binds the tvReviewDetails and tvPosition text fields of a ReviewDisplayTextView by id, then
 * nulls both and drops the target on unbind; unbinding twice throws.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class ReviewDisplayTextView_ViewBinding implements Unbinder {
  private ReviewDisplayTextView target;

  /**
   * Uses the view as its own search root.
   */
  public ReviewDisplayTextView_ViewBinding(ReviewDisplayTextView target) {
    this(target, target);
  }

  public ReviewDisplayTextView_ViewBinding(ReviewDisplayTextView target, View source) {
    this.target = target;

    // Both ids are required TextViews; if either is missing or of another type, binding throws
    // with the field's name.
    target.tvReviewDetails = Utils.findRequiredViewAsType(source, R.id.tvReviewDetails, "field 'tvReviewDetails'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviewDisplayTextView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReviewDetails = null;
    target.tvPosition = null;
  }
}
