/*
 * Binds PaymentMethodView's radio group: the constructor looks up R.id.radioGroupPayment in the
 * source view, the target itself in the one-argument form, and throws if it is missing or of
 * another type. unbind nulls the field and throws IllegalStateException when called twice.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.adapter;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class PaymentMethodView_ViewBinding implements Unbinder {
  private PaymentMethodView target;

  public PaymentMethodView_ViewBinding(PaymentMethodView target) {
    this(target, target);
  }

  public PaymentMethodView_ViewBinding(PaymentMethodView target, View source) {
    this.target = target;

    target.radioGroupPayment = Utils.findRequiredViewAsType(source, R.id.radioGroupPayment, "field 'radioGroupPayment'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    PaymentMethodView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroupPayment = null;
  }
}
