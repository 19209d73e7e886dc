/*
 * Connects the pickup address row holder's four text fields to their views in the item layout, and
 * clears them on unbind.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class PickupAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PickupAddressAdapter.ViewHolder target;

  public PickupAddressAdapter$ViewHolder_ViewBinding(PickupAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is not a TextView, so every pickup row
    // layout needs all four ids.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
    target.tvInstruction = Utils.findRequiredViewAsType(source, R.id.tvInstruction, "field 'tvInstruction'", TextView.class);
  }

  @Override
  public void unbind() {
    PickupAddressAdapter.ViewHolder target = this.target;
    // Unbinding twice throws; the target is cleared first, so the holder's fields are released
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.tvAddress = null;
    target.tvPhoneNumber = null;
    target.tvInstruction = null;
  }
}
