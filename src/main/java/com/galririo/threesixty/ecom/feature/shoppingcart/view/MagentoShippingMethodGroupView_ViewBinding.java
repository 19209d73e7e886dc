/*
 * ButterKnife binder that wires the title text and the row container of a
 * MagentoShippingMethodGroupView to its layout and nulls both on unbind. The container is where
 * buildV2 adds item rows, so it must be bound before building.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class MagentoShippingMethodGroupView_ViewBinding implements Unbinder {
  private MagentoShippingMethodGroupView target;

  public MagentoShippingMethodGroupView_ViewBinding(MagentoShippingMethodGroupView target) {
    this(target, target);
  }

  public MagentoShippingMethodGroupView_ViewBinding(MagentoShippingMethodGroupView target,
                                                    View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // This lookup throws if the layout lacks boxItem or it is not a LinearLayout.
    target.boxItem = Utils.findRequiredViewAsType(source, R.id.boxItem, "field 'boxItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MagentoShippingMethodGroupView target = this.target;
    // A repeated unbind throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.boxItem = null;
  }
}
