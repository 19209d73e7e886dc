// Small stand-in for the unserved ActiveAndroid library, written from this app's calls
// (GalriRioApplication, CommonPresenterImp and the Aa* tables behind DatabaseApiImpl).
package com.activeandroid.util;

/**
 * Debug log under the library's tag.
 */
public final class Log {

    private static final String TAG = "ActiveAndroid";

    private Log() {
    }

    public static int d(String msg) {
        return android.util.Log.d(TAG, msg);
    }
}
