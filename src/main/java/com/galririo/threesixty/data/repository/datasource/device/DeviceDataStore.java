package com.galririo.threesixty.data.repository.datasource.device;

import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;

import rx.Observable;

/**
 * What the app tells the platform about the device it runs on.
 */
public interface DeviceDataStore {

    Observable<DeviceFingerprintData> getDeviceFingerprint();
}
