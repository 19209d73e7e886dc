/*
 * Binds the discount view's title and price labels to views in its layout and nulls them on
 * unbind. The one-argument form searches the view itself.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.custom;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.galririo.threesixty.ecom.R;

public class TotalDiscountView_ViewBinding implements Unbinder {
  private TotalDiscountView target;

  public TotalDiscountView_ViewBinding(TotalDiscountView target) {
    this(target, target);
  }

  public TotalDiscountView_ViewBinding(TotalDiscountView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    TotalDiscountView target = this.target;
    // A second unbind throws because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPrice = null;
  }
}
