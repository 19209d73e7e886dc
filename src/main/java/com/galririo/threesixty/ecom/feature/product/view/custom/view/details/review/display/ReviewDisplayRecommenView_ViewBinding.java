/*
 * Binds the title text and the imvYesNo ImageView of a ReviewDisplayRecommenView by id, and clears
 * both on unbind, which throws if the bindings were already cleared.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class ReviewDisplayRecommenView_ViewBinding implements Unbinder {
  private ReviewDisplayRecommenView target;

  /**
   * Searches within the target's own views.
   */
  public ReviewDisplayRecommenView_ViewBinding(ReviewDisplayRecommenView target) {
    this(target, target);
  }

  public ReviewDisplayRecommenView_ViewBinding(ReviewDisplayRecommenView target, View source) {
    this.target = target;

    // Lookups are required: a missing id or a wrong view type makes construction throw, naming the
    // field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imvYesNo = Utils.findRequiredViewAsType(source, R.id.imvYesNo, "field 'imvYesNo'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReviewDisplayRecommenView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imvYesNo = null;
  }
}
