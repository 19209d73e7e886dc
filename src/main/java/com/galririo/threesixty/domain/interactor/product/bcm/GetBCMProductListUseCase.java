/*
 * Loads a filtered product list for the logged-in user and formats every product in it. The app
 * and the user are fetched together with zip. Inside that, the app metadata is fetched, and only
 * after it arrives is the product request made with the filter from setParameter. The metadata is
 * stored in the inherited mAppMetaDataBiz before formatting, and the same list object is
 * re-emitted.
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
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class GetBCMProductListUseCase extends BaseProductCatalogueUseCase {
    private ProductFilterBiz productFilterBiz;

    public GetBCMProductListUseCase(ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread,
                                    AppRepository appRepository,
                                    ProductRepository productRepository, UserRepository userRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository, userRepository);
    }

    @Override
    public void setParameter(Object parameter) {
        // Must be a ProductFilterBiz, or this throws ClassCastException. It is read only when the
        // nested product request runs, so it has to be set before subscription.
        this.productFilterBiz = (ProductFilterBiz) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return Observable.zip(mAppRepository.getApp(),
                mUserRepository.getBCMLoggedInUser(), (appBiz, userBiz) -> {
                    Map<String, Object> params = new HashMap<>();
                    params.put("app", appBiz);
                    params.put("user", userBiz);
                    return params;
                })
                .flatMap(params -> {
                    AppBiz appBiz = (AppBiz) params.get("app");
                    BCMUserBiz bcmUserBiz = (BCMUserBiz) params.get("user");
                    // Metadata is requested once per app-and-user pair, and the product request
                    // waits for it, so the two calls run one after the other.
                    return mAppRepository.getAppMetaData()
                            .flatMap(appMetaDataBiz ->
                                    mProductRepository.getBcmProducts(appBiz, bcmUserBiz, productFilterBiz)
                                            .flatMap(bcmProductDataListBiz -> {
                                                // Assigned before the formatting loop, so the
                                                // inherited field holds the metadata fetched in this
                                                // pass while each product is formatted.
                                                this.mAppMetaDataBiz = appMetaDataBiz;

                                                // A null result or null product list skips
                                                // formatting and is still passed on, so subscribers
                                                // can receive null.
                                                if (bcmProductDataListBiz != null &&
                                                        bcmProductDataListBiz.getProducts() != null) {
                                                    for (BCMProductBiz item : bcmProductDataListBiz
                                                            .getProducts()) {
                                                        formatProduct(item);
                                                    }
                                                }

                                                return Observable.just(bcmProductDataListBiz);
                                            }));
                });
    }
}
