/*
 * Binds a checkbox field of the review form to its views and clicks. It fills the checkbox field,
 * routes a click on the checkbox to onCheckedChange and a click on the title to onTextClick, and
 * undoes all of this in unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting;

import android.view.View;
import android.widget.CheckBox;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class ReviewFormCheckView_ViewBinding extends BaseReviewFormView_ViewBinding {
  private ReviewFormCheckView target;

  private View viewcbBoolean;
  private View viewtvTitle;

  public ReviewFormCheckView_ViewBinding(ReviewFormCheckView target) {
    // With a single argument, the target view is its own source, so views are looked up among its
    // children.
    this(target, target);
  }

  public ReviewFormCheckView_ViewBinding(final ReviewFormCheckView target, View source) {
    // The parent binding runs first and fills the shared fields, including tvTitle, before the
    // title's click listener is set below.
    super(target, source);

    this.target = target;

    View view;
    // This fails with an exception naming the field and method when the layout has no cbBoolean
    // view.
    view = Utils.findRequiredView(source, R.id.cbBoolean, "field 'cbBoolean' and method 'onCheckedChange'");
    target.cbBoolean = Utils.castView(view, R.id.cbBoolean, "field 'cbBoolean'", CheckBox.class);
    viewcbBoolean = view;
    // The debouncing listener collapses rapid repeated taps, so one burst of taps fires
    // onCheckedChange once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckedChange();
      }
    });
    // The title only gets a click handler here and is not stored as a field by this class. A tap
    // on the label calls onTextClick.
    view = Utils.findRequiredView(source, R.id.tvTitle, "method 'onTextClick'");
    viewtvTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReviewFormCheckView target = this.target;
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbBoolean = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the unbound target.
    viewcbBoolean.setOnClickListener(null);
    viewcbBoolean = null;

    viewtvTitle.setOnClickListener(null);
    viewtvTitle = null;

    super.unbind();
  }
}
