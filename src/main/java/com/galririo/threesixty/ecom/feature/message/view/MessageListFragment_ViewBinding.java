/*
 * Wires a MessageListFragment's message list and empty box from its inflated layout, and drops
 * those references on unbind.
 */
package com.galririo.threesixty.ecom.feature.message.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class MessageListFragment_ViewBinding implements Unbinder {
  private MessageListFragment target;

  public MessageListFragment_ViewBinding(MessageListFragment target, View source) {
    this.target = target;

    target.rcvMessageList = Utils.findRequiredViewAsType(source, R.id.rcvMessageList, "field 'rcvMessageList'", RecyclerView.class);
    target.boxEmpty = Utils.findRequiredView(source, R.id.boxEmpty, "field 'boxEmpty'");
  }

  @Override
  public void unbind() {
    MessageListFragment target = this.target;
    // Clearing target before nulling the fields makes a second unbind fail here with
    // IllegalStateException instead of touching a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvMessageList = null;
    target.boxEmpty = null;
  }
}
