/*
 * Searches products with a filter and formats each result. The calls run strictly in sequence
 * through nested flatMap: app metadata, then the app, then the logged-in user, then the search. No
 * zip is used, so each request waits for the previous one. The filter comes from setParameter and
 * is read only when the search is made.
 */
package com.galririo.threesixty.domain.interactor.product.bcm;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.product.BaseProductCatalogueUseCase;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMProductBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class SearchBCMProductListUseCase extends BaseProductCatalogueUseCase {

    private ProductFilterBiz productFilterBiz;

    @Inject
    public SearchBCMProductListUseCase(ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread,
                                       ProductRepository productRepository,
                                       AppRepository appRepository,
                                       UserRepository userRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository, userRepository);
    }

    @Override
    public void setParameter(Object parameter) {
        // A non-ProductFilterBiz argument throws ClassCastException. It must be set before
        // subscription.
        this.productFilterBiz = (ProductFilterBiz) parameter;
    }

    @Override
    public Observable buildUseCaseObservable() {
        // Each emission of an outer source runs the whole inner chain again, so the search repeats
        // once for every metadata, app and user item emitted.
        return mAppRepository.getAppMetaData()
                .flatMap(appMetaDataBiz ->
                        mAppRepository.getApp()
                                .flatMap(appBiz ->
                                        mUserRepository.getBCMLoggedInUser()
                                                .flatMap(userBiz ->
                                                        mProductRepository.searchBCMProducts(appBiz, userBiz, productFilterBiz))
                                                .flatMap(bcmProductDataListBiz -> {
                                                    // The metadata captured by the outermost flatMap is
                                                    // stored in the inherited field before any product
                                                    // is formatted.
                                                    this.mAppMetaDataBiz = appMetaDataBiz;

                                                    // A null result or product list bypasses formatting
                                                    // and is emitted as is. Otherwise every product is
                                                    // formatted in place and the same list object is
                                                    // returned.
                                                    if (bcmProductDataListBiz != null &&
                                                            bcmProductDataListBiz.getProducts() != null) {
                                                        for (BCMProductBiz item : bcmProductDataListBiz
                                                                .getProducts()) {
                                                            formatProduct(item);
                                                        }
                                                    }

                                                    return Observable.just(bcmProductDataListBiz);
                                                })));
    }
}
