/*
 * Binds the five view fields of a BCMReviewDisplayBuilderView (root layout, title, reviewer line,
 * rating bar, comment) to views found by id, and clears them again. The binding holds the target
 * until unbind, which nulls each field and drops the target, so a second unbind throws.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.rating.CustomRatingBar;

public class BCMReviewDisplayBuilderView_ViewBinding implements Unbinder {
  private BCMReviewDisplayBuilderView target;

  /**
   * Uses the target as its own search root, so every id must be inside the target's inflated
   * hierarchy.
   */
  public BCMReviewDisplayBuilderView_ViewBinding(BCMReviewDisplayBuilderView target) {
    this(target, target);
  }

  public BCMReviewDisplayBuilderView_ViewBinding(BCMReviewDisplayBuilderView target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, makes binding throw with
    // the field named in the message, so the layout must hold all five.
    target.viewRoot = Utils.findRequiredViewAsType(source, R.id.viewRoot, "field 'viewRoot'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvReviewBy = Utils.findRequiredViewAsType(source, R.id.tvReviewBy, "field 'tvReviewBy'", TextView.class);
    target.rbRatings = Utils.findRequiredViewAsType(source, R.id.rbRatings, "field 'rbRatings'", CustomRatingBar.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
  }

  @Override
  public void unbind() {
    BCMReviewDisplayBuilderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRoot = null;
    target.tvTitle = null;
    target.tvReviewBy = null;
    target.rbRatings = null;
    target.tvComment = null;
  }
}
