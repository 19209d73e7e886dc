/*
 * Binds BoxStripeLayoutHolder to its layout. It looks up eight required views, casts them to the
 * field types and attaches debouncing click listeners. Those listeners route taps on the card box,
 * submit button, place-order button and Google Pay view to the holder's handler methods. Each
 * clickable view is also kept in a field of its own so that unbind can detach its listener. unbind
 * nulls every bound field and stored view, and throws IllegalStateException if called a second
 * time.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.stripe;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BoxStripeLayoutHolder_ViewBinding implements Unbinder {
  private BoxStripeLayoutHolder target;

  /**
   * These four fields each keep one clickable view found in the constructor: the submit button,
   * place-order button, card box and Google Pay view, in declaration order. unbind uses them to
   * remove the listeners after the target's fields are cleared.
   */
  private View view2131296701;

  private View view2131296692;

  private View view2131296555;

  private View view2131296691;

  public BoxStripeLayoutHolder_ViewBinding(BoxStripeLayoutHolder target) {
    this(target, target);
  }

  /**
   * target is final so the anonymous listeners below can capture it and call the holder's methods.
   */
  public BoxStripeLayoutHolder_ViewBinding(final BoxStripeLayoutHolder target, View source) {
    this.target = target;

    View view;
    target.boxStripePaymentView = Utils.findRequiredViewAsType(source, R.id.boxStripePaymentView, "field 'boxStripePaymentView'", StripePaymentView.class);
    // The view is found as a plain View first so the same reference can be cast for the field and
    // also given a click listener. The message names both uses for the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.boxSelectCart, "field 'boxSelectCart' and method 'stripeSelectCart'");
    target.boxSelectCart = Utils.castView(view, R.id.boxSelectCart, "field 'boxSelectCart'", BoxStripeSelectCard.class);
    view2131296555 = view;
    // The debouncing listener makes a rapid double tap run the handler once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stripeSelectCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStripeSubmitPayment, "field 'btnStripeSubmitPayment' and method 'stripeSubmitPayment'");
    target.btnStripeSubmitPayment = Utils.castView(view, R.id.btnStripeSubmitPayment, "field 'btnStripeSubmitPayment'", Button.class);
    view2131296701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stripeSubmitPayment();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPlaceCardOrder, "field 'btnPlaceCardOrder' and method 'stripePlaceCardOrder'");
    target.btnPlaceCardOrder = Utils.castView(view, R.id.btnPlaceCardOrder, "field 'btnPlaceCardOrder'", Button.class);
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stripePlaceCardOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPayGoogle, "field 'btnPayGoogle' and method 'onClickPayGoogle'");
    // btnPayGoogle is declared as a plain View, so it needs no cast.
    target.btnPayGoogle = view;
    view2131296691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPayGoogle();
      }
    });
    // The three container layouts have no click handlers and are looked up and cast directly.
    target.boxInputLayout = Utils.findRequiredViewAsType(source, R.id.boxInputLayout, "field 'boxInputLayout'", LinearLayout.class);
    target.boxCard = Utils.findRequiredViewAsType(source, R.id.boxCard, "field 'boxCard'", RelativeLayout.class);
    target.boxGooglePay = Utils.findRequiredViewAsType(source, R.id.boxGooglePay, "field 'boxGooglePay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BoxStripeLayoutHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxStripePaymentView = null;
    target.boxSelectCart = null;
    target.btnStripeSubmitPayment = null;
    target.btnPlaceCardOrder = null;
    target.btnPayGoogle = null;
    target.boxInputLayout = null;
    target.boxCard = null;
    target.boxGooglePay = null;

    // Detaching each listener drops the listener's captured reference to the holder, so the views
    // no longer keep it reachable.
    view2131296555.setOnClickListener(null);
    view2131296555 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
    view2131296691.setOnClickListener(null);
    view2131296691 = null;
  }
}
