/*
 * Fills RatingDetailView's tvReviewTitle field with the TextView whose id is tvReviewTitle in the
 * source view, and unbind clears that field and the stored target.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.review.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class RatingDetailView_ViewBinding implements Unbinder {
  private RatingDetailView target;

  public RatingDetailView_ViewBinding(RatingDetailView target) {
    this(target, target);
  }

  public RatingDetailView_ViewBinding(RatingDetailView target, View source) {
    this.target = target;

    // Throws IllegalStateException when source lacks a view with id tvReviewTitle.
    target.tvReviewTitle = Utils.findRequiredViewAsType(source, R.id.tvReviewTitle, "field 'tvReviewTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RatingDetailView target = this.target;
    // Calling unbind twice throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReviewTitle = null;
  }
}
