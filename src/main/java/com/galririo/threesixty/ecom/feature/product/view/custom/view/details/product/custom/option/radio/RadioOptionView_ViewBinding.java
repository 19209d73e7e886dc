/*
 * Binds the radio option view's title and option box from a source view on top of the base
 * binding. On unbind it clears them before the base class clears its own fields.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.radio;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.BaseCustomOptionView_ViewBinding;

public class RadioOptionView_ViewBinding extends BaseCustomOptionView_ViewBinding {
  private RadioOptionView target;

  /**
   * Searches within the view itself.
   */
  public RadioOptionView_ViewBinding(RadioOptionView target) {
    this(target, target);
  }

  public RadioOptionView_ViewBinding(RadioOptionView target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    // The option box must be a LinearLayout; the quoted name labels the error if the id is missing
    // or the view is of another type.
    target.boxOption = Utils.findRequiredViewAsType(source, R.id.boxOption, "field 'boxOption'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RadioOptionView target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.boxOption = null;

    super.unbind();
  }
}
