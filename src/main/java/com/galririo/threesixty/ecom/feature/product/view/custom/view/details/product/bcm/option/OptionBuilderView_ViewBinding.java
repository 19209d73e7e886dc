/*
 * Binds the viewRoot field of an OptionBuilderView to its rootView view and clears it on unbind;
 * with one argument, the target is also its own source.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.option;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class OptionBuilderView_ViewBinding implements Unbinder {
  private OptionBuilderView target;

  public OptionBuilderView_ViewBinding(OptionBuilderView target) {
    this(target, target);
  }

  public OptionBuilderView_ViewBinding(final OptionBuilderView target, View source) {
    this.target = target;

    // The lookup fails if rootView is missing or is not a LinearLayout.
    target.viewRoot = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'viewRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OptionBuilderView target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRoot = null;
  }
}
