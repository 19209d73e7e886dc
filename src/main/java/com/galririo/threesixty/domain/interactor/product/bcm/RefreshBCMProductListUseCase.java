/*
 * Reloads a filtered product list after clearing cached data for its category. The filter's
 * category is evicted first. Only after the eviction emits does the chain fetch the app and user
 * with zip, then the app metadata, then the products. Finally it stores the metadata, formats each
 * product and re-emits the list.
 */
package com.galririo.threesixty.domain.interactor.product.bcm;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.product.BaseProductCatalogueUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMProductBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMUserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class RefreshBCMProductListUseCase extends BaseProductCatalogueUseCase {
    /**
     * Supplied through the constructor and used only for the category eviction.
     */
    private final CachingRepository mCachingRepository;
    private ProductFilterBiz productFilterBiz;

    public RefreshBCMProductListUseCase(ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread,
                                        AppRepository appRepository,
                                        ProductRepository productRepository, UserRepository userRepository,
                                        CachingRepository cachingRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository, userRepository);
        this.mCachingRepository = cachingRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // Must be a ProductFilterBiz set before buildUseCaseObservable is called, because the
        // category id is read as soon as the observable is built.
        this.productFilterBiz = (ProductFilterBiz) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Read at build time, not at subscription time, so a null filter throws
        // NullPointerException here.
        String categoryId = productFilterBiz.getCategoryId();

        // The reload is chained on the eviction's emission, so an eviction that completes without
        // emitting loads no products. Its result value is ignored.
        return mCachingRepository.evictCategory(categoryId)
                .flatMap(result -> Observable.zip(mAppRepository.getApp(),
                        mUserRepository.getBCMLoggedInUser(), (appBiz, userBiz) -> {
                            Map<String, Object> params = new HashMap<>();
                            params.put("app", appBiz);
                            params.put("user", userBiz);
                            return params;
                        })
                        .flatMap(params -> {
                            AppBiz appBiz = (AppBiz) params.get("app");
                            BCMUserBiz bcmUserBiz = (BCMUserBiz) params.get("user");
                            return mAppRepository.getAppMetaData()
                                    .flatMap(appMetaDataBiz ->
                                            mProductRepository.getBcmProducts(appBiz, bcmUserBiz, productFilterBiz)
                                                    .flatMap(bcmProductDataListBiz -> {
                                                        // Stored before formatProduct runs, so the inherited
                                                        // field holds the metadata fetched in this pass.
                                                        this.mAppMetaDataBiz = appMetaDataBiz;

                                                        // A null result or product list skips formatting and
                                                        // is still emitted.
                                                        if (bcmProductDataListBiz != null &&
                                                                bcmProductDataListBiz.getProducts() != null) {
                                                            for (BCMProductBiz item : bcmProductDataListBiz
                                                                    .getProducts()) {
                                                                formatProduct(item);
                                                            }
                                                        }

                                                        return Observable.just(bcmProductDataListBiz);
                                                    }));
                        }));
    }
}
