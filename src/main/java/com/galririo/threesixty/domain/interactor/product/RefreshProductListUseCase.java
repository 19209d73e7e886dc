/*
 * Drops the cached data for the filter's category, then loads that category's product list again.
 * After the eviction emits, the app and the logged-in user are zipped into a map. The products are
 * requested with those two and the stored filter. The list is then zipped with the app metadata
 * through the inherited applyProductBizRules combiner. setParameter must supply the filter first,
 * because the category id is read while the observable is built.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.product.ProductDataListBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * Evicts the cached category before loading the product list again.
 */

public class RefreshProductListUseCase extends BaseProductCatalogueUseCase {

    /**
     * Used only for the eviction that gates the reload.
     */
    private final CachingRepository mCachingRepository;

    /**
     * Set by setParameter. It is read when building and read again when the products are
     * requested.
     */
    private ProductFilterBiz productFilterBiz;

    public RefreshProductListUseCase(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     AppRepository appRepository,
                                     ProductRepository productRepository,
                                     UserRepository userRepository,
                                     CachingRepository cachingRepository) {
        super(threadExecutor, postExecutionThread,
                appRepository,
                productRepository,
                userRepository);

        mCachingRepository = cachingRepository;
    }

    @Override
    public void setParameter(Object parameters) {
        productFilterBiz = (ProductFilterBiz) parameters;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Read eagerly, so a null filter throws NullPointerException at build time rather than on
        // subscription.
        String categoryId = productFilterBiz.getCategoryId();

        // Each item the eviction emits starts one full load. If the eviction completes without
        // emitting, nothing is loaded and the result completes empty.
        return mCachingRepository.evictCategory(categoryId).flatMap(new Func1<Object, Observable<?>>() {
            @Override
            public Observable<?> call(Object o) {
                Observable<AppMetaDataBiz> getMetaData = mAppRepository.getAppMetaData();

                // zip pairs the first app with the first user; if either completes without a
                // value, no request is made. The map carries both values into the next step under
                // the keys "app" and "user".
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

                                return mProductRepository.getProducts(appBiz, userBiz, productFilterBiz);
                            }
                        });

                // Emits once both the list and the metadata have a value, so a failure in either
                // one fails the refresh.
                return Observable.zip(getProductListBiz, getMetaData, applyProductBizRules);
            }
        });
    }
}
