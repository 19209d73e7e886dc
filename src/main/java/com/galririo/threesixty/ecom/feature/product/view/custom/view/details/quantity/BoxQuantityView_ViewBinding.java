/*
 * Connects BoxQuantityView to its layout: it fills the four view fields by id and routes long
 * clicks and touches on the increase and decrease boxes to the view's handlers. Both listener
 * kinds sit on the same box; because the touch handlers return false, the long press is still
 * detected. The box views are kept in fields so unbind can remove the listeners later. The fields
 * and listeners stay in place until unbind runs, and unbind may run only once.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.quantity;

import android.view.MotionEvent;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.theme.view.edittext.AppEditTextAutoHide;

public class BoxQuantityView_ViewBinding implements Unbinder {
  private BoxQuantityView target;

  private View view7f0900e4;

  private View view7f0900c4;

  public BoxQuantityView_ViewBinding(BoxQuantityView target) {
    // The view binds its own children, so it is both the target and the root searched for ids.
    this(target, target);
  }

  public BoxQuantityView_ViewBinding(final BoxQuantityView target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time if the layout lacks the id, rather than leaving the
    // field null.
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", AppEditTextAutoHide.class);
    target.imvIncrease = Utils.findRequiredView(source, R.id.imvIncrease, "field 'imvIncrease'");
    target.imvDecrease = Utils.findRequiredView(source, R.id.imvDecrease, "field 'imvDecrease'");
    target.boxFocus = Utils.findRequiredView(source, R.id.boxFocus, "field 'boxFocus'");
    view = Utils.findRequiredView(source, R.id.boxIncrease, "method 'onLongClickAddition' and method 'onTouchAddition'");
    // Kept only so unbind can detach the listeners from this box.
    view7f0900e4 = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClickAddition();
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouchAddition(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.boxDecrease, "method 'onLongClickSubtraction' and method 'onTouchSubtraction'");
    view7f0900c4 = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClickSubtraction();
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouchSubtraction(v, event);
      }
    });
  }

  @Override
  public void unbind() {
    BoxQuantityView target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuantity = null;
    target.imvIncrease = null;
    target.imvDecrease = null;
    target.boxFocus = null;

    // Clearing the listeners stops the boxes from calling back into the view once it is unbound.
    view7f0900e4.setOnLongClickListener(null);
    view7f0900e4.setOnTouchListener(null);
    view7f0900e4 = null;
    view7f0900c4.setOnLongClickListener(null);
    view7f0900c4.setOnTouchListener(null);
    view7f0900c4 = null;
  }
}
