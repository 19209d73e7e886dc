/*
 * Loads one page of PTS review display data for a product. The app is fetched first, and its
 * value, the product id and the page number are then passed to the product repository.
 * setParameters must be called before the observable is built and subscribed.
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

public class GetPtsReviewDisplayUseCase extends BaseProductCatalogueUseCase {

    private String productId;
    private String pageNumber;

    @Inject
    public GetPtsReviewDisplayUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ProductRepository productRepository,
            AppRepository appRepository,
            UserRepository userRepository
    ) {
        // The base class takes the app repository before the product repository, unlike this
        // constructor's own parameter order.
        super(threadExecutor, postExecutionThread, appRepository, productRepository, userRepository);
    }

    @Override
    public void setParameters(Object... parameters) {
        // Expects exactly two Strings in order, product id then page number; fewer arguments throw
        // ArrayIndexOutOfBoundsException and other types throw ClassCastException.
        productId = (String) parameters[0];
        pageNumber = (String) parameters[1];
    }

    @Override
    public Observable buildUseCaseObservable() {
        // The repository call waits for the app value, and runs once for each app that getApp
        // emits.
        return mAppRepository.getApp()
                .flatMap(new Func1<AppBiz, Observable<?>>() {

                    @Override
                    public Observable call(AppBiz appBiz) {
                        return mProductRepository.getPtsReviewsDisplay(
                                appBiz,
                                productId,
                                pageNumber
                        );
                    }
                });
    }
}
