/*
 * Resolves a product id to that product's URL. It does this by fetching the product details for
 * the current app and logged-in user and then mapping the result. The app emission is cached in a
 * field, and the user emission triggers the details fetch. Each fetched product is turned into its
 * product URL, or into null when the repository emits a null product. No metadata, price or
 * formatting rules are applied.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetProductUrlUseCase extends BaseProductCatalogueUseCase {

    /**
     * Supplied directly as a String by setParameter, not through a map as in the details use
     * cases.
     */
    private String productId;
    /**
     * Written by the getApp step and read by the details fetch.
     */
    private AppBiz appBiz;

    @Inject
    public GetProductUrlUseCase(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                ProductRepository productRepository,
                                AppRepository appRepository,
                                UserRepository userRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository,
                userRepository);
    }

    @Override
    public void setParameter(Object data) {
        // The parameter must be a String product id; any other type fails the cast here.
        this.productId = (String) data;
    }

    @Override
    public Observable buildUseCaseObservable() {
        // The field is set when the app emits and read later, when the logged-in user
        // emits.
        return mAppRepository.getApp()
                .doOnNext(appBiz -> this.appBiz = appBiz)
                .flatMap(appBiz -> mUserRepository.getLoggedInUser())
                .flatMap(userBiz -> {
                    return mProductRepository.getProductDetailsV2(appBiz, productId, userBiz)
                            .map(productBiz -> {
                                // A null product maps to a null URL instead of failing inside
                                // getProductUrl, and RxJava 1 lets that null be emitted.
                                if (productBiz != null) {
                                    return productBiz.getProductUrl();
                                }
                                return null;
                            });
                });
    }
}
