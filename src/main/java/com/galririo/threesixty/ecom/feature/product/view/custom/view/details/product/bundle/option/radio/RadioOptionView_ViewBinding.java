/*
 * Extends the base option binding so that a RadioOptionView gets its title, option container and
 * quantity box from views found by id in the source. The parent binding runs first in the
 * constructor, and unbind clears this class's fields before passing control to the parent's
 * unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.radio;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.BundleOptionQuantityView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.BaseOptionView_ViewBinding;

public class RadioOptionView_ViewBinding extends BaseOptionView_ViewBinding {
  private RadioOptionView target;

  public RadioOptionView_ViewBinding(RadioOptionView target) {
    this(target, target);
  }

  public RadioOptionView_ViewBinding(RadioOptionView target, View source) {
    super(target, source);

    this.target = target;

    // tvTitle is bound as a plain View, so only View methods such as setSelected can be used on
    // it.
    target.tvTitle = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.boxOption = Utils.findRequiredViewAsType(source, R.id.boxOption, "field 'boxOption'", LinearLayout.class);
    target.boxQuantity = Utils.findRequiredViewAsType(source, R.id.boxQuantity, "field 'boxQuantity'", BundleOptionQuantityView.class);
  }

  @Override
  public void unbind() {
    RadioOptionView target = this.target;
    // A second unbind throws here, before any field or the parent binding is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.boxOption = null;
    target.boxQuantity = null;

    super.unbind();
  }
}
