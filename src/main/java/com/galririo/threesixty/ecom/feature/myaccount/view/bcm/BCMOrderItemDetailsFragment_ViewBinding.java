/*
 * Connects the order-item details fragment to its layout by finding eleven views in the given root
 * view and assigning them to the fragment's fields. The constructor does every lookup at once.
 * unbind clears the fields and the fragment reference, and it may run only once per binding
 * object.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.bcm;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.MagentoOrderItemsOptionView;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class BCMOrderItemDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the bindings as cleared.
     */
    private BCMOrderItemDetailsFragment target;

    /**
     * Each lookup is a required one. A missing id makes ButterKnife throw, so the layout must
     * define all eleven views.
     */
    public BCMOrderItemDetailsFragment_ViewBinding(BCMOrderItemDetailsFragment target, View source) {
        this.target = target;

        target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tvItemTitle, "field 'tvItemTitle'", TextView.class);
        target.tvItemPriceTitle = Utils.findRequiredViewAsType(source, R.id.tvItemPriceTitle, "field 'tvItemPriceTitle'", TextView.class);
        target.tvItemPrice = Utils.findRequiredViewAsType(source, R.id.tvItemPrice, "field 'tvItemPrice'", TextView.class);
        target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
        target.tvSubtotal = Utils.findRequiredViewAsType(source, R.id.tvSubtotal, "field 'tvSubtotal'", TextView.class);
        target.itemDetailLayout = Utils.findRequiredViewAsType(source, R.id.itemDetailLayout, "field 'itemDetailLayout'", MagentoOrderItemsOptionView.class);
        target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
        // The price and subtotal row containers are bound so that the fragment can hide them as
        // whole rows when prices are turned off.
        target.boxPriceOrderItemDetail = Utils.findRequiredViewAsType(source, R.id.boxPriceOrderItemDetail,  "field 'boxPriceOrderItemDetail'", RelativeLayout.class);
        target.boxSubTotalOrderItemDetail = Utils.findRequiredViewAsType(source, R.id.boxSubTotalOrderItemDetail,  "field 'boxSubTotalOrderItemDetail'", RelativeLayout.class);
        // The divider lines are plain View fields, so they are looked up without a cast.
        target.lineBottomPriceOrderItemDetail = Utils.findRequiredView(source, R.id.lineBottomPriceOrderItemDetail, "field 'lineBottomPriceOrderItemDetail'");
        target.lineBottomSubTotalOrderItemDetail = Utils.findRequiredView(source, R.id.lineBottomSubTotalOrderItemDetail, "field 'lineBottomSubTotalOrderItemDetail'");
    }

    @Override
    public void unbind() {
        BCMOrderItemDetailsFragment target = this.target;
        // Calling unbind a second time throws instead of repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The fragment reference is dropped first, before the individual fields are cleared.
        this.target = null;

        // Clearing each field releases the fragment's references to views from a destroyed layout.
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
