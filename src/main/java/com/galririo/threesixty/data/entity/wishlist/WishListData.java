package com.galririo.threesixty.data.entity.wishlist;

import com.galririo.threesixty.data.entity.GalriRioType;

import java.util.Map;

/**
 * The local wish list kept on disk: the items by product id.
 */
public class WishListData implements GalriRioType {

    private Map<String, WishListItemData> items;

    public Map<String, WishListItemData> getItems() {
        return items;
    }

    public void setItems(Map<String, WishListItemData> items) {
        this.items = items;
    }
}
