/*
 * Fills the bundleText and bundlePrice fields of a MagentoOrdderSimpleOptionView from the
 * tvBundleText and tvBundlePrice text views under a source view. It reads the same ids as the
 * MagentoBundleOptionView binding, and unbind releases both fields.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class MagentoOrdderSimpleOptionView_ViewBinding implements Unbinder {
  private MagentoOrdderSimpleOptionView target;

  public MagentoOrdderSimpleOptionView_ViewBinding(MagentoOrdderSimpleOptionView target) {
    this(target, target);
  }

  public MagentoOrdderSimpleOptionView_ViewBinding(MagentoOrdderSimpleOptionView target,
      View source) {
    this.target = target;

    target.bundleText = Utils.findRequiredViewAsType(source, R.id.tvBundleText, "field 'bundleText'", TextView.class);
    target.bundlePrice = Utils.findRequiredViewAsType(source, R.id.tvBundlePrice, "field 'bundlePrice'", TextView.class);
  }

  @Override
  public void unbind() {
    MagentoOrdderSimpleOptionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping this.target before the fields are cleared means a repeated call hits the guard
    // above and does not null the fields twice.
    this.target = null;

    target.bundleText = null;
    target.bundlePrice = null;
  }
}
