/*
 * Binds MagentoPaymentCompleteDialog's order-list button as a field and attaches debounced click
 * listeners that call onClickGoOrderList and onClickContinue. The source view is the layout the
 * fragment inflated. unbind nulls the field, detaches both listeners and throws if it is called a
 * second time.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class MagentoPaymentCompleteDialog_ViewBinding implements Unbinder {
  private MagentoPaymentCompleteDialog target;

  private View gotoOrderListButtonView;

  private View continueShoppingButtonView;

  public MagentoPaymentCompleteDialog_ViewBinding(MagentoPaymentCompleteDialog target,
      View source) {
    this.target = target;

    View view;
    // The error description names both the field and the handler method, so a missing id reports
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.gotoOrderListButton, "field 'gotoOrderList' and method 'onClickGoOrderList'");
    target.gotoOrderList = Utils.castView(view, R.id.gotoOrderListButton, "field 'gotoOrderList'", Button.class);
    gotoOrderListButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoOrderList();
      }
    });
    // The continue-shopping button has a handler but no field, so its view is stored only so that
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.continueShoppingButton, "method 'onClickContinue'");
    continueShoppingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinue();
      }
    });
  }

  @Override
  public void unbind() {
    MagentoPaymentCompleteDialog target = this.target;
    // Clearing target right after this check makes unbind a one-time operation.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gotoOrderList = null;

    // The listener views have to be detached as well, because the dialog field is nulled only for
    // the order-list button.
    gotoOrderListButtonView.setOnClickListener(null);
    gotoOrderListButtonView = null;
    continueShoppingButtonView.setOnClickListener(null);
    continueShoppingButtonView = null;
  }
}
