/*
 * Stores one environment string in a private preferences file under a fixed key, so each put
 * replaces the one before.
 */
package com.galririo.threesixty.ecom.utils.app;

import android.app.Activity;
import android.content.Context;

/**
 * Remembers the server environment the developer picked at login.
 */
public class SaveAppUtils {

    private static final String PREFERENCE_NAME = "SaveAppUtils";
    private static final String KEY_ENVIRONMENT = "environment";

    private final Context mContext;

    public SaveAppUtils(Activity activity) {
        // Keeps the application context, not the activity, so this object does not keep the
        // activity alive after it closes.
        mContext = activity.getApplicationContext();
    }

    public void putData(String environment) {
        // apply writes to disk in the background and returns at once; a null value removes the
        // key.
        mContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY_ENVIRONMENT, environment).apply();
    }
}
