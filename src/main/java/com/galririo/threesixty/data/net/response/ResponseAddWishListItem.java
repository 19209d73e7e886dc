/*
 * Response carrying one wish list item, which Gson reads from the "item" key, alongside the
 * inherited error and success parts.
 */
package com.galririo.threesixty.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.wishlist.WishListItemDataV2;

public class ResponseAddWishListItem extends BaseResponse implements GalriRioType {

    @SerializedName("item")
    private WishListItemDataV2 item;

    public WishListItemDataV2 getItem() {
        return item;
    }

    public void setItem(WishListItemDataV2 item) {
        this.item = item;
    }
}
