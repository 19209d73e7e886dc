package com.galririo.threesixty.ecom.events.devlogin;

/**
 * An app key read by the scanner.
 */
public class AppKeyEvent {
    private String mAppKey;

    public AppKeyEvent(String appKey) {
        this.mAppKey = appKey;
    }

    public String getAppKey() {
        return mAppKey;
    }
}
