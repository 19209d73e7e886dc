package com.galririo.threesixty.data.net.request;

import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;

/**
 * Registers this device for an app.
 */
public class RequestRegisterApp extends BaseRequest {
    private String languageCode;
    private String pushToken;
    private DeviceFingerprintData devicefingerprint;

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public DeviceFingerprintData getDevicefingerprint() {
        return devicefingerprint;
    }

    public void setDevicefingerprint(DeviceFingerprintData devicefingerprint) {
        this.devicefingerprint = devicefingerprint;
    }
}
