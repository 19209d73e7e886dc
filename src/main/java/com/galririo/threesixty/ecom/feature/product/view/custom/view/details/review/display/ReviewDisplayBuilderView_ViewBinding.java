/*
 * Binds the viewRoot field of a ReviewDisplayBuilderView to its TableLayout by id and clears it on
 * unbind; a second unbind throws because the target is already dropped.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display;

import android.view.View;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class ReviewDisplayBuilderView_ViewBinding implements Unbinder {
  private ReviewDisplayBuilderView target;

  public ReviewDisplayBuilderView_ViewBinding(ReviewDisplayBuilderView target) {
    this(target, target);
  }

  public ReviewDisplayBuilderView_ViewBinding(ReviewDisplayBuilderView target, View source) {
    this.target = target;

    // Required lookup: the layout must hold viewRoot as a TableLayout, or binding throws.
    target.viewRoot = Utils.findRequiredViewAsType(source, R.id.viewRoot, "field 'viewRoot'", TableLayout.class);
  }

  @Override
  public void unbind() {
    ReviewDisplayBuilderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRoot = null;
  }
}
