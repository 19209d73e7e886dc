/*
 * Adds one DeviceFingerprintData, held as devicefingerprint with plain accessors, to the
 * BaseRequest fields; it stays null until set.
 */
package com.galririo.threesixty.data.net.request;

import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;

/**
 * Registers this device for an app.
 */
public class RequestRegisterApp extends BaseRequest {
    private DeviceFingerprintData devicefingerprint;

    public DeviceFingerprintData getDevicefingerprint() {
        return devicefingerprint;
    }

    public void setDevicefingerprint(DeviceFingerprintData devicefingerprint) {
        this.devicefingerprint = devicefingerprint;
    }
}
