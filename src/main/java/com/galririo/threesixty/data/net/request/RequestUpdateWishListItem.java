/*
 * Updates wish-list items in bulk through two string-keyed maps, descriptions and qties, sent with
 * user authentication data and RequestBase's caller keys.
 */
package com.galririo.threesixty.data.net.request;

import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.barber.UserAuthData;

import java.util.Map;

public class RequestUpdateWishListItem extends RequestBase{

    @SerializedName("userAuth")
    private UserAuthData userAuth;

    /**
     * Gson writes each map as a JSON object whose keys are the map's string keys.
     */
    @SerializedName("descriptions")
    Map<String, String> descriptions;

    /**
     * Values are Integer rather than int, so an entry may hold null.
     */
    @SerializedName("qties")
    Map<String, Integer> qties;

    public UserAuthData getUserAuth() {
        return userAuth;
    }

    public void setUserAuth(UserAuthData userAuth) {
        this.userAuth = userAuth;
    }

    public Map<String, String> getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(Map<String, String> descriptions) {
        this.descriptions = descriptions;
    }

    public Map<String, Integer> getQties() {
        return qties;
    }

    public void setQties(Map<String, Integer> qties) {
        this.qties = qties;
    }
}
