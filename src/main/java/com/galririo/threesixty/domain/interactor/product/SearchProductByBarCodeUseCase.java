/*
 * Looks up products by bar code for the logged-in user and applies the inherited V2 product rules
 * with the app metadata. The app is fetched, then the user, and the repository is called with the
 * app, the user, the query and a customer id. The resulting list is zipped with the metadata.
 * setParameters must supply both strings before the search is subscribed.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.product.ProductDataListBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class SearchProductByBarCodeUseCase extends BaseProductCatalogueUseCase {

    /**
     * The bar code text. It is read when the repository call is made, not when the observable is
     * built.
     */
    private String query;
    /**
     * The second parameter, passed to the repository as given.
     */
    private String customerId;

    @Inject
    public SearchProductByBarCodeUseCase(ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread,
                                         ProductRepository productRepository,
                                         AppRepository appRepository,
                                         UserRepository userRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository, userRepository);
    }

    @Override
    protected Observable buildUseCaseObservable() {

        Observable<AppMetaDataBiz> appMetaDataBizObservable = mAppRepository.getAppMetaData();

        // Waits for both the search result and the metadata, and emits one combined list for each
        // pair.
        return Observable.zip(
                mAppRepository.getApp().flatMap(new Func1<AppBiz, Observable<ProductDataListBiz>>() {
                    @Override
                    public Observable<ProductDataListBiz> call(AppBiz app) {
                        return mUserRepository.getLoggedInUser().flatMap(
                                new Func1<UserBiz,Observable<ProductDataListBiz>>() {
                                    @Override
                                    public Observable<ProductDataListBiz> call(UserBiz user) {
                                        return mProductRepository.searchProductByBarCode(app, user,
                                                query, customerId);
                                    }
                                });

                    }
                }),
                appMetaDataBizObservable, applyProductV2BizRules
        );
    }

    @Override
    public void setParameters(Object... parameters) {
        // Expects at least two entries, in the order query then customer id. A value that is not a
        // String throws ClassCastException, and fewer entries throw
        // ArrayIndexOutOfBoundsException.
        query = (String) parameters[0];
        customerId = (String) parameters[1];
    }


}
