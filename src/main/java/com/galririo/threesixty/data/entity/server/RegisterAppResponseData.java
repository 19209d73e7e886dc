/*
 * Holds a device key and an AppDataServerData object as get and set properties, which its JSON
 * mapper reads and writes. Both are null until set.
 */
package com.galririo.threesixty.data.entity.server;

import com.galririo.threesixty.data.entity.GalriRioType;

public class RegisterAppResponseData implements GalriRioType {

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
