/*
 * Butterknife binding that looks up each annotated view of BCMOnlineCartFragment in the inflated
 * layout, stores it in the fragment's fields and wires the checkout and continue-shopping clicks;
 * unbind undoes all of it.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class BCMOnlineCartFragment_ViewBinding implements Unbinder {
  private BCMOnlineCartFragment target;

  private View btnCheckOutView;

  private View btnContinueShoppingView;

  public BCMOnlineCartFragment_ViewBinding(final BCMOnlineCartFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing, so the layout must contain every one of
    // these ids.
    target.viewTotal = Utils.findRequiredView(source, R.id.viewTotal, "field 'viewTotal'");
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.rcvShoppingCart = Utils.findRequiredViewAsType(source, R.id.rcvShoppingCart, "field 'rcvShoppingCart'", RecyclerView.class);
    target.viewContent = Utils.findRequiredView(source, R.id.viewContent, "field 'viewContent'");
    target.viewEmpty = Utils.findRequiredView(source, R.id.viewEmpty, "field 'viewEmpty'");
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
    // One lookup serves both the btnCheckOut field and its click handler.
    view = Utils.findRequiredView(source, R.id.btnCheckOut, "field 'btnCheckOut' and method 'onClickCheckOut'");
    target.btnCheckOut = view;
    btnCheckOutView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap does
    // not start two checkouts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckOut();
      }
    });
    // Continue shopping has no field; the view is kept only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.btnContinueShopping, "method 'onClickContinueShopping'");
    btnContinueShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinueShopping();
      }
    });
  }

  @Override
  public void unbind() {
    BCMOnlineCartFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTotal = null;
    target.tvAmount = null;
    target.rcvShoppingCart = null;
    target.viewContent = null;
    target.viewEmpty = null;
    target.btnCheckOut = null;
    target.viewProcessing = null;

    // Listeners are removed so the views no longer reference the fragment.
    btnCheckOutView.setOnClickListener(null);
    btnCheckOutView = null;
    btnContinueShoppingView.setOnClickListener(null);
    btnContinueShoppingView = null;
  }
}
