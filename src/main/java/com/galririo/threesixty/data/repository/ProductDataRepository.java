/*
 * Implements the product repository by converting domain models into data-layer entities with the
 * injected mappers, calling a module data store, and mapping each response back into domain models
 * as RxJava Observables. Most calls go to a cloud store that the factory hands out on each call.
 * Product lookups by id or module read a local store instead, and getProducts checks a database
 * cache before the cloud and saves each cloud result. Recent searches live as a JSON string list
 * in a file. Reloading a product also writes the cart selection returned with it back onto the
 * product's options, through mapperSelected and its two helpers.
 */
package com.galririo.threesixty.data.repository;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.OnlineCartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.entity.module.ItemFilterData2;
import com.galririo.threesixty.data.entity.module.item.ItemFilterData;
import com.galririo.threesixty.data.entity.module.item.ProductFullData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.onlinecart.CartItemSelectionData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.bcm.BCMUserData;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.response.ResponseGetSearchSuggestion;
import com.galririo.threesixty.data.repository.datasource.module.CachingDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.module.CachingDataStore;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataCloudStore;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataStore;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.ProductDataListBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.domain.model.product.SearchSuggestionBiz;
import com.galririo.threesixty.domain.model.product.SearchSuggestionProductBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMPricingRuleBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMProductBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMProductDataListBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMReviewItemBiz;
import com.galririo.threesixty.domain.model.product.bcm.BcmBrandBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleOptionBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleSelectionBiz;
import com.galririo.threesixty.domain.model.product.configurable.AssociatedAttributeBiz;
import com.galririo.threesixty.domain.model.product.configurable.AttributeValueBiz;
import com.galririo.threesixty.domain.model.product.review.PhotoResponseBiz;
import com.galririo.threesixty.domain.model.product.review.PtsReviewBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewDisplayBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewItemBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewSettingBiz;
import com.galririo.threesixty.domain.model.product.scp.SCAttributeBiz;
import com.galririo.threesixty.domain.model.product.scp.SCOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleSelectionBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMUserBiz;
import com.galririo.threesixty.domain.repository.ProductRepository;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Marked singleton for the injector, so one instance and its injected collaborators are shared by
 * every caller. Each method asks a factory for its store on every call rather than keeping one in
 * a field.
 */
@Singleton
public class ProductDataRepository implements ProductRepository {

    /**
     * Source of module stores: createCloudDataStore for network calls, and createLocalDataStore
     * for getProductDetails, getProductsByModuleId and getTemporaryProducts.
     */
    private final ModuleDataSourceFactory mModuleDataSourceFactory;
    /**
     * Used only by getProducts, to obtain the database-backed catalogue cache that is checked
     * before the network.
     */
    private final CachingDataSourceFactory mCachingDataSourceFactory;
    /**
     * Converts filters, reviews and products between domain and entity forms. Which overload is
     * used (transform, transform2, transformV2, transformBCM and others) depends on the endpoint
     * that produced the data, so swapping one for another changes the mapping.
     */
    private final ProductEntityDataMapper mProductEntityDataMapper;
    private final AppEntityDataMapper mAppEntityDataMapper;
    private final UserEntityDataMapper mUserEntityDataMapper;
    /**
     * Only reloadProduct uses it, converting the cart selection to an entity for the request and
     * back to a domain selection from the response.
     */
    private final OnlineCartEntityDataMapper mOnlineCartEntityDataMapper;
    /**
     * Holds the RECENT_SEARCH file that getRecentSearches reads and saveRecentSearches rewrites.
     */
    private final FileDataSource mFileDataSource;
    /**
     * Serialises the recent-search list to and from JSON; nothing else in this class uses it.
     */
    private final Gson mGson;

    /**
     * Constructs a {@link ProductDataRepository}.
     */
    @Inject
    public ProductDataRepository(ModuleDataSourceFactory moduleDataSourceFactory,
                                 CachingDataSourceFactory cachingDataSourceFactory,
                                 ProductEntityDataMapper productEntityDataMapper,
                                 AppEntityDataMapper appEntityDataMapper,
                                 UserEntityDataMapper userEntityDataMapper,
                                 OnlineCartEntityDataMapper onlineCartEntityDataMapper,
                                 FileDataSource fileDataSource,
                                 Gson gson) {
        mModuleDataSourceFactory = moduleDataSourceFactory;
        mCachingDataSourceFactory = cachingDataSourceFactory;
        mProductEntityDataMapper = productEntityDataMapper;
        mAppEntityDataMapper = appEntityDataMapper;
        mUserEntityDataMapper = userEntityDataMapper;
        mOnlineCartEntityDataMapper = onlineCartEntityDataMapper;
        mFileDataSource = fileDataSource;
        mGson = gson;
    }

    /**
     * Cloud search that maps the filter with transform2, not the transform used by getProducts.
     * Neither the cache nor the local store is consulted or written.
     */
    @Override
    public Observable<ProductDataListBiz> search(
            AppBiz appBiz,
            UserBiz userBiz,
            ProductFilterBiz filterBiz) {
        final ModuleDataStore productDataStore = mModuleDataSourceFactory.createCloudDataStore();

        // Preparation
        final ItemFilterData filterData = mProductEntityDataMapper.transform2(filterBiz);

        // Each emitted response is converted with the list transform into a ProductDataListBiz.
        return productDataStore.getModuleCatalogueItems(
                mAppEntityDataMapper.transform(appBiz),
                mUserEntityDataMapper.transform(userBiz),
                filterData)
                .map(mProductEntityDataMapper::transform);
    }

    /**
     * Cache-first product listing: the catalogue cache is read first, and only a miss goes to the
     * cloud, whose answer is saved before it is returned.
     */
    @Override
    public Observable<ProductDataListBiz> getProducts(
            AppBiz appBiz,
            UserBiz userBiz,
            ProductFilterBiz filterBiz) {

        // The cloud store is created up front even though it is only used on a cache miss.
        final ModuleDataStore productDataStore = mModuleDataSourceFactory.createCloudDataStore();
        final CachingDataStore catalogueDataStore = mCachingDataSourceFactory
                .createCachingDataDatabaseStore();

        // Preparation
        final ItemFilterData filterData = mProductEntityDataMapper.transform(filterBiz);
        // The entities are converted once and reused for the lookup, the cloud call and the save,
        // so the saved entry is keyed by the same app and filter that the lookup uses.
        final AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        final UserData userData = mUserEntityDataMapper.transform(userBiz);

        return catalogueDataStore
                .getModuleCatalogueItems(appEntityData, filterData)
                .flatMap(data -> {
                    // A null cache result means a miss: fetch from the cloud, save the raw
                    // response, then convert it. The converted list is emitted once for each value
                    // saveProductData emits, and that Boolean is ignored. The caller therefore
                    // receives nothing until the save emits, and an error from the save ends the
                    // call even though the network data arrived.
                    if (data == null) {
                        return productDataStore.getModuleCatalogueItems(appEntityData, userData, filterData)
                                .flatMap(data1 -> catalogueDataStore
                                        .saveProductData(appEntityData, filterData, data1)
                                        .map(aBoolean -> mProductEntityDataMapper
                                                .transform(data1)));
                    } else {
                        // Cache hit: the stored data is converted and emitted without any network
                        // request.
                        return Observable.just(mProductEntityDataMapper.transform(data));
                    }
                });
    }

    /**
     * Reads one product by id from the local store rather than the cloud; no app or user context
     * is sent.
     */
    @Override
    public Observable<ProductBiz> getProductDetails(String productId) {
        final ModuleDataStore productDataStore = mModuleDataSourceFactory.createLocalDataStore();

        return productDataStore.getModuleCatalogueItem(productId)
                .map(mProductEntityDataMapper::transform);
    }

    /**
     * Uses the transform2 filter mapping, like search, but calls the V2 list endpoint with the
     * arguments ordered app, filter, user. The flatMap into Observable.just behaves like map here
     * and gives one converted list per response.
     */
    @Override
    public Observable<ProductDataListBiz> getProductListV2(
            AppBiz appBiz,
            ProductFilterBiz filterBiz,
            UserBiz userBiz) {
        final ModuleDataStore productDataStore = mModuleDataSourceFactory.createCloudDataStore();

        // Preparation
        final ItemFilterData filterData = mProductEntityDataMapper.transform2(filterBiz);

        return productDataStore.getProductListV2(
                mAppEntityDataMapper.transform(appBiz),
                filterData,
                mUserEntityDataMapper.transform(userBiz))
                .flatMap(responseData -> Observable.just(mProductEntityDataMapper.transform(responseData)));

    }

    /**
     * Cloud lookup by id with app and user context, converted by the single-product transform.
     * getProductDetails, by contrast, reads the local store.
     */
    @Override
    public Observable<ProductBiz> getProductDetailsV2(AppBiz appBiz, String productId, UserBiz userBiz) {
        return mModuleDataSourceFactory.createCloudDataStore().getProductDetailsV2(
                mAppEntityDataMapper.transform(appBiz),
                productId,
                mUserEntityDataMapper.transform(userBiz))
                .map(mProductEntityDataMapper::transform);
    }

    /**
     * Same as getProductDetailsV2, but the product is identified by the URL string, which is
     * passed on unchanged.
     */
    @Override
    public Observable<ProductBiz> getProductDetailsFromUrl(AppBiz appBiz, String productUrl, UserBiz userBiz) {
        return mModuleDataSourceFactory.createCloudDataStore().getProductDetailsFromUrl(
                mAppEntityDataMapper.transform(appBiz),
                productUrl,
                mUserEntityDataMapper.transform(userBiz))
                .map(mProductEntityDataMapper::transform);
    }

    /**
     * Cloud search with the transform2 filter mapping and the V2 search endpoint; the response is
     * converted the same way as in search.
     */
    @Override
    public Observable<ProductDataListBiz> searchProductListV2(
            AppBiz appBiz,
            ProductFilterBiz filterBiz,
            UserBiz userBiz) {

        return mModuleDataSourceFactory.createCloudDataStore().searchProductListV2(
                mAppEntityDataMapper.transform(appBiz),
                mProductEntityDataMapper.transform2(filterBiz),
                mUserEntityDataMapper.transform(userBiz))
                .map(mProductEntityDataMapper::transform);
    }

    /**
     * Reads the products stored locally for a module and converts the whole list.
     */
    @Override
    public Observable<List<ProductBiz>> getProductsByModuleId(String moduleId) {
        final ModuleDataStore productDataStore = mModuleDataSourceFactory.createLocalDataStore();

        return productDataStore.getProductsByModuleId(moduleId)
                .map(mProductEntityDataMapper::transform);
    }

    /**
     * Reads the temporarily stored product data for a module at the given position from the local
     * store.
     */
    @Override
    public Observable<List<ProductBiz>> getTemporaryProducts(String moduleId, int position) {
        final ModuleDataStore productDataStore = mModuleDataSourceFactory.createLocalDataStore();

        return productDataStore.getTemporaryProductData(moduleId, position)
                .flatMap(data -> {
                    // Null and empty results both emit a single null rather than an empty list, so
                    // subscribers must check for null before iterating.
                    if (data == null || data.isEmpty()) {
                        return Observable.just(null);
                    } else {
                        return Observable.just(mProductEntityDataMapper.transform(data));
                    }
                });
    }

    /**
     * Keyword-only suggestions: any products in the response are dropped. The user comes from the
     * SearchSuggestionBiz and is converted without a null check, unlike the other overload.
     */
    @Override
    public Observable<List<String>> getSearchSuggestion(AppBiz appBiz, SearchSuggestionBiz biz) {
        final ModuleDataCloudStore productDataStore = mModuleDataSourceFactory.createCloudDataStore();

        // Preparation
        final AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        // A new, default DeviceFingerprintData is built for each request, and nothing here fills
        // it in.
        final DeviceFingerprintData deviceData = new DeviceFingerprintData();
        return productDataStore.getSearchSuggestion(appEntityData,
                mUserEntityDataMapper.transform(biz.getUserBiz()),
                deviceData,
                biz.getKey())
                .map(ResponseGetSearchSuggestion::getKeywords);
    }

    /**
     * Suggestions with both keywords and products for the typed key. A null userBiz is sent as a
     * null user instead of being converted, so this overload accepts a missing user.
     */
    @Override
    public Observable<SearchSuggestionProductBiz> getSearchSuggestion(AppBiz appBiz, UserBiz userBiz, String key) {
        final ModuleDataCloudStore productDataStore = mModuleDataSourceFactory.createCloudDataStore();

        // Preparation
        final AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        final DeviceFingerprintData deviceData = new DeviceFingerprintData();
        return productDataStore.getSearchSuggestion(appEntityData,
                userBiz != null ? mUserEntityDataMapper.transform(userBiz) : null,
                deviceData,
                key)
                .flatMap(data -> {
                    // Products go through transformSuggestion, which is separate from the list
                    // transforms used by search, while the keywords are copied as they are.
                    SearchSuggestionProductBiz suggestionBiz = new SearchSuggestionProductBiz();
                    suggestionBiz.setKeywords(data.getKeywords());
                    suggestionBiz.setProducts(mProductEntityDataMapper.transformSuggestion(data.getProducts()));
                    return Observable.just(suggestionBiz);
                });
    }

    /**
     * Reads the RECENT_SEARCH file and has Gson parse it as a JSON array of strings. The anonymous
     * TypeToken subclass keeps the List<String> type at runtime, which Gson needs to build a typed
     * list. The key must match the one saveRecentSearches writes.
     */
    @Override
    public Observable<List<String>> getRecentSearches() {
        return mFileDataSource.get("RECENT_SEARCH")
                .flatMap(data -> {
                    Type type = new TypeToken<List<String>>(){}.getType();
                    List<String> list = mGson.fromJson(data, type);
                    return Observable.just(list);
                });
    }

    /**
     * Replaces the stored recent searches with the given list. Any existing RECENT_SEARCH file is
     * evicted by a direct call made when this method runs, ahead of the write done by put. A list
     * such as shoes, bag is stored as the JSON array ["shoes","bag"].
     */
    @Override
    public Observable<Boolean> saveRecentSearches(List<String> data) {
        if (mFileDataSource.isFileExist("RECENT_SEARCH")) {
            mFileDataSource.evictFile("RECENT_SEARCH");
        }
        final Type type = new TypeToken<List<String>>() {}.getType();
        String recentString = mGson.toJson(data, type);
        return mFileDataSource.put("RECENT_SEARCH", recentString);
    }

    /**
     * Cloud fetch of how reviews are displayed for a product, converted by the transforms
     * overload.
     */
    @Override
    public Observable<ReviewDisplayBiz> getReviewsDisplay(AppBiz appBiz, String productId) {
        return mModuleDataSourceFactory.createCloudDataStore().getReviewsDisplay(
                mAppEntityDataMapper.transform(appBiz), productId)
                .map(mProductEntityDataMapper::transforms);
    }

    /**
     * Cloud fetch of the review settings for a product, converted by the same transforms overload
     * name with a different argument type.
     */
    @Override
    public Observable<ReviewSettingBiz> getReviewsSettings(AppBiz appBiz, String productId) {
        return mModuleDataSourceFactory.createCloudDataStore().getReviewsSettings(
                mAppEntityDataMapper.transform(appBiz), productId)
                .map(mProductEntityDataMapper::transforms);
    }

    /**
     * Converts the reviews with transformReviewBizList and submits them for the product. The user
     * mapper turns the reply into a SuccessBiz, as it does for createBCMReviews. Here userBiz is
     * converted without a null check.
     */
    @Override
    public Observable<SuccessBiz> submitReview(AppBiz appBiz, UserBiz userBiz, List<ReviewItemBiz> reviews, String productId) {
        AppEntityData app = mAppEntityDataMapper.transform(appBiz);
        UserData user = mUserEntityDataMapper.transform(userBiz);

        return mModuleDataSourceFactory.createCloudDataStore().submitReview(
                app,
                user,
                mProductEntityDataMapper.transformReviewBizList(reviews),
                productId)
                .map(mUserEntityDataMapper::transform);
    }

    /**
     * Loads the products of a lookbook page. A null userBiz is sent as a null user, and only the
     * response's product list is kept, converted with transformProductsV2.
     */
    @Override
    public Observable<List<ProductBiz>> getProductOfLookBook(AppBiz appBiz, UserBiz userBiz, String look_book, String lookbookPageId) {
        AppEntityData app = mAppEntityDataMapper.transform(appBiz);
        UserData user = userBiz != null ? mUserEntityDataMapper.transform(userBiz) : null;

        return mModuleDataSourceFactory.createCloudDataStore()
                .getProductOfLookBook(app, user, look_book, lookbookPageId)
                .map(responseData -> mProductEntityDataMapper.transformProductsV2(responseData.getProducts()));
    }

    /**
     * Asks the cloud to recompute a product for the current cart selection and a given field, then
     * returns the rebuilt product with that selection marked on its options.
     */
    @Override
    public Observable<ProductBiz> reloadProduct(
            AppBiz appBiz,
            UserBiz userBiz,
            ProductBiz productBiz,
            CartItemSelectionBiz cartItemSelectionBiz,
            String field) {

        // userBiz may be null and is then sent as null. productBiz must not be null, because its
        // id is read below; it and cartItemSelectionBiz are converted without checks.
        AppEntityData app = mAppEntityDataMapper.transform(appBiz);
        UserData user = userBiz != null ? mUserEntityDataMapper.transform(userBiz) : null;
        ProductItemData item = mProductEntityDataMapper.transform(productBiz);
        CartItemSelectionData data = mOnlineCartEntityDataMapper.transform(cartItemSelectionBiz);

        // The product id is passed separately; the item itself carries the given value as _id
        ModuleDataStore moduleStore = mModuleDataSourceFactory.createCloudDataStore();
        String fakeField = productBiz.getId();
        // The item's _id is overwritten after conversion, so the store receives the field value in
        // it. Example: with product id "123" and field "qty", the item carries _id "qty" and "123"
        // goes as the last argument.
        item.set_id(field);
        return moduleStore.reloadProduct(app, user, item, data, fakeField)
                .map(resource -> {
                    ProductFullData product = resource.getProduct();
                    CartItemSelectionData selectedOptions = resource.getItemSelection();
                    ProductBiz biz = null;

                    // A product is built when either part of the response is present; if both are
                    // null, null is emitted. The product comes from transformV2 on the full
                    // product data, and the returned selection is converted back to a domain
                    // selection and marked onto that product by mapperSelected.
                    if (product != null || selectedOptions != null) {
                        biz = mProductEntityDataMapper.transformV2(product);

                        CartItemSelectionBiz selectionBiz = mOnlineCartEntityDataMapper.transform(selectedOptions);
                        mapperSelected(biz, selectionBiz);
                    }

                    return biz;
                });
    }

    /**
     * Cloud list of products related to the given one, for the app and user, converted list-wise
     * with transformV2.
     */
    @Override
    public Observable<List<ProductBiz>> getRelated(String productId, AppBiz appBiz, UserBiz userBiz) {
        AppEntityData app = mAppEntityDataMapper.transform(appBiz);
        UserData user = mUserEntityDataMapper.transform(userBiz);
        return mModuleDataSourceFactory.createCloudDataStore().getRelated(productId, app, user)
                .map(mProductEntityDataMapper::transformV2);
    }

    /**
     * Cloud list of up-sell products for the given product, converted with transformV2 like
     * getRelated.
     */
    @Override
    public Observable<List<ProductBiz>> getUpSell(String productId, AppBiz appBiz, UserBiz userBiz) {
        AppEntityData app = mAppEntityDataMapper.transform(appBiz);
        UserData user = mUserEntityDataMapper.transform(userBiz);
        return mModuleDataSourceFactory.createCloudDataStore().getUpSell(productId, app, user)
                .map(mProductEntityDataMapper::transformV2);
    }

    /**
     * Cloud cross-sell list; unlike related and up-sell, no product id is sent, only app and user.
     */
    @Override
    public Observable<List<ProductBiz>> getCrossSell(AppBiz appBiz, UserBiz userBiz) {
        AppEntityData app = mAppEntityDataMapper.transform(appBiz);
        UserData user = mUserEntityDataMapper.transform(userBiz);
        return mModuleDataSourceFactory.createCloudDataStore().getCrossSell(app, user)
                .map(mProductEntityDataMapper::transformV2);
    }

    /**
     * Sends the four strings unchanged, without any app or user context, and converts the reply
     * with transformPhoto.
     */
    @Override
    public Observable<PhotoResponseBiz> uploadPhoto(
            String name,
            String email,
            String text,
            String photo) {

        return mModuleDataSourceFactory.createCloudDataStore()
                .uploadPhoto(name, email, text, photo)
                .map(mProductEntityDataMapper::transformPhoto);
    }

    /**
     * BCM listing: the filter goes through transformBcmFilter into ItemFilterData2, and the user
     * through transformBCMUserData instead of the standard user transform.
     */
    @Override
    public Observable<BCMProductDataListBiz> getBcmProducts(
            AppBiz appBiz,
            BCMUserBiz userBiz,
            ProductFilterBiz filterBiz) {
        final ModuleDataStore productDataStore = mModuleDataSourceFactory.createCloudDataStore();

        // Preparation
        final ItemFilterData2 filterData = mProductEntityDataMapper.transformBcmFilter(filterBiz);

        return productDataStore
                .bcmGetModuleCatalogueItems(mAppEntityDataMapper.transform(appBiz),
                        mUserEntityDataMapper.transformBCMUserData(userBiz),
                        filterData)
                .flatMap(BCMProductDataList -> {
                    // The products, meta, filters and sort orders of the response are each
                    // converted separately, and the selected sort and its direction are copied as
                    // they are. searchBCMProducts and searchBCMProductsBarCode assemble their
                    // results the same way.
                    final BCMProductDataListBiz productDataListBiz = new BCMProductDataListBiz();

                    productDataListBiz.setProducts(
                            mProductEntityDataMapper.transformBCM(
                                    BCMProductDataList.getProducts()));
                    productDataListBiz.setMeta(
                            mProductEntityDataMapper.transformBCMMetaBiz(
                                    BCMProductDataList.getMeta()));
                    productDataListBiz.setFilters(
                            mProductEntityDataMapper.transformFilters(
                                    BCMProductDataList.getFilters()));
                    productDataListBiz.setSortOrders(
                            mProductEntityDataMapper.transformOrders(
                                    BCMProductDataList.getSortOrders()));
                    productDataListBiz.setSelectedSort(BCMProductDataList.getSelectedSort());
                    productDataListBiz.setSortDirection(BCMProductDataList.getSortDirection());
                    return Observable.just(productDataListBiz);
                });
    }

    /**
     * BCM product by id, with its pricing rules moved onto the product.
     */
    @Override
    public Observable<BCMProductBiz> getBCMProductDetails(AppBiz appBiz, String productId, BCMUserBiz userBiz) {
        return mModuleDataSourceFactory.createCloudDataStore().getBCMProductDetails(
                mAppEntityDataMapper.transform(appBiz),
                productId,
                mUserEntityDataMapper.transformBCMUserData(userBiz))
                .flatMap(responseGetBCMProductDetail -> {
                    BCMProductBiz product = null;
                    // A null response emits null. The pricing rules are converted in every other
                    // case but attached only when the converted product is not null; otherwise the
                    // emitted product is null and the rules are dropped.
                    if (responseGetBCMProductDetail != null) {
                        product = mProductEntityDataMapper.transformBCM(responseGetBCMProductDetail.getProduct());
                        List<BCMPricingRuleBiz> pricingRules = mProductEntityDataMapper.transformPricingRules(responseGetBCMProductDetail.getPricingRules());
                        if (product != null) {
                            product.setPricingRules(pricingRules);
                        }
                    }
                    return Observable.just(product);
                });
    }

    /**
     * Same assembly as getBCMProductDetails, but the product is found by URL through the
     * detail-from-URL endpoint.
     */
    @Override
    public Observable<BCMProductBiz> getBCMProductDetailsFromUrl(AppBiz appBiz, String productUrl, BCMUserBiz userBiz) {
        return mModuleDataSourceFactory.createCloudDataStore().getBCMProductDetailFromUrl(
                mAppEntityDataMapper.transform(appBiz),
                productUrl,
                mUserEntityDataMapper.transformBCMUserData(userBiz))
                .flatMap(responseGetBCMProductDetail -> {
                    BCMProductBiz product = null;
                    if (responseGetBCMProductDetail != null) {
                        product = mProductEntityDataMapper.transformBCM(responseGetBCMProductDetail.getProduct());
                        List<BCMPricingRuleBiz> pricingRules = mProductEntityDataMapper.transformPricingRules(responseGetBCMProductDetail.getPricingRules());
                        if (product != null) {
                            product.setPricingRules(pricingRules);
                        }
                    }
                    return Observable.just(product);
                });
    }

    @Override
    public Observable<List<BCMReviewItemBiz>> getBCMReviewsDisplay(AppBiz appBiz, String productId, int pageSize, int pageNum) {
        // pageSize and pageNum are passed through unchanged; only the product reviews from the
        // response are kept.
        return mModuleDataSourceFactory.createCloudDataStore().getBCMReviewsDisplay(
                mAppEntityDataMapper.transform(appBiz), productId, pageSize, pageNum)
                .flatMap(responseGetBCMReviewDisplay -> {
                    // The response must not be null, since its product reviews are read directly.
                    return Observable.just(mProductEntityDataMapper.transformBCMReviewItemBiz(
                            responseGetBCMReviewDisplay.getProductReviews()));
                });
    }

    /**
     * Converts one BCM review to its entity form and posts it for the product; the user mapper
     * turns the reply into a SuccessBiz.
     */
    @Override
    public Observable<SuccessBiz> createBCMReviews(AppBiz appBiz, BCMReviewItemBiz biz, String productId) {
        return mModuleDataSourceFactory.createCloudDataStore().createBCMReviews(
                mAppEntityDataMapper.transform(appBiz),
                mProductEntityDataMapper.transformBCMReviewItemData(biz),
                productId)
                .map(mUserEntityDataMapper::transform);
    }

    /**
     * BCM keyword search: the same filter and user mappings as getBcmProducts, sent to the search
     * endpoint.
     */
    @Override
    public Observable<BCMProductDataListBiz> searchBCMProducts(AppBiz appBiz, BCMUserBiz userBiz, ProductFilterBiz filterBiz) {
        final ModuleDataStore productDataStore = mModuleDataSourceFactory.createCloudDataStore();

        // Preparation
        AppEntityData app = mAppEntityDataMapper.transform(appBiz);
        final ItemFilterData2 filterData = mProductEntityDataMapper.transformBcmFilter(filterBiz);

        return productDataStore
                .searchBCMProducts(app,
                        mUserEntityDataMapper.transformBCMUserData(userBiz),
                        filterData)
                .flatMap(BCMProductDataList -> {
                    final BCMProductDataListBiz productDataListBiz = new BCMProductDataListBiz();

                    productDataListBiz.setProducts(
                            mProductEntityDataMapper.transformBCM(
                                    BCMProductDataList.getProducts()));
                    productDataListBiz.setMeta(
                            mProductEntityDataMapper.transformBCMMetaBiz(
                                    BCMProductDataList.getMeta()));
                    productDataListBiz.setFilters(
                            mProductEntityDataMapper.transformFilters(
                                    BCMProductDataList.getFilters()));
                    productDataListBiz.setSortOrders(
                            mProductEntityDataMapper.transformOrders(
                                    BCMProductDataList.getSortOrders()));
                    productDataListBiz.setSelectedSort(BCMProductDataList.getSelectedSort());
                    productDataListBiz.setSortDirection(BCMProductDataList.getSortDirection());
                    return Observable.just(productDataListBiz);
                });
    }

    /**
     * BCM lookbook page products; a null userBiz is sent as a null user, and only the response's
     * products are converted, with transformBCM.
     */
    @Override
    public Observable<List<BCMProductBiz>> getBcmProductOfLookBook(
            AppBiz appBiz,
            BCMUserBiz userBiz,
            String look_book,
            String lookbookPageId) {
        AppEntityData app = mAppEntityDataMapper.transform(appBiz);
        BCMUserData user = userBiz != null ? mUserEntityDataMapper.transformBCMUserData(userBiz) : null;

        return mModuleDataSourceFactory.createCloudDataStore()
                .getBcmProductOfLookBook(app, user, look_book, lookbookPageId)
                .map(responseData -> mProductEntityDataMapper.transformBCM(responseData.getProducts()));
    }

    /**
     * Emits null, not an empty list, when the response or its brand list is null; otherwise it
     * emits the converted brands.
     */
    @Override
    public Observable<List<BcmBrandBiz>> getBcmBrands(AppBiz appBiz, BCMUserBiz userBiz) {
        AppEntityData app = mAppEntityDataMapper.transform(appBiz);
        BCMUserData user = userBiz != null ? mUserEntityDataMapper.transformBCMUserData(userBiz) : null;

        return mModuleDataSourceFactory.createCloudDataStore()
                .getBcmBrands(app, user)
                .map(responseData -> {
                    List<BcmBrandBiz> brands = null;
                    if (responseData != null && responseData.getBrands() != null) {
                        brands = mProductEntityDataMapper.transformBrands(responseData.getBrands());
                    }
                    return brands;
                });
    }

    /**
     * Map selected options back to the product
     *
     * @param productBiz    entire of product's info, price, options...
     * @param itemSelection entire of options has been selected by user.
     */
    private void mapperSelected(ProductBiz productBiz, CartItemSelectionBiz itemSelection) {

        // Working lists shared by the type branches below; each branch assigns only the lists it
        // needs.
        List<AssociatedAttributeBiz> associatedAttributes;

        List<SCAttributeBiz> configurableAttributes;

        List<SimpleOptionBiz> options;

        List<BundleOptionBiz> bOptions;

        // The type decides which parts of the selection are applied. It is compared without case
        // and must not be null. A type that matches no branch leaves the product unchanged.
        String productType = productBiz.getType();

        // Bundle maps, keyed by option id as a string: the first holds the chosen selection ids,
        // and the Qty map holds "selectionId:quantity" entries for the same options.
        Map<String, List<String>> bOps = itemSelection.getBundleOption();
        Map<String, List<String>> bOpsQty = itemSelection.getBundleOptionQty();
        // Super-attribute map from attribute id, as a string, to the chosen option or value id.
        Map<String, String> scOps = itemSelection.getSuperAttribute();
        // Custom options: option id to the list of chosen value ids, or to typed text for
        // free-input options.
        Map<String, List<String>> ops = itemSelection.getOptions();
        itemSelection.getGroupedProducts();

        // Product type names known to the branches; configurable and configurable_lp share one
        // branch.
        final String SIMPLE_PRODUCT = "simple";
        final String CONFIGURABLE_PRODUCT = "configurable";
        final String CONFIGURABLE_PRODUCT_2 = "configurable_lp";
        final String CONFIGURABLE_SCP_PRODUCT = "configurable_scp";
        final String GROUPED_PRODUCT = "grouped";
        final String BUNDLE_PRODUCT = "bundle";

        // Input types whose entries are free text rather than value ids; for these, an entry that
        // matches no value id is stored as the typed value.
        final String UI_TEXT_FIELD = "field";
        final String UI_TEXT_AREA = "area";
        final String UI_TEXT_DATE = "date";
        final String UI_TEXT_DATE_TIME = "date_time";
        final String UI_TEXT_TIME = "time";

        // configurable_scp: marks the chosen options of the configurable attributes, then the
        // custom options. This method only ever sets flags to true and never clears them, so
        // anything already selected on the product stays selected.
        if (productType.equalsIgnoreCase(CONFIGURABLE_SCP_PRODUCT)) {

            /* Map selected super attribute */
            if (scOps != null && !scOps.isEmpty()) {
                configurableAttributes = productBiz.getConfigurableAttributes();
                if (configurableAttributes != null && !configurableAttributes.isEmpty()) {

                    for (SCAttributeBiz scAttributeBiz : configurableAttributes) {
                        for (SCOptionBiz scOptionBiz : scAttributeBiz.getOptions()) {
                            // The chosen id is looked up by the attribute id turned into a string
                            // and compared without case. Example: scOps {"93":"52"} with an
                            // attribute of id 93 offering options 51 and 52 marks only option 52.
                            if (scOps.get(String.valueOf(scAttributeBiz.getId())) != null
                                    && scOps.get(String.valueOf(scAttributeBiz.getId()))
                                    .equalsIgnoreCase(String.valueOf(scOptionBiz.getId()))) {
                                scOptionBiz.setSelected(true);
                            }
                        }
                    }
                }
            }

            if (ops != null && !ops.isEmpty()) {
                /* Map selected option values */

                options = productBiz.getProductOptions();
                if (options != null && !options.isEmpty()) {

                    for (SimpleOptionBiz optionBiz : options) {
                        // Options with no entry in ops are left untouched.
                        List<String> opsValues = ops.get(optionBiz.getOptionId());
                        String uiOption = optionBiz.getInputType();
                        if (opsValues != null && !opsValues.isEmpty()) {
                            for (SimpleSelectionBiz sSelectionBiz : optionBiz.getSelections()) {
                                for (String mop : opsValues) {
                                    // Every value of the option is compared with every chosen
                                    // entry. A match marks the value selected. For free-input
                                    // types, an entry that does not match is instead copied in as
                                    // the input value. Example: a "field" option whose selection
                                    // has value id "v1", given the entry ["Hello"], ends with
                                    // input value "Hello" and selected. With several such entries,
                                    // the last one processed is the one kept.
                                    if (sSelectionBiz.getValueId().equalsIgnoreCase(mop)) {
                                        sSelectionBiz.setSelected(true);
                                    } else if (UI_TEXT_FIELD.equalsIgnoreCase(uiOption)
                                            || UI_TEXT_AREA.equalsIgnoreCase(uiOption)
                                            || UI_TEXT_DATE.equalsIgnoreCase(uiOption)
                                            || UI_TEXT_DATE_TIME.equalsIgnoreCase(uiOption)
                                            || UI_TEXT_TIME.equalsIgnoreCase(uiOption)) {
                                        sSelectionBiz.setInputValue(mop);
                                        sSelectionBiz.setSelected(true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (productType.equalsIgnoreCase(GROUPED_PRODUCT)) {
            /* Nothing to map for grouped products */
        } else if (productType.equalsIgnoreCase(CONFIGURABLE_PRODUCT)
                || productType.equalsIgnoreCase(CONFIGURABLE_PRODUCT_2)) {

            /* Map selected super attribute */
            if (scOps != null && !scOps.isEmpty()) {
                // Associated attributes and configurable attributes are both matched against the
                // same super-attribute map, so an id present in both lists is marked in both.
                associatedAttributes = productBiz.getAssociatedAttributes();
                if (associatedAttributes != null && !associatedAttributes.isEmpty()) {

                    for (AssociatedAttributeBiz associatedAttribute : associatedAttributes) {
                        for (AttributeValueBiz valueBiz : associatedAttribute.getValueList()) {
                            if (scOps.get(String.valueOf(associatedAttribute.getId())) != null
                                    && scOps.get(String.valueOf(associatedAttribute.getId()))
                                    .equalsIgnoreCase(String.valueOf(valueBiz.getId()))) {
                                valueBiz.setSelected(true);
                            }
                        }
                    }
                }

                // Second pass, over the configurable attributes, with the same id rule as in the
                // configurable_scp branch.
                configurableAttributes = productBiz.getConfigurableAttributes();
                if (configurableAttributes != null && !configurableAttributes.isEmpty()) {

                    for (SCAttributeBiz attributeBiz : configurableAttributes) {
                        for (SCOptionBiz optionBiz : attributeBiz.getOptions()) {
                            if (scOps.get(String.valueOf(
                                    attributeBiz.getId())) != null
                                    && scOps.get(String.valueOf(attributeBiz.getId()))
                                    .equalsIgnoreCase(String.valueOf(optionBiz.getId()))) {
                                optionBiz.setSelected(true);
                            }
                        }
                    }
                }
            }

            // Custom options are applied with the same matching and free-text rules as in the
            // configurable_scp branch.
            if (ops != null && !ops.isEmpty()) {
                /* Map selected option values */
                options = productBiz.getProductOptions();
                if (options != null && !options.isEmpty()) {

                    for (SimpleOptionBiz optionBiz : options) {
                        List<String> opsValues = ops.get(optionBiz.getOptionId());
                        String uiOption = optionBiz.getInputType();
                        if (opsValues != null && !opsValues.isEmpty()) {
                            for (SimpleSelectionBiz sSelectionBiz : optionBiz.getSelections()) {
                                for (String mop : opsValues) {
                                    if (sSelectionBiz.getValueId().equalsIgnoreCase(mop)) {
                                        sSelectionBiz.setSelected(true);
                                    } else if (UI_TEXT_FIELD.equalsIgnoreCase(uiOption)
                                            || UI_TEXT_AREA.equalsIgnoreCase(uiOption)
                                            || UI_TEXT_DATE.equalsIgnoreCase(uiOption)
                                            || UI_TEXT_DATE_TIME.equalsIgnoreCase(uiOption)
                                            || UI_TEXT_TIME.equalsIgnoreCase(uiOption)) {
                                        sSelectionBiz.setInputValue(mop);
                                        sSelectionBiz.setSelected(true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (productType.equalsIgnoreCase(SIMPLE_PRODUCT)) {

            // Simple products only take custom options; any super-attribute or bundle entries in
            // the selection are ignored.
            if (ops != null && !ops.isEmpty()) {
                options = productBiz.getProductOptions();
                if (options != null && !options.isEmpty()) {

                    for (SimpleOptionBiz optionBiz : options) {
                        List<String> opsValues = ops.get(optionBiz.getOptionId());
                        String uiOption = optionBiz.getInputType();
                        if (opsValues != null && !opsValues.isEmpty()) {
                            for (SimpleSelectionBiz sSelectionBiz : optionBiz.getSelections()) {
                                for (String mop : opsValues) {
                                    if (sSelectionBiz.getValueId().equalsIgnoreCase(mop)) {
                                        sSelectionBiz.setSelected(true);
                                    } else if (UI_TEXT_FIELD.equalsIgnoreCase(uiOption)
                                            || UI_TEXT_AREA.equalsIgnoreCase(uiOption)
                                            || UI_TEXT_DATE.equalsIgnoreCase(uiOption)
                                            || UI_TEXT_DATE_TIME.equalsIgnoreCase(uiOption)
                                            || UI_TEXT_TIME.equalsIgnoreCase(uiOption)) {
                                        sSelectionBiz.setInputValue(mop);
                                        sSelectionBiz.setSelected(true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (productType.equalsIgnoreCase(BUNDLE_PRODUCT)) {

            // Bundles apply custom options first, with the same rules as the other branches, then
            // the bundle quantities below.
            if (ops != null && !ops.isEmpty()) {
                options = productBiz.getProductOptions();
                if (options != null && !options.isEmpty()) {

                    for (SimpleOptionBiz optionBiz : options) {
                        List<String> opsValues = ops.get(optionBiz.getOptionId());
                        String uiOption = optionBiz.getInputType();
                        if (opsValues != null && !opsValues.isEmpty()) {
                            for (SimpleSelectionBiz sSelectionBiz : optionBiz.getSelections()) {
                                for (String mop : opsValues) {
                                    if (sSelectionBiz.getValueId().equalsIgnoreCase(mop)) {
                                        sSelectionBiz.setSelected(true);
                                    } else if (UI_TEXT_FIELD.equalsIgnoreCase(uiOption)
                                            || UI_TEXT_AREA.equalsIgnoreCase(uiOption)
                                            || UI_TEXT_DATE.equalsIgnoreCase(uiOption)
                                            || UI_TEXT_DATE_TIME.equalsIgnoreCase(uiOption)
                                            || UI_TEXT_TIME.equalsIgnoreCase(uiOption)) {
                                        sSelectionBiz.setInputValue(mop);
                                        sSelectionBiz.setSelected(true);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Quantities are applied only when both bundle maps are present. getBundleOptions must
            // then be non-null, because it is iterated directly.
            if (!(bOps == null || bOpsQty == null)) {
                bOptions = productBiz.getBundleOptions();
                for (BundleOptionBiz bundleOptionBiz : bOptions) {
                    List<BundleSelectionBiz> bundleSelections = bundleOptionBiz.getSelections();
                    // Both maps are looked up with the option id turned into a string.
                    List<String> mBops = bOps.get(String.valueOf(bundleOptionBiz.getOptionId()));
                    List<String> optionsQty = bOpsQty.get(String.valueOf(bundleOptionBiz.getOptionId()));
                    if (mBops != null && !mBops.isEmpty()) {
                        if (bundleSelections != null && !bundleSelections.isEmpty()) {
                            for (BundleSelectionBiz selectionBiz : bundleSelections) {
                                // A selection gets a quantity only when its id is among the chosen
                                // ids and a quantity list exists for the option. Example: option 4
                                // with bOps {"4":["11"]} and bOpsQty {"4":["11:2"]} sets selection
                                // 11's input quantity to 2.
                                if (optionsQty != null && isContains(String.valueOf(selectionBiz.getSelectionId()), mBops)) {
                                    int qty = getQuantity(String.valueOf(selectionBiz.getSelectionId()), optionsQty);
                                    // getQuantity gives -1 when no entry matches, and zero is
                                    // skipped too, so such a selection keeps whatever quantity it
                                    // already had.
                                    if (qty > 0) {
                                        selectionBiz.setInputQuantity(qty);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Case-insensitive membership test that returns false for a null or empty list; selectionId
     * must not be null.
     */
    private boolean isContains(String selectionId, List<String> list) {
        if (list != null && !list.isEmpty()) {
            for (String id : list) {
                if (selectionId.equalsIgnoreCase(id)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Entries are "id:quantity"; returns -1 when no entry matches
    private int getQuantity(final String id, List<String> allOpsQty) {
        // The list must not be null, since it is iterated directly. The first entry whose id
        // equals the given id is used.
        for (String c : allOpsQty) {
            // Splits on the colon, so "11:2" gives ["11","2"]. The id comparison is exact and
            // case-sensitive, unlike isContains.
            String[] q = c.split("[:]");
            if (q[0].equals(id)) {
                // Integer.parseInt throws NumberFormatException when the part after the colon is
                // not a whole number, as in "11:x". Inside reloadProduct's map, that ends the
                // Observable with an error.
                return Integer.parseInt(q[1]);
            }
        }
        return -1;
    }

    @Override
    public Observable<PtsReviewBiz> getPtsReviewsDisplay(
            AppBiz appBiz,
            String productId,
            String pageToken) {
        // The page token is passed through as given.
        return mModuleDataSourceFactory.createCloudDataStore()
                .getPtsReviewsDisplay(
                        mAppEntityDataMapper.transform(appBiz),
                        productId,
                        pageToken)
                .map(mProductEntityDataMapper::transformPtsReviewBiz);
    }

    /**
     * Cloud product search by barcode; the customer id is sent alongside the converted user, and
     * the response becomes a ProductDataListBiz through the list transform.
     */
    @Override
    public Observable<ProductDataListBiz> searchProductByBarCode(
            AppBiz appBiz,
            UserBiz userBiz,
            String barcode,
            String customerId) {
        return mModuleDataSourceFactory.createCloudDataStore().searchProductByBarCode(
                mAppEntityDataMapper.transform(appBiz),
                mUserEntityDataMapper.transform(userBiz),
                barcode,
                customerId)
                .flatMap(responseGetProductListData -> Observable.just(mProductEntityDataMapper.transform(responseGetProductListData)));
    }

    /**
     * BCM barcode search: the same filter and user mappings and the same result assembly as
     * searchBCMProducts, sent to the barcode endpoint.
     */
    @Override
    public Observable<BCMProductDataListBiz> searchBCMProductsBarCode(
            AppBiz appBiz,
            BCMUserBiz userBiz,
            ProductFilterBiz filterBiz) {
        final ModuleDataStore productDataStore = mModuleDataSourceFactory.createCloudDataStore();

        // Preparation
        AppEntityData app = mAppEntityDataMapper.transform(appBiz);
        final ItemFilterData2 filterData = mProductEntityDataMapper.transformBcmFilter(filterBiz);

        return productDataStore
                .searchBCMProductsBarCode(app,
                        mUserEntityDataMapper.transformBCMUserData(userBiz),
                        filterData)
                .flatMap(BCMProductDataList -> {
                    final BCMProductDataListBiz productDataListBiz = new BCMProductDataListBiz();

                    productDataListBiz.setProducts(
                            mProductEntityDataMapper.transformBCM(
                                    BCMProductDataList.getProducts()));
                    productDataListBiz.setMeta(
                            mProductEntityDataMapper.transformBCMMetaBiz(
                                    BCMProductDataList.getMeta()));
                    productDataListBiz.setFilters(
                            mProductEntityDataMapper.transformFilters(
                                    BCMProductDataList.getFilters()));
                    productDataListBiz.setSortOrders(
                            mProductEntityDataMapper.transformOrders(
                                    BCMProductDataList.getSortOrders()));
                    productDataListBiz.setSelectedSort(BCMProductDataList.getSelectedSort());
                    productDataListBiz.setSortDirection(BCMProductDataList.getSortDirection());
                    return Observable.just(productDataListBiz);
                });
    }
}
