/*
 * Binds FromToPriceView's from, to and custom-text TextViews by id and nulls them on unbind. Each
 * lookup throws if the id is absent or the view is not a TextView, and a second unbind throws
 * IllegalStateException.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price.bcm;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class FromToPriceView_ViewBinding implements Unbinder {
  private FromToPriceView target;

  /**
   * The view itself is the root searched for its child ids.
   */
  public FromToPriceView_ViewBinding(FromToPriceView target) {
    this(target, target);
  }

  public FromToPriceView_ViewBinding(FromToPriceView target, View source) {
    this.target = target;

    target.tvFromPrice = Utils.findRequiredViewAsType(source, R.id.tvFromPrice, "field 'tvFromPrice'", TextView.class);
    target.tvToPrice = Utils.findRequiredViewAsType(source, R.id.tvToPrice, "field 'tvToPrice'", TextView.class);
    target.tvTextPriceInclude = Utils.findRequiredViewAsType(source, R.id.tvTextPriceInclude, "field 'tvTextPriceInclude'", TextView.class);
  }

  @Override
  public void unbind() {
    FromToPriceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFromPrice = null;
    target.tvToPrice = null;
    target.tvTextPriceInclude = null;
  }
}
