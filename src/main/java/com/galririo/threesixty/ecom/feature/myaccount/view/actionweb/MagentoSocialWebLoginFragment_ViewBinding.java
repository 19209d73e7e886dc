/*
 * Binds the fragment's two views for ButterKnife. The constructor finds wvContent and
 * viewProcessing in the source view and fails if either is missing. unbind nulls both fields.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.actionweb;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class MagentoSocialWebLoginFragment_ViewBinding implements Unbinder {
  private MagentoSocialWebLoginFragment target;

  public MagentoSocialWebLoginFragment_ViewBinding(MagentoSocialWebLoginFragment target,
      View source) {
    this.target = target;

    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wvContent, "field 'wvContent'", WebView.class);
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
  }

  @Override
  public void unbind() {
    MagentoSocialWebLoginFragment target = this.target;
    // Bindings can be cleared only once, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvContent = null;
    target.viewProcessing = null;
  }
}
