/*
 * Connects UpSellProductBuilderView's boxContainer field to the LinearLayout with id boxContainer
 * and sets it back to null on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.upsell;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class UpSellProductBuilderView_ViewBinding implements Unbinder {
  private UpSellProductBuilderView target;

  public UpSellProductBuilderView_ViewBinding(UpSellProductBuilderView target) {
    this(target, target);
  }

  public UpSellProductBuilderView_ViewBinding(UpSellProductBuilderView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when source has no view with this id.
    target.boxContainer = Utils.findRequiredViewAsType(source, R.id.boxContainer, "field 'boxContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UpSellProductBuilderView target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxContainer = null;
  }
}
