/*
 * Binds the name and detail text views of a CheckoutAddressView by id and clears them again in
 * unbind. The lookups throw if the layout lacks either id or holds the wrong view type.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.custom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class CheckoutAddressView_ViewBinding implements Unbinder {
  private CheckoutAddressView target;

  public CheckoutAddressView_ViewBinding(CheckoutAddressView target) {
    this(target, target);
  }

  public CheckoutAddressView_ViewBinding(CheckoutAddressView target, View source) {
    this.target = target;

    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tvAddressName, "field 'tvAddressName'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tvAddressDetail, "field 'tvAddressDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckoutAddressView target = this.target;
    // Unbinding twice throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddressName = null;
    target.tvAddressDetail = null;
  }
}
