/*
 * Loads a product's review form settings and prefills the reviewer's name and email from the
 * logged-in user. The user is fetched first, then the app, then the settings, by nested flatMaps.
 * The app's type number decides which prefill rule applies. Only types 3 and 1 are changed, and
 * any other type gets the settings back untouched.
 */
package com.galririo.threesixty.domain.interactor.product.review;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.product.BaseProductCatalogueUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewItemBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewSettingBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class GetReviewSettingUseCase extends BaseProductCatalogueUseCase {

    /**
     * Product whose review settings are requested; setParameter must set it before subscription.
     */
    private String mProductId;

    @Inject
    public GetReviewSettingUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ProductRepository productRepository,
            AppRepository appRepository,
            UserRepository userRepository
    ) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository, userRepository);
    }

    @Override
    public void setParameter(Object parameters) {
        mProductId = (String) parameters;
    }

    @Override
    public Observable buildUseCaseObservable() {
        // Both sources are created up front, but the app is only requested once a user has been
        // emitted, so no logged-in user means no settings are loaded.
        final Observable<UserBiz> userObservable = mUserRepository.getLoggedInUser();
        final Observable<AppBiz> appObservable = mAppRepository.getApp();
        return userObservable.flatMap(new Func1<UserBiz, Observable<?>>() {

            @Override
            public Observable call(final UserBiz userBiz) {
                return appObservable.flatMap(new Func1<AppBiz, Observable<?>>() {

                    @Override
                    public Observable call(final AppBiz appBiz) {
                        // The settings callback captures both the user and the app, which is why
                        // the two lookups are nested rather than run separately.
                        return mProductRepository.getReviewsSettings(appBiz, mProductId)
                                .flatMap(new Func1<ReviewSettingBiz, Observable<ReviewSettingBiz>>() {

                                    @Override
                                    public Observable<ReviewSettingBiz> call(ReviewSettingBiz biz) {
                                        // 3: Lightspeed app, 1: Magento app
                                        if (appBiz.getApplicationType() == 3) {
                                            // Type 3 uses overwrite prefill and type 1 fills only
                                            // blank fields; items are changed in place and the
                                            // same object is re-emitted.
                                            biz = updateReviewForLoghtSpeed(biz, userBiz);
                                        } else if (appBiz.getApplicationType() == 1) {
                                            biz = updateReviewForMagento(biz, userBiz);
                                        }
                                        return Observable.just(biz);
                                    }
                                });
                    }
                });
            }
        });
    }

    /**
     * For each review item whose code equals "name" or "email", ignoring case, sets the selection
     * to the user's first name or email address, or to "" when that value is null, replacing any
     * existing selection. Null settings, a null review list or a null user return biz unchanged,
     * and each item needs a non-null code.
     */
    private ReviewSettingBiz updateReviewForLoghtSpeed(
            ReviewSettingBiz biz, UserBiz userBiz
    ) {
        if (biz != null
                && biz.getReviews() != null
                && userBiz != null) {
            for (ReviewItemBiz item : biz.getReviews()) {
                if (item.getCode().equalsIgnoreCase("name")) {
                    item.setSelected(userBiz != null && userBiz.getFirstName() != null ?
                            userBiz.getFirstName() : "");
                } else if (item.getCode().equalsIgnoreCase("email")) {
                    item.setSelected(userBiz != null && userBiz.getEmailAddress() != null ?
                            userBiz.getEmailAddress() : "");
                }
            }
        }
        return biz;
    }

    /**
     * Like updateReviewForLoghtSpeed but with the codes "usernickname" and "useremail", and a
     * field is filled only when its current selection is null or empty, so a value already present
     * in the settings is kept; for example, a nickname item with selection "Sam" is left as is.
     */
    private ReviewSettingBiz updateReviewForMagento(
            ReviewSettingBiz biz, UserBiz userBiz
    ) {
        if (biz != null
                && biz.getReviews() != null
                && userBiz != null) {
            for (ReviewItemBiz item : biz.getReviews()) {
                if (item.getCode().equalsIgnoreCase("usernickname")
                        && (item.getSelected() == null || item.getSelected().isEmpty())) {
                    item.setSelected(userBiz != null && userBiz.getFirstName() != null ?
                            userBiz.getFirstName() : "");
                } else if (item.getCode().equalsIgnoreCase("useremail")
                        && (item.getSelected() == null || item.getSelected().isEmpty())) {
                    item.setSelected(userBiz != null && userBiz.getEmailAddress() != null ?
                            userBiz.getEmailAddress() : "");
                }
            }
        }
        return biz;
    }
}
