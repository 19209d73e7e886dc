/*
 * Wires BoxQuantityView2 to its layout. Each required view is found in the source and stored in
 * the target's field, and tvQuantity, boxIncrease and boxDecrease also get listeners that forward
 * to the target's handler methods. unbind nulls every field and detaches those listeners, and the
 * binder can be used only once.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.theme.view.edittext.AppEditTextAutoHide;

public class BoxQuantityView2_ViewBinding implements Unbinder {
  private BoxQuantityView2 target;

  /**
   * The views that carry listeners are kept here so unbind can detach them after the target's
   * fields are nulled.
   */
  private View tvQuantityView;

  private View boxIncreaseView;

  private View boxDecreaseView;

  public BoxQuantityView2_ViewBinding(BoxQuantityView2 target) {
    this(target, target);
  }

  public BoxQuantityView2_ViewBinding(final BoxQuantityView2 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvQuantity, "field 'tvQuantity' and method 'onClickText'");
    target.tvQuantity = Utils.castView(view, R.id.tvQuantity, "field 'tvQuantity'", AppEditTextAutoHide.class);
    tvQuantityView = view;
    // Butter Knife's debouncing listener drops clicks that follow too quickly on the previous one
    // before calling onClickText.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickText();
      }
    });
    target.imvDecrease = Utils.findRequiredViewAsType(source, R.id.imvDecrease, "field 'imvDecrease'", ImageView.class);
    target.imvIncrease = Utils.findRequiredViewAsType(source, R.id.imvIncrease, "field 'imvIncrease'", ImageView.class);
    target.viewDecreaseDivider = Utils.findRequiredView(source, R.id.decrease_divider, "field 'viewDecreaseDivider'");
    target.viewIncreaseDivider = Utils.findRequiredView(source, R.id.increase_divider, "field 'viewIncreaseDivider'");
    // boxIncrease gets both a long-click and a touch listener. The touch listener sees every event
    // first and returns false, so the view's own handling still runs and can detect the long press
    // that starts the repeat.
    view = Utils.findRequiredView(source, R.id.boxIncrease, "field 'viewIncrease', method 'onLongClickAddition', and method 'onTouchAddition'");
    target.viewIncrease = view;
    boxIncreaseView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClickAddition();
      }
    });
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
    target.viewWrapper = Utils.findRequiredView(source, R.id.viewWrapper, "field 'viewWrapper'");
    target.focusLayout = Utils.findRequiredViewAsType(source, R.id.focusLayout, "field 'focusLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BoxQuantityView2 target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuantity = null;
    target.imvDecrease = null;
    target.imvIncrease = null;
    target.viewDecreaseDivider = null;
    target.viewIncreaseDivider = null;
    target.viewIncrease = null;
    target.viewDecrease = null;
    target.viewWrapper = null;
    target.focusLayout = null;

    // Detaching the listeners stops these views from calling into a target whose fields are now
    // null.
    tvQuantityView.setOnClickListener(null);
    tvQuantityView = null;
    boxIncreaseView.setOnLongClickListener(null);
    boxIncreaseView.setOnTouchListener(null);
    boxIncreaseView = null;
    boxDecreaseView.setOnLongClickListener(null);
    boxDecreaseView.setOnTouchListener(null);
    boxDecreaseView = null;
  }
}
