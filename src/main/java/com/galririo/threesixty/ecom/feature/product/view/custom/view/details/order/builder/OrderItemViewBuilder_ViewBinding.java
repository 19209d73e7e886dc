/*
 * Binds the three ViewStub fields of an OrderItemViewBuilder to views found by id under a source
 * view, and clears them again on unbind. The constructor must run before the stubs are used. After
 * unbind the target reference is dropped, so the binding cannot be reused.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.builder;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class OrderItemViewBuilder_ViewBinding implements Unbinder {
  private OrderItemViewBuilder target;

  public OrderItemViewBuilder_ViewBinding(OrderItemViewBuilder target) {
    this(target, target);
  }

  public OrderItemViewBuilder_ViewBinding(OrderItemViewBuilder target, View source) {
    this.target = target;

    target.viewStubOrderItems = Utils.findRequiredViewAsType(source, R.id.viewStubOrderItems, "field 'viewStubOrderItems'", ViewStub.class);
    target.viewStubMagentoOrderItems = Utils.findRequiredViewAsType(source, R.id.viewStubMagentoOrderItems, "field 'viewStubMagentoOrderItems'", ViewStub.class);
    target.viewStubBCMOrderItems = Utils.findRequiredViewAsType(source, R.id.viewStubBCMOrderItems, "field 'viewStubBCMOrderItems'", ViewStub.class);
  }

  @Override
  public void unbind() {
    OrderItemViewBuilder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once, and the stub fields are nulled only on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStubOrderItems = null;
    target.viewStubMagentoOrderItems = null;
    target.viewStubBCMOrderItems = null;
  }
}
