/*
 * Pairs an app id with a gcmToken as two plain strings, each null until its setter is called.
 */
package com.galririo.threesixty.domain.model.module;

public class GCMBiz {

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
