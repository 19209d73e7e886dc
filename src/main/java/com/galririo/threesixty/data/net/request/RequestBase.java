/*
 * Plain holder for the app key, device key and app type code shared by the request types that
 * extend it. Unlike BaseRequest, it carries no Gson annotations and extends nothing.
 */
package com.galririo.threesixty.data.net.request;

public class RequestBase {
    private String appKey;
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
