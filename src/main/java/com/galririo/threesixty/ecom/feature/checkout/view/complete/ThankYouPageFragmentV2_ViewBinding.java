/*
 * Connects the thank-you page to its layout with Butter Knife. The constructor fills five view
 * fields and attaches debounced click listeners to three buttons: two call onClickContinue and one
 * calls onClickGoOrderList. unbind reverses this once. Any missing or wrongly typed view throws in
 * the constructor, before the later bindings are made.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class ThankYouPageFragmentV2_ViewBinding implements Unbinder {
  private ThankYouPageFragmentV2 target;

  private View continueShoppingButtonView;

  private View guestContinueShoppingButtonView;

  private View gotoOrderListButtonView;

  public ThankYouPageFragmentV2_ViewBinding(final ThankYouPageFragmentV2 target, View source) {
    this.target = target;

    View view;
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tvOrderNumber, "field 'tvOrderNumber'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.imvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.imvCompanyLogo, "field 'imvCompanyLogo'", ImageView.class);
    target.boxTwoButton = Utils.findRequiredViewAsType(source, R.id.boxTwoButton, "field 'boxTwoButton'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.guestContinueShoppingButton, "field 'guestContinueShoppingButton' and method 'onClickContinue'");
    target.guestContinueShoppingButton = Utils.castView(view, R.id.guestContinueShoppingButton, "field 'guestContinueShoppingButton'", Button.class);
    // The guest button is both a field and a click source. Its view is also kept here so unbind
    // can detach the listener after the field is nulled.
    guestContinueShoppingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinue();
      }
    });
    // The signed-in continue button has no field on the page. It is known only through this
    // listener, which shares onClickContinue with the guest button.
    view = Utils.findRequiredView(source, R.id.continueShoppingButton, "method 'onClickContinue'");
    continueShoppingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinue();
      }
    });
    view = Utils.findRequiredView(source, R.id.gotoOrderListButton, "method 'onClickGoOrderList'");
    gotoOrderListButtonView = view;
    // DebouncingOnClickListener collapses rapid repeat taps, so one press posts one event and
    // dismisses once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoOrderList();
      }
    });
  }

  @Override
  public void unbind() {
    ThankYouPageFragmentV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw rather than clear the views twice. The
    // page's displayButtons relies on boxTwoButton being null afterwards.
    this.target = null;

    target.tvOrderNumber = null;
    target.tvMessage = null;
    target.imvCompanyLogo = null;
    target.boxTwoButton = null;
    target.guestContinueShoppingButton = null;

    continueShoppingButtonView.setOnClickListener(null);
    continueShoppingButtonView = null;
    guestContinueShoppingButtonView.setOnClickListener(null);
    guestContinueShoppingButtonView = null;
    gotoOrderListButtonView.setOnClickListener(null);
    gotoOrderListButtonView = null;
  }
}
