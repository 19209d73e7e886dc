/*
 * Connects a MagentoBundleOptionItemView to three child views and lets go of them again. The
 * constructor finds each id under the source view, casts it to the expected widget type and stores
 * it on the target's package-visible field. unbind clears the same three fields and may run only
 * once.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class MagentoBundleOptionItemView_ViewBinding implements Unbinder {
  private MagentoBundleOptionItemView target;

  public MagentoBundleOptionItemView_ViewBinding(MagentoBundleOptionItemView target) {
    // Uses the target as the root to search, for the case where the target view itself holds these
    // children.
    this(target, target);
  }

  public MagentoBundleOptionItemView_ViewBinding(MagentoBundleOptionItemView target,
      View source) {
    this.target = target;

    target.productTitle = Utils.findRequiredViewAsType(source, R.id.productTitle, "field 'productTitle'", TextView.class);
    target.layoutOption = Utils.findRequiredViewAsType(source, R.id.layoutOption, "field 'layoutOption'", LinearLayout.class);
    target.layoutBundleOption = Utils.findRequiredViewAsType(source, R.id.layoutBundleOption, "field 'layoutBundleOption'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MagentoBundleOptionItemView target = this.target;
    // The target reference is nulled before the fields are cleared, so a second unbind reaches
    // this guard and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productTitle = null;
    target.layoutOption = null;
    target.layoutBundleOption = null;
  }
}
