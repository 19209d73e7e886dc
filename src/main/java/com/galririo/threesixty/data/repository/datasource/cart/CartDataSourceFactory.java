/*
 * Injected singleton that returns a new DiskCartDataStore on each create() call. All the stores it
 * makes read and write through the one injected FileDataSource.
 */
package com.galririo.threesixty.data.repository.datasource.cart;

import android.content.Context;

import com.galririo.threesixty.data.file.FileDataSource;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Builds the offline shopping cart store kept in preferences.
 */
@Singleton
public class CartDataSourceFactory {

    private final Context mContext;
    private final FileDataSource mFileDataSource;

    @Inject
    public CartDataSourceFactory(Context context, FileDataSource fileDataSource) {
        mContext = context;
        mFileDataSource = fileDataSource;
    }

    public CartDataStore create() {
        return new DiskCartDataStore(mFileDataSource);
    }
}
