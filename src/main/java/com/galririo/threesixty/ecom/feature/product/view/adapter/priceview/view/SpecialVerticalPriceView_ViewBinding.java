/*
 * Binds a SpecialVerticalPriceView's base price, special price and box fields to child views by
 * id, using the same ids and field types as the horizontal special variant. unbind may run only
 * once: on a repeat call it throws IllegalStateException, and otherwise it nulls all three fields.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class SpecialVerticalPriceView_ViewBinding implements Unbinder {
  private SpecialVerticalPriceView target;

  public SpecialVerticalPriceView_ViewBinding(SpecialVerticalPriceView target) {
    this(target, target);
  }

  public SpecialVerticalPriceView_ViewBinding(SpecialVerticalPriceView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when its id is missing or names a widget of the
    // wrong type, and the message names the field.
    target.tvBasePrice = Utils.findRequiredViewAsType(source, R.id.tvBasePrice, "field 'tvBasePrice'", TextView.class);
    target.tvSpecialPrice = Utils.findRequiredViewAsType(source, R.id.tvSpecialPrice, "field 'tvSpecialPrice'", TextView.class);
    target.boxSpecial = Utils.findRequiredViewAsType(source, R.id.boxSpecial, "field 'boxSpecial'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SpecialVerticalPriceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBasePrice = null;
    target.tvSpecialPrice = null;
    target.boxSpecial = null;
  }
}
