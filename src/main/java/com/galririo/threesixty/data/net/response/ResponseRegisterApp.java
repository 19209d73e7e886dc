/*
 * Carries the device key the platform assigns and the app data sent with it, on top of
 * BaseResponse. AppDataRepository passes the whole object to the device store, which saves the
 * app, its metadata and its modules from it.
 */
package com.galririo.threesixty.data.net.response;

import com.galririo.threesixty.data.entity.server.AppDataServerData;

/**
 * The app's settings and modules after registration or sync.
 */
public class ResponseRegisterApp extends BaseResponse {
    private String deviceKey;
    private AppDataServerData appData;

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public AppDataServerData getAppData() {
        return appData;
    }

    public void setAppData(AppDataServerData appData) {
        this.appData = appData;
    }
}
