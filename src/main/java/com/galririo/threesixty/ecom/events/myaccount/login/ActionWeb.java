package com.galririo.threesixty.ecom.events.myaccount.login;

/**
 * What a web account page is opened for; passed as an intent extra.
 */
public enum ActionWeb {
    REGISTER_ACCOUNT_ACTION,
    ADD_ADDRESS_ACTION,
    EDIT_PROFILE_ACTION
}
