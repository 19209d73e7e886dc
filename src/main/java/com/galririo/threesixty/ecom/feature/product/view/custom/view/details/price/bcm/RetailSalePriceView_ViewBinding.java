/*
 * Binds RetailSalePriceView's six TextViews by id from a source view: retail, special and base
 * prices, the two labels, and the include-text label. Each lookup throws at once if its id is
 * missing or is not a TextView. unbind reverses this by nulling all six fields, and it may run
 * only once per binding object.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price.bcm;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class RetailSalePriceView_ViewBinding implements Unbinder {
  private RetailSalePriceView target;

  public RetailSalePriceView_ViewBinding(RetailSalePriceView target) {
    // Passing the view as its own source means every id must be found within RetailSalePriceView's
    // inflated children.
    this(target, target);
  }

  public RetailSalePriceView_ViewBinding(RetailSalePriceView target, View source) {
    this.target = target;

    target.tvRetailPrice = Utils.findRequiredViewAsType(source, R.id.tvRetailPrice, "field 'tvRetailPrice'", TextView.class);
    target.tvSpecialPrice = Utils.findRequiredViewAsType(source, R.id.tvSpecialPrice, "field 'tvSpecialPrice'", TextView.class);
    target.tvBasePrice = Utils.findRequiredViewAsType(source, R.id.tvBasePrice, "field 'tvBasePrice'", TextView.class);
    target.tvWas = Utils.findRequiredViewAsType(source, R.id.tvWas, "field 'tvWas'", TextView.class);
    target.tvNow = Utils.findRequiredViewAsType(source, R.id.tvNow, "field 'tvNow'", TextView.class);
    target.tvTextPriceInclude = Utils.findRequiredViewAsType(source, R.id.tvTextPriceInclude, "field 'tvTextPriceInclude'", TextView.class);
  }

  @Override
  public void unbind() {
    RetailSalePriceView target = this.target;
    // A second unbind is an error here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRetailPrice = null;
    target.tvSpecialPrice = null;
    target.tvBasePrice = null;
    target.tvWas = null;
    target.tvNow = null;
    target.tvTextPriceInclude = null;
  }
}
