package com.galririo.threesixty.ecom.utils;

/**
 * Form value checks shared by the login and checkout screens.
 */
public class ValidateUtils {

    private static ValidateUtils sInstance;

    private ValidateUtils() {
    }

    public static synchronized ValidateUtils getInstance() {
        if (sInstance == null) {
            sInstance = new ValidateUtils();
        }
        return sInstance;
    }

    public boolean validateEmail(String email) {
        return EmailUtils.isEmailValid(email);
    }
}
