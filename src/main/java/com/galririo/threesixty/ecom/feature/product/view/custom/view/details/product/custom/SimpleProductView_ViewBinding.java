/*
 * Binds SimpleProductView's boxOption field to its CustomOptionBuilderView child from the inflated
 * layout, and clears it again in unbind. unbind may run only once per binding.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.CustomOptionBuilderView;

public class SimpleProductView_ViewBinding implements Unbinder {
  private SimpleProductView target;

  public SimpleProductView_ViewBinding(SimpleProductView target) {
    // Uses the target itself as the view to search, so its layout must already be inflated.
    this(target, target);
  }

  public SimpleProductView_ViewBinding(SimpleProductView target, View source) {
    this.target = target;

    target.boxOption = Utils.findRequiredViewAsType(source, R.id.boxOption, "field 'boxOption'", CustomOptionBuilderView.class);
  }

  @Override
  public void unbind() {
    SimpleProductView target = this.target;
    // Because target is cleared first, a second unbind throws here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxOption = null;
  }
}
