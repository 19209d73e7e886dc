/*
 * Binds GroupedProductView's item container, boxGroupItems, from the source view and clears it on
 * unbind; unbinding twice throws IllegalStateException.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.grouped;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class GroupedProductView_ViewBinding implements Unbinder {
  private GroupedProductView target;

  public GroupedProductView_ViewBinding(GroupedProductView target) {
    this(target, target);
  }

  /**
   * boxGroupItems must exist in source and be a LinearLayout, or binding fails.
   */
  public GroupedProductView_ViewBinding(GroupedProductView target, View source) {
    this.target = target;

    target.boxGroupItems = Utils.findRequiredViewAsType(source, R.id.boxGroupItems, "field 'boxGroupItems'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GroupedProductView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxGroupItems = null;
  }
}
