/*
 * Asks the checkout repository to validate a payment method for the logged-in user of the current
 * app. setParameter stores the method code. buildUseCaseObservable loads the user and then the
 * app, and passes both with that code to validatePayment.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class ValidatePaymentUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    private final UserRepository mUserRepository;

    private final CheckoutRepository mCheckoutRepository;

    private String mPaymentMethodCode;

    public ValidatePaymentUseCase(ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread,
                                  AppRepository appRepository,
                                  UserRepository userRepository,
                                  CheckoutRepository checkoutRepository) {

        super(threadExecutor, postExecutionThread);

        mAppRepository = appRepository;
        mUserRepository = userRepository;
        mCheckoutRepository = checkoutRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {

        // The user is loaded before the app here. The code passed on is whatever
        // mPaymentMethodCode holds when the chain reaches validatePayment, so it is null if
        // setParameter was never called.
        return mUserRepository.getLoggedInUser()
                .flatMap(userBiz -> mAppRepository.getApp()
                        .flatMap(appBiz -> mCheckoutRepository.validatePayment(
                                appBiz, userBiz, mPaymentMethodCode)));
    }

    @Override
    public void setParameter(Object parameter) {

        // Expects a String; any other type throws ClassCastException.
        mPaymentMethodCode = (String) parameter;
    }
}
