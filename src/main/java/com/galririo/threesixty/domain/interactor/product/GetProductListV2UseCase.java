/*
 * Loads a product list through the V2 repository query for the logged-in user and current app,
 * filtered by a ProductFilterBiz, and runs each result through the base class's V2 product rules
 * with app metadata. The user is requested first; for each user emission the app is requested, and
 * each app emission triggers the list query. Query results are zipped with metadata emissions and
 * combined by applyProductV2BizRules.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetProductListV2UseCase extends BaseProductCatalogueUseCase {

    /**
     * Read inside the nested query lambda, so it must be set before subscription.
     */
    private ProductFilterBiz productFilterBiz;

    @Inject
    public GetProductListV2UseCase(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   ProductRepository productRepository,
                                   AppRepository appRepository,
                                   UserRepository userRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository,
                userRepository);
    }

    @Override
    public void setParameter(Object parameters) {
        // The parameter must be a ProductFilterBiz; any other type fails the cast here.
        this.productFilterBiz = (ProductFilterBiz) parameters;
    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable<AppMetaDataBiz> metaDataBizObservable =
                mAppRepository.getAppMetaData();

        // The app source is subscribed once per user emission, nested inside the user step, so the
        // query receives the user from the outer lambda and the app from the inner one.
        Observable productV2ResultBizObservable =
                mUserRepository.getLoggedInUser()
                        .flatMap(userBiz -> {
                            return mAppRepository.getApp()
                                    .flatMap(appBiz -> {
                                                return mProductRepository.
                                                        getProductListV2(appBiz,
                                                                productFilterBiz,
                                                                userBiz);
                                            }
                                    );
                        });

        // The Nth query result is combined with the Nth metadata emission. The stream ends when
        // either side runs out.
        return Observable.zip(
                productV2ResultBizObservable,
                metaDataBizObservable,
                applyProductV2BizRules
        );
    }
}
