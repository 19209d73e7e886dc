/*
 * Updates one wish-list item's options with user authentication data and a WishListItemRequestData
 * item, plus RequestBase's caller keys. It has the same fields as RequestAddWishListItem.
 */
package com.galririo.threesixty.data.net.request;

import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.barber.UserAuthData;
import com.galririo.threesixty.data.entity.wishlist.WishListItemRequestData;

public class RequestUpdateWishListItemOptions extends RequestBase{

    /**
     * The annotations fix the keys userAuth and item in Gson output, even if the fields are
     * renamed.
     */
    @SerializedName("userAuth")
    private UserAuthData userAuth;

    @SerializedName("item")
    private WishListItemRequestData item;

    public UserAuthData getUserAuth() {
        return userAuth;
    }

    public void setUserAuth(UserAuthData userAuth) {
        this.userAuth = userAuth;
    }

    public WishListItemRequestData getItem() {
        return item;
    }

    public void setItem(WishListItemRequestData item) {
        this.item = item;
    }
}
