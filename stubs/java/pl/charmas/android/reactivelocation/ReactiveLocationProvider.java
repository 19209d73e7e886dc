/*
 * Small stand-in for the android-reactive-location library, which no package registry serves.
 * Written from this app's calls: the last known location, the location settings check and
 * location updates, as RxJava 1 Observables answered from Android's LocationManager.
 */
package pl.charmas.android.reactivelocation;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

import rx.Observable;
import rx.subscriptions.Subscriptions;

/**
 * Device locations as Observables. Calls need the location permission; without it the
 * Observables end with the SecurityException.
 */
public class ReactiveLocationProvider {

    private final Context mContext;
    private final LocationManager mLocationManager;

    public ReactiveLocationProvider(Context context) {
        mContext = context.getApplicationContext();
        mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Emits the newest of the providers' last known locations, then completes. With none known it
     * completes without emitting.
     */
    @SuppressLint("MissingPermission")
    public Observable<Location> getLastKnownLocation() {
        return Observable.create(subscriber -> {
            try {
                Location best = null;
                if (mLocationManager != null) {
                    for (String provider : mLocationManager.getProviders(true)) {
                        Location location = mLocationManager.getLastKnownLocation(provider);
                        if (location != null && (best == null || location.getTime() > best.getTime())) {
                            best = location;
                        }
                    }
                }
                if (best != null) {
                    subscriber.onNext(best);
                }
                subscriber.onCompleted();
            } catch (SecurityException e) {
                subscriber.onError(e);
            }
        });
    }

    /**
     * Succeeds when a location provider is on. Otherwise the result asks for a resolution that
     * opens the device's location settings.
     */
    public Observable<LocationSettingsResult> checkLocationSettings(
            LocationSettingsRequest locationSettingsRequest) {
        return Observable.fromCallable(() -> {
            boolean gps = isEnabled(LocationManager.GPS_PROVIDER);
            boolean network = isEnabled(LocationManager.NETWORK_PROVIDER);
            LocationSettingsStates states =
                    new LocationSettingsStates(gps, network, false, gps, network, false);
            Status status;
            if (gps || network) {
                status = new Status(CommonStatusCodes.SUCCESS);
            } else {
                PendingIntent settings = PendingIntent.getActivity(mContext, 0,
                        new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                        PendingIntent.FLAG_IMMUTABLE);
                status = new Status(CommonStatusCodes.RESOLUTION_REQUIRED, null, settings);
            }
            return new LocationSettingsResult(status, states);
        });
    }

    /**
     * Emits each new location from the enabled providers, no more often than the request's
     * interval, until unsubscribed.
     */
    @SuppressLint("MissingPermission")
    public Observable<Location> getUpdatedLocation(LocationRequest locationRequest) {
        return Observable.create(subscriber -> {
            final LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(location);
                    }
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            try {
                for (String provider : mLocationManager.getProviders(true)) {
                    mLocationManager.requestLocationUpdates(provider,
                            locationRequest.getInterval(), 0f, listener, Looper.getMainLooper());
                }
                subscriber.add(Subscriptions.create(
                        () -> mLocationManager.removeUpdates(listener)));
            } catch (SecurityException e) {
                subscriber.onError(e);
            }
        });
    }

    private boolean isEnabled(String provider) {
        try {
            return mLocationManager != null && mLocationManager.isProviderEnabled(provider);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
