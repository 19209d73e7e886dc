/*
 * Connects BundleOptionQuantityView to its layout. The constructor looks up the three field views
 * and the two step buttons inside source, and unbind reverses that. The single-argument
 * constructor searches the view itself, so its layout must already be inflated. The button views
 * are kept so their click listeners can be detached later.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.theme.view.edittext.AppEditTextAutoHide;

public class BundleOptionQuantityView_ViewBinding implements Unbinder {
  private BundleOptionQuantityView target;

  private View view7f09032a;

  private View view7f090340;

  public BundleOptionQuantityView_ViewBinding(BundleOptionQuantityView target) {
    this(target, target);
  }

  public BundleOptionQuantityView_ViewBinding(final BundleOptionQuantityView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing; tvQuantity also fails if that view is not an
    // AppEditTextAutoHide.
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", AppEditTextAutoHide.class);
    target.boxAction = Utils.findRequiredView(source, R.id.boxAction, "field 'boxAction'");
    target.boxFocus = Utils.findRequiredView(source, R.id.boxFocus, "field 'boxFocus'");
    view = Utils.findRequiredView(source, R.id.imvDecrease, "method 'onClickSubtraction'");
    view7f09032a = view;
    // The debouncing listener ignores further clicks until the previous click has been reset on
    // the main thread, which filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubtraction();
      }
    });
    view = Utils.findRequiredView(source, R.id.imvIncrease, "method 'onClickAddition'");
    view7f090340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddition();
      }
    });
  }

  @Override
  public void unbind() {
    BundleOptionQuantityView target = this.target;
    // A second unbind throws because target is already null. After that check the fields and both
    // button listeners are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuantity = null;
    target.boxAction = null;
    target.boxFocus = null;

    view7f09032a.setOnClickListener(null);
    view7f09032a = null;
    view7f090340.setOnClickListener(null);
    view7f090340 = null;
  }
}
