/*
 * Declares the operations a module store offers, each returning an RxJava 1 Observable that
 * carries the result or the error. They cover catalogue, product detail and search calls keyed by
 * AppEntityData and UserData, and saving, reading and clearing module records, settings and sort
 * options. They also cover enquiries, reviews, photo upload, and a BCM set that takes BCMUserData
 * and ItemFilterData2. ModuleDataSourceFactory returns its database and memory stores as this
 * type, so callers make the same calls whichever source backs them.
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

public interface ModuleDataStore {

    /**
     * The filter comes after the user here, whereas getProductListV2 and searchProductListV2 take
     * the filter before the user. The types differ, so a swapped call will not compile.
     */
    Observable<ResponseGetProductListData> getModuleCatalogueItems(AppEntityData appEntityData,
            UserData userData, ItemFilterData filterData);

    Observable<ResponseGetProductListV2> getProductListV2(AppEntityData appEntityData,
            ItemFilterData filterData, UserData userData);

    /**
     * Looks up a product by id. getProductDetailsFromUrl returns the same response type from a
     * product URL instead, so callers can handle both results alike.
     */
    Observable<ResponseGetProductDetailsV2> getProductDetailsV2(AppEntityData appEntityData,
            String productID, UserData userData);

    Observable<ResponseGetProductDetailsV2> getProductDetailsFromUrl(AppEntityData appEntityData,
            String productUrl, UserData userData);

    Observable<ResponseGetProductListV2> searchProductListV2(AppEntityData appEntityData,
            ItemFilterData filterData, UserData userData);

    Observable<ProductItemData> getModuleCatalogueItem(String itemId);

    Observable<List<ModuleData>> getAppModuleByType(String moduleType);

    Observable<ModuleData> getModuleById(String moduleId);

    /**
     * Three overloads save module data from raw JSON, a RegisterAppResponseData or a
     * ResponseRegisterApp. Java picks one by the argument's static type, so a bare null literal is
     * ambiguous and will not compile without a cast.
     */
    Observable<Boolean> saveModuleData(String json);

    Observable<Boolean> saveModuleData(RegisterAppResponseData data);

    Observable<Boolean> saveModuleData(ResponseRegisterApp data);

    Observable<List<ModuleData>> getModuleListByIds(List<String> moduleIDs);

    Observable<Boolean> clearAllModuleData();

    Observable<Boolean> clearAllModuleDataWithoutMessage();

    Observable<Boolean> submitCustomerEnquiry(AppEntityData appEntityData, UserData userData,
            CustomerEnquiryData itemData);

    Observable<ModuleData> getUserAuthModule();

    Observable<List<ProductItemData>> getProductsByModuleId(String moduleId);

    Observable<ModuleSettingData> getModuleSettings(String moduleId);

    Observable<Boolean> saveModuleSettings(ModuleSettingData moduleSettingData);

    Observable<Boolean> saveSortingSettings(String moduleId, ProductSortOptData sortingOptions);

    Observable<ProductSortOptData> getSortingSettings(String moduleId);

    Observable<Boolean> clearAllModulesSettings();

    /**
     * pageNumber is a plain int, so whether pages count from zero or one is decided by the
     * implementation, not by this signature.
     */
    Observable<List<ProductItemData>> getTemporaryProductData(String id, int pageNumber);

    Observable<ResponseGetSearchSuggestion> getSearchSuggestion(AppEntityData appEntityData,
            UserData userData, DeviceFingerprintData fingerprintData, String query);

    Observable<ResponseGetReviewSetting> getReviewsSettings(AppEntityData appEntityData,
            String productId);

    Observable<ResponseGetReviewDisplay> getReviewsDisplay(AppEntityData appEntityData,
            String productId);

    Observable<SuccessEntity> submitReview(AppEntityData appEntityData, UserData userData,
            List<ReviewItemData> items, String productId);

    Observable<ResponseGetProductOfLookBook> getProductOfLookBook(AppEntityData appEntityData,
            UserData userData, String lookBookId, String lookbookPageId);

    Observable<ResponseReloadProduct> reloadProduct(AppEntityData appEntityData,
            UserData userData, ProductItemData productItem,
            CartItemSelectionData cartItemSelection, String itemId);

    /**
     * The product id comes first here, before the app and user, unlike the product lookups above.
     */
    Observable<List<ProductFullData>> getRelated(String productId, AppEntityData appEntityData,
            UserData userData);

    Observable<List<ProductFullData>> getUpSell(String productId, AppEntityData appEntityData,
            UserData userData);

    /**
     * Takes no product id, unlike getRelated and getUpSell.
     */
    Observable<List<ProductFullData>> getCrossSell(AppEntityData appEntityData, UserData userData);

    /**
     * All four arguments are Strings, so the compiler cannot catch a swapped file path, URL, app
     * key or method. Callers must keep this order.
     */
    Observable<PhotoResponseData> uploadPhoto(String filePath, String url, String appKey,
            String method);

    /**
     * The BCM variants take BCMUserData and ItemFilterData2 instead of UserData and
     * ItemFilterData, and return their own BCM response types.
     */
    Observable<ResponseGetBCMProductListData> bcmGetModuleCatalogueItems(
            AppEntityData appEntityData, BCMUserData userData, ItemFilterData2 filterData);

    Observable<ResponseGetBCMProductDetail> getBCMProductDetails(AppEntityData appEntityData,
            String productId, BCMUserData userData);

    Observable<ResponseGetBCMProductDetail> getBCMProductDetailFromUrl(
            AppEntityData appEntityData, String productUrl, BCMUserData userData);

    /**
     * pageSize comes before pageNum and both are int, so swapping them compiles and silently
     * requests the wrong page.
     */
    Observable<ResponseGetBCMReviewDisplay> getBCMReviewsDisplay(AppEntityData appEntityData,
            String productId, int pageSize, int pageNum);

    Observable<SuccessEntity> createBCMReviews(AppEntityData appEntityData,
            BCMReviewItemData reviews, String productId);

    Observable<ResponseGetBCMProductListData> searchBCMProducts(AppEntityData appEntityData,
            BCMUserData userData, ItemFilterData2 filterData);

    /**
     * Pages by an opaque string token rather than by page size and number.
     */
    Observable<ResponseGetPtsReviewDisplay> getPtsReviewsDisplay(AppEntityData appEntityData,
            String productId, String pageToken);

    Observable<ResponseBcmGetProductOfLookBook> getBcmProductOfLookBook(
            AppEntityData appEntityData, BCMUserData userData, String lookBookId,
            String lookbookPageId);

    Observable<ResponseBcmGetBrand> getBcmBrands(AppEntityData appEntityData, BCMUserData userData);

    /**
     * Returns the same list type as getProductListV2, but takes a raw query and a customer id
     * instead of a filter.
     */
    Observable<ResponseGetProductListV2> searchProductByBarCode(AppEntityData appEntityData,
            UserData userData, String query, String customerId);

    /**
     * Unlike searchProductByBarCode, this takes no separate query string; its only search input is
     * the ItemFilterData2.
     */
    Observable<ResponseGetBCMProductListData> searchBCMProductsBarCode(
            AppEntityData appEntityData, BCMUserData userData, ItemFilterData2 filterData);
}
