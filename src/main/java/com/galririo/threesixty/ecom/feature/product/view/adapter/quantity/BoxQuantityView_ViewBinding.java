/*
 * Binds BoxQuantityView's fields to views found by id under the given source. It routes the
 * increase and decrease boxes' touch and long-click events, and the text field's clicks, to the
 * stepper's handler methods. The box and text views are also kept here so unbind() can detach
 * those listeners later. unbind() nulls the fields and listeners and works only once; a second
 * call throws IllegalStateException.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.quantity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.theme.view.edittext.AppEditTextAutoHide;

public class BoxQuantityView_ViewBinding implements Unbinder {
  private BoxQuantityView target;

  private View boxIncreaseView;
  private View boxDecreaseView;
  private View tvQuantityView;

  public BoxQuantityView_ViewBinding(BoxQuantityView target) {
    // The stepper is both the binding target and the root searched for the child ids.
    this(target, target);
  }

  public BoxQuantityView_ViewBinding(final BoxQuantityView target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an error naming the field when an id is missing under source,
    // or when the typed variants find the wrong view class.
    target.viewWrapper = Utils.findRequiredView(source, R.id.viewWrapper, "field 'viewWrapper'");
    target.imvDecrease = Utils.findRequiredViewAsType(source, R.id.imvDecrease, "field 'imvDecrease'", ImageView.class);
    target.imvIncrease = Utils.findRequiredViewAsType(source, R.id.imvIncrease, "field 'imvIncrease'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.boxIncrease, "field 'viewIncrease', method 'onLongClickAddition', and method 'onTouchAddition'");
    target.viewIncrease = view;
    boxIncreaseView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClickAddition();
      }
    });
    // The touch listener passes on onTouchAddition's result. Since that is false, the box's own
    // handling and its long-press detection still run.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchAddition(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.boxDecrease, "field 'viewDecrease', method 'onLongClickSubtraction', and method 'onTouchSubtraction'");
    target.viewDecrease = view;
    boxDecreaseView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClickSubtraction();
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchSubtraction(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQuantity, "field 'tvQuantity' and method 'onClickText'");
    target.tvQuantity = Utils.castView(view, R.id.tvQuantity, "field 'tvQuantity'", AppEditTextAutoHide.class);
    tvQuantityView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so onClickText toggles the boxes at
    // most once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickText();
      }
    });
    target.focusLayout = Utils.findRequiredViewAsType(source, R.id.focusLayout, "field 'focusLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BoxQuantityView target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewWrapper = null;
    target.imvDecrease = null;
    target.imvIncrease = null;
    target.viewIncrease = null;
    target.viewDecrease = null;
    target.tvQuantity = null;
    target.focusLayout = null;

    // The listeners are removed through the stored views because the target's view fields were
    // already nulled above.
    boxIncreaseView.setOnLongClickListener(null);
    boxIncreaseView.setOnTouchListener(null);
    boxIncreaseView = null;
    boxDecreaseView.setOnLongClickListener(null);
    boxDecreaseView.setOnTouchListener(null);
    boxDecreaseView = null;
    tvQuantityView.setOnClickListener(null);
    tvQuantityView = null;
  }
}
