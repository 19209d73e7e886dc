/*
 * Has the same shape as FillDataAfterSignUpEvent: a user name and password fixed at construction.
 */
package com.galririo.threesixty.ecom.events.myaccount.login;

/**
 * The account just created, to log in with.
 */
public class SignUpSuccessEvent {
    private String mUserName;
    private String mPassword;

    /**
     * Stores both strings unchanged.
     */
    public SignUpSuccessEvent(String userName, String password) {
        this.mUserName = userName;
        this.mPassword = password;
    }

    public String getUserName() {
        return mUserName;
    }

    public String getPassword() {
        return mPassword;
    }
}
