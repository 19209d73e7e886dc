/*
 * Binds a RatingTitleView's tvReviewTitle field to the TextView carrying id tvReviewTitle under a
 * given source view, and lets unbind() clear it again.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.review.title;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class RatingTitleView_ViewBinding implements Unbinder {
  private RatingTitleView target;

  public RatingTitleView_ViewBinding(RatingTitleView target) {
    // The single-argument form searches the target's own view tree.
    this(target, target);
  }

  public RatingTitleView_ViewBinding(RatingTitleView target, View source) {
    this.target = target;

    target.tvReviewTitle = Utils.findRequiredViewAsType(source, R.id.tvReviewTitle, "field 'tvReviewTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RatingTitleView target = this.target;
    // A second unbind() finds target already null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReviewTitle = null;
  }
}
