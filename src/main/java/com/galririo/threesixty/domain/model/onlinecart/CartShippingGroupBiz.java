package com.galririo.threesixty.domain.model.onlinecart;

import java.util.List;

public class CartShippingGroupBiz {

    private List<CartShippingBiz> shippingMethods;

    public List<CartShippingBiz> getShippingMethods() {
        return shippingMethods;
    }

    public void setShippingMethods(List<CartShippingBiz> shippingMethods) {
        this.shippingMethods = shippingMethods;
    }
}
