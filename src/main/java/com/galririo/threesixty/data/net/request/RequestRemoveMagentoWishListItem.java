/*
 * Request body that removes one wish-list item by its id and carries user authentication data with
 * RequestBase's caller keys.
 */
package com.galririo.threesixty.data.net.request;

import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.barber.UserAuthData;

public class RequestRemoveMagentoWishListItem extends RequestBase{
    @SerializedName("itemId")
    private String itemId;

    @SerializedName("userAuth")
    private UserAuthData userAuth;

    public UserAuthData getUserAuth() {
        return userAuth;
    }

    public void setUserAuth(UserAuthData userAuth) {
        this.userAuth = userAuth;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }


}
