/*
 * Connects OnlineCartFragment's view fields to the views found by id in the inflated source view,
 * and wires the checkout, continue-shopping and see-all cross-sell clicks to the fragment's
 * handler methods. The constructor does all lookups at once, keeps the three clickable views so
 * their listeners can be removed, and unbind later clears every field and listener. Any required
 * id missing from the layout stops binding with an error that names the field or method.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell.CrossSellProductBuilderView;
import com.galririo.threesixty.ecom.feature.onlinecart.view.custom.ShoppingCartCouponView;
import com.galririo.threesixty.ecom.feature.onlinecart.view.custom.TotalDiscountView;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class OnlineCartFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  private OnlineCartFragment target;

  /**
   * Kept only so unbind can remove the listener; the continue-shopping and see-all views are held
   * for the same reason.
   */
  private View checkOutView;

  private View continueShoppingView;

  private View seeAllCrossSellView;

  public OnlineCartFragment_ViewBinding(final OnlineCartFragment target, View source) {
    this.target = target;

    // One temporary is reused for each view that needs a click listener, so each assignment to it
    // is followed right away by storing that view and attaching the listener.
    View view;
    target.viewTotal = Utils.findRequiredView(source, R.id.viewTotal, "field 'viewTotal'");
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvSubtotalTitle = Utils.findRequiredViewAsType(source, R.id.tvSubtotalTitle, "field 'tvSubtotalTitle'", TextView.class);
    target.rcvShoppingCart = Utils.findRequiredViewAsType(source, R.id.rcvShoppingCart, "field 'rcvShoppingCart'", RecyclerView.class);
    target.viewContent = Utils.findRequiredView(source, R.id.viewContent, "field 'viewContent'");
    target.viewEmpty = Utils.findRequiredView(source, R.id.viewEmpty, "field 'viewEmpty'");
    // The checkout button is both a field and a click target, so its description names the field
    // and onClickCheckOut.
    view = Utils.findRequiredView(source, R.id.btnCheckOut, "field 'btnCheckOut' and method 'onClickCheckOut'");
    target.btnCheckOut = view;
    checkOutView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not start two
    // checkouts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckOut();
      }
    });
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
    target.boxCrossSell = Utils.findRequiredView(source, R.id.boxCrossSell, "field 'boxCrossSell'");
    target.rcvCrossSell = Utils.findRequiredViewAsType(source, R.id.rcvCrossSell, "field 'rcvCrossSell'", RecyclerView.class);
    target.crossSellProductBuilderView = Utils.findRequiredViewAsType(source, R.id.crossSellProductBuilderView, "field 'crossSellProductBuilderView'", CrossSellProductBuilderView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.viewDivider, "field 'viewDivider'");
    target.emptyScrollView = Utils.findRequiredView(source, R.id.empty_scroll, "field 'emptyScrollView'");
    target.boxShoppingCartCouponView = Utils.findRequiredViewAsType(source, R.id.boxShoppingCartCouponView, "field 'boxShoppingCartCouponView'", ShoppingCartCouponView.class);
    target.boxTotalDiscount = Utils.findRequiredViewAsType(source, R.id.boxTotalDiscount, "field 'boxTotalDiscount'", TotalDiscountView.class);
    // This button and the see-all link are used only for clicks; the fragment has no field for
    // them.
    view = Utils.findRequiredView(source, R.id.btnContinueShopping, "method 'onClickContinueShopping'");
    continueShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinueShopping();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSeeAllCrossSellProducts, "method 'onClickSeeAllCrossSell'");
    seeAllCrossSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSeeAllCrossSell();
      }
    });
  }

  @Override
  public void unbind() {
    OnlineCartFragment target = this.target;
    // A second call throws, so unbind must run exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTotal = null;
    target.tvAmount = null;
    target.tvSubtotalTitle = null;
    target.rcvShoppingCart = null;
    target.viewContent = null;
    target.viewEmpty = null;
    target.btnCheckOut = null;
    target.viewProcessing = null;
    target.boxCrossSell = null;
    target.rcvCrossSell = null;
    target.crossSellProductBuilderView = null;
    target.viewDivider = null;
    target.emptyScrollView = null;
    target.boxShoppingCartCouponView = null;
    target.boxTotalDiscount = null;

    // Listeners are removed after the fragment fields are nulled so the views no longer hold
    // references back to the fragment.
    checkOutView.setOnClickListener(null);
    checkOutView = null;
    continueShoppingView.setOnClickListener(null);
    continueShoppingView = null;
    seeAllCrossSellView.setOnClickListener(null);
    seeAllCrossSellView = null;
  }
}
