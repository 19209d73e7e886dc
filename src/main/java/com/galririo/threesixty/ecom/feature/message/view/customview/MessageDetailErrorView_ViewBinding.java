/*
 * Binds MessageDetailErrorView's text field to the tvError view of a root view and clears it on
 * unbind, which throws if called a second time.
 */
package com.galririo.threesixty.ecom.feature.message.view.customview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class MessageDetailErrorView_ViewBinding implements Unbinder {
  private MessageDetailErrorView target;

  public MessageDetailErrorView_ViewBinding(MessageDetailErrorView target) {
    // Uses the error view itself as the lookup root.
    this(target, target);
  }

  public MessageDetailErrorView_ViewBinding(MessageDetailErrorView target, View source) {
    this.target = target;

    // Throws if tvError is missing from source or is not a TextView.
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", 
        TextView.class);
  }

  @Override
  public void unbind() {
    MessageDetailErrorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvError = null;
  }
}
