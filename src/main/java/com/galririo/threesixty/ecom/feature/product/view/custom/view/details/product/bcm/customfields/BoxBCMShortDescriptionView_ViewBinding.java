/*
 * Assigns the five row TextViews of BoxBCMShortDescriptionView from their ids in a source view,
 * and sets them back to null on unbind. With the one-argument constructor the target is its own
 * source, so all five ids must exist in its layout.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.customfields;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BoxBCMShortDescriptionView_ViewBinding implements Unbinder {
  private BoxBCMShortDescriptionView target;

  @UiThread
  public BoxBCMShortDescriptionView_ViewBinding(BoxBCMShortDescriptionView target) {
    this(target, target);
  }

  @UiThread
  public BoxBCMShortDescriptionView_ViewBinding(BoxBCMShortDescriptionView target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if its id is absent or is not a TextView. So
    // the layout must hold all five rows even when some stay hidden.
    target.tvSKU = Utils.findRequiredViewAsType(source, R.id.tvSKU, "field 'tvSKU'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tvWeight, "field 'tvWeight'", TextView.class);
    target.tvShipping = Utils.findRequiredViewAsType(source, R.id.tvShipping, "field 'tvShipping'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tvStock, "field 'tvStock'", TextView.class);
    target.tvUPC = Utils.findRequiredViewAsType(source, R.id.tvUPC, "field 'tvUPC'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoxBCMShortDescriptionView target = this.target;
    // unbind clears target on its first call, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSKU = null;
    target.tvWeight = null;
    target.tvShipping = null;
    target.tvStock = null;
    target.tvUPC = null;
  }
}
