/*
 * Identifies one app by key, name, icon and type, with the type held twice: as a string code and
 * as an int.
 */
package com.galririo.threesixty.ecom.model.module;

import java.io.Serializable;

public class AppModel implements Serializable {

    private String appKey;
    private String appTypeCode;
    private String appName;
    private String appIcon;
    /**
     * appType defaults to 0 and appTypeCode to null; the setters do not derive one from the other,
     * so code reading either one must have set it.
     */
    private int appType;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppTypeCode() {
        return appTypeCode;
    }

    public void setAppTypeCode(String appTypeCode) {
        this.appTypeCode = appTypeCode;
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

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }
}
