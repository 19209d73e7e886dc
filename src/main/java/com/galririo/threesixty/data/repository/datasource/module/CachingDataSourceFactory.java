/*
 * Injected singleton that returns a new CachingDataDatabaseStore on every call. All such stores
 * share its one FileDataSource and the same cache preference file.
 */
package com.galririo.threesixty.data.repository.datasource.module;

import com.galririo.threesixty.data.file.FileDataSource;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Builds the product list cache store.
 */
@Singleton
public class CachingDataSourceFactory {

    private final FileDataSource mFileDataSource;

    @Inject
    public CachingDataSourceFactory(FileDataSource fileDataSource) {
        mFileDataSource = fileDataSource;
    }

    public CachingDataStore createCachingDataDatabaseStore() {
        return new CachingDataDatabaseStore(mFileDataSource);
    }
}
