/*
 * Binds MessageDetailsErrorFragment's tvPageNotFound to its view and clears it on unbind, which
 * may run only once.
 */
package com.galririo.threesixty.ecom.feature.message.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class MessageDetailsErrorFragment_ViewBinding implements Unbinder {
  private MessageDetailsErrorFragment target;

  public MessageDetailsErrorFragment_ViewBinding(MessageDetailsErrorFragment target, View source) {
    this.target = target;

    target.tvPageNotFound = Utils.findRequiredViewAsType(source, R.id.tvPageNotFound, "field 'tvPageNotFound'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageDetailsErrorFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing the field
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPageNotFound = null;
  }
}
