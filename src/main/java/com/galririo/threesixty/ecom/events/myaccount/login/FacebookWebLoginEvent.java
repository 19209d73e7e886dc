package com.galririo.threesixty.ecom.events.myaccount.login;

/**
 * User id and email returned by the Facebook web login.
 */
public class FacebookWebLoginEvent {
    private String mName;
    private String mEmail;

    public FacebookWebLoginEvent(String userId, String email) {
        this.mName = userId;
        this.mEmail = email;
    }

    public String getName() {
        return mName;
    }

    public String getEmail() {
        return mEmail;
    }
}
