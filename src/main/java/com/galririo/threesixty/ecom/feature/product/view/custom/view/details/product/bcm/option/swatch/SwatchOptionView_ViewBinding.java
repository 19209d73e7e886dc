/*
 * Binds a SwatchOptionView's title and FlowLayout option container after the base option bindings,
 * and clears them before the base unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.option.swatch;

import android.view.View;

import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.option.BaseOptionView_ViewBinding;
import com.galririo.threesixty.ecom.view.custom.flowlayout.FlowLayout;

public class SwatchOptionView_ViewBinding extends BaseOptionView_ViewBinding {
  private SwatchOptionView target;

  public SwatchOptionView_ViewBinding(SwatchOptionView target) {
    this(target, target);
  }

  public SwatchOptionView_ViewBinding(SwatchOptionView target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    // As with the rectangle option, the container is typed as FlowLayout, so a layout holding a
    // different view under boxOption fails here at bind time.
    target.boxOption = Utils.findRequiredViewAsType(source, R.id.boxOption, "field 'boxOption'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    SwatchOptionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only the first unbind gets past this check.
    this.target = null;

    target.tvTitle = null;
    target.boxOption = null;

    super.unbind();
  }
}
