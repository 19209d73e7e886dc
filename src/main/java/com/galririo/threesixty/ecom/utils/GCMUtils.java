/*
 * Asks Google Play services whether it is usable on this device.
 */
package com.galririo.threesixty.ecom.utils;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Google Play services checks for push messages.
 */
public class GCMUtils {

    public static boolean isPlayServicesAvailable(Context context) {
        // Only SUCCESS counts; any other status, such as one that needs an update, gives false.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
                == ConnectionResult.SUCCESS;
    }
}
