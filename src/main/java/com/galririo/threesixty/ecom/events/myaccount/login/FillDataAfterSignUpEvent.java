/*
 * Carries a user name and password as plain strings. Both are set only by the constructor, with no
 * setters.
 */
package com.galririo.threesixty.ecom.events.myaccount.login;

/**
 * Fills the login form with the account just created.
 */
public class FillDataAfterSignUpEvent {
    private String mUserName;
    private String mPassword;

    /**
     * The values are stored as given, with no trimming or validation.
     */
    public FillDataAfterSignUpEvent(String userName, String password) {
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
