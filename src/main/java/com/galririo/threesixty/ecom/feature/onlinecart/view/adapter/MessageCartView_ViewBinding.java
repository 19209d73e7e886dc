/*
 * Binds MessageCartView's boxMessage field by id as a LinearLayout and nulls it on unbind; a
 * second unbind throws.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class MessageCartView_ViewBinding implements Unbinder {

  private MessageCartView target;

  /**
   * Uses the target view as its own lookup source.
   */
  public MessageCartView_ViewBinding(MessageCartView target) {
    this(target, target);
  }

  public MessageCartView_ViewBinding(MessageCartView target, View source) {
    this.target = target;

    target.boxMessage = Utils.findRequiredViewAsType(source, R.id.boxMessage, "field 'boxMessage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageCartView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxMessage = null;
  }
}
