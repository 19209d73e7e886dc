/*
 * Connects BcmFilterView to its layout: the constructor finds each required view by id, stores it
 * in the matching field, and wires the Apply price view to onClickApplyPrice. unbind undoes this
 * by clearing the fields and the listener, and the binder holds its target only until then.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.bcm;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BcmFilterView_ViewBinding implements Unbinder {
  private BcmFilterView target;

  /**
   * Kept so unbind can remove the click listener, which otherwise keeps a reference to the filter
   * view.
   */
  private View viewtvApplyPrice;

  public BcmFilterView_ViewBinding(BcmFilterView target) {
    this(target, target);
  }

  public BcmFilterView_ViewBinding(final BcmFilterView target, View source) {
    this.target = target;

    View view;
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tvCurrency, "field 'tvCurrency'", TextView.class);
    target.edtMinPrice = Utils.findRequiredViewAsType(source, R.id.edtMinPrice, "field 'edtMinPrice'", EditText.class);
    target.edtMaxPrice = Utils.findRequiredViewAsType(source, R.id.edtMaxPrice, "field 'edtMaxPrice'", EditText.class);
    target.tvPriceError = Utils.findRequiredViewAsType(source, R.id.tvPriceError, "field 'tvPriceError'", TextView.class);
    // Bound as a plain View, since BcmFilterView only changes its visibility.
    target.boxSelectedWrapper = Utils.findRequiredView(source, R.id.boxSelectedWrapper, "field 'boxSelectedWrapper'");
    target.boxSelected = Utils.findRequiredViewAsType(source, R.id.boxSelected, "field 'boxSelected'", LinearLayout.class);
    target.boxItems = Utils.findRequiredViewAsType(source, R.id.boxItems, "field 'boxItems'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvApplyPrice, "method 'onClickApplyPrice'");
    viewtvApplyPrice = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a double tap applies
    // the price once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickApplyPrice();
      }
    });
  }

  @Override
  public void unbind() {
    BcmFilterView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurrency = null;
    target.edtMinPrice = null;
    target.edtMaxPrice = null;
    target.tvPriceError = null;
    target.boxSelectedWrapper = null;
    target.boxSelected = null;
    target.boxItems = null;

    viewtvApplyPrice.setOnClickListener(null);
    viewtvApplyPrice = null;
  }
}
