/*
 * Attaches the bundleText and bundlePrice fields of a MagentoBundleOptionView to the tvBundleText
 * and tvBundlePrice text views under a source view. unbind detaches them. Create the binding once
 * and unbind it at most once.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class MagentoBundleOptionView_ViewBinding implements Unbinder {
  private MagentoBundleOptionView target;

  public MagentoBundleOptionView_ViewBinding(MagentoBundleOptionView target) {
    this(target, target);
  }

  public MagentoBundleOptionView_ViewBinding(MagentoBundleOptionView target, View source) {
    this.target = target;

    // The lookup fails during construction if either id is missing or is not a TextView, so the
    // layout must contain both views.
    target.bundleText = Utils.findRequiredViewAsType(source, R.id.tvBundleText, "field 'bundleText'", TextView.class);
    target.bundlePrice = Utils.findRequiredViewAsType(source, R.id.tvBundlePrice, "field 'bundlePrice'", TextView.class);
  }

  @Override
  public void unbind() {
    MagentoBundleOptionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bundleText = null;
    target.bundlePrice = null;
  }
}
