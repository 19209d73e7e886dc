/*
 * Request body that asks for a change to an order's status. It carries user auth, app and device
 * keys, the order id and an integer status, each under the JSON key given in its @SerializedName.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.barber.UserAuthData;

public class ChangeQuoteStatusRequestData {

    @SerializedName("userAuth")
    private UserAuthData userAuth;

    @SerializedName("appKey")
    private String appKey;

    @SerializedName("deviceKey")
    private String deviceKey;

    @SerializedName("orderId")
    private String orderId;

    /**
     * orderStatus is a primitive int, so it defaults to 0 and Gson always writes it. The object
     * fields, by contrast, are left out by Gson's default settings when they are null.
     */
    @SerializedName("orderStatus")
    private int orderStatus;

    public UserAuthData getUserAuth() {
        return userAuth;
    }

    public void setUserAuth(UserAuthData userAuth) {
        this.userAuth = userAuth;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }
}
