/*
 * Binds a PicklistOptionView's title and option container on top of the bindings its base class
 * makes, and undoes both on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.option.picklist;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.option.BaseOptionView_ViewBinding;

public class PicklistOptionView_ViewBinding extends BaseOptionView_ViewBinding {
  private PicklistOptionView target;

  public PicklistOptionView_ViewBinding(PicklistOptionView target) {
    this(target, target);
  }

  public PicklistOptionView_ViewBinding(PicklistOptionView target, View source) {
    // The base binding runs first, so its fields are set before this class looks up its own.
    super(target, source);

    this.target = target;

    // tvTitle is fetched as a plain View with no type check, unlike boxOption, which must be a
    // LinearLayout.
    target.tvTitle = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.boxOption = Utils.findRequiredViewAsType(source, R.id.boxOption, "field 'boxOption'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PicklistOptionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.boxOption = null;

    super.unbind();
  }
}
