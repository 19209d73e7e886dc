/*
 * Butter Knife binding for HostedPaymentFragment. The constructor finds the payment web view and
 * the processing view in the inflated layout, throwing if either id is missing or has another
 * type. unbind clears both fields.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class HostedPaymentFragment_ViewBinding implements Unbinder {
  private HostedPaymentFragment target;

  public HostedPaymentFragment_ViewBinding(HostedPaymentFragment target, View source) {
    this.target = target;

    target.paymentWebView = Utils.findRequiredViewAsType(source, R.id.webViewPayment, "field 'paymentWebView'", WebView.class);
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
  }

  @Override
  public void unbind() {
    HostedPaymentFragment target = this.target;
    // A second unbind throws instead of clearing a fragment that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentWebView = null;
    target.viewProcessing = null;
  }
}
