package com.galririo.threesixty.data.net.request;

/**
 * New quantity of a BigCommerce cart item.
 */
public class RequestBCMUpdateCart extends BaseRequest {
    private int quantity;

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
