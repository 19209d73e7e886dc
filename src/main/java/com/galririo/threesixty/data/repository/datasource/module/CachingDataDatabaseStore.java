/*
 * Stores product list responses as Gson JSON strings through FileDataSource, all in one named
 * preference file. Reads and writes both go through buildKey, so a page saved for an app and
 * filter is found again only when both serialize to the same JSON.
 */
package com.galririo.threesixty.data.repository.datasource.module;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.module.item.ItemFilterData;
import com.galririo.threesixty.data.entity.product.get.ResponseGetProductListData;
import com.galririo.threesixty.data.file.FileDataSource;

import rx.Observable;

/**
 * Product list pages kept in their own preference file. Each entry's key starts with the
 * category, so one category can be dropped alone.
 */
public class CachingDataDatabaseStore implements CachingDataStore {

    static final String CACHE_PREFERENCE_NAME = "catalogue_caching";
    private static final String CATEGORY_PREFIX = "category_";

    private final FileDataSource mFileDataSource;
    private final Gson mGson = new Gson();

    public CachingDataDatabaseStore(FileDataSource fileDataSource) {
        mFileDataSource = fileDataSource;
    }

    @Override
    public Observable<ResponseGetProductListData> getModuleCatalogueItems(
            AppEntityData appEntityData, ItemFilterData filterData) {
        // A missing entry arrives from FileDataSource as null and is passed on as null instead of
        // being parsed.
        return mFileDataSource.get(CACHE_PREFERENCE_NAME, buildKey(appEntityData, filterData))
                .map(json -> json == null ? null
                        : mGson.fromJson(json, ResponseGetProductListData.class));
    }

    @Override
    public Observable<Boolean> saveProductData(AppEntityData appEntityData,
            ItemFilterData filterData, ResponseGetProductListData data) {
        return mFileDataSource.put(CACHE_PREFERENCE_NAME, buildKey(appEntityData, filterData),
                mGson.toJson(data));
    }

    @Override
    public Observable<Boolean> evictCategory(String categoryId) {
        // The trailing slash keeps categories apart. Evicting "1" uses the prefix "category_1/",
        // which does not match keys under "category_12/".
        return mFileDataSource.evictAllStartingWith(CACHE_PREFERENCE_NAME,
                CATEGORY_PREFIX + categoryId + "/");
    }

    @Override
    public Observable<Boolean> evictAll() {
        return mFileDataSource.evictAll(CACHE_PREFERENCE_NAME);
    }

    /**
     * "category_<categoryId>/<app and filter JSON hash>".
     */
    private String buildKey(AppEntityData appEntityData, ItemFilterData filterData) {
        // filterData becomes a JSON tree. A null filter gives JsonNull, which fails isJsonObject
        // and so falls to the empty category.
        JsonElement filter = mGson.toJsonTree(filterData);
        JsonElement categoryId = filter.isJsonObject()
                ? filter.getAsJsonObject().get("categoryId") : null;
        // With no categoryId, or a JSON null one, the key starts "category_/". A categoryId that
        // is an object or array makes getAsString throw.
        String category = categoryId == null || categoryId.isJsonNull()
                ? "" : categoryId.getAsString();
        String content = mGson.toJson(appEntityData) + filter.toString();
        // For categoryId "12", the key is "category_12/" plus the hex of the content hash. A
        // negative hash prints as eight hex digits; for example, -1 gives "ffffffff".
        return CATEGORY_PREFIX + category + "/" + Integer.toHexString(content.hashCode());
    }
}
