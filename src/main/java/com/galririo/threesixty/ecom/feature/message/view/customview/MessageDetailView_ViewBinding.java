/*
 * Binds the one LinearLayout that MessageDetailView fills with its detail child, and clears it
 * again on unbind().
 */
package com.galririo.threesixty.ecom.feature.message.view.customview;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class MessageDetailView_ViewBinding implements Unbinder {
  private MessageDetailView target;

  public MessageDetailView_ViewBinding(MessageDetailView target) {
    this(target, target);
  }

  public MessageDetailView_ViewBinding(MessageDetailView target, View source) {
    this.target = target;

    // Throws if boxMessageDetail is missing or is not a LinearLayout, because every render adds
    // its child there.
    target.mBoxMessageDetail =
        Utils.findRequiredViewAsType(source, R.id.boxMessageDetail,
                                     "field 'mBoxMessageDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageDetailView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled first, so a second unbind() throws instead of running again.
    this.target = null;

    target.mBoxMessageDetail = null;
  }
}
