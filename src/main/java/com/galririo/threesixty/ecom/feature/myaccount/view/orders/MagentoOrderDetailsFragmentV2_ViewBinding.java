/*
 * Binds the order details fragment's view fields and its pay-now click to views found by id in the
 * source view, and undoes this in unbind. Every lookup is required, so a missing id or a view of
 * the wrong type throws while the constructor runs, with the quoted field or method name in the
 * message. unbind may be called once; it clears the target, all eleven view fields and the click
 * listener, and a second call throws IllegalStateException.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.OrderAddressView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.builder.OrderItemViewBuilder;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class MagentoOrderDetailsFragmentV2_ViewBinding implements Unbinder {
  private MagentoOrderDetailsFragmentV2 target;

  /**
   * Kept so that unbind can detach the click listener from the button.
   */
  private View viewPayNowButton;

  public MagentoOrderDetailsFragmentV2_ViewBinding(final MagentoOrderDetailsFragmentV2 target,
      View source) {
    this.target = target;

    View view;
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
    target.boxItemsViewBuilder = Utils.findRequiredViewAsType(source, R.id.boxItemsViewBuilder, "field 'boxItemsViewBuilder'", OrderItemViewBuilder.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tvOrderDate, "field 'tvOrderDate'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.boxBillingAddress = Utils.findRequiredViewAsType(source, R.id.boxBillingAddress, "field 'boxBillingAddress'", OrderAddressView.class);
    target.boxShippingAddress = Utils.findRequiredViewAsType(source, R.id.boxShippingAddress, "field 'boxShippingAddress'", OrderAddressView.class);
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tvPaymentMethod, "field 'tvPaymentMethod'", TextView.class);
    target.tvShippingMethod = Utils.findRequiredViewAsType(source, R.id.tvShippingMethod, "field 'tvShippingMethod'", TextView.class);
    target.orderDetailLayout = Utils.findRequiredViewAsType(source, R.id.order_details_container, "field 'orderDetailLayout'", LinearLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'layoutBottom'", LinearLayout.class);
    // The button is looked up without a type cast, because only its click listener is needed.
    view = Utils.findRequiredView(source, R.id.payNowButton, "method 'onClickPayNow'");
    viewPayNowButton = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive in quick succession, so one
    // tap calls onClickPayNow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPayNow();
      }
    });
  }

  @Override
  public void unbind() {
    MagentoOrderDetailsFragmentV2 target = this.target;
    // A second unbind fails fast here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewProcessing = null;
    target.boxItemsViewBuilder = null;
    target.tvOrderStatus = null;
    target.tvOrderDate = null;
    target.tvOrderId = null;
    target.boxBillingAddress = null;
    target.boxShippingAddress = null;
    target.tvPaymentMethod = null;
    target.tvShippingMethod = null;
    target.orderDetailLayout = null;
    target.layoutBottom = null;

    // Detaching the listener stops the button from keeping the fragment reachable through the
    // anonymous listener.
    viewPayNowButton.setOnClickListener(null);
    viewPayNowButton = null;
  }
}
