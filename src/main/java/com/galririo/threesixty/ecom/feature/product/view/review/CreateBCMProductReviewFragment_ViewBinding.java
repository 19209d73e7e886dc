/*
 * Assigns CreateBCMProductReviewFragment's view fields from the inflated layout and routes taps on
 * the submit button to its onClickSubmit; unbind undoes both. The constructor has to run before
 * any of those fields are read, and unbind can run only once.
 */
package com.galririo.threesixty.ecom.feature.product.view.review;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting.ReviewFormBuilderView;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class CreateBCMProductReviewFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, so a second unbind call finds it null and throws.
   */
  private CreateBCMProductReviewFragment target;

  /**
   * Keeps the submit button so unbind can detach its click listener after the fragment's own field
   * has been cleared.
   */
  private View view7f0901bf;

  public CreateBCMProductReviewFragment_ViewBinding(final CreateBCMProductReviewFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an error naming the field in the given string when the id is missing or
    // the view has another type.
    target.boxReviewForm = Utils.findRequiredViewAsType(source, R.id.boxReviewForm, "field 'boxReviewForm'", ReviewFormBuilderView.class);
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
    target.imvImage = Utils.findRequiredViewAsType(source, R.id.imvImage, "field 'imvImage'", ImageView.class);
    target.tvCatalogDisplay = Utils.findRequiredViewAsType(source, R.id.tvCatalogDisplay, "field 'tvCatalogDisplay'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.scvWrapper = Utils.findRequiredViewAsType(source, R.id.scvWrapper, "field 'scvWrapper'", ScrollView.class);
    target.viewRoot = Utils.findRequiredViewAsType(source, R.id.viewRoot, "field 'viewRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmitReview, "field 'btnSubmitReview' and method 'onClickSubmit'");
    target.btnSubmitReview = Utils.castView(view, R.id.btnSubmitReview, "field 'btnSubmitReview'", ImageView.class);
    view7f0901bf = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one burst of clicks results in a
    // single onClickSubmit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    CreateBCMProductReviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    // Clearing the fields stops the fragment from holding on to views from a layout that has been
    // torn down.
    target.boxReviewForm = null;
    target.viewProcessing = null;
    target.imvImage = null;
    target.tvCatalogDisplay = null;
    target.tvTitle = null;
    target.scvWrapper = null;
    target.viewRoot = null;
    target.btnSubmitReview = null;

    // Removing the listener stops the button from referring to the fragment through the anonymous
    // listener.
    view7f0901bf.setOnClickListener(null);
    view7f0901bf = null;
  }
}
