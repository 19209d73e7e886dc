/*
 * Binds BCMOrderItemOptionDetailView's option name and option value text views from a source view
 * and clears them on unbind. The one-argument constructor uses the target itself as the source.
 * Both views must be in the layout as TextViews, or Butter Knife's lookup throws.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.bcm.custom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BCMOrderItemOptionDetailView_ViewBinding implements Unbinder {
  private BCMOrderItemOptionDetailView target;

  public BCMOrderItemOptionDetailView_ViewBinding(BCMOrderItemOptionDetailView target) {
    this(target, target);
  }

  public BCMOrderItemOptionDetailView_ViewBinding(final BCMOrderItemOptionDetailView target, View source) {
    this.target = target;

    target.tvOptionName = Utils.findRequiredViewAsType(source, R.id.tvOptionName, "field 'tvOptionName'", TextView.class);
    target.tvOptionValue = Utils.findRequiredViewAsType(source, R.id.tvOptionValue, "field 'tvOptionValue'", TextView.class);
  }

  @Override
  public void unbind() {
    BCMOrderItemOptionDetailView target = this.target;
    // The first unbind nulls target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOptionName = null;
    target.tvOptionValue = null;
  }
}
