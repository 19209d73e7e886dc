/*
 * Connects AdyenPaymentFragment's payment WebView and processing view to views found by id under a
 * root view, and nulls both fields in unbind.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class AdyenPaymentFragment_ViewBinding implements Unbinder {
  private AdyenPaymentFragment target;

  public AdyenPaymentFragment_ViewBinding(AdyenPaymentFragment target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong type, makes construction throw.
    target.paymentWebView = Utils.findRequiredViewAsType(source, R.id.webViewPayment, "field 'paymentWebView'", WebView.class);
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
  }

  @Override
  public void unbind() {
    AdyenPaymentFragment target = this.target;
    // unbind works only once; the nulled target makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentWebView = null;
    target.viewProcessing = null;
  }
}
