/*
 * Looks up the required price TextView in the source view, stores it in GroupedItemTierPriceView's
 * tvPrice, and clears it on unbind; unbinding a second time throws IllegalStateException.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.grouped;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class GroupedItemTierPriceView_ViewBinding implements Unbinder {
  private GroupedItemTierPriceView target;

  public GroupedItemTierPriceView_ViewBinding(GroupedItemTierPriceView target) {
    this(target, target);
  }

  /**
   * The one-argument constructor passes the target as its own source view.
   */
  public GroupedItemTierPriceView_ViewBinding(GroupedItemTierPriceView target, View source) {
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupedItemTierPriceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
  }
}
