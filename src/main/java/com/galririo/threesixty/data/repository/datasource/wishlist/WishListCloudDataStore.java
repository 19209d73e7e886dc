/*
 * Builds request objects for remote wish-list operations and hands them to RestApi, which does
 * every network call and supplies each returned Observable. Two families of calls exist: the
 * Magento-named ones authenticate with a UserData access token and pass the app type code
 * separately, while the BCM-named ones authenticate with a BCMUserData. Every built request
 * carries the app key and device key copied from AppEntityData. Operations that belong to a local
 * store throw UnsupportedOperationException at once. The only state is the three collaborators
 * given to the constructor.
 */
package com.galririo.threesixty.data.repository.datasource.wishlist;

import com.google.gson.Gson;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.barber.UserAuthData;
import com.galririo.threesixty.data.entity.cart.bcm.BCMCartItemSelectionData;
import com.galririo.threesixty.data.entity.mapper.wishlist.WishListDataMapper;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.bcm.BCMUserData;
import com.galririo.threesixty.data.entity.wishlist.AddAllMagentoWishListItemToCartRequestData;
import com.galririo.threesixty.data.entity.wishlist.AddMagentoWishListItemToCartRequestData;
import com.galririo.threesixty.data.entity.wishlist.WishListData;
import com.galririo.threesixty.data.entity.wishlist.WishListDataV2;
import com.galririo.threesixty.data.entity.wishlist.WishListItemData;
import com.galririo.threesixty.data.entity.wishlist.WishListItemDataV2;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.net.request.BaseRequest;
import com.galririo.threesixty.data.net.request.RequestAddWishListItem;
import com.galririo.threesixty.data.net.request.RequestBCMAddWishList;
import com.galririo.threesixty.data.net.request.RequestBCMOptionSelection;
import com.galririo.threesixty.data.net.request.RequestBCMUpdateWishList;
import com.galririo.threesixty.data.net.request.RequestGetLSWishListFromList;
import com.galririo.threesixty.data.net.request.RequestGetMagentoWishList;
import com.galririo.threesixty.data.net.request.RequestRemoveMagentoWishListItem;
import com.galririo.threesixty.data.net.request.RequestUpdateWishListItem;
import com.galririo.threesixty.data.net.request.RequestUpdateWishListItemOptions;
import com.galririo.threesixty.data.net.response.ResponseAddWishListItem;
import com.galririo.threesixty.data.net.response.ResponseBCMGetWishList;
import com.galririo.threesixty.data.net.response.ResponseGetMagentoWishList;
import com.galririo.threesixty.data.net.response.ResponseGetProductListV2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * {@link WishListDataSource} implementation based on cloud platform.
 */
public class WishListCloudDataStore implements WishListDataSource {

    /**
     * Receives every built request; each public method that does work returns the Observable this
     * produces, sometimes mapped to a Boolean.
     */
    private final RestApi mRestApi;
    private final FileDataSource mFileDataSource;
    /**
     * Turns a WishListItemData into the item form used by the add and option-update requests.
     */
    private final WishListDataMapper mWishListDataMapper;

    /**
     * Dependencies come from injection, and nothing else is stored, so calls do not depend on each
     * other or on call order.
     */
    @Inject
    public WishListCloudDataStore(RestApi restApi,
            FileDataSource fileDataSource,
            WishListDataMapper wishListDataMapper) {
        this.mRestApi = restApi;
        this.mFileDataSource = fileDataSource;
        this.mWishListDataMapper = wishListDataMapper;
    }

    /**
     * The local-store operations here throw as soon as they are called instead of returning an
     * error Observable, so no subscriber ever sees the failure and callers must send these calls
     * to another data source.
     */
    @Override
    public Observable<Boolean> insertItem(ProductItemData item) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> deleteItem(String itemId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<WishListData> getWishList() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> insertItemWishListV2(WishListItemDataV2 item) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> updateLocalMagentoWishList(WishListDataV2 wishListData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<WishListDataV2> getMagentoWishList() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> deleteMagentoWishListItem(String itemId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Returns a plain boolean, so the call site gets the exception directly, with no Observable in
     * between.
     */
    @Override
    public boolean isProductInWishList(String itemId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Integer> getItemCount() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> clearStaticWishList() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * The paging values go into the request unchanged; this method does not check that pageSize is
     * positive or that pageNumber is in range.
     */
    @Override
    public Observable<ResponseGetMagentoWishList> getMagentoWishList(UserData userData,
            AppEntityData appEntityData,
            final int pageSize,
            final int pageNumber) {
        // Any exception while the request is built, for example a NullPointerException when
        // appEntityData or userData is null, is caught and returned as Observable.error, so the
        // caller gets it through onError and not as a throw.
        try {
            RequestGetMagentoWishList requestGetMagentoWishListData = new RequestGetMagentoWishList();
            requestGetMagentoWishListData.setAppKey(appEntityData.getAppKey());
            requestGetMagentoWishListData.setDeviceKey(appEntityData.getDeviceKey());
            requestGetMagentoWishListData.setPageSize(pageSize);
            requestGetMagentoWishListData.setPageNumber(pageNumber);

            // The user's id goes in as the username and the access token as the auth token; every
            // Magento request below builds this auth block the same way.
            UserAuthData userAuthData = new UserAuthData();
            userAuthData.setAuthToken(userData.getAccessToken());
            userAuthData.setUsername(userData.getId());
            requestGetMagentoWishListData.setUserAuth(userAuthData);

            // The app type code is passed beside the request, not inside it, together with the
            // full userData.
            return mRestApi.getMagentoWishList(requestGetMagentoWishListData,
                    appEntityData.getAppTypeCode(),
                    userData);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    @Override
    public Observable<ResponseAddWishListItem> addMagentoWishList(UserData userData,
            AppEntityData appEntityData,
            WishListItemData wishListItemData) {
        try {
            RequestAddWishListItem requestAddWishListItem = new RequestAddWishListItem();
            requestAddWishListItem.setAppKey(appEntityData.getAppKey());
            requestAddWishListItem.setDeviceKey(appEntityData.getDeviceKey());
            // The mapper runs inside the try, so an exception from mapping reaches the subscriber
            // as an error Observable.
            requestAddWishListItem.setItem(mWishListDataMapper.transformToRequest(wishListItemData));

            UserAuthData userAuthData = new UserAuthData();
            userAuthData.setAuthToken(userData.getAccessToken());
            userAuthData.setUsername(userData.getId());
            requestAddWishListItem.setUserAuth(userAuthData);

            return mRestApi.addMagentoWishList(requestAddWishListItem,
                    appEntityData.getAppTypeCode(),
                    userData);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    @Override
    public Observable<Boolean> removeMagentoWishListItem(UserData userData,
            AppEntityData appEntityData,
            String itemId) {
        try {
            RequestRemoveMagentoWishListItem requestRemoveMagentoWishListItem
                    = new RequestRemoveMagentoWishListItem();

            requestRemoveMagentoWishListItem.setAppKey(appEntityData.getAppKey());
            requestRemoveMagentoWishListItem.setDeviceKey(appEntityData.getDeviceKey());
            // The item id is sent as given and is not checked for null or empty here.
            requestRemoveMagentoWishListItem.setItemId(itemId);

            UserAuthData userAuthData = new UserAuthData();
            userAuthData.setAuthToken(userData.getAccessToken());
            userAuthData.setUsername(userData.getId());
            requestRemoveMagentoWishListItem.setUserAuth(userAuthData);

            return mRestApi.removeMagentoWishListItem(requestRemoveMagentoWishListItem,
                    appEntityData.getAppTypeCode(),
                    userData);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    @Override
    public Observable<Boolean> updateMagentoWishList(UserData userData,
            AppEntityData appEntityData,
            Map<String, String> itemDescriptions,
            Map<String, Integer> itemQties) {
        try {
            RequestUpdateWishListItem requestUpdateWishListItem = new RequestUpdateWishListItem();
            requestUpdateWishListItem.setAppKey(appEntityData.getAppKey());
            requestUpdateWishListItem.setDeviceKey(appEntityData.getDeviceKey());
            // Both maps are attached without copying or validation, so a change the caller makes
            // to them before the request is sent may show up in it.
            requestUpdateWishListItem.setDescriptions(itemDescriptions);
            requestUpdateWishListItem.setQties(itemQties);

            UserAuthData userAuthData = new UserAuthData();
            userAuthData.setAuthToken(userData.getAccessToken());
            userAuthData.setUsername(userData.getId());
            requestUpdateWishListItem.setUserAuth(userAuthData);

            return mRestApi.updateMagentoWishList(requestUpdateWishListItem,
                    appEntityData.getAppTypeCode(),
                    userData);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    @Override
    public Observable<Boolean> addMagentoWishListItemToCart(UserData userData,
            AppEntityData appEntityData,
            Map<String, Integer> itemQty) {
        try {
            AddMagentoWishListItemToCartRequestData requestAddMagentoWishListItemToCart =
                    new AddMagentoWishListItemToCartRequestData();
            requestAddMagentoWishListItemToCart.setAppKey(appEntityData.getAppKey());
            requestAddMagentoWishListItemToCart.setDeviceKey(appEntityData.getDeviceKey());
            requestAddMagentoWishListItemToCart.setItems(itemQty);

            UserAuthData userAuthData = new UserAuthData();
            userAuthData.setAuthToken(userData.getAccessToken());
            userAuthData.setUsername(userData.getId());
            requestAddMagentoWishListItemToCart.setUserAuth(userAuthData);

            // Unlike the request-object calls above, this request is turned into a JSON string
            // with a new Gson instance, and RestApi receives that body string; a serialization
            // failure is caught below like any other.
            String paramsBody = new Gson().toJson(requestAddMagentoWishListItemToCart);

            return mRestApi.addMagentoWishListItemToCart(paramsBody,
                    appEntityData.getAppTypeCode(),
                    userData);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    @Override
    public Observable<Boolean> addAllMagentoWishListItemToCart(final UserData userData,
            final AppEntityData appEntityData) {
        try {
            AddAllMagentoWishListItemToCartRequestData requestAddAllMagentoWishListItemToCart =
                    new AddAllMagentoWishListItemToCartRequestData();
            requestAddAllMagentoWishListItemToCart.setAppKey(appEntityData.getAppKey());
            requestAddAllMagentoWishListItemToCart.setDeviceKey(appEntityData.getDeviceKey());

            UserAuthData userAuthData = new UserAuthData();
            userAuthData.setAuthToken(userData.getAccessToken());
            userAuthData.setUsername(userData.getId());
            requestAddAllMagentoWishListItemToCart.setUserAuth(userAuthData);

            // Only the keys and the auth block are serialized; this request has no item list,
            // unlike the single-item variant, which sends a map of quantities.
            String paramsBody = new Gson().toJson(requestAddAllMagentoWishListItemToCart);

            return mRestApi.addAllMagentoWishListItemToCart(paramsBody,
                    appEntityData.getAppTypeCode(),
                    userData);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    @Override
    public Observable<Boolean> updateMagentoWishListOption(UserData userData,
            AppEntityData appEntityData,
            WishListItemData wishListItemData) {
        try {
            RequestUpdateWishListItemOptions requestUpdateWishListItemOptions =
                    new RequestUpdateWishListItemOptions();
            requestUpdateWishListItemOptions.setAppKey(appEntityData.getAppKey());
            requestUpdateWishListItemOptions.setDeviceKey(appEntityData.getDeviceKey());
            // Uses the same mapper conversion as addMagentoWishList, so both requests carry items
            // in the same shape.
            requestUpdateWishListItemOptions.setItem(mWishListDataMapper.transformToRequest(
                    wishListItemData));

            UserAuthData userAuthData = new UserAuthData();
            userAuthData.setAuthToken(userData.getAccessToken());
            userAuthData.setUsername(userData.getId());
            requestUpdateWishListItemOptions.setUserAuth(userAuthData);

            return mRestApi.updateMagentoWishListOption(requestUpdateWishListItemOptions,
                    appEntityData.getAppTypeCode(),
                    userData);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    @Override
    public Observable<ResponseGetProductListV2> getWishListFromList(UserData userData,
            AppEntityData appEntityData,
            List<String> productIds) {
        // Pure pass-through with no try block, so anything RestApi throws while building its call
        // reaches the caller directly instead of arriving as an error Observable.
        return mRestApi.getWishListFromList(userData, appEntityData,productIds);
    }

    @Override
    public Observable<ResponseGetProductListV2> getLSWishListFromList(UserData userData,
            AppEntityData appEntityData,
            List<String> productIds) {
        // The app type code goes inside this request body, while the Magento calls pass it as a
        // separate argument; there is no try block, so a null appEntityData throws here.
        RequestGetLSWishListFromList request = new RequestGetLSWishListFromList();
        request.setAppKey(appEntityData.getAppKey());
        request.setDeviceKey(appEntityData.getDeviceKey());
        request.setAppTypeCode(appEntityData.getAppTypeCode());
        request.setIds(productIds);
        return mRestApi.getLSWishListFromList(userData, appEntityData, request);
    }

    /**
     * Each selection is converted into a request item. When items is null or empty, no item list
     * is set and the request goes out with only the keys.
     */
    @Override
    public Observable<Boolean> addBCMAddWishList(AppEntityData appEntityData, BCMUserData bcmUserData, List<BCMCartItemSelectionData> items) {
        RequestBCMAddWishList request = new RequestBCMAddWishList();
        request.setAppKey(appEntityData.getAppKey());
        request.setDeviceKey(appEntityData.getDeviceKey());
        if (items != null && !items.isEmpty()) {
            List<RequestBCMAddWishList.Items> mItems = new ArrayList<>();
            for (BCMCartItemSelectionData item : items) {
                RequestBCMAddWishList.Items temp = new RequestBCMAddWishList.Items();
                temp.setQuantity(item.getQuantity());
                temp.setProductId(item.getProductId());

                // Each option id maps to several chosen values and is flattened into one entry per
                // value: {5: ["a","b"], 7: ["c"]} gives the entries (5,a), (5,b) and (7,c), in the
                // map's key iteration order. A null or empty value list adds nothing.
                Map<Integer, List<String>> optionSelections = item.getOptionSelections();
                Map<Integer, List<String>> modifierSelections = item.getModifierSelections();
                List<RequestBCMOptionSelection> optionSelection = new ArrayList<>();
                List<RequestBCMOptionSelection> modifierSelection = new ArrayList<>();

                if (optionSelections != null && !optionSelections.isEmpty()) {
                    for (Integer optionId : optionSelections.keySet()) {
                        List<String> sections = optionSelections.get(optionId);
                        if (sections != null && !sections.isEmpty()) {
                            for (String selection : sections) {
                                optionSelection.add(new RequestBCMOptionSelection(optionId, selection));
                            }
                        }
                    }
                }
                // Modifier selections are flattened exactly like option selections, into their own
                // list.
                if (modifierSelections != null && !modifierSelections.isEmpty()) {
                    for (Integer optionId : modifierSelections.keySet()) {
                        List<String> sections = modifierSelections.get(optionId);
                        if (sections != null && !sections.isEmpty()) {
                            for (String selection : sections) {
                                modifierSelection.add(new RequestBCMOptionSelection(optionId, selection));
                            }
                        }
                    }
                }
                // Both lists are always set, empty when there were no selections, so the request
                // never carries null for them.
                temp.setOptionSelections(optionSelection);
                temp.setModifierSelections(modifierSelection);
                mItems.add(temp);
            }
            request.setItems(mItems);
        }

        // The result is true only when the response holds a wish-list item; a response without one
        // gives false rather than an error.
        return mRestApi.addBCMWishList(request, bcmUserData)
                .map(responseBCMAddWishList -> responseBCMAddWishList.getWishListItem() != null);
    }

    @Override
    public Observable<Boolean> updateBCMAddWishList(AppEntityData appEntityData, BCMUserData bcmUserData, int wishListId, int wishListItemId, List<BCMCartItemSelectionData> items) {
        RequestBCMUpdateWishList request = new RequestBCMUpdateWishList();
        request.setAppKey(appEntityData.getAppKey());
        request.setDeviceKey(appEntityData.getDeviceKey());
        if (items != null && !items.isEmpty()) {
            List<RequestBCMUpdateWishList.Items> mItems = new ArrayList<>();
            for (BCMCartItemSelectionData item : items) {
                RequestBCMUpdateWishList.Items temp = new RequestBCMUpdateWishList.Items();
                // Every item gets the one wishListItemId passed in, so if several items are given
                // they all carry the same id.
                temp.setId(wishListItemId);
                temp.setQuantity(item.getQuantity());
                temp.setProductId(item.getProductId());

                Map<Integer, List<String>> optionSelections = item.getOptionSelections();
                Map<Integer, List<String>> modifierSelections = item.getModifierSelections();
                List<RequestBCMOptionSelection> optionSelection = new ArrayList<>();
                List<RequestBCMOptionSelection> modifierSelection = new ArrayList<>();

                if (optionSelections != null && !optionSelections.isEmpty()) {
                    for (Integer optionId : optionSelections.keySet()) {
                        List<String> sections = optionSelections.get(optionId);
                        if (sections != null && !sections.isEmpty()) {
                            for (String selection : sections) {
                                optionSelection.add(new RequestBCMOptionSelection(optionId, selection));
                            }
                        }
                    }
                }
                if (modifierSelections != null && !modifierSelections.isEmpty()) {
                    for (Integer optionId : modifierSelections.keySet()) {
                        List<String> sections = modifierSelections.get(optionId);
                        if (sections != null && !sections.isEmpty()) {
                            for (String selection : sections) {
                                modifierSelection.add(new RequestBCMOptionSelection(optionId, selection));
                            }
                        }
                    }
                }
                temp.setOptionSelections(optionSelection);
                temp.setModifierSelections(modifierSelection);
                mItems.add(temp);
            }
            request.setItems(mItems);
        }

        // The RestApi result is returned as is, with no mapping like the one in the add call.
        return mRestApi.updateBCMWishList(request, bcmUserData, wishListId);
    }

    @Override
    public Observable<ResponseBCMGetWishList> getBcmWishList(AppEntityData appEntityData, BCMUserData userData, int page, int pageSize) {
        // A plain BaseRequest with only the keys is enough here; the page and pageSize values go
        // to RestApi as separate arguments, not inside the request.
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setAppKey(appEntityData.getAppKey());
        baseRequest.setDeviceKey(appEntityData.getDeviceKey());
        return mRestApi.getBCMWishList(baseRequest, userData, page, pageSize);
    }

    @Override
    public Observable<Boolean> deleteBcmWishListItem(AppEntityData appEntityData, BCMUserData userData, int wishListId, int wishListItemId) {
        // Both ids go to RestApi outside the body; the request itself holds only the app and
        // device keys.
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setAppKey(appEntityData.getAppKey());
        baseRequest.setDeviceKey(appEntityData.getDeviceKey());
        return mRestApi.deleteBCMWishList(baseRequest, userData, wishListId, wishListItemId);
    }

    @Override
    public Observable<Integer> getCountBcmWishList(AppEntityData appEntityData, BCMUserData userData) {
        // Count requests carry only the keys; the number comes from RestApi's Observable
        // unchanged.
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setAppKey(appEntityData.getAppKey());
        baseRequest.setDeviceKey(appEntityData.getDeviceKey());
        return mRestApi.getCountBcmWishList(baseRequest, userData);
    }
}
