/*
 * Fetches the review display data for one product, loading the app first and passing it with the
 * product id to the product repository. The product id has to be set through setParameter before
 * the observable is subscribed.
 */
package com.galririo.threesixty.domain.interactor.product.review;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.product.BaseProductCatalogueUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class GetReviewDisplayUseCase extends BaseProductCatalogueUseCase {

    private String productId;

    @Inject
    public GetReviewDisplayUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ProductRepository productRepository,
            AppRepository appRepository,
            UserRepository userRepository
    ) {
        // The arguments are reordered for the base class, with the app repository before the
        // product repository.
        super(threadExecutor, postExecutionThread, appRepository, productRepository, userRepository);
    }

    @Override
    public void setParameter(Object parameters) {
        // Any non-String argument throws ClassCastException.
        productId = (String) parameters;
    }

    @Override
    public Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(new Func1<AppBiz, Observable<?>>() {

                    @Override
                    public Observable call(AppBiz appBiz) {
                        // productId is read when this callback runs, so a setParameter call made
                        // after building but before the app arrives is the one used.
                        return mProductRepository.getReviewsDisplay(appBiz, productId);
                    }
                });
    }
}
