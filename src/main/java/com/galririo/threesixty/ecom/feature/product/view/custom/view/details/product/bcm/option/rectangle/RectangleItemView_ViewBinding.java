/*
 * Binds the value label of a RectangleItemView to the TextView with id tvValue and nulls it on
 * unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.option.rectangle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class RectangleItemView_ViewBinding implements Unbinder {
  private RectangleItemView target;

  public RectangleItemView_ViewBinding(RectangleItemView target) {
    // With no separate source, lookups search the item view's own hierarchy.
    this(target, target);
  }

  public RectangleItemView_ViewBinding(RectangleItemView target, View source) {
    this.target = target;

    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    RectangleItemView target = this.target;
    // Throws if unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvValue = null;
  }
}
