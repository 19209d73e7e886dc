/*
 * Binds a rating field of the review form to its star bar. After the parent binding has filled the
 * shared fields, it looks up rbRating. unbind clears the reference and then the parent's fields.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting;

import android.view.View;
import android.widget.RatingBar;

import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class ReviewFormRatingView_ViewBinding extends BaseReviewFormView_ViewBinding {
  private ReviewFormRatingView target;

  public ReviewFormRatingView_ViewBinding(ReviewFormRatingView target) {
    this(target, target);
  }

  public ReviewFormRatingView_ViewBinding(final ReviewFormRatingView target, View source) {
    super(target, source);

    this.target = target;

    // This fails with an exception naming the field when the layout has no RatingBar with id
    // rbRating.
    target.rbRating = Utils.findRequiredViewAsType(source, R.id.rbRating, "field 'rbRating'", RatingBar.class);
  }

  @Override
  public void unbind() {
    ReviewFormRatingView target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbRating = null;

    super.unbind();
  }
}
