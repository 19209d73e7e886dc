/*
 * Binds MagentoPaymentCompleteDialogV2's views and click handlers from its window. The order-list
 * and guest continue buttons each get both a field and a debounced listener, the continue-shopping
 * button gets only a listener, and the logo and button box get only fields. The listener views are
 * kept in fields so that unbind can detach their listeners as well as null the dialog's fields.
 * Construction fails on any missing id or wrong type, and unbind throws if it is called twice.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class MagentoPaymentCompleteDialogV2_ViewBinding implements Unbinder {
  private MagentoPaymentCompleteDialogV2 target;

  private View gotoOrderListButtonView;

  private View guestContinueShoppingButtonView;

  private View continueShoppingButtonView;

  public MagentoPaymentCompleteDialogV2_ViewBinding(MagentoPaymentCompleteDialogV2 target) {
    // Searches the dialog's decor view, so this has to run after setContentView has attached the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MagentoPaymentCompleteDialogV2_ViewBinding(final MagentoPaymentCompleteDialogV2 target,
      View source) {
    this.target = target;

    View view;
    // Lookup and type check are split so the same view can keep the listener; the description
    // string names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.gotoOrderListButton, "field 'gotoOrderList' and method 'onClickGoOrderList'");
    target.gotoOrderList = Utils.castView(view, R.id.gotoOrderListButton, "field 'gotoOrderList'", Button.class);
    gotoOrderListButtonView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap posts the navigation
    // event only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoOrderList();
      }
    });
    target.imvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.imvCompanyLogo, "field 'imvCompanyLogo'", ImageView.class);
    target.boxTwoButton = Utils.findRequiredViewAsType(source, R.id.boxTwoButton, "field 'boxTwoButton'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.guestContinueShoppingButton, "field 'guestContinueShoppingButton' and method 'onClickContinueBtn'");
    target.guestContinueShoppingButton = Utils.castView(view, R.id.guestContinueShoppingButton, "field 'guestContinueShoppingButton'", Button.class);
    guestContinueShoppingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinueBtn();
      }
    });
    // Only a method is bound to this button, so no dialog field is assigned and the view is kept
    // only for unbind.
    view = Utils.findRequiredView(source, R.id.continueShoppingButton, "method 'onClickContinue'");
    continueShoppingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinue();
      }
    });
  }

  @Override
  public void unbind() {
    MagentoPaymentCompleteDialogV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gotoOrderList = null;
    target.imvCompanyLogo = null;
    target.boxTwoButton = null;
    target.guestContinueShoppingButton = null;

    // Removes each listener so these views no longer keep the dialog reachable through it.
    gotoOrderListButtonView.setOnClickListener(null);
    gotoOrderListButtonView = null;
    guestContinueShoppingButtonView.setOnClickListener(null);
    guestContinueShoppingButtonView = null;
    continueShoppingButtonView.setOnClickListener(null);
    continueShoppingButtonView = null;
  }
}
