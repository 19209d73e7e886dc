/*
 * Response holding the BcmWishListItem list under wishList; its JSON mapper sets the list to null
 * when the value is not an array.
 */
package com.galririo.threesixty.data.net.response;

import com.galririo.threesixty.data.entity.wishlist.bcm.BcmWishListItem;

import java.util.List;

public class ResponseBCMGetWishList extends BaseResponse {

    private List<BcmWishListItem> wishList;

    public List<BcmWishListItem> getWishList() {
        return wishList;
    }

    public void setWishList(List<BcmWishListItem> wishList) {
        this.wishList = wishList;
    }
}
