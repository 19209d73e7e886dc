/*
 * Connects a BCMEnterCardFragment to its inflated layout with Butter Knife. The constructor finds
 * the card entry fields, the processing view and two buttons under source and assigns them to the
 * fragment. It also routes the buttons' clicks to onClickPlaceOrder and onClickCancel. unbind
 * undoes this once, so the fragment no longer holds its views.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.orderreview;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class BCMEnterCardFragment_ViewBinding implements Unbinder {
  private BCMEnterCardFragment target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View btnPlaceOrderView;

  private View btnCancelView;

  public BCMEnterCardFragment_ViewBinding(final BCMEnterCardFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so the layout must contain every one of these ids.
    target.edtCardHolder = Utils.findRequiredViewAsType(source, R.id.edtCardHolder, "field 'edtCardHolder'", EditText.class);
    target.edtCardNumber = Utils.findRequiredViewAsType(source, R.id.edtCardNumber, "field 'edtCardNumber'", EditText.class);
    target.edtExpiryMonth = Utils.findRequiredViewAsType(source, R.id.edtExpiryMonth, "field 'edtExpiryMonth'", EditText.class);
    target.edtExpiryYear = Utils.findRequiredViewAsType(source, R.id.edtExpiryYear, "field 'edtExpiryYear'", EditText.class);
    target.edtCvv = Utils.findRequiredViewAsType(source, R.id.edtCvv, "field 'edtCvv'", EditText.class);
    target.processingView = Utils.findRequiredViewAsType(source, R.id.processingView, "field 'processingView'", ProcessingView.class);
    view = Utils.findRequiredView(source, R.id.btnPlaceOrder, "method 'onClickPlaceOrder'");
    btnPlaceOrderView = view;
    // A DebouncingOnClickListener drops clicks that come right after one it has just handled, so a
    // quick double tap places the order once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlaceOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClickCancel'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    BCMEnterCardFragment target = this.target;
    // A second unbind fails here rather than acting on a binding that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtCardHolder = null;
    target.edtCardNumber = null;
    target.edtExpiryMonth = null;
    target.edtExpiryYear = null;
    target.edtCvv = null;
    target.processingView = null;

    btnPlaceOrderView.setOnClickListener(null);
    btnPlaceOrderView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
