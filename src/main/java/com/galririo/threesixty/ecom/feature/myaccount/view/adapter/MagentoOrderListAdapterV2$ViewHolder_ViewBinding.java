/*
 * Connects the order row holder's four text fields to their views in the item layout, and clears
 * them again on unbind.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class MagentoOrderListAdapterV2$ViewHolder_ViewBinding implements Unbinder {
  private MagentoOrderListAdapterV2.ViewHolder target;

  public MagentoOrderListAdapterV2$ViewHolder_ViewBinding(MagentoOrderListAdapterV2.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not a TextView, so a row layout
    // lacking one of these ids fails when its holder is created.
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tvOrderDate, "field 'tvOrderDate'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderTotal = Utils.findRequiredViewAsType(source, R.id.tvOrderTotal, "field 'tvOrderTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    MagentoOrderListAdapterV2.ViewHolder target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderId = null;
    target.tvOrderDate = null;
    target.tvOrderStatus = null;
    target.tvOrderTotal = null;
  }
}
