/*
 * Wires a PicklistItemView's image, radio button and name label to views found by id under a
 * source view, and nulls those fields on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.option.picklist;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class PicklistItemView_ViewBinding implements Unbinder {
  private PicklistItemView target;

  public PicklistItemView_ViewBinding(PicklistItemView target) {
    this(target, target);
  }

  public PicklistItemView_ViewBinding(PicklistItemView target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the layout must hold all three ids.
    target.ivValue = Utils.findRequiredViewAsType(source, R.id.ivValue, "field 'ivValue'", ImageView.class);
    target.rdbValue = Utils.findRequiredViewAsType(source, R.id.rdbValue, "field 'rdbValue'", RadioButton.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    PicklistItemView target = this.target;
    // A second unbind finds the target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivValue = null;
    target.rdbValue = null;
    target.tvName = null;
  }
}
