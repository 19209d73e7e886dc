/*
 * Binds MessageCartItemView's three child views by id and type, and clears them once on unbind.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class MessageCartItemView_ViewBinding implements Unbinder {

  private MessageCartItemView target;

  /**
   * The view itself is the lookup source, since the children are found inside it.
   */
  public MessageCartItemView_ViewBinding(MessageCartItemView target) {
    this(target, target);
  }

  public MessageCartItemView_ViewBinding(MessageCartItemView target, View source) {
    this.target = target;

    target.imvMessage = Utils.findRequiredViewAsType(source, R.id.imvMessage, "field 'imvMessage'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.boxMessageRight = Utils.findRequiredViewAsType(source, R.id.boxMessageRight, "field 'boxMessageRight'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MessageCartItemView target = this.target;
    // Nulling target before the fields are cleared makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvMessage = null;
    target.tvMessage = null;
    target.boxMessageRight = null;
  }
}
