/*
 * Searches products for the logged-in user with the filter given to setParameter, using the V2
 * repository search. The inherited V2 product rules are then applied together with the app
 * metadata. The app is fetched first, and each app value starts a user lookup. Each user value
 * starts a search with the app, the filter and the user. The results are zipped one to one with
 * the metadata.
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
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class SearchProductListV2UseCase extends BaseProductCatalogueUseCase {

    /**
     * Read when the search request is made, so it must be set before subscription.
     */
    private ProductFilterBiz productFilterBiz;

    @Inject
    public SearchProductListV2UseCase(ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread,
                                      ProductRepository productRepository,
                                      AppRepository appRepository,
                                      UserRepository userRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository, userRepository);
    }

    @Override
    public void setParameter(Object parameters) {
        productFilterBiz = (ProductFilterBiz) parameters;
    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable<AppMetaDataBiz> getMetaData = mAppRepository.getAppMetaData();

        // The nesting makes the search wait for both the app and the user. If either completes
        // without emitting, no search runs and the zip below completes empty.
        Observable<ProductDataListBiz> getProductListBiz = mAppRepository.getApp().flatMap(
                new Func1<AppBiz, Observable<ProductDataListBiz>>() {
                    @Override
                    public Observable<ProductDataListBiz> call(AppBiz appBiz) {

                        return mUserRepository.getLoggedInUser()
                                .flatMap(new Func1<UserBiz, Observable<ProductDataListBiz>>() {
                                    @Override
                                    public Observable<ProductDataListBiz> call(UserBiz userBiz) {
                                        return mProductRepository.searchProductListV2(appBiz, productFilterBiz, userBiz);
                                    }
                                });
                    }
                });

        // A failure in either the search or the metadata fails the whole result.
        return Observable.zip(getProductListBiz, getMetaData, applyProductV2BizRules);
    }
}
