/*
 * Binds ReviewFormBuilderView's viewRoot to the LinearLayout with that id under the source view,
 * and clears it on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class ReviewFormBuilderView_ViewBinding implements Unbinder {
  private ReviewFormBuilderView target;

  public ReviewFormBuilderView_ViewBinding(ReviewFormBuilderView target) {
    this(target, target);
  }

  public ReviewFormBuilderView_ViewBinding(ReviewFormBuilderView target, View source) {
    this.target = target;

    target.viewRoot = Utils.findRequiredViewAsType(source, R.id.viewRoot, "field 'viewRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReviewFormBuilderView target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRoot = null;
  }
}
