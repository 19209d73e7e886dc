/*
 * Looks up the WebView and ProcessingView in the inflated layout, assigns them to the fragment's
 * fields, and nulls them again in unbind.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class TwitterWebFragment_ViewBinding implements Unbinder {
  private TwitterWebFragment target;

  public TwitterWebFragment_ViewBinding(final TwitterWebFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type.
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wvContent, "field 'wvContent'", WebView.class);
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
  }

  @Override
  public void unbind() {
    TwitterWebFragment target = this.target;
    // unbind works once. target is cleared first, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvContent = null;
    target.viewProcessing = null;
  }
}
