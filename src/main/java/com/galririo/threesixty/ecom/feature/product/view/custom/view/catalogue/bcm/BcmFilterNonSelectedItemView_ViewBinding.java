/*
 * ButterKnife binding that finds rbtnValue inside the item view itself and clears it on unbind; a
 * second unbind throws IllegalStateException.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.bcm;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BcmFilterNonSelectedItemView_ViewBinding implements Unbinder {
  private BcmFilterNonSelectedItemView target;

  @UiThread
  public BcmFilterNonSelectedItemView_ViewBinding(BcmFilterNonSelectedItemView target) {
    // The view is its own source, so the lookup searches only its inflated children.
    this(target, target);
  }

  @UiThread
  public BcmFilterNonSelectedItemView_ViewBinding(BcmFilterNonSelectedItemView target,
      View source) {
    this.target = target;

    // Throws if R.id.rbtnValue is missing or is not a RadioButton.
    target.rbtnValue = Utils.findRequiredViewAsType(source, R.id.rbtnValue, "field 'rbtnValue'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BcmFilterNonSelectedItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbtnValue = null;
  }
}
