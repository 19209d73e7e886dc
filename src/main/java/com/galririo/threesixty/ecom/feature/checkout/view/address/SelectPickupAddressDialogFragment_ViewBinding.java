/*
 * Binds the dialog's rcvAddress RecyclerView into its mRecyclerView field and throws if the view
 * is absent. unbind clears that field and the stored target.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class SelectPickupAddressDialogFragment_ViewBinding implements Unbinder {
  private SelectPickupAddressDialogFragment target;

  public SelectPickupAddressDialogFragment_ViewBinding(SelectPickupAddressDialogFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcvAddress, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectPickupAddressDialogFragment target = this.target;
    // Throws on repeat calls because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
