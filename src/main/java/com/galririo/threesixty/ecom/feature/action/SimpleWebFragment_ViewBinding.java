/*
 * Binds SimpleWebFragment's two ButterKnife fields from its inflated view and clears them again on
 * unbind.
 */
package com.galririo.threesixty.ecom.feature.action;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.SimpleProcessingView;

public class SimpleWebFragment_ViewBinding implements Unbinder {
  private SimpleWebFragment target;

  public SimpleWebFragment_ViewBinding(SimpleWebFragment target, View source) {
    this.target = target;

    // Either lookup throws when the id is missing or the view has another type.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", MyAdvancedWebView.class);
    target.processingView = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'processingView'", SimpleProcessingView.class);
  }

  @Override
  public void unbind() {
    SimpleWebFragment target = this.target;
    // A second unbind throws, because after the first one target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the fragment holds no views after unbind, and its null checks rely
    // on this.
    target.mWebView = null;
    target.processingView = null;
  }
}
