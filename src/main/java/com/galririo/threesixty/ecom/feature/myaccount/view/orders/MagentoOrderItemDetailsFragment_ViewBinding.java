/*
 * Binds the item detail fragment's eleven view fields to views found by id in the source view, and
 * clears them in unbind. Every lookup is required, so a missing id or a view of the wrong type
 * throws while the constructor runs, naming the field in the message. No click listeners are set.
 * unbind may be called once; a second call throws IllegalStateException.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.MagentoOrderItemsOptionView;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class MagentoOrderItemDetailsFragment_ViewBinding implements Unbinder {
  private MagentoOrderItemDetailsFragment target;

  public MagentoOrderItemDetailsFragment_ViewBinding(MagentoOrderItemDetailsFragment target,
      View source) {
    this.target = target;

    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tvItemTitle, "field 'tvItemTitle'", TextView.class);
    target.tvItemPriceTitle = Utils.findRequiredViewAsType(source, R.id.tvItemPriceTitle, "field 'tvItemPriceTitle'", TextView.class);
    target.tvItemPrice = Utils.findRequiredViewAsType(source, R.id.tvItemPrice, "field 'tvItemPrice'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
    target.tvSubtotal = Utils.findRequiredViewAsType(source, R.id.tvSubtotal, "field 'tvSubtotal'", TextView.class);
    target.itemDetailLayout = Utils.findRequiredViewAsType(source, R.id.itemDetailLayout, "field 'itemDetailLayout'", MagentoOrderItemsOptionView.class);
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
    target.boxPriceOrderItemDetail = Utils.findRequiredViewAsType(source, R.id.boxPriceOrderItemDetail, "field 'boxPriceOrderItemDetail'", RelativeLayout.class);
    target.boxSubTotalOrderItemDetail = Utils.findRequiredViewAsType(source, R.id.boxSubTotalOrderItemDetail, "field 'boxSubTotalOrderItemDetail'", RelativeLayout.class);
    // The two divider lines are bound as plain View objects, because only their visibility is
    // changed.
    target.lineBottomPriceOrderItemDetail = Utils.findRequiredView(source, R.id.lineBottomPriceOrderItemDetail, "field 'lineBottomPriceOrderItemDetail'");
    target.lineBottomSubTotalOrderItemDetail = Utils.findRequiredView(source, R.id.lineBottomSubTotalOrderItemDetail, "field 'lineBottomSubTotalOrderItemDetail'");
  }

  @Override
  public void unbind() {
    MagentoOrderItemDetailsFragment target = this.target;
    // A second unbind fails fast here, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so its methods must not touch the views
    // once unbind has run.
    target.tvItemTitle = null;
    target.tvItemPriceTitle = null;
    target.tvItemPrice = null;
    target.tvQuantity = null;
    target.tvSubtotal = null;
    target.itemDetailLayout = null;
    target.viewProcessing = null;
    target.boxPriceOrderItemDetail = null;
    target.boxSubTotalOrderItemDetail = null;
    target.lineBottomPriceOrderItemDetail = null;
    target.lineBottomSubTotalOrderItemDetail = null;
  }
}
