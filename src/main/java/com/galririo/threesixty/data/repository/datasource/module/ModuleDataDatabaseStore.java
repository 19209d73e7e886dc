/*
 * Keeps module and product data in the local database behind the ModuleDataStore contract. It
 * reads rows through DatabaseApi and turns each ModuleDataServerData into a ModuleData with the
 * shared ModuleEntityDataMapper. Saving a registration response writes the module list twice, once
 * as modules and once as product modules with their items, and zips both results into one Boolean.
 * Temporary product data is written to the database before a product page is read. Product lists,
 * reviews, search, settings, lookbooks and all BCM and barcode operations throw
 * UnsupportedOperationException at the call itself, so callers must send them to another store.
 */
package com.galririo.threesixty.data.repository.datasource.module;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galririo.threesixty.data.db.DatabaseApi;
import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.bcm.product.BCMReviewItemData;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import com.galririo.threesixty.data.entity.mapper.ModuleEntityDataMapper;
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
import com.galririo.threesixty.data.entity.server.ModuleDataServerData;
import com.galririo.threesixty.data.entity.server.RegisterAppResponseData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.bcm.BCMUserData;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class ModuleDataDatabaseStore implements ModuleDataStore {

    private final Context mContext;
    /**
     * Only the String overload of saveModuleData reads this field, to parse the raw JSON response.
     */
    private final Gson mGson;
    private final DatabaseApi mDatabaseApi;
    /**
     * Every read that returns ModuleData goes through this one mapper, so a change to its mapping
     * changes all of those reads alike.
     */
    private final ModuleEntityDataMapper mModuleEntityDataMapper;

    public ModuleDataDatabaseStore(Context context, DatabaseApi databaseApi,
            ModuleEntityDataMapper moduleEntityDataMapper) {
        mContext = context;
        // Created here with default settings, so parsing uses Gson's standard matching of JSON
        // keys to field names.
        mGson = new Gson();
        mDatabaseApi = databaseApi;
        mModuleEntityDataMapper = moduleEntityDataMapper;
    }

    @Override
    public Observable<ResponseGetProductListData>
    getModuleCatalogueItems(
            AppEntityData appEntity, UserData user, final ItemFilterData filterJsonObj) {
        // The exception is thrown when the method is called, before any Observable exists. An
        // onError handler never sees it, so the caller has to catch it or avoid the call.
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetProductListV2> getProductListV2(
            AppEntityData appEntity, final ItemFilterData filterJsonObj, UserData user) {
        // The V2 list, detail, URL-detail and search reads below throw in the same way, before
        // their filter or user arguments are read.
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetProductDetailsV2> getProductDetailsV2(
            AppEntityData appEntity, String productId, UserData user) {

        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetProductDetailsV2> getProductDetailsFromUrl(
            AppEntityData appEntity, String url, UserData user) {

        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetProductListV2> searchProductListV2(
            AppEntityData appEntity, final ItemFilterData filters, UserData user) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ProductItemData> getModuleCatalogueItem(final String itemId) {
        // Reads one catalogue item straight from DatabaseApi with no mapper step, unlike the
        // module reads.
        return mDatabaseApi.getCatalogueItemById(itemId);
    }

    @Override
    public Observable<List<ModuleData>> getAppModuleByType(final String moduleType) {
        // Each stored row is mapped in list order, so the output has exactly as many entries as
        // the database returned, and an empty read gives an empty list.
        return mDatabaseApi.getModuleDataByType(moduleType)
                .flatMap(new Func1<List<ModuleDataServerData>, Observable<List<ModuleData>>>() {
                    @Override
                    public Observable<List<ModuleData>> call(
                            List<ModuleDataServerData> moduleDataServerDatas) {
                        List<ModuleData> moduleDatas = new ArrayList<>();
                        for (ModuleDataServerData serverData : moduleDataServerDatas) {
                            ModuleData moduleData = mModuleEntityDataMapper.transform(serverData);
                            moduleDatas.add(moduleData);
                        }
                        // flatMap expects an Observable, so the finished list is wrapped as a
                        // single emission.
                        return Observable.just(moduleDatas);
                    }
                });
    }

    @Override
    public Observable<ModuleData> getModuleById(final String moduleId) {
        return mDatabaseApi.getModuleDataById(moduleId)
                .map(new Func1<ModuleDataServerData, ModuleData>() {
                    @Override
                    public ModuleData call(ModuleDataServerData moduleDataServerData) {
                        // A null row stays null and never reaches the mapper, so subscribers get a
                        // null ModuleData whenever DatabaseApi emits null.
                        ModuleData moduleData = null;
                        if (moduleDataServerData != null) {
                            moduleData = mModuleEntityDataMapper.transform(moduleDataServerData);
                        }
                        return moduleData;
                    }
                });
    }

    @Override
    public Observable<Boolean> saveModuleData(final String response) {
        // Parsing runs as soon as this method is called, not on subscription. Malformed JSON
        // throws in the caller before any Observable is returned.
        Type modulesResponseType = new TypeToken<RegisterAppResponseData>() {}.getType();
        RegisterAppResponseData appData = mGson.fromJson(response, modulesResponseType);
        // The module list sits under the app data of the parsed response, and both saves below
        // receive this same list.
        List<ModuleDataServerData> moduleDataList = appData.getAppData().getModules();

        //Save module data and product module's items
        Observable<Boolean> saveModuleObservable = mDatabaseApi.saveModuleData(moduleDataList);
        // The same modules are written a second time, this time as product modules together with
        // their items.
        Observable<Boolean> saveProductItemObservable =
                mDatabaseApi.saveProductModuleAndItemData(moduleDataList);

        // zipWith waits for one value from each save and emits only the product-item result,
        // dropping the module result. For example, true from the module save and false from the
        // product save gives false. An error from either save fails the whole call, and if either
        // save completes without a value, nothing is emitted.
        return saveModuleObservable.zipWith(saveProductItemObservable,
                new Func2<Boolean, Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean saveModuleResult, Boolean saveProductItemResult) {
                        return saveProductItemResult;
                    }
                });
    }

    @Override
    public Observable<Boolean> saveModuleData(RegisterAppResponseData responseData) {
        // Runs the same two saves as the String overload but skips the JSON step, because the
        // response already arrives parsed as RegisterAppResponseData.
        final List<ModuleDataServerData> moduleDataList = responseData.getAppData().getModules();

        //Save module data and product module's items
        Observable<Boolean> saveModuleObservable = mDatabaseApi.saveModuleData(moduleDataList);
        Observable<Boolean> saveProductItemObservable =
                mDatabaseApi.saveProductModuleAndItemData(moduleDataList);

        // As in the String overload, the product-item save alone decides the Boolean that is
        // emitted.
        return saveModuleObservable.zipWith(saveProductItemObservable,
                new Func2<Boolean, Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean saveModuleResult, Boolean saveProductItemResult) {
                        return saveProductItemResult;
                    }
                });
    }

    @Override
    public Observable<Boolean> saveModuleData(ResponseRegisterApp responseData) {
        // Third variant, for ResponseRegisterApp. The module list is read the same way and fed to
        // the same two DatabaseApi saves.
        final List<ModuleDataServerData> moduleDataList = responseData.getAppData().getModules();

        //Save module data and product module's items
        Observable<Boolean> saveModuleObservable = mDatabaseApi.saveModuleData(moduleDataList);
        Observable<Boolean> saveProductItemObservable =
                mDatabaseApi.saveProductModuleAndItemData(moduleDataList);

        // Keep the three overloads in step. Each one zips the two saves and returns the second
        // result, so changing the combining rule in only one of them would make callers behave
        // differently depending on which response type they hold.
        return saveModuleObservable.zipWith(saveProductItemObservable,
                new Func2<Boolean, Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean saveModuleResult, Boolean saveProductItemResult) {
                        return saveProductItemResult;
                    }
                });
    }

    @Override
    public Observable<List<ModuleData>> getModuleListByIds(List<String> ids) {
        // Uses map rather than flatMap because the converted list is returned directly, not
        // wrapped in an Observable.
        return mDatabaseApi.getModulesByIds(ids).map(
                new Func1<List<ModuleDataServerData>, List<ModuleData>>() {
                    @Override
                    public List<ModuleData> call(List<ModuleDataServerData> serverDatas) {
                        List<ModuleData> moduleDatas = new ArrayList<>();
                        for (ModuleDataServerData serverData : serverDatas) {
                            ModuleData moduleData = mModuleEntityDataMapper.transform(serverData);
                            moduleDatas.add(moduleData);
                        }
                        return moduleDatas;
                    }
                });
    }

    @Override
    public Observable<Boolean> clearAllModuleData() {
        return mDatabaseApi.clearAllModuleData();
    }

    @Override
    public Observable<Boolean> clearAllModuleDataWithoutMessage() {
        return mDatabaseApi.clearAllModuleDataWithoutMessage();
    }

    @Override
    public Observable<Boolean> submitCustomerEnquiry(
            AppEntityData appEntity, UserData user, CustomerEnquiryData customerEnquiryData) {
        // Enquiry submission is not available in this store and throws at the call, like the
        // product list reads.
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ModuleData> getUserAuthModule() {
        // Uses the same null handling as getModuleById: a null row yields a null ModuleData, not
        // an error.
        return mDatabaseApi.getUserAuthModuleData().map(
                new Func1<ModuleDataServerData, ModuleData>() {
                    @Override
                    public ModuleData call(ModuleDataServerData serverData) {
                        ModuleData moduleData = null;
                        if (serverData != null) {
                            moduleData = mModuleEntityDataMapper.transform(serverData);
                        }
                        return moduleData;
                    }
                });
    }

    @Override
    public Observable<List<ProductItemData>> getProductsByModuleId(String moduleId) {
        // Returns product items as DatabaseApi stores them, with no mapper step.
        return mDatabaseApi.getProductsByModuleId(moduleId);
    }

    @Override
    public Observable<ModuleSettingData> getModuleSettings(String moduleDataId) {
        // Settings and sorting options are not handled by this store. Each of the five settings
        // and sorting calls from here on throws at once.
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveModuleSettings(ModuleSettingData moduleSettingData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveSortingSettings(String moduleId, ProductSortOptData sortOpt) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ProductSortOptData> getSortingSettings(String moduleDataId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> clearAllModulesSettings() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<List<ProductItemData>> getTemporaryProductData(
            final String moduleId, final int pageNumber) {

        // Pending temporary data is stored first, then the products are read back from the database
        return mDatabaseApi.getTemporaryProductModuleDataById(moduleId)
                .flatMap(tempData -> {
                    // When there is no temporary data, the requested page is read from the
                    // database directly, with no save step.
                    if (tempData == null) {
                        return mDatabaseApi.getProductsByModuleAndCategory(moduleId, pageNumber);
                    }
                    // Otherwise the temporary products are saved first, so the page read that
                    // follows includes them.
                    return mDatabaseApi.saveTemporaryProducts(tempData)
                            .flatMap(new Func1<Boolean, Observable<List<ProductItemData>>>() {
                                @Override
                                public Observable<List<ProductItemData>> call(Boolean result) {
                                    // Only a save that reports true leads to the page read, which
                                    // uses the same moduleId and pageNumber as the direct path.
                                    if (result) {
                                        return mDatabaseApi.getProductsByModuleAndCategory(
                                                moduleId, pageNumber);
                                    } else {
                                        // A save that reports false emits a single null list, not
                                        // an error, so subscribers must check for null before
                                        // using the page.
                                        return Observable.just(null);
                                    }
                                }
                            });
                });
    }

    @Override
    public Observable<ResponseGetSearchSuggestion> getSearchSuggestion(
            AppEntityData appEntity, UserData user, DeviceFingerprintData fingerprint, String keyword) {
        // Every remaining method in this class throws at the call as well: search suggestions,
        // reviews, lookbooks, product reload, related, up-sell and cross-sell lists, photo upload,
        // and the BCM and barcode operations.
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetReviewSetting> getReviewsSettings(
            AppEntityData appEntity, String productId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetReviewDisplay> getReviewsDisplay(
            AppEntityData appEntity, String productId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<SuccessEntity> submitReview(
            AppEntityData appEntity, UserData user, List<ReviewItemData> reviewItems, String productId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetProductOfLookBook> getProductOfLookBook(
            AppEntityData appEntity, UserData user, String moduleDataId, String lookbookPageId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseReloadProduct> reloadProduct(
            AppEntityData appEntity, UserData user, ProductItemData productItem, CartItemSelectionData cartSelection,
            String itemId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<List<ProductFullData>>
    getRelated(String productId, AppEntityData appEntity, UserData user) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<List<ProductFullData>>
    getUpSell(String productId, AppEntityData appEntity, UserData user) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<List<ProductFullData>>
    getCrossSell(AppEntityData appEntity, UserData user) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<PhotoResponseData> uploadPhoto(
            String parentEntityId, String imageUrl, String type, String description) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetBCMProductListData>
    bcmGetModuleCatalogueItems(
            AppEntityData appEntity, BCMUserData user, final ItemFilterData2 filterJsonObj) {
        // BCM catalogue reads take ItemFilterData2 and BCMUserData instead of ItemFilterData and
        // UserData, but throw here just the same.
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetBCMProductDetail> getBCMProductDetails(
            AppEntityData appEntity, String productId, BCMUserData user) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetBCMProductDetail> getBCMProductDetailFromUrl(
            AppEntityData appEntity, String productUrl, BCMUserData bcmUserData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetBCMReviewDisplay> getBCMReviewsDisplay(
            AppEntityData appEntity, String productId,
            int pageSize, int pageNum) {
        // The page size and page number never reach a query, because the method throws before
        // reading them.
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<SuccessEntity> createBCMReviews(
            AppEntityData appEntity, BCMReviewItemData bcmReviewItemData,
            String productId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetBCMProductListData> searchBCMProducts(
            AppEntityData appEntity, BCMUserData user, ItemFilterData2 filter) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetPtsReviewDisplay>
    getPtsReviewsDisplay(AppEntityData appEntity, String productId, String pageToken) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseBcmGetProductOfLookBook> getBcmProductOfLookBook(
            AppEntityData appEntity, BCMUserData user, String moduleDataId, String lookbookPageId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseBcmGetBrand>
    getBcmBrands(AppEntityData appEntity, BCMUserData user) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetProductListV2> searchProductByBarCode(
            AppEntityData appEntity, UserData user, String barCode, String customerId) {
        // Barcode lookups throw here for both user kinds, so callers need a different
        // ModuleDataStore for them.
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetBCMProductListData> searchBCMProductsBarCode(
            AppEntityData appEntity, BCMUserData user, ItemFilterData2 filter) {
        throw new UnsupportedOperationException("Operation is not available");
    }
}
