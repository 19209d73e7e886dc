/*
 * Assigns UpSellProductItemView's view field the required boxUpSellProduct view from source and
 * sets it back to null on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.upsell;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class UpSellProductItemView_ViewBinding implements Unbinder {
  private UpSellProductItemView target;

  public UpSellProductItemView_ViewBinding(UpSellProductItemView target) {
    // The one-argument form searches the target view itself for the child.
    this(target, target);
  }

  public UpSellProductItemView_ViewBinding(UpSellProductItemView target, View source) {
    this.target = target;

    target.view = Utils.findRequiredView(source, R.id.boxUpSellProduct, "field 'view'");
  }

  @Override
  public void unbind() {
    UpSellProductItemView target = this.target;
    // unbind may run only once: it nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
  }
}
