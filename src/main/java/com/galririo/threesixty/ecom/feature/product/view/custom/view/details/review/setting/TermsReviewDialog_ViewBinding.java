/*
 * Wires the dialog's text view into its field and makes a click on the close view call
 * onClickClose. Unbind clears the field and removes the click listener.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class TermsReviewDialog_ViewBinding implements Unbinder {
  private TermsReviewDialog target;

  /**
   * Kept so unbind can take the click listener off again.
   */
  private View viewimvClose;

  public TermsReviewDialog_ViewBinding(final TermsReviewDialog target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imvClose, "method 'onClickClose'");
    viewimvClose = view;
    // The debouncing listener drops repeat clicks until the main thread has run its next queued
    // task, so a quick double tap calls onClickClose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    TermsReviewDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    // Removing the listener stops the close view from holding on to the dialog.
    viewimvClose.setOnClickListener(null);
    viewimvClose = null;
  }
}
