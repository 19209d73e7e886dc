package com.galririo.threesixty.data.net.request;

import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;

/**
 * Asks for the app's current settings and modules.
 */
public class RequestSyncApp extends BaseRequest {
    private String languageCode;
    private DeviceFingerprintData devicefingerprint;

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public DeviceFingerprintData getDevicefingerprint() {
        return devicefingerprint;
    }

    public void setDevicefingerprint(DeviceFingerprintData devicefingerprint) {
        this.devicefingerprint = devicefingerprint;
    }
}
