/*
 * Builds one DeviceFingerprintData per subscription from fixed Build fields and a Settings.Secure
 * lookup, with nothing cached between calls.
 */
package com.galririo.threesixty.data.repository.datasource.device;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;

import rx.Observable;

/**
 * Reads the device from the system: "Android", its release, maker, model, and the device's
 * Android id as fingerprint.
 */
public class DeviceDataSystemStore implements DeviceDataStore {

    static final String OS_NAME = "Android";

    private final Context mContext;

    public DeviceDataSystemStore(Context context) {
        mContext = context;
    }

    @Override
    public Observable<DeviceFingerprintData> getDeviceFingerprint() {
        // fromCallable defers all reads to subscription time. The ANDROID_ID lookup therefore runs
        // on whichever scheduler the caller subscribes on, and an exception thrown inside reaches
        // onError instead of the caller.
        return Observable.fromCallable(() -> {
            DeviceFingerprintData data = new DeviceFingerprintData();
            data.setOs(OS_NAME);
            data.setVersion(Build.VERSION.RELEASE);
            data.setManufacturer(Build.MANUFACTURER);
            data.setModel(Build.MODEL);
            data.setFingerprint(Settings.Secure.getString(mContext.getContentResolver(),
                    Settings.Secure.ANDROID_ID));
            return data;
        });
    }
}
