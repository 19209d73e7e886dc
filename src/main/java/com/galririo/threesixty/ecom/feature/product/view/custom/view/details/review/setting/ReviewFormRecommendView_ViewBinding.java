/*
 * Binds the yes and no radio buttons of a recommendation field to their fields and clicks. It
 * routes taps to onClickYes and onClickNo, and unbind removes the listeners and clears the
 * references before the parent's.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting;

import android.view.View;
import android.widget.RadioButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class ReviewFormRecommendView_ViewBinding extends BaseReviewFormView_ViewBinding {
  private ReviewFormRecommendView target;

  private View viewrdbYes;
  private View viewrdbNo;

  public ReviewFormRecommendView_ViewBinding(ReviewFormRecommendView target) {
    // With a single argument, the target view is its own source, so views are looked up among its
    // children.
    this(target, target);
  }

  public ReviewFormRecommendView_ViewBinding(final ReviewFormRecommendView target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // This fails with an exception naming the field and method when the layout has no rdbYes view.
    view = Utils.findRequiredView(source, R.id.rdbYes, "field 'rdbYes' and method 'onClickYes'");
    target.rdbYes = Utils.castView(view, R.id.rdbYes, "field 'rdbYes'", RadioButton.class);
    viewrdbYes = view;
    // Rapid repeated taps are collapsed, so one burst of taps on yes calls onClickYes once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickYes();
      }
    });
    view = Utils.findRequiredView(source, R.id.rdbNo, "field 'rdbNo' and method 'onClickNo'");
    target.rdbNo = Utils.castView(view, R.id.rdbNo, "field 'rdbNo'", RadioButton.class);
    viewrdbNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNo();
      }
    });
  }

  @Override
  public void unbind() {
    ReviewFormRecommendView target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rdbYes = null;
    target.rdbNo = null;

    // Listeners are detached before the references are dropped, so the buttons no longer call into
    // the unbound target.
    viewrdbYes.setOnClickListener(null);
    viewrdbYes = null;

    viewrdbNo.setOnClickListener(null);
    viewrdbNo = null;

    super.unbind();
  }
}
