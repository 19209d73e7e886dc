package com.galririo.threesixty.ecom.base;

import android.Manifest;

/**
 * Registered on a host activity under a key; it receives every permission result that the
 * activity does not handle itself and checks the request code on its own.
 */
public interface PermissionRequestCallback {

    /**
     * The permissions a screen asks for to show the user's position.
     */
    String[] LOCATION_PERMS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    };

    void onHasPermissionRequestResult(int requestCode, String[] permissions, int[] grantResults);
}
