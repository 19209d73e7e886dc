/*
 * Binds ReviewBuilderView's viewRoot field to the LinearLayout with id rootView found in the
 * source view; unbind nulls that field and its own reference to the target.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.review;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class ReviewBuilderView_ViewBinding implements Unbinder {
  private ReviewBuilderView target;

  public ReviewBuilderView_ViewBinding(ReviewBuilderView target) {
    this(target, target);
  }

  public ReviewBuilderView_ViewBinding(ReviewBuilderView target, View source) {
    this.target = target;

    // Throws IllegalStateException if source holds no view with id rootView.
    target.viewRoot = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'viewRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReviewBuilderView target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRoot = null;
  }
}
