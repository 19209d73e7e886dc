/*
 * Looks up the TextView with id tvReviewTitle under a source view and stores it in a
 * RatingFooterView's tvReviewTitle field; unbind() drops that reference again and may run only
 * once.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.review.footer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class RatingFooterView_ViewBinding implements Unbinder {
  private RatingFooterView target;

  public RatingFooterView_ViewBinding(RatingFooterView target) {
    // Uses the footer view itself as the search root, so the title must sit within its own
    // hierarchy.
    this(target, target);
  }

  public RatingFooterView_ViewBinding(RatingFooterView target, View source) {
    this.target = target;

    target.tvReviewTitle = Utils.findRequiredViewAsType(source, R.id.tvReviewTitle, "field 'tvReviewTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RatingFooterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReviewTitle = null;
  }
}
