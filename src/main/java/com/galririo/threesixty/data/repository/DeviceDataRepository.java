/*
 * Reads the device fingerprint from a system data store, created anew on each call, and maps it to
 * a DeviceInfoBiz with the app mapper.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.device.DeviceDataStoreFactory;
import com.galririo.threesixty.domain.model.DeviceInfoBiz;
import com.galririo.threesixty.domain.repository.DeviceRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * The device the app runs on, as the platform's requests describe it.
 */
@Singleton
public class DeviceDataRepository implements DeviceRepository {

    private final DeviceDataStoreFactory mDeviceDataStoreFactory;
    private final AppEntityDataMapper mAppEntityDataMapper;

    @Inject
    public DeviceDataRepository(DeviceDataStoreFactory deviceDataStoreFactory,
                                AppEntityDataMapper appEntityDataMapper) {
        mDeviceDataStoreFactory = deviceDataStoreFactory;
        mAppEntityDataMapper = appEntityDataMapper;
    }

    @Override
    public Observable<DeviceInfoBiz> getDeviceInfo() {
        // Nothing is cached: every subscription path asks the store again. Errors pass through to
        // the subscriber unchanged.
        return mDeviceDataStoreFactory.createSystemDataStore().getDeviceFingerprint()
                .map(mAppEntityDataMapper::transform);
    }
}
