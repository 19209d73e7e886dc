/*
 * Holds an app key, a device key and a DeviceFingerprintData object as get and set properties,
 * which its JSON mapper reads and writes.
 */
package com.galririo.threesixty.data.entity.server;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;

public class RegisterAppRequestData implements GalriRioType {

    private String appKey;
    private String deviceKey;
    /**
     * The name devicefingerprint is all lower case, matching the JSON key its mapper reads and
     * writes.
     */
    private DeviceFingerprintData devicefingerprint;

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

    public DeviceFingerprintData getDevicefingerprint() {
        return devicefingerprint;
    }

    public void setDevicefingerprint(DeviceFingerprintData devicefingerprint) {
        this.devicefingerprint = devicefingerprint;
    }
}
