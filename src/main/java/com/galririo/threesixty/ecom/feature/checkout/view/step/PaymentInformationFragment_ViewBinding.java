/*
 * Binds PaymentInformationFragment's payment-method box to the boxPaymentMethod view in the given
 * root. unbind drops that reference so the view is not kept alive by the fragment.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.step;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.checkout.view.adapter.PaymentMethodView;

public class PaymentInformationFragment_ViewBinding implements Unbinder {
  private PaymentInformationFragment target;

  public PaymentInformationFragment_ViewBinding(PaymentInformationFragment target, View source) {
    this.target = target;

    target.boxPaymentMethod = Utils.findRequiredViewAsType(source, R.id.boxPaymentMethod, "field 'boxPaymentMethod'", PaymentMethodView.class);
  }

  @Override
  public void unbind() {
    PaymentInformationFragment target = this.target;
    // The first unbind clears the target, so any later call on this binding throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxPaymentMethod = null;
  }
}
