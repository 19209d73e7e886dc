package com.galririo.threesixty.ecom.events.myaccount.login;

/**
 * Name and email returned by the Facebook web login.
 */
public class FacebookWebLoginEvent {
    private String mName;
    private String mEmail;

    public FacebookWebLoginEvent(String name, String email) {
        this.mName = name;
        this.mEmail = email;
    }

    public String getName() {
        return mName;
    }

    public String getEmail() {
        return mEmail;
    }
}
