/*
 * Plain holder for one app record. AppEntityData$$JsonObjectMapper fills it through the setters
 * and reads it back through the getters when serializing, and the class has no logic or checks of
 * its own.
 */
package com.galririo.threesixty.data.entity.app;

import com.galririo.threesixty.data.entity.GalriRioType;

/**
 * One app of the developer's list, and the app the device is registered with (deviceKey).
 */
public class AppEntityData implements GalriRioType {

    private String appKey;
    private String appName;
    private String appIcon;
    /**
     * Null until set. While it is null, the mapper leaves the deviceKey key out of its output.
     */
    private String deviceKey;
    /**
     * A primitive, so it is 0 until set. The mapper always writes it, even when the JSON it was
     * read from had no applicationType key.
     */
    private int applicationType;
    private String appTypeCode;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public int getApplicationType() {
        return applicationType;
    }

    public void setApplicationType(int applicationType) {
        this.applicationType = applicationType;
    }

    public String getAppTypeCode() {
        return appTypeCode;
    }

    public void setAppTypeCode(String appTypeCode) {
        this.appTypeCode = appTypeCode;
    }
}
