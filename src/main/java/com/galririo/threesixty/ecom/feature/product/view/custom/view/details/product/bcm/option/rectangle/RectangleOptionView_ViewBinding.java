/*
 * Binds a RectangleOptionView's title and a FlowLayout option container after the base option
 * bindings, and clears them before the base unbind runs.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.option.rectangle;

import android.view.View;

import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.option.BaseOptionView_ViewBinding;
import com.galririo.threesixty.ecom.view.custom.flowlayout.FlowLayout;

public class RectangleOptionView_ViewBinding extends BaseOptionView_ViewBinding {
  private RectangleOptionView target;

  public RectangleOptionView_ViewBinding(RectangleOptionView target) {
    this(target, target);
  }

  public RectangleOptionView_ViewBinding(RectangleOptionView target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    // The container must be a FlowLayout here, whereas the picklist and radio bindings require a
    // LinearLayout under the same id.
    target.boxOption = Utils.findRequiredViewAsType(source, R.id.boxOption, "field 'boxOption'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    RectangleOptionView target = this.target;
    // A repeated call throws here, before any field or the base binding is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.boxOption = null;

    super.unbind();
  }
}
