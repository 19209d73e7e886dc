/*
 * Plain mutable holder pairing an app identifier with a token string; both start null and the
 * setters store values without checks.
 */
package com.galririo.threesixty.data.entity;

public class GCMEntity {

    private String appId;
    private String gcmToken;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getGcmToken() {
        return gcmToken;
    }

    public void setGcmToken(String gcmToken) {
        this.gcmToken = gcmToken;
    }
}
