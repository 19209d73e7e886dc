/*
 * Binds MessageDetailsFragment's details text, progress view, blocking overlay and
 * MessageDetailView to their ids under a given root view, and clears all four on unbind.
 */
package com.galririo.threesixty.ecom.feature.message.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.message.view.customview.MessageDetailView;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class MessageDetailsFragment_ViewBinding implements Unbinder {
  private MessageDetailsFragment target;

  /**
   * There is no decor-view constructor here. The caller supplies source, which must contain all
   * four ids or the binding throws.
   */
  public MessageDetailsFragment_ViewBinding(MessageDetailsFragment target, View source) {
    this.target = target;

    target.tvMessageDetails = Utils.findRequiredViewAsType(source, R.id.tvMessageDetails, "field 'tvMessageDetails'", TextView.class);
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
    target.viewBlocked = Utils.findRequiredView(source, R.id.viewBlocked, "field 'viewBlocked'");
    target.boxMessageDetail = Utils.findRequiredViewAsType(source, R.id.boxMessageDetail, "field 'boxMessageDetail'", MessageDetailView.class);
  }

  @Override
  public void unbind() {
    MessageDetailsFragment target = this.target;
    // A second unbind throws, since the first call nulled target; the four fields are then
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessageDetails = null;
    target.viewProcessing = null;
    target.viewBlocked = null;
    target.boxMessageDetail = null;
  }
}
