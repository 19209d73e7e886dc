/*
 * Connects BoxStripeIdealView to its layout by finding the required spinner in the source view and
 * storing it in the target's field. unbind clears that field and the stored target, so a second
 * unbind throws IllegalStateException.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.stripe;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BoxStripeIdealView_ViewBinding implements Unbinder {
  private BoxStripeIdealView target;

  public BoxStripeIdealView_ViewBinding(BoxStripeIdealView target) {
    this(target, target);
  }

  public BoxStripeIdealView_ViewBinding(BoxStripeIdealView target, View source) {
    this.target = target;

    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    BoxStripeIdealView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner = null;
  }
}
