/*
 * Looks up the drop-down view's title and spinner by id inside a source view and assigns them to
 * its fields, on top of the base binding. Unbind clears them once and then hands off to the base
 * class.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.dropdown;

import android.view.View;
import android.widget.Spinner;

import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.BaseCustomOptionView_ViewBinding;

public class DropDownOptionView_ViewBinding extends BaseCustomOptionView_ViewBinding {
  private DropDownOptionView target;

  /**
   * Uses the view itself as the search root.
   */
  public DropDownOptionView_ViewBinding(DropDownOptionView target) {
    this(target, target);
  }

  public DropDownOptionView_ViewBinding(DropDownOptionView target, View source) {
    super(target, source);

    this.target = target;

    // The quoted field names label the error raised when an id is absent from the layout or the
    // view is of the wrong type.
    target.tvTitle = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.spnOption = Utils.findRequiredViewAsType(source, R.id.spnOption, "field 'spnOption'", Spinner.class);
  }

  @Override
  public void unbind() {
    DropDownOptionView target = this.target;
    // A second unbind fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.spnOption = null;

    // The subclass fields are cleared before the base binding runs its own unbind.
    super.unbind();
  }
}
