/*
 * Wires OrderMethodsSelectionDialog to its layout. It finds the deliveryAmount TextView and puts
 * click listeners on the delivery and pickup rows, which call the dialog's deliverySelected and
 * pickupSelected. unbind clears the field, removes both listeners, and may run only once.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class OrderMethodsSelectionDialog_ViewBinding implements Unbinder {
  private OrderMethodsSelectionDialog target;

  /**
   * Held so unbind can detach the listeners attached in the constructor.
   */
  private View deliveryLayoutView;
  private View pickupLayoutView;

  public OrderMethodsSelectionDialog_ViewBinding(OrderMethodsSelectionDialog target) {
    // A Dialog is not a View, so its window's decor view is searched instead.
    this(target, target.getWindow().getDecorView());
  }

  public OrderMethodsSelectionDialog_ViewBinding(final OrderMethodsSelectionDialog target,
      View source) {
    this.target = target;

    View view;
    target.deliveryAmount = Utils.findRequiredViewAsType(source, R.id.deliveryAmount, "field 'deliveryAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.deliveryLayout, "method 'deliverySelected'");
    deliveryLayoutView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, which keeps
    // a double tap from posting the event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deliverySelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.pickupLayout, "method 'pickupSelected'");
    pickupLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickupSelected();
      }
    });
  }

  @Override
  public void unbind() {
    OrderMethodsSelectionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deliveryAmount = null;

    // Removing the listeners stops a later tap from calling into a dialog whose bindings are
    // cleared.
    deliveryLayoutView.setOnClickListener(null);
    deliveryLayoutView = null;
    pickupLayoutView.setOnClickListener(null);
    pickupLayoutView = null;
  }
}
