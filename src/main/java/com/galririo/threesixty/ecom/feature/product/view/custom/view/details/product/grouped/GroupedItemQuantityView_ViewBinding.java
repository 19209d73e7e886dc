/*
 * Binds GroupedItemQuantityView's fields and input handlers to its layout. It sets long-click and
 * touch listeners on both buttons, a debounced click listener on the quantity field, and binds the
 * focus view. References to the three views that got listeners are kept so unbind can detach them.
 * Unbind may run only once; a second call throws IllegalStateException.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.grouped;

import android.view.MotionEvent;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.theme.view.edittext.AppEditTextAutoHide;

public class GroupedItemQuantityView_ViewBinding implements Unbinder {
  private GroupedItemQuantityView target;

  private View viewDecrease;

  private View viewIncrease;

  private View viewQuantity;

  public GroupedItemQuantityView_ViewBinding(GroupedItemQuantityView target) {
    this(target, target);
  }

  public GroupedItemQuantityView_ViewBinding(final GroupedItemQuantityView target, View source) {
    this.target = target;

    View view;
    // The message names the field and the methods bound to this id, so a missing view is reported
    // with them.
    view = Utils.findRequiredView(source, R.id.imvDecrease, "field 'imvDecrease', method 'onLongClickSubtraction', and method 'onTouchSubtraction'");
    target.imvDecrease = view;
    viewDecrease = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClickSubtraction();
      }
    });
    // The touch listener returns the handler's result, so false passes the event on to the view's
    // own long-click detection.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouchSubtraction(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.imvIncrease, "field 'imvIncrease', method 'onLongClickAddition', and method 'onTouchAddition'");
    target.imvIncrease = view;
    viewIncrease = view;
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
    view = Utils.findRequiredView(source, R.id.tvQuantity, "field 'tvQuantity' and method 'onClickQuantityText'");
    // castView checks that the found view is an AppEditTextAutoHide before it is stored.
    target.tvQuantity = Utils.castView(view, R.id.tvQuantity, "field 'tvQuantity'", AppEditTextAutoHide.class);
    viewQuantity = view;
    // The debouncing listener drops a click that follows another too quickly, so
    // onClickQuantityText does not toggle twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickQuantityText();
      }
    });
    target.boxFocus = Utils.findRequiredView(source, R.id.boxFocus, "field 'boxFocus'");
  }

  @Override
  public void unbind() {
    GroupedItemQuantityView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvDecrease = null;
    target.imvIncrease = null;
    target.tvQuantity = null;
    target.boxFocus = null;

    // Listeners are removed so the detached views no longer call back into the target.
    viewDecrease.setOnLongClickListener(null);
    viewDecrease.setOnTouchListener(null);
    viewDecrease = null;
    viewIncrease.setOnLongClickListener(null);
    viewIncrease.setOnTouchListener(null);
    viewIncrease = null;
    viewQuantity.setOnClickListener(null);
    viewQuantity = null;
  }
}
