/*
 * Injected singleton that hands out barber booking stores. Each createCloudDataStore call makes a
 * new BarberDataCloudStore, but all of them share this factory's single RestApi and Gson.
 */
package com.galririo.threesixty.data.repository.datasource.barber;

import android.content.Context;

import com.google.gson.Gson;
import com.galririo.threesixty.data.entity.mapper.BarberEntityDataMapper;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Builds the barber booking store.
 */
@Singleton
public class BarberDataSourceFactory {

    private final Context mContext;
    private final FileDataSource mFileDataSource;
    private final RestApi mRestApi;
    private final Gson mGson;
    private final BarberEntityDataMapper mBarberEntityDataMapper;

    @Inject
    public BarberDataSourceFactory(Context context, FileDataSource fileDataSource, RestApi restApi,
            Gson gson, BarberEntityDataMapper barberEntityDataMapper) {
        mContext = context;
        mFileDataSource = fileDataSource;
        mRestApi = restApi;
        mGson = gson;
        mBarberEntityDataMapper = barberEntityDataMapper;
    }

    /**
     * The new store adds appKey and deviceKey to every request itself, so callers pass only the
     * app data and the booking values.
     */
    public BarberDataStore createCloudDataStore() {
        return new BarberDataCloudStore(mRestApi, mGson);
    }
}
