/*
 * Returns a new DeviceDataSystemStore over the injected Context each time createSystemDataStore is
 * called. Unlike the other factories here, it carries no singleton scope.
 */
package com.galririo.threesixty.data.repository.datasource.device;

import android.content.Context;

import javax.inject.Inject;

/**
 * Builds the device store.
 */
public class DeviceDataStoreFactory {

    private final Context mContext;

    @Inject
    public DeviceDataStoreFactory(Context context) {
        mContext = context;
    }

    public DeviceDataStore createSystemDataStore() {
        return new DeviceDataSystemStore(mContext);
    }
}
