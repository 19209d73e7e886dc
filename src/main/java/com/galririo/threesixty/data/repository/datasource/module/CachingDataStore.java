package com.galririo.threesixty.data.repository.datasource.module;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.module.item.ItemFilterData;
import com.galririo.threesixty.data.entity.product.get.ResponseGetProductListData;

import rx.Observable;

/**
 * Cache of product list pages, keyed by app and filter.
 */
public interface CachingDataStore {

    /**
     * Emits null when nothing is cached for this app and filter.
     */
    Observable<ResponseGetProductListData> getModuleCatalogueItems(AppEntityData appEntityData,
            ItemFilterData filterData);

    Observable<Boolean> saveProductData(AppEntityData appEntityData, ItemFilterData filterData,
            ResponseGetProductListData data);

    Observable<Boolean> evictCategory(String categoryId);

    Observable<Boolean> evictAll();
}
