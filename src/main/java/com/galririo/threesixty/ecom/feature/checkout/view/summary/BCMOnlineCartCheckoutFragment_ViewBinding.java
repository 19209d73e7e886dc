/*
 * Binds the fragment's fields to the views in its layout, wires the five tappable views to their
 * click handlers, and undoes both on unbind. The constructor finds each view by id and fails if
 * the id is missing. It casts each view to the field's type and keeps its own reference to every
 * clickable view so unbind can clear the listener later. Clicks pass through
 * DebouncingOnClickListener, which suppresses rapid repeat clicks. unbind nulls the fragment's
 * fields and the listeners, and it may run only once.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.BillingAddressView;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.ShippingAddressView;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class BCMOnlineCartCheckoutFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the bindings as already released.
   */
  private BCMOnlineCartCheckoutFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still remove the listener after it has
   * nulled that field.
   */
  private View boxBillingAddressView;

  private View boxShippingAddressView;

  private View tvShippingMethodView;

  private View tvPaymentMethodView;

  private View btnPlaceOrderView;

  public BCMOnlineCartCheckoutFragment_ViewBinding(final BCMOnlineCartCheckoutFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout. The description string
    // becomes part of that error message.
    view = Utils.findRequiredView(source, R.id.boxBillingAddress, "field 'boxBillingAddress' and method 'onClickBillingAddress'");
    // castView throws with a message naming the field if the found view is not a
    // BillingAddressView.
    target.boxBillingAddress = Utils.castView(view, R.id.boxBillingAddress, "field 'boxBillingAddress'", BillingAddressView.class);
    boxBillingAddressView = view;
    // The listener holds the final target and calls its handler directly. This is why unbind has
    // to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBillingAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.boxShippingAddress, "field 'boxShippingAddress' and method 'onClickShippingAddress'");
    target.boxShippingAddress = Utils.castView(view, R.id.boxShippingAddress, "field 'boxShippingAddress'", ShippingAddressView.class);
    boxShippingAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShippingAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShippingMethod, "field 'tvShippingMethod' and method 'onClickShippingMethod'");
    target.tvShippingMethod = Utils.castView(view, R.id.tvShippingMethod, "field 'tvShippingMethod'", TextView.class);
    tvShippingMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShippingMethod();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPaymentMethod, "field 'tvPaymentMethod' and method 'onClickPaymentMethod'");
    target.tvPaymentMethod = Utils.castView(view, R.id.tvPaymentMethod, "field 'tvPaymentMethod'", TextView.class);
    tvPaymentMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPaymentMethod();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPlaceOrder, "field 'btnPlaceOrder' and method 'onClickPlaceOrder'");
    target.btnPlaceOrder = Utils.castView(view, R.id.btnPlaceOrder, "field 'btnPlaceOrder'", Button.class);
    btnPlaceOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlaceOrder();
      }
    });
    // The processing view has no click handler, so only the fragment's field is set and nothing is
    // kept for unbind.
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
  }

  @Override
  public void unbind() {
    BCMOnlineCartCheckoutFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after they are released.
    target.boxBillingAddress = null;
    target.boxShippingAddress = null;
    target.tvShippingMethod = null;
    target.tvPaymentMethod = null;
    target.btnPlaceOrder = null;
    target.viewProcessing = null;

    // Removing each listener drops its reference to the fragment, so views that outlive the
    // fragment do not keep it reachable.
    boxBillingAddressView.setOnClickListener(null);
    boxBillingAddressView = null;
    boxShippingAddressView.setOnClickListener(null);
    boxShippingAddressView = null;
    tvShippingMethodView.setOnClickListener(null);
    tvShippingMethodView = null;
    tvPaymentMethodView.setOnClickListener(null);
    tvPaymentMethodView = null;
    btnPlaceOrderView.setOnClickListener(null);
    btnPlaceOrderView = null;
  }
}
