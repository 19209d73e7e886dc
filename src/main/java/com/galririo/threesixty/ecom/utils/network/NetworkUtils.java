/*
 * Asks the system connectivity service whether the active network is connected, and answers false
 * at each step where it cannot tell: no context, no service or no active network.
 */
package com.galririo.threesixty.ecom.utils.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity checks.
 */
public class NetworkUtils {

    /**
     * True when the device has a connected network.
     */
    public static boolean isNetworkIsAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null result means no active network, which counts as offline.
        return info != null && info.isConnected();
    }
}
