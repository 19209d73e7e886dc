/*
 * Holds device and app identification strings (build number, app name and key, device key,
 * notification id, manufacturer, model, OS and device user) as nine independent fields reached
 * only through getters and setters.
 */
package com.galririo.threesixty.ecom.model.devmode;

import java.io.Serializable;

public class DevInfoModel implements Serializable {

    /**
     * Every field is a String, including the build number, so comparing builds compares text: "10"
     * sorts before "9".
     */
    private String buildNumber;
    private String appName;
    private String appKey;
    private String deviceKey;
    private String notificationId;
    private String manufacturer;
    private String model;
    /**
     * os is free text, not an enum, so any value set here is passed through unchanged.
     */
    private String os;
    private String deviceUser;

    public String getBuildNumber() {
        return buildNumber;
    }

    /**
     * None of these setters validate or trim input; an empty string and null are both stored as
     * given.
     */
    public void setBuildNumber(String buildNumber) {
        this.buildNumber = buildNumber;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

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

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getDeviceUser() {
        return deviceUser;
    }

    public void setDeviceUser(String deviceUser) {
        this.deviceUser = deviceUser;
    }
}
