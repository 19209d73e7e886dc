/*
 * Cancels an order through the checkout repository. It loads the logged-in user first and then the
 * app, each step only after the previous one emits, and passes both with the stored order id and
 * payment method. setParameters must run before the observable is subscribed.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class CancelOrderUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final CheckoutRepository mCheckoutRepository;

    private String mOrderId;
    private String mSelectedPaymentMethod;

    public CancelOrderUseCase(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              AppRepository appRepository,
                              UserRepository userRepository,
                              CheckoutRepository cartRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mUserRepository = userRepository;
        mCheckoutRepository = cartRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mUserRepository.getLoggedInUser()
                .flatMap(userBiz -> mAppRepository.getApp()
                        .flatMap(appBiz -> mCheckoutRepository.cancelOrder(appBiz, userBiz, mOrderId,
                                mSelectedPaymentMethod)));
    }

    @Override
    public void setParameters(Object... parameters) {
        mOrderId = (String) parameters[0];
        // A null second parameter leaves mSelectedPaymentMethod as it was, so a reused instance
        // keeps the method from the previous call and a new instance keeps null. Index 1 must
        // exist even when it is null, or the array access throws.
        if (parameters[1] != null) {
            mSelectedPaymentMethod = (String) parameters[1];
        }
    }
}
