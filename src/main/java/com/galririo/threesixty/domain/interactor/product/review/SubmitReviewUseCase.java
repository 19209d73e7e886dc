/*
 * Submits a product review from the logged-in user. The current app and user are zipped into a
 * map, which is then unpacked for the repository's submitReview call together with the review
 * items and product id. setParameters must provide both values before the observable is
 * subscribed.
 */
package com.galririo.threesixty.domain.interactor.product.review;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.product.BaseProductCatalogueUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewItemBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class SubmitReviewUseCase extends BaseProductCatalogueUseCase {

    /**
     * Filled-in review fields to send; set by setParameters through an unchecked cast, so a wrong
     * element type only fails later, where the items are read.
     */
    List<ReviewItemBiz> reviewItemsList;
    /**
     * Product being reviewed, the second value given to setParameters.
     */
    String productId;

    @Inject
    public SubmitReviewUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ProductRepository productRepository,
            AppRepository appRepository,
            UserRepository userRepository
    ) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository, userRepository);
    }

    @Override
    public void setParameters(Object... parameters) {
        // Parameters must be given in the order review item list, then product id; the list cast
        // is unchecked and so is not verified at this point.
        reviewItemsList = (List<ReviewItemBiz>) parameters[0];
        productId = (String) parameters[1];
    }

    @Override
    public Observable buildUseCaseObservable() {
        final Observable<AppBiz> appObservable = mAppRepository.getApp();
        final Observable<UserBiz> userObservable = mUserRepository.getLoggedInUser();

        // zip waits for one app and one user before submitting; if either source completes without
        // a value, no review is sent.
        return Observable.zip(appObservable, userObservable, new Func2<AppBiz, UserBiz, Map<String, Object>>() {

            @Override
            public Map<String, Object> call(AppBiz appBiz, UserBiz userBiz) {
                Map<String, Object> params = new HashMap<>();
                // The "app" and "user" keys must match the lookups in the flatMap below, or the
                // casts there receive null.
                params.put("app", appBiz);
                params.put("user", userBiz);
                return params;
            }
        }).flatMap(new Func1<Map<String, Object>, Observable<?>>() {

            @Override
            public Observable call(Map<String, Object> params) {
                AppBiz appBiz = (AppBiz) params.get("app");
                UserBiz userBiz = (UserBiz) params.get("user");
                // The review list and product id are read when the pair arrives, not when the
                // observable is built.
                return mProductRepository.submitReview(
                        appBiz,
                        userBiz,
                        reviewItemsList,
                        productId
                );
            }
        });
    }
}
