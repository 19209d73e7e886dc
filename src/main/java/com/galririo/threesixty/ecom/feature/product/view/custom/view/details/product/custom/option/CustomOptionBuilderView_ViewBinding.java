/*
 * Binds the LinearLayout with id rootView into the viewRoot field of a CustomOptionBuilderView,
 * and clears it on unbind; a second unbind throws IllegalStateException.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class CustomOptionBuilderView_ViewBinding implements Unbinder {
  private CustomOptionBuilderView target;

  public CustomOptionBuilderView_ViewBinding(CustomOptionBuilderView target) {
    this(target, target);
  }

  public CustomOptionBuilderView_ViewBinding(CustomOptionBuilderView target, View source) {
    this.target = target;

    // The field name and the layout id differ, so the layout must keep the rootView id for this
    // lookup to succeed.
    target.viewRoot = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'viewRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomOptionBuilderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRoot = null;
  }
}
