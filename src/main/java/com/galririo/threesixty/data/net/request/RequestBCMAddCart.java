/*
 * Request body carrying the cart line items to add, beside the common fields inherited from
 * BaseRequest.
 */
package com.galririo.threesixty.data.net.request;

import com.galririo.threesixty.data.entity.cart.bcm.BCMCartItemSelectionData;

import java.util.List;

/**
 * Items to put in a BigCommerce cart.
 */
public class RequestBCMAddCart extends BaseRequest {
    /**
     * Null until set; the setter keeps the caller's list itself, not a copy.
     */
    private List<BCMCartItemSelectionData> lineItems;

    public List<BCMCartItemSelectionData> getLineItems() {
        return lineItems;
    }

    public void setLineItems(List<BCMCartItemSelectionData> lineItems) {
        this.lineItems = lineItems;
    }
}
