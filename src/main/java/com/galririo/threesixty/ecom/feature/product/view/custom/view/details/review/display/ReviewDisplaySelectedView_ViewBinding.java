/*
 * Binds the tvTitle field of a ReviewDisplaySelectedView by id and nulls it on unbind; the target
 * is dropped there, so a second unbind throws.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class ReviewDisplaySelectedView_ViewBinding implements Unbinder {
  private ReviewDisplaySelectedView target;

  /**
   * The view searches its own hierarchy.
   */
  public ReviewDisplaySelectedView_ViewBinding(ReviewDisplaySelectedView target) {
    this(target, target);
  }

  public ReviewDisplaySelectedView_ViewBinding(ReviewDisplaySelectedView target, View source) {
    this.target = target;

    // Required lookup: without a TextView at tvTitle the binding throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviewDisplaySelectedView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
