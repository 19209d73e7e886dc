/*
 * Mutable named group of shipping methods; CartBiz holds a list of these, and each keeps its
 * CartShippingBiz list by reference, null until set.
 */
package com.galririo.threesixty.domain.model.onlinecart;

import java.util.List;

public class CartShippingGroupBiz {

    private List<CartShippingBiz> shippingMethods;
    private String title;

    public List<CartShippingBiz> getShippingMethods() {
        return shippingMethods;
    }

    public void setShippingMethods(List<CartShippingBiz> shippingMethods) {
        this.shippingMethods = shippingMethods;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
