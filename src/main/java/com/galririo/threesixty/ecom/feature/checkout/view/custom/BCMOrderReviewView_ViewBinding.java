/*
 * Connects a BCMOrderReviewView to the views of its layout. The constructor fills the view's bound
 * fields by id and attaches the Continue and terms-link click handlers, and unbind undoes both.
 * The two clickable views are kept in fields only so that unbind can detach their listeners.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.custom;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BCMOrderReviewView_ViewBinding implements Unbinder {
  private BCMOrderReviewView target;

  private View btnContinueView;

  private View tvTermHintView;

  /**
   * The view is its own source, so every id is looked up among its own children.
   */
  public BCMOrderReviewView_ViewBinding(BCMOrderReviewView target) {
    this(target, target);
  }

  public BCMOrderReviewView_ViewBinding(final BCMOrderReviewView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has another type, so the layout must
    // contain every bound id.
    target.tvBillingAddress = Utils.findRequiredViewAsType(source, R.id.tvBillingAddress, "field 'tvBillingAddress'", TextView.class);
    target.tvShippingAddress = Utils.findRequiredViewAsType(source, R.id.tvShippingAddress, "field 'tvShippingAddress'", TextView.class);
    target.tvShippingMethod = Utils.findRequiredViewAsType(source, R.id.tvShippingMethod, "field 'tvShippingMethod'", TextView.class);
    target.layoutItems = Utils.findRequiredViewAsType(source, R.id.layoutItems, "field 'layoutItems'", LinearLayout.class);
    target.layoutPriceView = Utils.findRequiredViewAsType(source, R.id.layoutPriceView, "field 'layoutPriceView'", CustomPriceViewCart.class);
    target.edtNote = Utils.findRequiredViewAsType(source, R.id.edtNote, "field 'edtNote'", EditText.class);
    target.cbTermConditions = Utils.findRequiredViewAsType(source, R.id.cbTermConditions, "field 'cbTermConditions'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btnContinue, "method 'onClickContinue'");
    btnContinueView = view;
    // The debouncing listener ignores clicks that arrive before the main thread has moved on from
    // the first one, so a quick double tap reaches onClickContinue once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinue();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTermHint, "method 'onClickTerm'");
    tvTermHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTerm();
      }
    });
  }

  @Override
  public void unbind() {
    BCMOrderReviewView target = this.target;
    // A second unbind throws, because the first one already released the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBillingAddress = null;
    target.tvShippingAddress = null;
    target.tvShippingMethod = null;
    target.layoutItems = null;
    target.layoutPriceView = null;
    target.edtNote = null;
    target.cbTermConditions = null;

    // The listeners are removed so the views no longer hold handlers that refer to the target.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    tvTermHintView.setOnClickListener(null);
    tvTermHintView = null;
  }
}
