/*
 * Request body with one cart line item carrying its new selection, plus the BaseRequest fields.
 */
package com.galririo.threesixty.data.net.request;

import com.galririo.threesixty.data.entity.cart.bcm.BCMCartItemSelectionData;

/**
 * New state of a BigCommerce cart item.
 */
public class RequestBCMUpdateCart extends BaseRequest {
    /**
     * Holds a single item, unlike the list in RequestBCMAddCart.
     */
    private BCMCartItemSelectionData lineItem;

    public BCMCartItemSelectionData getLineItem() {
        return lineItem;
    }

    public void setLineItem(BCMCartItemSelectionData lineItem) {
        this.lineItem = lineItem;
    }
}
