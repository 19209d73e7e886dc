/*
 * Binds the cboValue checkbox and the tvPrice label of one CheckboxItemView row, and clears both
 * in unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.checkbox;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class CheckboxItemView_ViewBinding implements Unbinder {
  private CheckboxItemView target;

  public CheckboxItemView_ViewBinding(CheckboxItemView target) {
    // Searches the target's own view tree, so the row's layout must already be inflated when this
    // runs.
    this(target, target);
  }

  public CheckboxItemView_ViewBinding(CheckboxItemView target, View source) {
    this.target = target;

    target.cboValue = Utils.findRequiredViewAsType(source, R.id.cboValue, "field 'cboValue'", CheckBox.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckboxItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw rather than run silently.
    this.target = null;

    target.cboValue = null;
    target.tvPrice = null;
  }
}
