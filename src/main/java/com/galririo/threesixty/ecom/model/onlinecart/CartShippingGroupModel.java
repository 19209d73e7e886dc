/*
 * Groups shipping methods under one title; the list of CartShippingModel entries is stored and
 * returned by reference and is null until setShippingMethods is called.
 */
package com.galririo.threesixty.ecom.model.onlinecart;

import java.io.Serializable;
import java.util.List;

public class CartShippingGroupModel implements Serializable {

    private String title;
    private List<CartShippingModel> shippingMethods;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<CartShippingModel> getShippingMethods() {
        return shippingMethods;
    }

    public void setShippingMethods(List<CartShippingModel> shippingMethods) {
        this.shippingMethods = shippingMethods;
    }
}
