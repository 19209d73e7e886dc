/*
 * Holds the app key, device key and order id of a token request. Each is a plain string that stays
 * null unless set, and the mapper leaves out null values.
 */
package com.galririo.threesixty.data.entity.payment;

import com.galririo.threesixty.data.entity.GalriRioType;

public class GetBrainTreeTokenRequestData implements GalriRioType {

    private String appKey;
    private String deviceKey;
    private String orderId;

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
}
