/*
 * Binds the name and detail text views of a CustomerInfoView by id and clears them in unbind.
 * Binding throws if an id is missing or holds the wrong view type.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.custom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class CustomerInfoView_ViewBinding implements Unbinder {
  private CustomerInfoView target;

  public CustomerInfoView_ViewBinding(CustomerInfoView target) {
    this(target, target);
  }

  public CustomerInfoView_ViewBinding(CustomerInfoView target, View source) {
    this.target = target;

    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tvCustomerName, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerDetail = Utils.findRequiredViewAsType(source, R.id.tvCustomerDetail, "field 'tvCustomerDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerInfoView target = this.target;
    // A repeated unbind throws, because the first one released the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomerName = null;
    target.tvCustomerDetail = null;
  }
}
