/*
 * The V2 wishlist: a list of WishListItemV2Biz, held by reference and null until setItemList runs.
 */
package com.galririo.threesixty.domain.model.wishlist;

import java.util.List;

public class WishListV2Biz {

    private List<WishListItemV2Biz> itemList;

    public List<WishListItemV2Biz> getItemList() {
        return itemList;
    }

    public void setItemList(List<WishListItemV2Biz> itemList) {
        this.itemList = itemList;
    }
}
