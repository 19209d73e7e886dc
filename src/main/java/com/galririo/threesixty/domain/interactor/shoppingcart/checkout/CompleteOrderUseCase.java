/*
 * Completes an order. It loads the app, then the logged-in user, then the locally stored cart id,
 * one after another, and passes them with the stored order id and payment method to the checkout
 * repository. setParameters must run first.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class CompleteOrderUseCase extends BaseUseCase {

    private UserRepository mUserRepository;
    private AppRepository mAppRepository;
    private CheckoutRepository mCheckoutRepository;
    OnlineCartRepository mOnlineCartRepository;
    private String mOrderId;
    private String mSelectedPaymentMethod;

    public CompleteOrderUseCase(AppRepository appRepository,
                                UserRepository userRepository,
                                CheckoutRepository cartRepository,
                                OnlineCartRepository onlineCartRepository,
                                ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
        mAppRepository = appRepository;
        mCheckoutRepository = cartRepository;
        mOnlineCartRepository = onlineCartRepository;
    }

    @Override
    public void setParameters(Object... parameters) {
        // The base class gets the same parameters before this class reads its own two.
        super.setParameters(parameters);
        mOrderId = (String) parameters[0];
        // When index 1 is null the earlier payment method is kept, which is null on a new
        // instance.
        if (parameters[1] != null) {
            mSelectedPaymentMethod = (String) parameters[1];
        }
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(appBiz -> mUserRepository.getLoggedInUser()
                        .flatMap(userBiz -> mOnlineCartRepository.getLocalStoredCartId()
                                .flatMap(cartId -> mCheckoutRepository.completeOrder(appBiz,
                                        userBiz,
                                        mOrderId,
                                        String.valueOf(cartId),
                                        mSelectedPaymentMethod))));
    }
}
