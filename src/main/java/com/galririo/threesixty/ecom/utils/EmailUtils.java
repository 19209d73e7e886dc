package com.galririo.threesixty.ecom.utils;

import android.util.Patterns;

/**
 * E-mail address checks.
 */
public class EmailUtils {

    /**
     * False for null, blank or malformed addresses. Surrounding spaces are ignored.
     */
    public static boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }
}
