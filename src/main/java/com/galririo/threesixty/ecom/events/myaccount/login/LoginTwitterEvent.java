package com.galririo.threesixty.ecom.events.myaccount.login;

/**
 * The Twitter key and secret the login screen signs in with.
 */
public class LoginTwitterEvent {
    private String mAppKey;
    private String mAppSecret;

    public LoginTwitterEvent(String appKey, String appSecret) {
        this.mAppKey = appKey;
        this.mAppSecret = appSecret;
    }

    public String getAppKey() {
        return mAppKey;
    }

    public String getAppSecret() {
        return mAppSecret;
    }
}
