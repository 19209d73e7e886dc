/*
 * Assigns eleven views from GroupedItemView's layout to its fields: name, prices, tier price box,
 * out-of-stock view, quantity control, divider, photo and quantity label. On unbind it sets all of
 * them back to null. A lookup fails with an error naming the field when its id is missing, and
 * unbinding a second time throws IllegalStateException.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.grouped;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class GroupedItemView_ViewBinding implements Unbinder {
  private GroupedItemView target;

  public GroupedItemView_ViewBinding(GroupedItemView target) {
    this(target, target);
  }

  public GroupedItemView_ViewBinding(GroupedItemView target, View source) {
    this.target = target;

    target.viewRoot = Utils.findRequiredView(source, R.id.viewRoot, "field 'viewRoot'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvSpecialPrice = Utils.findRequiredViewAsType(source, R.id.tvSpecialPrice, "field 'tvSpecialPrice'", TextView.class);
    target.boxTierPrice = Utils.findRequiredViewAsType(source, R.id.boxTierPrice, "field 'boxTierPrice'", LinearLayout.class);
    // The field viewOutStock is bound to the view with id tvOutStock.
    target.viewOutStock = Utils.findRequiredView(source, R.id.tvOutStock, "field 'viewOutStock'");
    // boxQuantity must be a GroupedItemQuantityView, so its quantity logic and bindings come from
    // that class.
    target.boxQuantity = Utils.findRequiredViewAsType(source, R.id.boxQuantity, "field 'boxQuantity'", GroupedItemQuantityView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.viewDivider, "field 'viewDivider'");
    target.imvPhoto = Utils.findRequiredViewAsType(source, R.id.imvPhoto, "field 'imvPhoto'", ImageView.class);
    target.boxLabelQuantity = Utils.findRequiredView(source, R.id.boxLabelQuantity, "field 'boxLabelQuantity'");
    target.lbQuantity = Utils.findRequiredViewAsType(source, R.id.lbQuantity, "field 'lbQuantity'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupedItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.viewRoot = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvSpecialPrice = null;
    target.boxTierPrice = null;
    target.viewOutStock = null;
    target.boxQuantity = null;
    target.viewDivider = null;
    target.imvPhoto = null;
    target.boxLabelQuantity = null;
    target.lbQuantity = null;
  }
}
