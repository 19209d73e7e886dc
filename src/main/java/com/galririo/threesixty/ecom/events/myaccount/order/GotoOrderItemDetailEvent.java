/*
 * Wraps one ordered product item. It is fixed at construction, with no setter.
 */
package com.galririo.threesixty.ecom.events.myaccount.order;

import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderProductItemV2Model;

/**
 * Opens the details of one ordered product.
 */
public class GotoOrderItemDetailEvent {
    private MagentoOrderProductItemV2Model mProduct;

    /**
     * The product is kept as passed, and null is not rejected.
     */
    public GotoOrderItemDetailEvent(MagentoOrderProductItemV2Model product) {
        this.mProduct = product;
    }

    public MagentoOrderProductItemV2Model getProduct() {
        return mProduct;
    }
}
