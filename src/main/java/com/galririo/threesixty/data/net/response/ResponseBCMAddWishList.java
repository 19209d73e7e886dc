/*
 * Response wrapping one ResponseWishListItem under wishListItem, beside the inherited error and
 * success parts.
 */
package com.galririo.threesixty.data.net.response;

public class ResponseBCMAddWishList extends BaseResponse {

    private ResponseWishListItem wishListItem;

    public ResponseWishListItem getWishListItem() {
        return wishListItem;
    }

    public void setWishListItem(ResponseWishListItem wishListItem) {
        this.wishListItem = wishListItem;
    }
}
