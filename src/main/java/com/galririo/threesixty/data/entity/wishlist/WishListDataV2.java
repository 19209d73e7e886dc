package com.galririo.threesixty.data.entity.wishlist;

import com.galririo.threesixty.data.entity.GalriRioType;

import java.util.Map;

/**
 * The wish list of a signed-in user, by item id.
 */
public class WishListDataV2 implements GalriRioType {

    private Map<String, WishListItemDataV2> items;

    public Map<String, WishListItemDataV2> getItems() {
        return items;
    }

    public void setItems(Map<String, WishListItemDataV2> items) {
        this.items = items;
    }
}
