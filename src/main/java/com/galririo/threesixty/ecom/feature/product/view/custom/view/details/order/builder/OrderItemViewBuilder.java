package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.builder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewStub;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.BaseOrderItemsViewBehavior;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * Holds the items part of an order details screen. Each build inflates the items view of one shop
 * kind from its stub and returns it; a stub inflates once, so later builds return the same view.
 */
public class OrderItemViewBuilder extends CustomView {

    @BindView(R.id.viewStubOrderItems)
    ViewStub viewStubOrderItems;
    @BindView(R.id.viewStubMagentoOrderItems)
    ViewStub viewStubMagentoOrderItems;
    @BindView(R.id.viewStubBCMOrderItems)
    ViewStub viewStubBCMOrderItems;

    private BaseOrderItemsViewBehavior mMagentoItemsView;
    private BaseOrderItemsViewBehavior mBCMItemsView;

    public OrderItemViewBuilder(Context context) {
        super(context);
    }

    public OrderItemViewBuilder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderItemViewBuilder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_order_item_view_builder;
    }

    /**
     * The MAGENTO order items (MagentoOrderItemsView).
     */
    public BaseOrderItemsViewBehavior buildMagentoItems() {
        if (mMagentoItemsView == null) {
            mMagentoItemsView = (BaseOrderItemsViewBehavior) viewStubMagentoOrderItems.inflate();
        }
        return mMagentoItemsView;
    }

    /**
     * The BIG_COMMERCE order items (BCMOrderItemsView).
     */
    public BaseOrderItemsViewBehavior buildBCMItems() {
        if (mBCMItemsView == null) {
            mBCMItemsView = (BaseOrderItemsViewBehavior) viewStubBCMOrderItems.inflate();
        }
        return mBCMItemsView;
    }
}
