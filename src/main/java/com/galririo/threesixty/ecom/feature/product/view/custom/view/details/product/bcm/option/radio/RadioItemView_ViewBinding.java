/*
 * Binds the single radio button of a RadioItemView to the view with id rdbValue and clears it on
 * unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.option.radio;

import android.view.View;
import android.widget.RadioButton;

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

    target.rdbValue = Utils.findRequiredViewAsType(source, R.id.rdbValue, "field 'rdbValue'", RadioButton.class);
  }

  @Override
  public void unbind() {
    RadioItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the field means any later unbind call throws instead of
    // running twice.
    this.target = null;

    target.rdbValue = null;
  }
}
