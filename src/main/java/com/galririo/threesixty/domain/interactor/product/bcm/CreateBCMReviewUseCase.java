/*
 * Creates a review for one product. It reads the current app, then passes that app, the review
 * item and the product id set earlier to the product repository. setParameters must run before the
 * observable is subscribed, because the lambda reads both fields only when the app arrives.
 */
package com.galririo.threesixty.domain.interactor.product.bcm;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.product.BaseProductCatalogueUseCase;
import com.galririo.threesixty.domain.model.product.bcm.BCMReviewItemBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class CreateBCMReviewUseCase extends BaseProductCatalogueUseCase {

    private String productId;
    private BCMReviewItemBiz bcmReviewItemBiz;

    @Inject
    public CreateBCMReviewUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                  ProductRepository productRepository, AppRepository appRepository,
                                  UserRepository userRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository, userRepository);
    }

    @Override
    public void setParameters(Object[] parameters) {
        // Expects a two-element array: index 0 is a String product id and index 1 is a
        // BCMReviewItemBiz. Any other type throws ClassCastException, and a shorter array throws
        // ArrayIndexOutOfBoundsException.
        productId = (String) parameters[0];
        bcmReviewItemBiz = (BCMReviewItemBiz) parameters[1];
    }

    @Override
    public Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(appBiz -> mProductRepository.createBCMReviews(appBiz, bcmReviewItemBiz, productId));
    }
}
