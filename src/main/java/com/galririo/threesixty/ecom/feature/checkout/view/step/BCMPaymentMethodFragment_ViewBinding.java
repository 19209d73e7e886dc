/*
 * Binds BCMPaymentMethodFragment's payment-method box to the boxPaymentMethod view found in the
 * given root. unbind clears that reference again so the fragment no longer holds the view after
 * teardown.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.step;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.checkout.view.adapter.BCMListPaymentMethodView;

public class BCMPaymentMethodFragment_ViewBinding implements Unbinder {
  private BCMPaymentMethodFragment target;

  public BCMPaymentMethodFragment_ViewBinding(BCMPaymentMethodFragment target, View source) {
    this.target = target;

    target.boxPaymentMethod = Utils.findRequiredViewAsType(source, R.id.boxPaymentMethod, "field 'boxPaymentMethod'", BCMListPaymentMethodView.class);
  }

  @Override
  public void unbind() {
    BCMPaymentMethodFragment target = this.target;
    // The target is nulled on the first call, so a second unbind on the same binding throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxPaymentMethod = null;
  }
}
