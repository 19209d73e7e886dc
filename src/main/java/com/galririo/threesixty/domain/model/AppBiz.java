/*
 * Plain mutable holder for an app's identity and type, with getters and setters only and no
 * validation. GetMyOrderUseCase branches on its application type.
 */
package com.galririo.threesixty.domain.model;

public class AppBiz {

    /**
     * Every String field is null until its setter runs.
     */
    private String appIcon;
    private String appKey;
    private String appName;
    private String appTypeCode;
    /**
     * GetMyOrderUseCase routes 1 or 3 to Magento orders and every other value to GalriRio orders.
     * The field defaults to 0, so an app whose type was never set takes the GalriRio path.
     */
    private int applicationType;
    private String deviceKey;

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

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

    public String getAppTypeCode() {
        return appTypeCode;
    }

    public void setAppTypeCode(String appTypeCode) {
        this.appTypeCode = appTypeCode;
    }

    public int getApplicationType() {
        return applicationType;
    }

    public void setApplicationType(int applicationType) {
        this.applicationType = applicationType;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }
}
