/*
 * Hands out module stores backed by three sources: the server through RestApi, the local database
 * through DatabaseApi together with the context and the module mapper, and in-memory settings
 * through MemoryApi. All dependencies arrive once through the injected constructor and stay in
 * final fields. Each create method builds a new store from them on every call, so two calls never
 * return the same instance.
 */
package com.galririo.threesixty.data.repository.datasource.module;

import android.content.Context;

import com.galririo.threesixty.data.db.DatabaseApi;
import com.galririo.threesixty.data.entity.mapper.ModuleEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.memory.MemoryApi;
import com.galririo.threesixty.data.net.RestApi;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Builds the module stores: server, local database and in-memory settings.
 */
@Singleton
public class ModuleDataSourceFactory {

    /**
     * Kept for the database store, which receives it alongside DatabaseApi and the module mapper.
     */
    private final Context mContext;
    private final DatabaseApi mDatabaseApi;
    private final MemoryApi mMemoryApi;
    private final ModuleEntityDataMapper mModuleEntityDataMapper;
    private final RestApi mRestApi;
    private final FileDataSource mFileDataSource;
    private final ProductEntityDataMapper mProductEntityDataMapper;

    @Inject
    public ModuleDataSourceFactory(Context context, DatabaseApi databaseApi, MemoryApi memoryApi,
            ModuleEntityDataMapper moduleEntityDataMapper, RestApi restApi,
            FileDataSource fileDataSource, ProductEntityDataMapper productEntityDataMapper) {
        mContext = context;
        mDatabaseApi = databaseApi;
        mMemoryApi = memoryApi;
        mModuleEntityDataMapper = moduleEntityDataMapper;
        mRestApi = restApi;
        mFileDataSource = fileDataSource;
        mProductEntityDataMapper = productEntityDataMapper;
    }

    /**
     * Declared with the concrete cloud store type rather than ModuleDataStore, unlike the other
     * two create methods.
     */
    public ModuleDataCloudStore createCloudDataStore() {
        return new ModuleDataCloudStore(mRestApi);
    }

    public ModuleDataStore createLocalDataStore() {
        return new ModuleDataDatabaseStore(mContext, mDatabaseApi, mModuleEntityDataMapper);
    }

    public ModuleDataStore createMemoryDataStore() {
        return new ModuleDataMemoryStore(mMemoryApi);
    }
}
