/*
 * Links a CheckoutStepView to its five step TextViews and click handlers, and undoes that on
 * unbind. The constructor looks up each id under the source view and casts it into the target's
 * field. It keeps the view in a private field and installs a debouncing click listener that
 * forwards to the matching onClickStep method. unbind can succeed only once: it nulls the target's
 * fields and removes every listener, so the views no longer call back into the target.
 */
package com.galririo.threesixty.ecom.view.custom.checkout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class CheckoutStepView_ViewBinding implements Unbinder {
  private CheckoutStepView target;

  private View stepOneView;
  private View stepTwoView;
  private View stepThreeView;
  private View stepFourView;
  private View stepFiveView;

  /**
   * Uses the CheckoutStepView itself as the search root, so its layout must already contain the
   * step ids when this runs.
   */
  public CheckoutStepView_ViewBinding(CheckoutStepView target) {
    this(target, target);
  }

  public CheckoutStepView_ViewBinding(final CheckoutStepView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string only feeds that
    // error message. castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.text_step_1, "field 'mTextStep1' and method 'onClickStep1'");
    target.mTextStep1 = Utils.castView(view, R.id.text_step_1, "field 'mTextStep1'", TextView.class);
    // Kept apart from the target's field so unbind can still remove the listener after that field
    // is nulled.
    stepOneView = view;
    // The debouncing listener drops a click that follows another too quickly, so a fast double tap
    // calls onClickStep1 only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStep1();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_step_2, "field 'mTextStep2' and method 'onClickStep2'");
    target.mTextStep2 = Utils.castView(view, R.id.text_step_2, "field 'mTextStep2'", TextView.class);
    stepTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStep2();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_step_3, "field 'mTextStep3' and method 'onClickStep3'");
    target.mTextStep3 = Utils.castView(view, R.id.text_step_3, "field 'mTextStep3'", TextView.class);
    stepThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStep3();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_step_4, "field 'mTextStep4' and method 'onClickStep4'");
    target.mTextStep4 = Utils.castView(view, R.id.text_step_4, "field 'mTextStep4'", TextView.class);
    stepFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStep4();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_step_5, "field 'mTextStep5' and method 'onClickStep5'");
    target.mTextStep5 = Utils.castView(view, R.id.text_step_5, "field 'mTextStep5'", TextView.class);
    stepFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStep5();
      }
    });
  }

  /**
   * target is copied to a local before being nulled so the fields below can still be cleared
   * through it.
   */
  @Override
  public void unbind() {
    CheckoutStepView target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextStep1 = null;
    target.mTextStep2 = null;
    target.mTextStep3 = null;
    target.mTextStep4 = null;
    target.mTextStep5 = null;

    // Each listener is removed before its view reference is dropped, since the anonymous listeners
    // hold the target.
    stepOneView.setOnClickListener(null);
    stepOneView = null;
    stepTwoView.setOnClickListener(null);
    stepTwoView = null;
    stepThreeView.setOnClickListener(null);
    stepThreeView = null;
    stepFourView.setOnClickListener(null);
    stepFourView = null;
    stepFiveView.setOnClickListener(null);
    stepFiveView = null;
  }
}
