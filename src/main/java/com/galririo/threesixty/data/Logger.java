package com.galririo.threesixty.data;

import android.util.Log;

/**
 * Debug logging for the data layer. Messages go to logcat at error level under the caller's
 * simple class name, and only in debug builds.
 */
public final class Logger {

    private Logger() {
    }

    public static void logE(Class<?> cls, Object message) {
        logE(cls.getSimpleName(), String.valueOf(message));
    }

    public static void logE(Class<?> cls, String label, Object value) {
        logE(cls.getSimpleName(), label + ": " + value);
    }

    public static void logE(String tag, String message) {
        if (BuildConfig.DEBUG) {
            Log.e(tag, String.valueOf(message));
        }
    }
}
