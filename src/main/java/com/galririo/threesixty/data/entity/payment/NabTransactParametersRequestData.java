/*
 * Holds the app key, order id and the user's auth data for a request to get NAB transact
 * parameters; each field is set and read only through its own accessor pair.
 */
package com.galririo.threesixty.data.entity.payment;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.barber.UserAuthData;

public class NabTransactParametersRequestData implements GalriRioType {

    /**
     * Nothing here checks the values, and any field not set stays null.
     */
    private String appKey;
    private String orderId;
    private UserAuthData userAuth;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public UserAuthData getUserAuth() {
        return userAuth;
    }

    public void setUserAuth(UserAuthData userAuth) {
        this.userAuth = userAuth;
    }
}
