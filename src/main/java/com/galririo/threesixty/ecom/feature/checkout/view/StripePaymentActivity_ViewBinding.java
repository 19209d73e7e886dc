/*
 * Binds the two views StripePaymentActivity needs from its layout. The constructor looks them up
 * by id under the given root after the superclass binds its own views, and unbind clears them
 * before calling the superclass.
 */
package com.galririo.threesixty.ecom.feature.checkout.view;

import android.view.View;

import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity_ViewBinding;
import com.galririo.threesixty.ecom.feature.checkout.view.stripe.BoxStripeLayoutHolder;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class StripePaymentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StripePaymentActivity target;

  public StripePaymentActivity_ViewBinding(StripePaymentActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public StripePaymentActivity_ViewBinding(StripePaymentActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has a different type, and uses the
    // field description in the message.
    target.processingView = Utils.findRequiredViewAsType(source, R.id.processingView, "field 'processingView'", ProcessingView.class);
    target.boxStripeLayoutHolder = Utils.findRequiredViewAsType(source, R.id.boxStripeLayoutHolder, "field 'boxStripeLayoutHolder'", BoxStripeLayoutHolder.class);
  }

  @Override
  public void unbind() {
    StripePaymentActivity target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.processingView = null;
    target.boxStripeLayoutHolder = null;

    super.unbind();
  }
}
