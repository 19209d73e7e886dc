/*
 * Selects a payment method for a cart. setParameters stores the payment code and the cart ID. The
 * stream loads the app, then the logged-in user, and for each user item calls the checkout
 * repository's setPaymentMethod with the app, the payment code and the cart ID.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class SetPaymentMethodUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final CheckoutRepository mCheckoutRepository;

    private String paymentCode;
    private String cartId;

    public SetPaymentMethodUseCase(ThreadExecutor threadExecutor,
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
    public void setParameters(Object... params) {
        // Order matters: params[0] is the payment code and params[1] the cart ID. This is the
        // reverse of the cart-first order used by the V2 Braintree token and Stripe key use cases.
        paymentCode = (String) params[0];
        cartId = (String) params[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The lookups run in sequence, app first; the repository call starts only after both have
        // emitted.
        return mAppRepository.getApp()
                .flatMap(appBiz -> mUserRepository.getLoggedInUser()
                        .flatMap(userBiz ->
                                mCheckoutRepository.setPaymentMethod(appBiz, paymentCode, cartId)));
    }
}
