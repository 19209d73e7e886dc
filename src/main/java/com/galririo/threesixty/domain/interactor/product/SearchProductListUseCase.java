/*
 * Runs a product search for the filter given to setParameter and prepares each product for display
 * in a list. The app and the logged-in user are zipped into a map, and the search is issued with
 * them and the filter. The result is zipped with the app metadata. applyProductBizRules then
 * passes every product through formatJmProduct, which sets stock display and availability, cart
 * ordering, whether the item can be added straight from the list, and the price. This class holds
 * its own repositories and its own combiner.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.stock.StockValidationBuilder;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.metadata.GeneralSettingBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.ProductDataListBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class SearchProductListUseCase extends BaseUseCase {

    private final ProductRepository mProductRepository;
    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final CachingRepository mCachingRepository;

    /**
     * Set by setParameter, either directly or from the "filter" entry of a map. It is read only
     * when the search request is made.
     */
    private ProductFilterBiz productFilterBiz;
    private boolean isRefresh = false;

    @Inject
    public SearchProductListUseCase(ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread,
                                    ProductRepository productRepository,
                                    AppRepository appRepository,
                                    UserRepository userRepository,
                                    CachingRepository cachingRepository) {
        super(threadExecutor, postExecutionThread);

        mProductRepository = productRepository;
        mAppRepository = appRepository;
        mUserRepository = userRepository;
        mCachingRepository = cachingRepository;
    }

    @Override
    public Observable buildUseCaseObservable() {

        // Built first, but only subscribed when the final zip subscribes.
        Observable<AppMetaDataBiz> getMetaData = mAppRepository.getAppMetaData();

        // The map carries the first app and the first user to the search step under "app" and
        // "user". If either source completes empty, no search runs.
        Observable<Map<String, Object>> getAppAndUser = Observable.zip(mAppRepository.getApp(),
                mUserRepository.getLoggedInUser(), new Func2<AppBiz, UserBiz, Map<String, Object>>() {
                    @Override
                    public Map<String, Object> call(AppBiz appBiz, UserBiz userBiz) {
                        Map<String, Object> params = new HashMap<String, Object>();
                        params.put("app", appBiz);
                        params.put("user", userBiz);
                        return params;
                    }
                });

        Observable<ProductDataListBiz> getProductListBiz = getAppAndUser.flatMap(
                new Func1<Map<String, Object>, Observable<ProductDataListBiz>>() {
                    @Override
                    public Observable<ProductDataListBiz>
                    call(Map<String, Object> params) {

                        AppBiz appBiz = (AppBiz) params.get("app");
                        UserBiz userBiz = (UserBiz) params.get("user");

                        return mProductRepository.search(appBiz, userBiz, productFilterBiz);
                    }
                });

        // Each search result is paired with one metadata value before the product rules run.
        return Observable.zip(getProductListBiz, getMetaData, applyProductBizRules);
    }

    @Override
    public void setParameter(Object parameters) {
        // A bare filter is handled as a normal search, with isRefresh false. Any other argument is
        // taken as a map whose "filter" entry holds the filter. A non-Map throws
        // ClassCastException, and a missing entry leaves the filter null.
        if (parameters instanceof ProductFilterBiz) {
            isRefresh = false;
            productFilterBiz = (ProductFilterBiz) parameters;
        } else {
            isRefresh = true;
            productFilterBiz = (ProductFilterBiz) ((Map) parameters).get("filter");
        }
    }

    /**
     * Builds a new list so that each product goes through formatJmProduct in order. The result's
     * list is replaced, but it holds the same product instances, changed in place. A null product
     * list throws NullPointerException in the loop.
     */
    private Func2<ProductDataListBiz, AppMetaDataBiz, ProductDataListBiz> applyProductBizRules =
            new Func2<ProductDataListBiz, AppMetaDataBiz, ProductDataListBiz>() {
                @Override
                public ProductDataListBiz call(ProductDataListBiz productDataListBiz,
                                               AppMetaDataBiz appMetaDataBiz) {

                    List<ProductBiz> list = new ArrayList<>();
                    for (ProductBiz productBiz : productDataListBiz.getProducts()) {
                        list.add(formatJmProduct(productBiz, appMetaDataBiz));
                    }
                    productDataListBiz.setProducts(list);
                    return productDataListBiz;
                }
            };

    /**
     * Changes and returns the same instance. The metadata must be non-null, because its general
     * settings and ordering flag are read unconditionally.
     */
    protected ProductBiz formatJmProduct(ProductBiz productBiz, AppMetaDataBiz metaData) {
        String productType = productBiz.getType();
        GeneralSettingBiz generalSettingBiz = metaData.getGeneralSettings();

        //check stock
        boolean isShowStock = true;
        // Without general settings, stock info stays visible.
        if (generalSettingBiz != null) {
            isShowStock = metaData.getGeneralSettings().isShowStockInfo();
        }
        productBiz.setStockEnabled(isShowStock);
        productBiz.setInStock(StockValidationBuilder.build(productType).isInStock(productBiz));

        //shopping cart enabled
        productBiz.setShoppingCartEnabled(metaData.isEnableProductOrdering());

        //Check add from list enabled
        if ("simple".equalsIgnoreCase(productType)) {
            // Only "simple" and "jm_simple" types, in any case, reach these checks, and they can
            // be added from the list only when they have no product options. A simple product with
            // one option gets false.
            boolean requiredFieldExists = productBiz.getProductOptions() != null
                    && !productBiz.getProductOptions().isEmpty();
            productBiz.setAddFromListEnabled(!requiredFieldExists);
        } else if ("jm_simple".equalsIgnoreCase(productBiz.getType())) {
            boolean requiredFieldExists = productBiz.getProductOptions() != null
                    && !productBiz.getProductOptions().isEmpty();
            productBiz.setAddFromListEnabled(!requiredFieldExists);
        } else {
            // Every other type ends here, including a null type, because equalsIgnoreCase returns
            // false for null.
            productBiz.setAddFromListEnabled(false);
        }

        //Analyze product details
        CurrencyFormatterUseCase currencyFormatter = CurrencyFormatterUseCase.newInstance(mAppRepository);
        // A new currency formatter is created for every product. The price rule is chosen by
        // product type alone, and analyze is used rather than analyzeDetails.
        productBiz.setPriceBiz(PriceRuleBuilder.build(productType).analyze(productBiz,
                currencyFormatter));

        return productBiz;
    }

}
