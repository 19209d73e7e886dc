/*
 * Hands out the two online cart stores from dependencies injected once. createCloudDataStore wraps
 * the shared RestApi in a new OnlineCartCloudDataStore, and createDiskDataStore wraps the shared
 * FileDataSource in a new OnlineCartDiskDataStore. Each call returns a separate store over the
 * same shared source.
 */
package com.galririo.threesixty.data.repository.datasource.onlinecart;

import android.content.Context;

import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Builds the online cart stores: the server one and the one keeping cart ids on the device.
 */
@Singleton
public class OnlineCartDataSourceFactory {

    private final Context mContext;
    private final RestApi mRestApi;
    private final FileDataSource mFileDataSource;

    @Inject
    public OnlineCartDataSourceFactory(Context context, RestApi restApi,
            FileDataSource fileDataSource) {
        mContext = context;
        mRestApi = restApi;
        mFileDataSource = fileDataSource;
    }

    public OnlineCartDataStore createCloudDataStore() {
        return new OnlineCartCloudDataStore(mRestApi);
    }

    public OnlineCartDataStore createDiskDataStore() {
        return new OnlineCartDiskDataStore(mFileDataSource);
    }
}
