/*
 * Looks up the LinearLayout with id rootView in the source view and stores it in
 * ReviewItemBuilderView's viewRoot field; unbind later nulls both that field and the target
 * reference.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.review;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class ReviewItemBuilderView_ViewBinding implements Unbinder {
  private ReviewItemBuilderView target;

  public ReviewItemBuilderView_ViewBinding(ReviewItemBuilderView target) {
    this(target, target);
  }

  public ReviewItemBuilderView_ViewBinding(ReviewItemBuilderView target, View source) {
    this.target = target;

    // A missing rootView in source makes this throw IllegalStateException.
    target.viewRoot = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'viewRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReviewItemBuilderView target = this.target;
    // Only the first unbind succeeds; after it, target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRoot = null;
  }
}
