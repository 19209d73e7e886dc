/*
 * Wires the check box option's boxOption field to the view with id boxOption after the parent
 * binding has wired the shared fields, and undoes both in reverse order. findRequiredViewAsType
 * fails if that view is missing or has another type. unbind may run only once; a second call
 * throws IllegalStateException.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.checkbox;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.BaseOptionView_ViewBinding;

public class CheckboxOptionView_ViewBinding extends BaseOptionView_ViewBinding {
  private CheckboxOptionView target;

  public CheckboxOptionView_ViewBinding(CheckboxOptionView target) {
    // Uses the target view itself as the view tree to search.
    this(target, target);
  }

  public CheckboxOptionView_ViewBinding(final CheckboxOptionView target, View source) {
    super(target, source);

    this.target = target;

    target.boxOption = Utils.findRequiredViewAsType(source, R.id.boxOption, "field 'boxOption'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CheckboxOptionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears this class's own field before super.unbind clears the base fields.
    target.boxOption = null;

    super.unbind();
  }
}
