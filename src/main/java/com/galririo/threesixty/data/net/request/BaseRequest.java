/*
 * Holds the app key, device key and app type code that identify the caller, on top of whatever
 * RequestData carries. Subclasses add fields for their own endpoint and inherit these three.
 */
package com.galririo.threesixty.data.net.request;

import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.cart.common.RequestData;

public class BaseRequest extends RequestData{
    @SerializedName("appKey")
    private String appKey;

    @SerializedName("deviceKey")
    private String deviceKey;

    private String appTypeCode;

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

    public String getAppTypeCode() {
        return appTypeCode;
    }

    public void setAppTypeCode(String appTypeCode) {
        this.appTypeCode = appTypeCode;
    }
}
