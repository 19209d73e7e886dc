/*
 * Binds the productTitle, layoutOption, layoutBundleOption and separatorView fields of a
 * MagentoOrderItemOptionDetailView to views found under a source view, and unbind sets them back
 * to null. The three layout and text lookups check the widget type. Each lookup fails during
 * construction when its id is absent.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class MagentoOrderItemOptionDetailView_ViewBinding implements Unbinder {
  private MagentoOrderItemOptionDetailView target;

  public MagentoOrderItemOptionDetailView_ViewBinding(MagentoOrderItemOptionDetailView target) {
    this(target, target);
  }

  public MagentoOrderItemOptionDetailView_ViewBinding(MagentoOrderItemOptionDetailView target,
      View source) {
    this.target = target;

    target.productTitle = Utils.findRequiredViewAsType(source, R.id.productTitle, "field 'productTitle'", TextView.class);
    target.layoutOption = Utils.findRequiredViewAsType(source, R.id.layoutOption, "field 'layoutOption'", LinearLayout.class);
    target.layoutBundleOption = Utils.findRequiredViewAsType(source, R.id.layoutBundleOption, "field 'layoutBundleOption'", LinearLayout.class);
    // separatorView is looked up without a type check, so any kind of View with this id is
    // accepted, unlike the three typed lookups above.
    target.separatorView = Utils.findRequiredView(source, R.id.separatorView, "field 'separatorView'");
  }

  @Override
  public void unbind() {
    MagentoOrderItemOptionDetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind throw instead of running again.
    this.target = null;

    target.productTitle = null;
    target.layoutOption = null;
    target.layoutBundleOption = null;
    target.separatorView = null;
  }
}
