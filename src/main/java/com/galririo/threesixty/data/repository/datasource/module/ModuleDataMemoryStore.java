/*
 * Only the settings and sorting methods do work. They read and write a MemoryApi under keys made
 * of a fixed prefix and a module id, each wrapped in Observable.fromCallable so memory is touched
 * only on subscription. Every other ModuleDataStore method throws UnsupportedOperationException as
 * soon as it is called, before any Observable is built, so the exception reaches the caller
 * directly rather than a subscriber's onError. Settings are stored under the id inside the
 * ModuleSettingData itself, while sorting choices take the module id as a separate argument.
 */
package com.galririo.threesixty.data.repository.datasource.module;

import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.bcm.product.BCMReviewItemData;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import com.galririo.threesixty.data.entity.module.ItemFilterData2;
import com.galririo.threesixty.data.entity.module.ModuleData;
import com.galririo.threesixty.data.entity.module.ModuleSettingData;
import com.galririo.threesixty.data.entity.module.enquiry.CustomerEnquiryData;
import com.galririo.threesixty.data.entity.module.item.ItemFilterData;
import com.galririo.threesixty.data.entity.module.item.ProductFullData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.onlinecart.CartItemSelectionData;
import com.galririo.threesixty.data.entity.product.get.ResponseGetBCMProductDetail;
import com.galririo.threesixty.data.entity.product.get.ResponseGetBCMProductListData;
import com.galririo.threesixty.data.entity.product.get.ResponseGetProductListData;
import com.galririo.threesixty.data.entity.product.review.PhotoResponseData;
import com.galririo.threesixty.data.entity.product.review.ReviewItemData;
import com.galririo.threesixty.data.entity.product.sort.ProductSortOptData;
import com.galririo.threesixty.data.entity.server.RegisterAppResponseData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.bcm.BCMUserData;
import com.galririo.threesixty.data.memory.MemoryApi;
import com.galririo.threesixty.data.net.response.ResponseBcmGetBrand;
import com.galririo.threesixty.data.net.response.ResponseBcmGetProductOfLookBook;
import com.galririo.threesixty.data.net.response.ResponseGetBCMReviewDisplay;
import com.galririo.threesixty.data.net.response.ResponseGetProductDetailsV2;
import com.galririo.threesixty.data.net.response.ResponseGetProductListV2;
import com.galririo.threesixty.data.net.response.ResponseGetProductOfLookBook;
import com.galririo.threesixty.data.net.response.ResponseGetPtsReviewDisplay;
import com.galririo.threesixty.data.net.response.ResponseGetReviewDisplay;
import com.galririo.threesixty.data.net.response.ResponseGetReviewSetting;
import com.galririo.threesixty.data.net.response.ResponseGetSearchSuggestion;
import com.galririo.threesixty.data.net.response.ResponseRegisterApp;
import com.galririo.threesixty.data.net.response.ResponseReloadProduct;

import java.util.List;

import rx.Observable;

/**
 * Module settings and sorting choices kept in memory for the life of the process. The other
 * module operations are served by the cloud and database stores.
 */
public class ModuleDataMemoryStore implements ModuleDataStore {

    /**
     * Prefix of every module settings key; for example, module id "7" gives "module_setting_7". It
     * differs from SORTING_KEY, so a module's settings and its sorting choice never share a key.
     */
    private static final String SETTING_KEY = "module_setting_";
    /**
     * Prefix of every sorting key. clearAllModulesSettings evicts by these two prefixes only, so
     * any other keys in MemoryApi survive it.
     */
    private static final String SORTING_KEY = "module_sorting_";

    /**
     * Backing store for every key here. The class holds no other state, so two instances over one
     * MemoryApi see the same settings.
     */
    private final MemoryApi mMemoryApi;

    public ModuleDataMemoryStore(MemoryApi memoryApi) {
        mMemoryApi = memoryApi;
    }

    /**
     * Throws UnsupportedOperationException at call time, before an Observable is returned, so no
     * onError handler sees it; the arguments are never read.
     */
    @Override
    public Observable<ResponseGetProductListData> getModuleCatalogueItems(
            AppEntityData appEntityData, UserData userData, ItemFilterData filterData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Throws for V2 product lists whatever filter or user is passed.
     */
    @Override
    public Observable<ResponseGetProductListV2> getProductListV2(AppEntityData appEntityData,
            ItemFilterData filterData, UserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Throws before productID is looked at, so even a null id gives this exception rather than a
     * NullPointerException.
     */
    @Override
    public Observable<ResponseGetProductDetailsV2> getProductDetailsV2(
            AppEntityData appEntityData, String productID, UserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Throws for URL lookups too; productUrl is never parsed.
     */
    @Override
    public Observable<ResponseGetProductDetailsV2> getProductDetailsFromUrl(
            AppEntityData appEntityData, String productUrl, UserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Search is not served from memory, so the call throws at once.
     */
    @Override
    public Observable<ResponseGetProductListV2> searchProductListV2(AppEntityData appEntityData,
            ItemFilterData filterData, UserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Throws for single catalogue items regardless of itemId.
     */
    @Override
    public Observable<ProductItemData> getModuleCatalogueItem(String itemId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Module lists by type are not held here, so the call throws.
     */
    @Override
    public Observable<List<ModuleData>> getAppModuleByType(String moduleType) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Throws for module lookup by id; in this class, only settings and sorting are keyed by module
     * id.
     */
    @Override
    public Observable<ModuleData> getModuleById(String moduleId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * All three saveModuleData overloads throw, so it makes no difference which one the compiler
     * picks for a given argument.
     */
    @Override
    public Observable<Boolean> saveModuleData(String json) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveModuleData(RegisterAppResponseData data) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveModuleData(ResponseRegisterApp data) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Throws for any list of ids, including an empty one.
     */
    @Override
    public Observable<List<ModuleData>> getModuleListByIds(List<String> moduleIDs) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Clearing module data throws here; clearAllModulesSettings is the only clearing call this
     * class serves.
     */
    @Override
    public Observable<Boolean> clearAllModuleData() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> clearAllModuleDataWithoutMessage() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Enquiry submission throws before itemData is touched, so nothing is sent.
     */
    @Override
    public Observable<Boolean> submitCustomerEnquiry(AppEntityData appEntityData,
            UserData userData, CustomerEnquiryData itemData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Throws, since the auth module is not among the settings or sorting entries kept here.
     */
    @Override
    public Observable<ModuleData> getUserAuthModule() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Throws regardless of moduleId, even though that id also keys the settings and sorting
     * entries.
     */
    @Override
    public Observable<List<ProductItemData>> getProductsByModuleId(String moduleId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * fromCallable defers the lookup until subscription, so a subscriber sees what MemoryApi holds
     * at that moment, not when this method was called. Each new subscription reads again.
     */
    @Override
    public Observable<ModuleSettingData> getModuleSettings(String moduleId) {
        return Observable.fromCallable(
                () -> mMemoryApi.get(SETTING_KEY + moduleId, ModuleSettingData.class));
    }

    /**
     * The key comes from the object's own getId(), so a later getModuleSettings must pass that
     * same id. A null argument throws inside the callable and reaches the subscriber as onError.
     */
    @Override
    public Observable<Boolean> saveModuleSettings(ModuleSettingData moduleSettingData) {
        return Observable.fromCallable(() -> {
            mMemoryApi.put(SETTING_KEY + moduleSettingData.getId(), moduleSettingData);
            return true;
        });
    }

    /**
     * Unlike settings, the key uses the moduleId argument, not a field of sortingOptions. true is
     * emitted only after put returns.
     */
    @Override
    public Observable<Boolean> saveSortingSettings(String moduleId,
            ProductSortOptData sortingOptions) {
        return Observable.fromCallable(() -> {
            mMemoryApi.put(SORTING_KEY + moduleId, sortingOptions);
            return true;
        });
    }

    /**
     * Reads the key written by saveSortingSettings for the same module id, and only when
     * subscribed.
     */
    @Override
    public Observable<ProductSortOptData> getSortingSettings(String moduleId) {
        return Observable.fromCallable(
                () -> mMemoryApi.get(SORTING_KEY + moduleId, ProductSortOptData.class));
    }

    /**
     * Evicts every settings key and then every sorting key for all modules. If the first eviction
     * throws, the second is skipped and onError receives the exception.
     */
    @Override
    public Observable<Boolean> clearAllModulesSettings() {
        return Observable.fromCallable(() -> {
            mMemoryApi.evictAllStartingWith(SETTING_KEY);
            mMemoryApi.evictAllStartingWith(SORTING_KEY);
            return true;
        });
    }

    /**
     * Throws for temporary product data whatever id or type is given.
     */
    @Override
    public Observable<List<ProductItemData>> getTemporaryProductData(String id, int type) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Search suggestions throw before the query or fingerprint is read.
     */
    @Override
    public Observable<ResponseGetSearchSuggestion> getSearchSuggestion(
            AppEntityData appEntityData, UserData userData,
            DeviceFingerprintData fingerprintData, String query) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Review settings and review display both throw for any product id.
     */
    @Override
    public Observable<ResponseGetReviewSetting> getReviewsSettings(AppEntityData appEntityData,
            String productId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetReviewDisplay> getReviewsDisplay(AppEntityData appEntityData,
            String productId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Submitting reviews throws before the item list is read, so an empty or null list gives the
     * same exception.
     */
    @Override
    public Observable<SuccessEntity> submitReview(AppEntityData appEntityData, UserData userData,
            List<ReviewItemData> items, String productId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Lookbook products throw for any lookbook and page ids.
     */
    @Override
    public Observable<ResponseGetProductOfLookBook> getProductOfLookBook(
            AppEntityData appEntityData, UserData userData, String lookBookId,
            String lookbookPageId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Product reload throws before any of its five arguments is used.
     */
    @Override
    public Observable<ResponseReloadProduct> reloadProduct(AppEntityData appEntityData,
            UserData userData, ProductItemData productItem,
            CartItemSelectionData cartItemSelection, String itemId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Related, up-sell and cross-sell lists all throw here.
     */
    @Override
    public Observable<List<ProductFullData>> getRelated(String productId,
            AppEntityData appEntityData, UserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<List<ProductFullData>> getUpSell(String productId,
            AppEntityData appEntityData, UserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<List<ProductFullData>> getCrossSell(AppEntityData appEntityData,
            UserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Photo upload throws without opening filePath.
     */
    @Override
    public Observable<PhotoResponseData> uploadPhoto(String filePath, String url, String appKey,
            String method) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * This call and every BCM-named call after it throw the same way, whatever ItemFilterData2 or
     * BCMUserData is passed.
     */
    @Override
    public Observable<ResponseGetBCMProductListData> bcmGetModuleCatalogueItems(
            AppEntityData appEntityData, BCMUserData userData, ItemFilterData2 filterData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetBCMProductDetail> getBCMProductDetails(
            AppEntityData appEntityData, String productId, BCMUserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetBCMProductDetail> getBCMProductDetailFromUrl(
            AppEntityData appEntityData, String productUrl, BCMUserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * pageSize and pageNum are never checked, so zero or negative values still give this
     * exception.
     */
    @Override
    public Observable<ResponseGetBCMReviewDisplay> getBCMReviewsDisplay(
            AppEntityData appEntityData, String productId, int pageSize, int pageNum) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<SuccessEntity> createBCMReviews(AppEntityData appEntityData,
            BCMReviewItemData reviews, String productId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetBCMProductListData> searchBCMProducts(
            AppEntityData appEntityData, BCMUserData userData, ItemFilterData2 filterData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Throws whatever pageToken is passed, including null.
     */
    @Override
    public Observable<ResponseGetPtsReviewDisplay> getPtsReviewsDisplay(
            AppEntityData appEntityData, String productId, String pageToken) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseBcmGetProductOfLookBook> getBcmProductOfLookBook(
            AppEntityData appEntityData, BCMUserData userData, String lookBookId,
            String lookbookPageId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseBcmGetBrand> getBcmBrands(AppEntityData appEntityData,
            BCMUserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Barcode search throws before query or customerId is read.
     */
    @Override
    public Observable<ResponseGetProductListV2> searchProductByBarCode(
            AppEntityData appEntityData, UserData userData, String query, String customerId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * The last of the throwing operations; the BCM barcode search behaves like searchBCMProducts.
     */
    @Override
    public Observable<ResponseGetBCMProductListData> searchBCMProductsBarCode(
            AppEntityData appEntityData, BCMUserData userData, ItemFilterData2 filterData) {
        throw new UnsupportedOperationException("Operation is not available");
    }
}
