package com.galririo.threesixty.data.net.request;

import com.galririo.threesixty.data.entity.cart.bcm.BCMCartItemData;
import java.util.List;

/**
 * Items to put in a BigCommerce cart.
 */
public class RequestBCMAddCart extends BaseRequest {
    private String cartId;
    private List<BCMCartItemData> items;

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public List<BCMCartItemData> getItems() {
        return items;
    }

    public void setItems(List<BCMCartItemData> items) {
        this.items = items;
    }
}
