/*
 * Connects BCMProductView's two child-view fields to the views with matching ids inside a source
 * view, and sets them back to null on unbind. The one-argument constructor uses the target itself
 * as the source, so both ids must exist in the target's own layout.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.customfields.CustomFieldView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.option.OptionBuilderView;

public class BCMProductView_ViewBinding implements Unbinder {
  private BCMProductView target;

  @UiThread
  public BCMProductView_ViewBinding(BCMProductView target) {
    this(target, target);
  }

  @UiThread
  public BCMProductView_ViewBinding(BCMProductView target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts the view. The quoted string
    // names the field in the failure message when the view is missing or has another type.
    target.boxCustomFields = Utils.findRequiredViewAsType(source, R.id.boxCustomFields, "field 'boxCustomFields'", CustomFieldView.class);
    target.boxOption = Utils.findRequiredViewAsType(source, R.id.boxOption, "field 'boxOption'", OptionBuilderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BCMProductView target = this.target;
    // The first call clears target, so a second unbind throws here. Each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxCustomFields = null;
    target.boxOption = null;
  }
}
