/*
 * Adds to BaseRequest a map of string keys to integer values, sent in JSON as the "items" object;
 * it is null until set.
 */
package com.galririo.threesixty.data.entity.wishlist;

import com.galririo.threesixty.data.net.request.BaseRequest;

import java.util.Map;

public class AddMagentoWishListItemToCartRequestData extends BaseRequest {

    private Map<String, Integer> items;

    public Map<String, Integer> getItems() {
        return items;
    }

    public void setItems(Map<String, Integer> items) {
        this.items = items;
    }
}
