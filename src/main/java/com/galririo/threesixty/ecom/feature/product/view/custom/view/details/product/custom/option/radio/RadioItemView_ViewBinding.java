/*
 * Finds a radio item's radio button and price text, either inside the item itself or inside a
 * given source view, and clears both fields on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.radio;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class RadioItemView_ViewBinding implements Unbinder {
  private RadioItemView target;

  public RadioItemView_ViewBinding(RadioItemView target) {
    this(target, target);
  }

  public RadioItemView_ViewBinding(RadioItemView target, View source) {
    this.target = target;

    // Both ids must exist with the expected types; the quoted names label the error otherwise.
    target.rdbValue = Utils.findRequiredViewAsType(source, R.id.rdbValue, "field 'rdbValue'", RadioButton.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    RadioItemView target = this.target;
    // Guards against a second unbind after the target has been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rdbValue = null;
    target.tvPrice = null;
  }
}
