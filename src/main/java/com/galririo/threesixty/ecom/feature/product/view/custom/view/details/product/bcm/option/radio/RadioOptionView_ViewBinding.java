/*
 * Binds a RadioOptionView's title and LinearLayout option container after the base option
 * bindings, and releases them in reverse order on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.option.radio;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.option.BaseOptionView_ViewBinding;

public class RadioOptionView_ViewBinding extends BaseOptionView_ViewBinding {
  private RadioOptionView target;

  public RadioOptionView_ViewBinding(RadioOptionView target) {
    this(target, target);
  }

  public RadioOptionView_ViewBinding(RadioOptionView target, View source) {
    // Passing the same source lets the base class resolve its own views from the same layout.
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.boxOption = Utils.findRequiredViewAsType(source, R.id.boxOption, "field 'boxOption'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RadioOptionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.boxOption = null;

    // The base unbind runs last, after this class has cleared its own fields and target.
    super.unbind();
  }
}
