/*
 * Connects the coupon holder to its row's views. Each view is found by id in the item view and
 * assigned to the matching holder field, and Utils throws if a required view is missing or has the
 * wrong type. The apply and cancel buttons get DebouncingOnClickListener instances that call the
 * holder's click methods and drop rapid repeat clicks. unbind clears the fields and both
 * listeners, and it may run only once.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter.bcm;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galririo.threesixty.ecom.R;

public class BCMCouponViewHolder_ViewBinding implements Unbinder {
  private BCMCouponViewHolder target;

  /**
   * Kept so unbind can detach the listener even though the holder field is cleared first.
   */
  private View btnApplyCouponView;

  /**
   * The cancel button has no holder field, so this reference is the only way to reach it later.
   */
  private View btnCancelCouponView;

  public BCMCouponViewHolder_ViewBinding(final BCMCouponViewHolder target, View source) {
    this.target = target;

    View view;
    target.boxApplyCoupon = Utils.findRequiredViewAsType(source, R.id.boxApplyCoupon, "field 'boxApplyCoupon'", LinearLayout.class);
    target.edtCoupon = Utils.findRequiredViewAsType(source, R.id.edtCoupon, "field 'edtCoupon'", EditText.class);
    target.boxCancelCoupon = Utils.findRequiredViewAsType(source, R.id.boxCancelCoupon, "field 'boxCancelCoupon'", LinearLayout.class);
    target.tvCouponCode = Utils.findRequiredViewAsType(source, R.id.tvCouponCode, "field 'tvCouponCode'", TextView.class);
    target.progressCoupon = Utils.findRequiredViewAsType(source, R.id.progressCoupon, "field 'progressCoupon'", ProgressBar.class);
    // The message names both the field and the click method, so a missing view shows which use
    // failed.
    view = Utils.findRequiredView(source, R.id.btnApplyCoupon, "field 'btnApplyCoupon' and method 'onClickApplyCoupon'");
    target.btnApplyCoupon = Utils.castView(view, R.id.btnApplyCoupon, "field 'btnApplyCoupon'", Button.class);
    btnApplyCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickApplyCoupon();
      }
    });
    // Bound only for its click: the holder reaches this button through its handler, not a field.
    view = Utils.findRequiredView(source, R.id.btnCancelCoupon, "method 'onClickCancelCoupon'");
    btnCancelCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancelCoupon();
      }
    });
  }

  @Override
  public void unbind() {
    BCMCouponViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be undone only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxApplyCoupon = null;
    target.edtCoupon = null;
    target.btnApplyCoupon = null;
    target.boxCancelCoupon = null;
    target.tvCouponCode = null;
    target.progressCoupon = null;

    // Removing the listeners stops the buttons from keeping a reference to the unbound holder.
    btnApplyCouponView.setOnClickListener(null);
    btnApplyCouponView = null;
    btnCancelCouponView.setOnClickListener(null);
    btnCancelCouponView = null;
  }
}
