/*
 * Holds one Context, RestApi, FileDataSource and Gson as a singleton and builds a new user store
 * from them on each call. The cloud store gets all four; the local store gets no RestApi, so it
 * can reach only FileDataSource.
 */
package com.galririo.threesixty.data.repository.datasource.user;

import android.content.Context;

import com.google.gson.Gson;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Builds the user stores: the server one and the one kept on the device.
 */
@Singleton
public class UserDataSourceFactory {

    private final Context mContext;
    private final RestApi mRestApi;
    private final FileDataSource mFileDataSource;
    private final Gson mGson;

    @Inject
    public UserDataSourceFactory(Context context, RestApi restApi, FileDataSource fileDataSource,
            Gson gson) {
        mContext = context;
        mRestApi = restApi;
        mFileDataSource = fileDataSource;
        mGson = gson;
    }

    public UserDataStore createCloudDataStore() {
        return new UserDataCloudStore(mContext, mRestApi, mFileDataSource, mGson);
    }

    /**
     * Each call makes a new instance, but every store built here shares this factory's
     * FileDataSource.
     */
    public UserDataStore createLocalDataStore() {
        return new UserDataLocalStore(mContext, mFileDataSource, mGson);
    }
}
