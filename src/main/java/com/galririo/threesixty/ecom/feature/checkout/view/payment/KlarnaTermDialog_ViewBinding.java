/*
 * Connects KlarnaTermDialog's WebView to the view with id webview under a root view, and nulls the
 * field in unbind.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class KlarnaTermDialog_ViewBinding implements Unbinder {
  private KlarnaTermDialog target;

  public KlarnaTermDialog_ViewBinding(KlarnaTermDialog target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a WebView.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    KlarnaTermDialog target = this.target;
    // A second unbind throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
