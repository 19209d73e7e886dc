/*
 * A wishlist as a list of WishListItemBiz, stored and returned by reference and null until
 * setItemList runs.
 */
package com.galririo.threesixty.domain.model.wishlist;

import java.util.List;

public class WishListBiz {

    private List<WishListItemBiz> itemList;

    public List<WishListItemBiz> getItemList() {
        return itemList;
    }

    public void setItemList(List<WishListItemBiz> itemList) {
        this.itemList = itemList;
    }
}
