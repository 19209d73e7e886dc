/*
 * Adds CheckboxOptionView's own tvTitle and boxOption fields to the shared option binding. The
 * base constructor runs first, and unbind clears this class's fields before handing over to the
 * base unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.checkbox;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.BaseCustomOptionView_ViewBinding;

public class CheckboxOptionView_ViewBinding extends BaseCustomOptionView_ViewBinding {
  private CheckboxOptionView target;

  public CheckboxOptionView_ViewBinding(CheckboxOptionView target) {
    this(target, target);
  }

  public CheckboxOptionView_ViewBinding(CheckboxOptionView target, View source) {
    super(target, source);

    this.target = target;

    // These set the fields declared in CheckboxOptionView, which its highlight methods and row
    // building read.
    target.tvTitle = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.boxOption = Utils.findRequiredViewAsType(source, R.id.boxOption, "field 'boxOption'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CheckboxOptionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.boxOption = null;

    // The base unbind then clears viewRoot and the base tvTitle.
    super.unbind();
  }
}
