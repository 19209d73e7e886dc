/*
 * Fills the label field of BoxSortingView from its layout and clears it again on unbind. The
 * one-argument constructor looks the view up inside the custom view itself, while the two-argument
 * form searches the given source view. Unbinding twice throws IllegalStateException.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BoxSortingView_ViewBinding implements Unbinder {
  private BoxSortingView target;

  public BoxSortingView_ViewBinding(BoxSortingView target) {
    this(target, target);
  }

  public BoxSortingView_ViewBinding(final BoxSortingView target, View source) {
    this.target = target;

    target.tvSortLabel = Utils.findRequiredViewAsType(source, R.id.tvSortLabel, "field 'tvSortLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    BoxSortingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSortLabel = null;
  }
}
