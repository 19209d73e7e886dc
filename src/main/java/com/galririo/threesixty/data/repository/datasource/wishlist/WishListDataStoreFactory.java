/*
 * Hands out wish list data sources built from dependencies that are injected once into this
 * singleton. Each call creates a new store. The network-backed store and the disk-backed store
 * both receive the same FileDataSource instance, and the network one also gets the REST client and
 * the mapper.
 */
package com.galririo.threesixty.data.repository.datasource.wishlist;

import android.content.Context;

import com.galririo.threesixty.data.entity.mapper.wishlist.WishListDataMapper;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Builds the online (server) and offline (preferences) wish list sources.
 */
@Singleton
public class WishListDataStoreFactory {

    private final Context mContext;
    private final RestApi mRestApi;
    private final FileDataSource mFileDataSource;
    private final WishListDataMapper mWishListDataMapper;

    @Inject
    public WishListDataStoreFactory(Context context, RestApi restApi,
            FileDataSource fileDataSource, WishListDataMapper wishListDataMapper) {
        mContext = context;
        mRestApi = restApi;
        mFileDataSource = fileDataSource;
        mWishListDataMapper = wishListDataMapper;
    }

    /**
     * Returns a fresh store on every call, so a caller that needs one shared instance must keep it
     * itself.
     */
    public WishListDataSource createCloudDataStore() {
        return new WishListCloudDataStore(mRestApi, mFileDataSource, mWishListDataMapper);
    }

    public WishListDataSource createDiskDataSource() {
        return new WishListDataDiskStore(mFileDataSource);
    }
}
