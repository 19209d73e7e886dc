/*
 * Forwards cache eviction requests to a database store that the source factory creates on each
 * call. The store's Boolean result comes back unchanged.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.repository.datasource.module.CachingDataSourceFactory;
import com.galririo.threesixty.domain.repository.CachingRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Drops cached product lists, all of them or those of one category.
 */
@Singleton
public class CachingDataRepository implements CachingRepository {

    private final CachingDataSourceFactory mCachingDataSourceFactory;

    @Inject
    public CachingDataRepository(CachingDataSourceFactory cachingDataSourceFactory) {
        mCachingDataSourceFactory = cachingDataSourceFactory;
    }

    @Override
    public Observable<Boolean> evictAll() {
        // Both methods return the store's observable as it is, so any error from the store reaches
        // the subscriber.
        return mCachingDataSourceFactory.createCachingDataDatabaseStore().evictAll();
    }

    @Override
    public Observable<Boolean> evictCategory(String categoryId) {
        return mCachingDataSourceFactory.createCachingDataDatabaseStore().evictCategory(categoryId);
    }
}
