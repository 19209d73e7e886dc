/*
 * Injected singleton that returns a new CloudLocationDataStore on each createCloudDataStore call.
 * It passes along its Context, RestApi and FileDataSource, so every store made here shares those
 * three objects.
 */
package com.galririo.threesixty.data.repository.datasource.location;

import android.content.Context;

import com.google.gson.Gson;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Builds the location data store, a new one per call.
 */
@Singleton
public class LocationDataSourceFactory {

    private final Context mContext;
    private final RestApi mRestApi;
    private final FileDataSource mFileDataSource;
    private final Gson mGson;

    @Inject
    public LocationDataSourceFactory(Context context, RestApi restApi,
            FileDataSource fileDataSource, Gson gson) {
        mContext = context;
        mRestApi = restApi;
        mFileDataSource = fileDataSource;
        mGson = gson;
    }

    /**
     * Only three of the four injected objects are handed on, in the order Context, RestApi,
     * FileDataSource.
     */
    public LocationDataStore createCloudDataStore() {
        return new CloudLocationDataStore(mContext, mRestApi, mFileDataSource);
    }
}
