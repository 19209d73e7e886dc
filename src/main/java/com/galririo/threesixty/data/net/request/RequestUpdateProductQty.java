package com.galririo.threesixty.data.net.request;

/**
 * New quantity of an online cart item.
 */
public class RequestUpdateProductQty extends RequestBase2 {
    private int qty;

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }
}
