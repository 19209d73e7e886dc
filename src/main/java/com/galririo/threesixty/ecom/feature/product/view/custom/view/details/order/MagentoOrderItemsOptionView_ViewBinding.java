/*
 * Connects the boxOption, layoutBundleText and boxBundleOption fields of a
 * MagentoOrderItemsOptionView to the LinearLayouts with those ids under a source view, so its
 * build and display methods can use them. unbind releases the three references and may be called
 * once.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class MagentoOrderItemsOptionView_ViewBinding implements Unbinder {
  private MagentoOrderItemsOptionView target;

  public MagentoOrderItemsOptionView_ViewBinding(MagentoOrderItemsOptionView target) {
    // The one-argument form searches the target's own hierarchy.
    this(target, target);
  }

  public MagentoOrderItemsOptionView_ViewBinding(MagentoOrderItemsOptionView target,
      View source) {
    this.target = target;

    // Each lookup fails during construction if the id is missing or is not a LinearLayout.
    target.boxOption = Utils.findRequiredViewAsType(source, R.id.boxOption, "field 'boxOption'", LinearLayout.class);
    target.layoutBundleText = Utils.findRequiredViewAsType(source, R.id.layoutBundleText, "field 'layoutBundleText'", LinearLayout.class);
    target.boxBundleOption = Utils.findRequiredViewAsType(source, R.id.boxBundleOption, "field 'boxBundleOption'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MagentoOrderItemsOptionView target = this.target;
    // Throws on a second unbind, because the target reference was dropped by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxOption = null;
    target.layoutBundleText = null;
    target.boxBundleOption = null;
  }
}
