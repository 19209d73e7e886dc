/*
 * Fetches a checkout review URL for the saved cart and a chosen payment method. After the app,
 * logged-in user and cart id are fetched in turn, getBCMReviewCheckoutUrl receives them with the
 * payment method code given through setParameters. Its emissions reach the subscriber unchanged.
 */
package com.galririo.threesixty.domain.interactor.onlinecart.bcm;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class BCMGetReviewCheckoutUrlUseCase extends BaseBCMCartUseCase {

    /**
     * Set from params[0] and read when the review URL request is built, so it must be set before
     * subscription.
     */
    private String mPaymentMethodCode;

    public BCMGetReviewCheckoutUrlUseCase(ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread,
                                          AppRepository appRepository,
                                          UserRepository userRepository,
                                          OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    @Override
    public void setParameters(Object... params) {
        // An empty params array throws ArrayIndexOutOfBoundsException; a non-String first element
        // throws ClassCastException.
        mPaymentMethodCode = (String) params[0];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(app -> mUserRepository.getBCMLoggedInUser()
                        .flatMap(user -> mOnlineCartRepository.getBCMCartId()
                                .flatMap(cartId -> mOnlineCartRepository.getBCMReviewCheckoutUrl(app, user, cartId, mPaymentMethodCode))));
    }
}
