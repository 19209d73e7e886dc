/*
 * Turns app, user and filter data into request objects for the product, review, enquiry, lookbook
 * and BCM endpoints, and hands each one to the injected RestApi, which returns the Observable.
 * Most network methods follow the same steps: copy the app key, device key and app type code from
 * AppEntityData, copy any filters, and attach user auth only when a user is present. Most builders
 * sit inside try blocks, so a failure while building reaches subscribers through Observable.error
 * instead of being thrown. The storage and settings methods of ModuleDataStore are not served here
 * and throw UnsupportedOperationException at once. The RestApi reference is the only shared state,
 * and no method depends on another having been called first.
 */
package com.galririo.threesixty.data.repository.datasource.module;

import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.barber.UserAuthData;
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
import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.net.request.BaseRequest;
import com.galririo.threesixty.data.net.request.RequestBase2;
import com.galririo.threesixty.data.net.request.RequestBcmSearchBarcode;
import com.galririo.threesixty.data.net.request.RequestCreateBCMReview;
import com.galririo.threesixty.data.net.request.RequestCustomerEnquiry;
import com.galririo.threesixty.data.net.request.RequestGetBCMReviewDisplay;
import com.galririo.threesixty.data.net.request.RequestGetBcmProductList;
import com.galririo.threesixty.data.net.request.RequestGetProductDetailFromUrl;
import com.galririo.threesixty.data.net.request.RequestGetProductDetailsV2;
import com.galririo.threesixty.data.net.request.RequestGetProductList;
import com.galririo.threesixty.data.net.request.RequestGetProductListV2;
import com.galririo.threesixty.data.net.request.RequestGetSearchSuggestion;
import com.galririo.threesixty.data.net.request.RequestProduct;
import com.galririo.threesixty.data.net.request.RequestReloadProduct;
import com.galririo.threesixty.data.net.request.RequestSearchBarcode;
import com.galririo.threesixty.data.net.request.RequestSubmitReview;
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

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.apache.http.NameValuePair;

import rx.Observable;

/**
 * Network-backed ModuleDataStore. Only the methods that build a request and call RestApi do work;
 * every local read, save, clear and settings method throws, so a caller has to choose another
 * store for those.
 */
public class ModuleDataCloudStore implements ModuleDataStore {

    /**
     * The only collaborator and the only field. Each working method ends in exactly one call on
     * it, and no method writes to it, so one instance can serve many calls.
     */
    private final RestApi mRestApi;

    /**
     * Constructor injection with no null check. A null RestApi shows up only at the first call:
     * inside a try block it becomes an error Observable, and in the methods without one it is
     * thrown to the caller.
     */
    @Inject
    public ModuleDataCloudStore(RestApi restApi) {
        mRestApi = restApi;
    }

    /**
     * Builds the first-version product list request. The category id is passed as it comes, while
     * getProductListV2 parses it to an int. A null appEntityData or filterData throws
     * NullPointerException inside the try, and that becomes Observable.error, so the subscriber
     * sees it in onError and no request is sent. A null userData gives a request with no user
     * auth.
     */
    @Override
    public Observable<ResponseGetProductListData> getModuleCatalogueItems(
            AppEntityData appEntityData,
            UserData userData,
            ItemFilterData filterData) {
        try {

            RequestGetProductList requestGetProductList = new RequestGetProductList();

            // Prepare auth keys
            requestGetProductList.setAppKey(appEntityData.getAppKey());
            requestGetProductList.setDeviceKey(appEntityData.getDeviceKey());

            // Prepare filter data for get product list
            requestGetProductList.setCategoryId(filterData.getCategoryId());
            requestGetProductList.setQuery(filterData.getQuery());
            requestGetProductList.setSortDirection(filterData.getSortDirection());
            requestGetProductList.setSortBy(filterData.getSortBy());
            requestGetProductList.setPageSize(filterData.getPageSize());
            requestGetProductList.setPageNumber(filterData.getPageNumber());

            // Prepare apptype code
            requestGetProductList.setAppTypeCode(appEntityData.getAppTypeCode());

            // Prepare filters data
            HashMap<String, String> filterDatas = filterData.getFilters();
            // When the map is null or empty the setter is skipped, so the request field keeps its
            // initial value instead of getting an empty map.
            if (filterDatas != null && !filterDatas.isEmpty()) {
                requestGetProductList.setFiltersData(filterDatas);
            }
            // The second filter form is a list of name/value pairs, so it can carry the same name
            // more than once, which the HashMap above cannot. For example, two "color" entries
            // both survive here.
            List<NameValuePair> filterDatas2 = filterData.getFilters2();
            if (filterDatas2 != null && !filterDatas2.isEmpty()) {
                requestGetProductList.setFilters2Data(filterDatas2);
            }

            // User auth is attached only for a signed-in user. The access token and the username
            // are copied into a RequestAuthToken on the request body.
            if (userData != null) {
                // Prepare auth user
                RequestBase2.RequestAuthToken userAuth = new RequestBase2.RequestAuthToken();
                userAuth.setAuthToken(userData.getAccessToken());
                userAuth.setUsername(userData.getUsername());
                requestGetProductList.setUserAuth(userAuth);
            }

            // userData is passed to RestApi again, next to the request, even though its token is
            // already copied into the request.
            return mRestApi.getProductCatalogueItems(requestGetProductList, userData);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    /**
     * Version-two list request. Compared with getModuleCatalogueItems it also sends the
     * manufacture-category flag, converts the category id to an int, and for a signed-in user adds
     * a ticket and a customer id.
     */
    @Override
    public Observable<ResponseGetProductListV2> getProductListV2(
            AppEntityData appEntityData,
            ItemFilterData filterData,
            UserData userData) {
        try {

            RequestGetProductListV2 request = new RequestGetProductListV2();

            // Prepare auth keys
            request.setAppKey(appEntityData.getAppKey());
            request.setDeviceKey(appEntityData.getDeviceKey());

            // Prepare filter data for get product list
            request.setCategoryId(Integer.parseInt(filterData.getCategoryId()));
            request.setQuery(filterData.getQuery());
            request.setSortDirection(filterData.getSortDirection());
            request.setSortBy(filterData.getSortBy());
            request.setPageSize(filterData.getPageSize());
            request.setPageNumber(filterData.getPageNumber());
            request.setManufactureCategory(filterData.isManufactureCategory());
            // Prepare apptype code
            request.setAppTypeCode(appEntityData.getAppTypeCode());

            // Prepare filters data
            HashMap<String, String> filterDatas = filterData.getFilters();
            if (filterDatas != null && !filterDatas.isEmpty()) {
                request.setFiltersData(filterDatas);
            }
            List<NameValuePair> filterDatas2 = filterData.getFilters2();
            if (filterDatas2 != null && !filterDatas2.isEmpty()) {
                request.setFilters2Data(filterDatas2);
            }

            // For a signed-in user the access token goes out twice: once as the ticket field and
            // once inside userAuth, alongside the user id as customerId.
            if (userData != null) {
                // Prepare auth user
                request.setTicket(userData.getAccessToken());
                request.setCustomerId(userData.getId());

                RequestBase2.RequestAuthToken userAuth = new RequestBase2.RequestAuthToken();
                userAuth.setAuthToken(userData.getAccessToken());
                userAuth.setUsername(userData.getUsername());
                request.setUserAuth(userAuth);
            }

            return mRestApi.getProductListV2(request, userData);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    /**
     * Looks up a single product by id. There is no filter handling. User auth here is built as
     * UserAuthData rather than the RequestBase2.RequestAuthToken used by the list methods, with
     * the same two values, username and access token.
     */
    @Override
    public Observable<ResponseGetProductDetailsV2> getProductDetailsV2(
            AppEntityData appEntityData,
            String productID,
            UserData userData) {
        try {
            RequestGetProductDetailsV2 request = new RequestGetProductDetailsV2();

            // Prepare auth keys
            request.setAppKey(appEntityData.getAppKey());
            request.setDeviceKey(appEntityData.getDeviceKey());

            request.setProductId(productID);

            // Prepare apptype code
            request.setAppTypeCode(appEntityData.getAppTypeCode());

            // The ticket, customer id and auth object are set only for a signed-in user. Otherwise
            // the request carries just the app fields and the product id.
            if (userData != null) {
                request.setTicket(userData.getAccessToken());
                request.setCustomerId(userData.getId());
                UserAuthData userAuthData = new UserAuthData();
                userAuthData.setUsername(userData.getUsername());
                userAuthData.setAuthToken(userData.getAccessToken());
                request.setUserAuth(userAuthData);
            }

            return mRestApi.getProductDetailsV2(request, userData);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    /**
     * Resolves a product from its URL. No user fields are written into the request, so userData
     * reaches RestApi only as the separate argument.
     */
    @Override
    public Observable<ResponseGetProductDetailsV2> getProductDetailsFromUrl(
            AppEntityData appEntityData, String productUrl, UserData userData) {
        try {
            RequestGetProductDetailFromUrl request = new RequestGetProductDetailFromUrl();

            // Prepare auth keys
            request.setAppKey(appEntityData.getAppKey());
            request.setDeviceKey(appEntityData.getDeviceKey());

            request.setUrl(productUrl);

            // Prepare apptype code
            request.setAppTypeCode(appEntityData.getAppTypeCode());

            return mRestApi.getProductDetailsFromUrl(request, userData);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    /**
     * Search variant of getProductListV2, built on the same request type. It sets no category id
     * and no manufacture flag, and it adds the filter's type. The filter maps and user auth are
     * handled exactly as in the list call.
     */
    @Override
    public Observable<ResponseGetProductListV2> searchProductListV2(
            AppEntityData appEntityData,
            ItemFilterData filterData,
            UserData userData) {
        try {

            RequestGetProductListV2 request = new RequestGetProductListV2();

            // Prepare auth keys
            request.setAppKey(appEntityData.getAppKey());
            request.setDeviceKey(appEntityData.getDeviceKey());

            // Prepare filter data for get product list
            request.setQuery(filterData.getQuery());
            request.setSortDirection(filterData.getSortDirection());
            request.setSortBy(filterData.getSortBy());
            request.setPageSize(filterData.getPageSize());
            request.setPageNumber(filterData.getPageNumber());
            request.setType(filterData.getType());

            // Prepare apptype code
            request.setAppTypeCode(appEntityData.getAppTypeCode());

            // Prepare filters data
            HashMap<String, String> filterDatas = filterData.getFilters();
            if (filterDatas != null && !filterDatas.isEmpty()) {
                request.setFiltersData(filterDatas);
            }
            List<NameValuePair> filterDatas2 = filterData.getFilters2();
            if (filterDatas2 != null && !filterDatas2.isEmpty()) {
                request.setFilters2Data(filterDatas2);
            }

            if (userData != null) {
                // Prepare auth user
                request.setTicket(userData.getAccessToken());
                request.setCustomerId(userData.getId());

                RequestBase2.RequestAuthToken userAuth = new RequestBase2.RequestAuthToken();
                userAuth.setAuthToken(userData.getAccessToken());
                userAuth.setUsername(userData.getUsername());
                request.setUserAuth(userAuth);
            }
            return mRestApi.searchProductListV2(request, userData);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    /**
     * Not served by this store. It throws UnsupportedOperationException at the call site, before
     * any Observable exists, so subscribers never see this failure.
     */
    @Override
    public Observable<ProductItemData> getModuleCatalogueItem(String itemId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Throws at the call site like the other local-data methods here, and no Observable is
     * returned.
     */
    @Override
    public Observable<List<ModuleData>> getAppModuleByType(String moduleType) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Throws UnsupportedOperationException immediately. No error Observable is returned.
     */
    @Override
    public Observable<ModuleData> getModuleById(String moduleId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * None of the three saveModuleData overloads, for a JSON string or either register-app
     * response, stores anything here. Each one throws at once.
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
     * Throws immediately, whatever the id list holds, empty lists included.
     */
    @Override
    public Observable<List<ModuleData>> getModuleListByIds(List<String> moduleIDs) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Both clear methods throw at once instead of clearing anything.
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
     * Sends a customer enquiry. The module id is read first, so a null itemData fails right away,
     * and the catch returns that as an error Observable. The app type code goes to RestApi as its
     * own argument instead of being set on the request.
     */
    @Override
    public Observable<Boolean> submitCustomerEnquiry(AppEntityData appEntityData,
                                                     UserData userData,
                                                     CustomerEnquiryData itemData) {
        try {
            RequestCustomerEnquiry request = new RequestCustomerEnquiry();

            request.setModuleId(itemData.getModuleId());

            // Prepare auth keys
            request.setAppKey(appEntityData.getAppKey());
            request.setDeviceKey(appEntityData.getDeviceKey());

            if (userData != null) {
                // Prepare auth user
                RequestBase2.RequestAuthToken userAuth = new RequestBase2.RequestAuthToken();
                userAuth.setAuthToken(userData.getAccessToken());
                userAuth.setUsername(userData.getUsername());
                request.setUserAuth(userAuth);
            }

            // The five user-entered fields are copied one by one into a nested Enquiry object,
            // which is then attached to the request.
            RequestCustomerEnquiry.Enquiry enquiry = new RequestCustomerEnquiry.Enquiry();
            enquiry.setName(itemData.getName());
            enquiry.setSubject(itemData.getSubject());
            enquiry.setContactNumber(itemData.getContactNumber());
            enquiry.setEmailAddress(itemData.getEmailAddress());
            enquiry.setMessage(itemData.getMessage());

            request.setEnquiry(enquiry);

            return mRestApi.submitCustomerEnquiry(request, appEntityData.getAppTypeCode(), userData);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    /**
     * The auth-module lookup, the per-module product reads, and the settings and sorting methods
     * below all throw UnsupportedOperationException synchronously.
     */
    @Override
    public Observable<ModuleData> getUserAuthModule() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<List<ProductItemData>> getProductsByModuleId(String moduleId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ModuleSettingData> getModuleSettings(String moduleId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveModuleSettings(ModuleSettingData moduleSettingData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveSortingSettings(String moduleId,
                                                   ProductSortOptData sortingOptions) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ProductSortOptData> getSortingSettings(String moduleId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> clearAllModulesSettings() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Temporary product data is not available from this store. The id and type arguments are
     * ignored and the call throws.
     */
    @Override
    public Observable<List<ProductItemData>> getTemporaryProductData(String id, int type) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Asks for search suggestions for a query. Unlike the other methods, the auth token object is
     * always attached: for a signed-out user its token and username are both null. The device
     * fingerprint object is attached as it was passed in.
     */
    @Override
    public Observable<ResponseGetSearchSuggestion> getSearchSuggestion(AppEntityData appEntityData,
                                                                       UserData userData,
                                                                       DeviceFingerprintData fingerprintData,
                                                                       String query) {
        try {
            RequestBase2.RequestAuthToken requestAuthToken = new RequestBase2.RequestAuthToken();

            RequestGetSearchSuggestion request = new RequestGetSearchSuggestion();
            // Prepare auth keys
            request.setAppKey(appEntityData.getAppKey());
            request.setDeviceKey(appEntityData.getDeviceKey());
            request.setDevicefingerprint(fingerprintData);

            // When userData is null both values become null, so an anonymous call still goes out
            // with an auth object whose two fields are empty.
            requestAuthToken.setAuthToken(userData != null ? userData.getAccessToken() : null);
            requestAuthToken.setUsername(userData != null ? userData.getUsername() : null);

            request.setUserAuth(requestAuthToken);

            request.setQuery(query);

            // The app type code is passed as a separate argument, as in submitCustomerEnquiry, and
            // is not set on the request.
            return mRestApi.getSearchSuggestion(request, appEntityData.getAppTypeCode(), userData);
        } catch (Exception e) {
            // The stack trace is printed before the exception is wrapped. getRelated, getUpSell,
            // getCrossSell and uploadPhoto do the same.
            e.printStackTrace();
            return Observable.error(e);
        }
    }

    /**
     * No request object is built. The four values are passed by position in this order: app key,
     * device key, product id, app type code. The local variables only rename them. A null
     * appEntityData ends up as an error Observable.
     */
    @Override
    public Observable<ResponseGetReviewSetting> getReviewsSettings(AppEntityData appEntityData,
                                                                   String productId) {
        try {
            String appKey = appEntityData.getAppKey();
            String deviceKey = appEntityData.getDeviceKey();
            String productID = productId;
            String appTypeCode = appEntityData.getAppTypeCode();
            return mRestApi.getReviewsSettings(appKey, deviceKey, productID, appTypeCode);
        } catch (Exception e) {

            return Observable.error(e);
        }
    }

    /**
     * Same positional call as getReviewsSettings, sent to the review display endpoint. No user
     * data is sent.
     */
    @Override
    public Observable<ResponseGetReviewDisplay> getReviewsDisplay(AppEntityData appEntityData,
                                                                  String productId) {
        try {
            String appKey = appEntityData.getAppKey();
            String deviceKey = appEntityData.getDeviceKey();
            String productID = productId;
            String appTypeCode = appEntityData.getAppTypeCode();
            return mRestApi.getReviewsDisplay(appKey, deviceKey, productID, appTypeCode);
        } catch (Exception e) {

            return Observable.error(e);
        }
    }

    /**
     * Submits reviews. The items list is attached as it is, and the product id goes to RestApi as
     * a separate argument rather than in the body. User auth is added only for a signed-in user.
     */
    @Override
    public Observable<SuccessEntity> submitReview(AppEntityData appEntityData, UserData userData,
                                                  List<ReviewItemData> items, String productId) {
        try {
            String appKey = appEntityData.getAppKey();
            String deviceKey = appEntityData.getDeviceKey();

            RequestSubmitReview reqReview = new RequestSubmitReview();

            reqReview.setReviews(items);

            // Prepare auth keys
            reqReview.setAppKey(appKey);
            reqReview.setDeviceKey(deviceKey);

            if (userData != null) {
                // Prepare auth user
                RequestBase2.RequestAuthToken userAuth = new RequestBase2.RequestAuthToken();
                userAuth.setAuthToken(userData.getAccessToken());
                userAuth.setUsername(userData.getUsername());
                reqReview.setUserAuth(userAuth);
            }
            // The app type code is read after the auth block, but the order does not matter: all
            // values are set before the single RestApi call.
            String appTypeCode = appEntityData.getAppTypeCode();
            reqReview.setAppTypeCode(appTypeCode);

            return mRestApi.submitReview(reqReview, productId, userData);
        } catch (Exception e) {

            return Observable.error(e);
        }
    }

    /**
     * Loads the products of a lookbook page, with all values passed by position.
     */
    @Override
    public Observable<ResponseGetProductOfLookBook> getProductOfLookBook(AppEntityData appEntityData,
                                                                         UserData userData,
                                                                         String lookBookId,
                                                                         String lookbookPageId) {
        try {
            String appKey = appEntityData.getAppKey();
            String deviceKey = appEntityData.getDeviceKey();

            // A signed-out user sends an empty ticket, and a signed-in user sends the access
            // token.
            String ticket = userData != null ? userData.getAccessToken() : "";
            // lookBookId is passed in the fourth position, the slot held by the variable named
            // customerID.
            String customerID = lookBookId;
            String lookbookPageID = lookbookPageId;
            String appTypeCode = appEntityData.getAppTypeCode();
            return mRestApi.getProductLookBook(appKey, deviceKey, ticket, customerID, lookbookPageID, appTypeCode, userData);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    /**
     * Reloads a product with the current cart selection. The ticket is set on the request, and for
     * a signed-in user the full user auth is set too. itemId is sent as the child product id.
     */
    @Override
    public Observable<ResponseReloadProduct> reloadProduct(AppEntityData appEntityData,
                                                           UserData userData,
                                                           ProductItemData productItem,
                                                           CartItemSelectionData cartItemSelection,
                                                           String itemId) {
        try {
            String appKey = appEntityData.getAppKey();
            String deviceKey = appEntityData.getDeviceKey();

            String ticket = userData != null ? userData.getAccessToken() : "";
            RequestReloadProduct request = new RequestReloadProduct();
            request.setTicket(ticket);

            // Prepare auth keys
            request.setAppKey(appKey);
            request.setDeviceKey(deviceKey);

            RequestProduct requestProduct = new RequestProduct();
            // Integer.valueOf converts the stored string id, so "42" becomes 42. A non-numeric id
            // throws NumberFormatException, and the catch returns it as an error Observable before
            // anything is sent.
            requestProduct.setId(Integer.valueOf(productItem.get_id()));
            requestProduct.setType(productItem.getType());
            // The cart selection is attached as passed, and may be null. The product type comes
            // from the same productItem.
            requestProduct.setSelection(cartItemSelection);
            request.setProduct(requestProduct);

            request.setChildProductId(itemId);

            request.setAppTypeCode(appEntityData.getAppTypeCode());

            if (userData != null) {
                // Prepare auth user
                RequestBase2.RequestAuthToken userAuth = new RequestBase2.RequestAuthToken();
                userAuth.setAuthToken(userData.getAccessToken());
                userAuth.setUsername(userData.getUsername());
                request.setUserAuth(userAuth);
            }

            return mRestApi.reloadProduct(request, userData);

        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    /**
     * Related, up-sell and cross-sell items are fetched the same way: the app fields are passed by
     * position with no request object. Cross-sell takes no product id. An exception is printed and
     * then returned as Observable.error.
     */
    @Override
    public Observable<List<ProductFullData>> getRelated(String productId,
                                                        AppEntityData appEntityData,
                                                        UserData userData) {
        try {

            return mRestApi.getRelated(productId,
                    appEntityData.getAppKey(),
                    appEntityData.getDeviceKey(),
                    appEntityData.getAppTypeCode(),
                    userData);
        } catch (Exception e) {
            e.printStackTrace();
            return Observable.error(e);
        }
    }

    @Override
    public Observable<List<ProductFullData>> getUpSell(String productId,
                                                       AppEntityData appEntityData,
                                                       UserData userData) {
        try {

            return mRestApi.getUpSell(productId,
                    appEntityData.getAppKey(),
                    appEntityData.getDeviceKey(),
                    appEntityData.getAppTypeCode(),
                    userData);
        } catch (Exception e) {
            e.printStackTrace();
            return Observable.error(e);
        }
    }

    @Override
    public Observable<List<ProductFullData>> getCrossSell(AppEntityData appEntityData,
                                                          UserData userData) {
        try {

            return mRestApi.getCrossSell(appEntityData.getAppKey(),
                    appEntityData.getDeviceKey(),
                    appEntityData.getAppTypeCode(),
                    userData);
        } catch (Exception e) {
            e.printStackTrace();
            return Observable.error(e);
        }
    }

    /**
     * Thin pass-through. The four arguments are forwarded unchanged and in the same order, so the
     * caller supplies the upload URL, the app key and the method.
     */
    @Override
    public Observable<PhotoResponseData> uploadPhoto(String filePath, String url, String appKey, String method) {
        try {

            return mRestApi.uploadPhoto(filePath, url, appKey, method);
        } catch (Exception e) {
            e.printStackTrace();
            return Observable.error(e);
        }
    }

    /*********************** BCM API ***********************/
    @Override
    public Observable<ResponseGetBCMProductListData> bcmGetModuleCatalogueItems(AppEntityData appEntityData,
                                                                                BCMUserData userData, ItemFilterData2 filterData) {
        try {
            RequestGetBcmProductList listBcmProduct = new RequestGetBcmProductList();
            // Prepare auth keys
            listBcmProduct.setAppKey(appEntityData.getAppKey());
            listBcmProduct.setDeviceKey(appEntityData.getDeviceKey());

            // Prepare filter data for get product list
            listBcmProduct.setCategoryId(filterData.getCategoryId());
            listBcmProduct.setQuery(filterData.getQuery());
            listBcmProduct.setSortDirection(filterData.getSortDirection());
            listBcmProduct.setSortBy(filterData.getSortBy());
            listBcmProduct.setPageSize(filterData.getPageSize());
            listBcmProduct.setPageNumber(filterData.getPageNumber());

            // Prepare apptype code
            listBcmProduct.setAppTypeCode(appEntityData.getAppTypeCode());

            // Prepare filters data
            HashMap<String, List<String>> filterDatas = filterData.getFilters();
            // As in the other list builders, an empty or missing filter map leaves the request's
            // filters untouched.
            if (filterDatas != null && !filterDatas.isEmpty()) {
                listBcmProduct.setFilters(filterDatas);
            }

            // Prepare list of brands
            if (filterData.getBrandIds() != null && !filterData.getBrandIds().isEmpty()) {
                listBcmProduct.setBrandIds(filterData.getBrandIds());
            } else {
                listBcmProduct.setBrandIds(null);
            }

            // Prepare price filter
            listBcmProduct.setPriceFilter(filterData.getPriceFilter());

            return mRestApi.bcmGetProductCatalogueItems(listBcmProduct, userData);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    /**
     * Reuses the non-BCM details request type but sets no ticket, customer id or auth. The BCM
     * user is forwarded to RestApi only as a separate argument.
     */
    @Override
    public Observable<ResponseGetBCMProductDetail> getBCMProductDetails(AppEntityData appEntityData,
                                                                        String productId, BCMUserData userData) {
        try {
            RequestGetProductDetailsV2 request = new RequestGetProductDetailsV2();

            // Prepare auth keys
            request.setAppKey(appEntityData.getAppKey());
            request.setDeviceKey(appEntityData.getDeviceKey());

            request.setProductId(productId);

            // Prepare apptype code
            request.setAppTypeCode(appEntityData.getAppTypeCode());

            return mRestApi.getBCMProductDetails(request, userData);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    @Override
    public Observable<ResponseGetBCMProductDetail> getBCMProductDetailFromUrl(
            AppEntityData appEntityData, String productUrl, BCMUserData userData) {
        try {
            RequestGetProductDetailFromUrl request = new RequestGetProductDetailFromUrl();

            // Prepare auth keys
            request.setAppKey(appEntityData.getAppKey());
            request.setDeviceKey(appEntityData.getDeviceKey());
            // This request type also has setUrl, used in getProductDetailsFromUrl. The BCM path
            // uses setProductUrl instead.
            request.setProductUrl(productUrl);
            request.setAppTypeCode(appEntityData.getAppTypeCode());

            return mRestApi.getBCMProductDetailFromUrl(request, userData);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    /**
     * Has no try block. A null appEntityData throws NullPointerException to the caller instead of
     * becoming an error Observable. pageSize and pageNum are passed on unchecked, and the whole
     * appEntityData object also goes to RestApi.
     */
    @Override
    public Observable<ResponseGetBCMReviewDisplay> getBCMReviewsDisplay(AppEntityData appEntityData,
                                                                        String productId, int pageSize, int pageNum) {
        RequestGetBCMReviewDisplay request = new RequestGetBCMReviewDisplay();
        // Prepare auth keys
        request.setAppKey(appEntityData.getAppKey());
        request.setDeviceKey(appEntityData.getDeviceKey());
        request.setProductId(productId);
        request.setPageSize(pageSize);
        request.setPageNum(pageNum);
        return mRestApi.getBCMReviewsDisplay(appEntityData, request);
    }

    /**
     * Also has no try block, so failures while building are thrown directly. The review object is
     * attached as it is, and appEntityData is forwarded along with the request.
     */
    @Override
    public Observable<SuccessEntity> createBCMReviews(AppEntityData appEntityData,
                                                      BCMReviewItemData reviews, String productId) {
        RequestCreateBCMReview request = new RequestCreateBCMReview();
        // Prepare auth keys
        request.setAppKey(appEntityData.getAppKey());
        request.setDeviceKey(appEntityData.getDeviceKey());
        request.setProductId(productId);
        request.setProductReview(reviews);
        return mRestApi.createBCMReviews(appEntityData, request);
    }

    /**
     * Builds exactly the same request as bcmGetModuleCatalogueItems, including the null brand-id
     * rule. The only difference is the RestApi method that sends it.
     */
    @Override
    public Observable<ResponseGetBCMProductListData> searchBCMProducts(AppEntityData appEntityData,
                                                                       BCMUserData userData, ItemFilterData2 filterData) {
        try {
            RequestGetBcmProductList request = new RequestGetBcmProductList();

            // Prepare auth keys
            request.setAppKey(appEntityData.getAppKey());
            request.setDeviceKey(appEntityData.getDeviceKey());

            // Prepare filter data for get product list
            request.setCategoryId(filterData.getCategoryId());
            request.setQuery(filterData.getQuery());
            request.setSortDirection(filterData.getSortDirection());
            request.setSortBy(filterData.getSortBy());
            request.setPageSize(filterData.getPageSize());
            request.setPageNumber(filterData.getPageNumber());

            // Prepare apptype code
            request.setAppTypeCode(appEntityData.getAppTypeCode());

            // Prepare filters data
            HashMap<String, List<String>> filterDatas = filterData.getFilters();
            if (filterDatas != null && !filterDatas.isEmpty()) {
                request.setFilters(filterDatas);
            }

            // Prepare list of brands
            if (filterData.getBrandIds() != null && !filterData.getBrandIds().isEmpty()) {
                request.setBrandIds(filterData.getBrandIds());
            } else {
                request.setBrandIds(null);
            }

            // Prepare price filter
            request.setPriceFilter(filterData.getPriceFilter());

            return mRestApi.searchBCMProducts(request, userData);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    /**
     * The same positional call as getReviewsDisplay, with the page token passed unchanged as a
     * fifth argument for paging.
     */
    @Override
    public Observable<ResponseGetPtsReviewDisplay> getPtsReviewsDisplay(
            AppEntityData appEntityData, String productId, String pageToken) {
        try {
            String appKey = appEntityData.getAppKey();
            String deviceKey = appEntityData.getDeviceKey();
            String productID = productId;
            String appTypeCode = appEntityData.getAppTypeCode();
            return mRestApi.getPtsReviewsDisplay(appKey, deviceKey, productID, appTypeCode, pageToken);
        } catch (Exception e) {

            return Observable.error(e);
        }
    }

    /**
     * BCM lookbook. Unlike getProductOfLookBook, the ticket is the literal empty string whatever
     * userData holds. The BCM user is passed only as the last argument.
     */
    @Override
    public Observable<ResponseBcmGetProductOfLookBook> getBcmProductOfLookBook(
            AppEntityData appEntityData, BCMUserData userData, String lookBookId,
            String lookbookPageId) {
        try {
            String appKey = appEntityData.getAppKey();
            String deviceKey = appEntityData.getDeviceKey();

            String ticket = "";
            String customerID = lookBookId;
            String lookbookPageID = lookbookPageId;
            String appTypeCode = appEntityData.getAppTypeCode();
            return mRestApi.getBcmProductLookBook(appKey, deviceKey, ticket, customerID, lookbookPageID, appTypeCode, userData);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    /**
     * Fetches brands with a plain BaseRequest that carries only the app type code, app key and
     * device key.
     */
    @Override
    public Observable<ResponseBcmGetBrand> getBcmBrands(AppEntityData appEntityData, BCMUserData userData) {
        try {
            BaseRequest request = new BaseRequest();

            request.setAppTypeCode(appEntityData.getAppTypeCode());
            request.setAppKey(appEntityData.getAppKey());
            request.setDeviceKey(appEntityData.getDeviceKey());

            return mRestApi.getBcmBrands(request, userData);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    /**
     * Has no try block, so failures are thrown to the caller. No app type code is set on the
     * request, and appEntityData goes to RestApi along with it. customerId is taken from the
     * argument, not from userData.
     */
    @Override
    public Observable<ResponseGetProductListV2> searchProductByBarCode(
            AppEntityData appEntityData,
            UserData userData,
            String query,
            String customerId) {
        RequestSearchBarcode requestSearchBarcode = new RequestSearchBarcode();
        // Prepare auth keys
        requestSearchBarcode.setAppKey(appEntityData.getAppKey());
        requestSearchBarcode.setDeviceKey(appEntityData.getDeviceKey());

        requestSearchBarcode.setQuery(query);
        requestSearchBarcode.setCustomerId(customerId);
        return mRestApi.searchProductByBarCode(appEntityData, userData, requestSearchBarcode);
    }

    /**
     * BCM barcode search. It fills the same fields as searchBCMProducts, except that the filter's
     * query is written into the upc field instead of a query field.
     */
    @Override
    public Observable<ResponseGetBCMProductListData> searchBCMProductsBarCode(
            AppEntityData appEntityData,
            BCMUserData userData, ItemFilterData2 filterData) {
        try {
            RequestBcmSearchBarcode request = new RequestBcmSearchBarcode();
            // Prepare auth keys
            request.setAppKey(appEntityData.getAppKey());
            request.setDeviceKey(appEntityData.getDeviceKey());

            request.setCategoryId(filterData.getCategoryId());
            // The barcode entered as the query is sent as the UPC value.
            request.setUpc(filterData.getQuery());
            request.setSortDirection(filterData.getSortDirection());
            request.setSortBy(filterData.getSortBy());
            request.setPageSize(filterData.getPageSize());
            request.setPageNumber(filterData.getPageNumber());

            // Prepare apptype code
            request.setAppTypeCode(appEntityData.getAppTypeCode());

            // Prepare filters data
            HashMap<String, List<String>> filterDatas = filterData.getFilters();
            if (filterDatas != null && !filterDatas.isEmpty()) {
                request.setFilters(filterDatas);
            }

            // Prepare list of brands
            if (filterData.getBrandIds() != null && !filterData.getBrandIds().isEmpty()) {
                // Missing or empty brand ids are sent as null here too, the same rule as in the
                // other BCM list builders.
                request.setBrandIds(filterData.getBrandIds());
            } else {
                request.setBrandIds(null);
            }

            // Prepare price filter
            request.setPriceFilter(filterData.getPriceFilter());
            return mRestApi.searchBcmProductBarCode(request, userData);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

}
