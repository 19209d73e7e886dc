/*
 * Binds the title text and rating bar of a ReviewDisplayRatingView by id, then nulls both and
 * drops the target on unbind; calling unbind twice throws IllegalStateException.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.rating.CustomRatingBar;

public class ReviewDisplayRatingView_ViewBinding implements Unbinder {
  private ReviewDisplayRatingView target;

  public ReviewDisplayRatingView_ViewBinding(ReviewDisplayRatingView target) {
    this(target, target);
  }

  public ReviewDisplayRatingView_ViewBinding(ReviewDisplayRatingView target, View source) {
    this.target = target;

    // Both lookups are required with the given types, so the rating layout must define
    // tvRatingTitle as a TextView and rbRatings as a CustomRatingBar.
    target.tvRatingTitle = Utils.findRequiredViewAsType(source, R.id.tvRatingTitle, "field 'tvRatingTitle'", TextView.class);
    target.rbRatings = Utils.findRequiredViewAsType(source, R.id.rbRatings, "field 'rbRatings'", CustomRatingBar.class);
  }

  @Override
  public void unbind() {
    ReviewDisplayRatingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRatingTitle = null;
    target.rbRatings = null;
  }
}
