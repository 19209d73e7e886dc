/*
 * Binds the root LinearLayout of a category name box to its viewRoot field and clears it on
 * unbind, rejecting a second unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BoxCategoryName_ViewBinding implements Unbinder {
  private BoxCategoryName target;

  public BoxCategoryName_ViewBinding(BoxCategoryName target) {
    this(target, target);
  }

  public BoxCategoryName_ViewBinding(BoxCategoryName target, View source) {
    this.target = target;

    // Throws if the hierarchy lacks viewRoot or that view is not a LinearLayout.
    target.viewRoot = Utils.findRequiredViewAsType(source, R.id.viewRoot, "field 'viewRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BoxCategoryName target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRoot = null;
  }
}
