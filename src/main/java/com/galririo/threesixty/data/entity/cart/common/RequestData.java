/*
 * Request body that carries only the caller's UserAuthData, which Gson reads and writes under the
 * JSON key userAuth.
 */
package com.galririo.threesixty.data.entity.cart.common;

import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.barber.UserAuthData;

public class RequestData {

    @SerializedName("userAuth")
    private UserAuthData userAuth;

    public UserAuthData getUserAuth() {
        return userAuth;
    }

    public void setUserAuth(UserAuthData userAuth) {
        this.userAuth = userAuth;
    }
}
