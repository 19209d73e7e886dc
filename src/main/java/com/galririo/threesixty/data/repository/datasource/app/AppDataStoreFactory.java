/*
 * Makes the two kinds of app data store on demand. Each call returns a new store: the disk store
 * gets the injected Context and FileDataSource directly, while the cloud store gets them through a
 * freshly built RestApiImpl.
 */
package com.galririo.threesixty.data.repository.datasource.app;

import android.content.Context;

import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApiImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Builds the app stores: the one kept on the device and the platform one.
 */
@Singleton
public class AppDataStoreFactory {

    private final Context mContext;
    private final FileDataSource mFileDataSource;

    @Inject
    public AppDataStoreFactory(Context context, FileDataSource fileDataSource) {
        mContext = context;
        mFileDataSource = fileDataSource;
    }

    public AppDataStore createDiskDataStore() {
        return new AppDataDiskDataStore(mContext, mFileDataSource);
    }

    public AppDataStore createCloudDataStore() {
        // A new RestApiImpl is built per call, so two cloud stores made here never share one
        // client object.
        return new AppDataCloudDataStore(new RestApiImpl(mContext, mFileDataSource));
    }
}
