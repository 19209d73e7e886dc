/*
 * Binds BCMMessageDetailView's container field to the boxMessageDetail view found in a root view,
 * and clears it again on unbind, which can succeed only once.
 */
package com.galririo.threesixty.ecom.feature.message.view.customview;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BCMMessageDetailView_ViewBinding implements Unbinder {
  private BCMMessageDetailView target;

  public BCMMessageDetailView_ViewBinding(BCMMessageDetailView target) {
    // The detail view itself is the root searched for the container id.
    this(target, target);
  }

  public BCMMessageDetailView_ViewBinding(BCMMessageDetailView target, View source) {
    this.target = target;

    target.mBoxMessageDetail = Utils.findRequiredViewAsType(source, R.id.boxMessageDetail, "field 'mBoxMessageDetail'", 
        LinearLayout.class);
  }

  @Override
  public void unbind() {
    BCMMessageDetailView target = this.target;
    // Throws on a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBoxMessageDetail = null;
  }
}
