/*
 * Connects BCMOrderReviewFragment's boxOrderReview and processingView fields to views found by id
 * under a root view, and clears them again in unbind.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.orderreview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.BCMOrderReviewView;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class BCMOrderReviewFragment_ViewBinding implements Unbinder {
  private BCMOrderReviewFragment target;

  public BCMOrderReviewFragment_ViewBinding(BCMOrderReviewFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain both views.
    target.boxOrderReview = Utils.findRequiredViewAsType(source, R.id.boxOrderReview, "field 'boxOrderReview'", BCMOrderReviewView.class);
    target.processingView = Utils.findRequiredViewAsType(source, R.id.processingView, "field 'processingView'", ProcessingView.class);
  }

  @Override
  public void unbind() {
    BCMOrderReviewFragment target = this.target;
    // A second unbind throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxOrderReview = null;
    target.processingView = null;
  }
}
