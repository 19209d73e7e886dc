/*
 * Fetches one page of a product's reviews for display. The current app is read first, then passed
 * with the product id, pageSie and pageNumber to the product repository.
 */
package com.galririo.threesixty.domain.interactor.product.bcm;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.product.BaseProductCatalogueUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetBCMReviewDisplayUseCase extends BaseProductCatalogueUseCase {

    private String productId;
    private int pageSie;
    private int pageNumber;

    @Inject
    public GetBCMReviewDisplayUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                      ProductRepository productRepository, AppRepository appRepository,
                                      UserRepository userRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository, userRepository);
    }

    @Override
    public void setParameters(Object[] parameters) {
        // Expects a String id followed by two Integer values. The int casts unbox, so a null
        // element throws NullPointerException and a non-Integer throws ClassCastException. The
        // values go to the repository with no range check.
        productId = (String) parameters[0];
        pageSie = (int) parameters[1];
        pageNumber = (int) parameters[2];
    }

    @Override
    public Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(appBiz -> mProductRepository.getBCMReviewsDisplay(appBiz, productId, pageSie, pageNumber));
    }
}
