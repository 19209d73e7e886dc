/*
 * Request body for adding one wish-list item, pairing user authentication data with the item's
 * request data on top of RequestBase's app key, device key and type code.
 */
package com.galririo.threesixty.data.net.request;

import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.barber.UserAuthData;
import com.galririo.threesixty.data.entity.wishlist.WishListItemRequestData;

public class RequestAddWishListItem extends RequestBase{
    /**
     * The annotation fixes the JSON key, so renaming the Java field does not change the body Gson
     * writes.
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
