/*
 * ButterKnife binder that wires the title and price text views of a CheckOutPriceItemView to its
 * layout and nulls them on unbind. A layout missing either id fails at construction.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class CheckOutPriceItemView_ViewBinding implements Unbinder {
  private CheckOutPriceItemView target;

  public CheckOutPriceItemView_ViewBinding(CheckOutPriceItemView target) {
    this(target, target);
  }

  public CheckOutPriceItemView_ViewBinding(CheckOutPriceItemView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckOutPriceItemView target = this.target;
    // The guard fires on a repeated unbind because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPrice = null;
  }
}
