/*
 * Fills RelatedProductBuilderView's boxContainer field from the layout by id, checking that it is
 * a LinearLayout. unbind sets the field back to null and throws if the bindings were already
 * cleared.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.related;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

/**
 * The view binds its own children, so the one-argument constructor searches the view itself.
 */
public class RelatedProductBuilderView_ViewBinding implements Unbinder {
  private RelatedProductBuilderView target;

  public RelatedProductBuilderView_ViewBinding(RelatedProductBuilderView target) {
    this(target, target);
  }

  public RelatedProductBuilderView_ViewBinding(RelatedProductBuilderView target, View source) {
    this.target = target;

    target.boxContainer = Utils.findRequiredViewAsType(source, R.id.boxContainer, "field 'boxContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RelatedProductBuilderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxContainer = null;
  }
}
