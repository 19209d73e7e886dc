/*
 * Chains four repository calls so the shipping option is set on the server cart using the current
 * app, the logged-in BigCommerce user and the stored cart id. Each nested flatMap waits for the
 * previous value before making the next call. The resulting cart then goes through the inherited
 * processBCMCartItemPrice before reaching the subscriber, and an error at any step ends the chain
 * with onError.
 */
package com.galririo.threesixty.domain.interactor.onlinecart.bcm;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Sets the shipping option of a consignment of the saved cart and emits the cart with its prices
 * processed. Parameters: the consignment (address) id, then the shipping option id.
 */
public class BCMSetShippingMethodUseCase extends BaseBCMCartUseCase {

    private String mAddressId;
    private String mShippingMethod;

    public BCMSetShippingMethodUseCase(ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread,
                                       AppRepository appRepository,
                                       UserRepository userRepository,
                                       OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository,
                onlineCartRepository);
    }

    @Override
    public void setParameters(Object... parameters) {
        // Index 0 must be the consignment id and index 1 the option id. Fewer than two values
        // throws ArrayIndexOutOfBoundsException, and non-String values throw ClassCastException.
        mAddressId = (String) parameters[0];
        mShippingMethod = (String) parameters[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // mAddressId and mShippingMethod are read inside the innermost lambda when the cart id
        // arrives, not when execute builds the chain, so calling setParameters again during a run
        // changes what is sent.
        return mAppRepository.getApp()
                .flatMap(app -> mUserRepository.getBCMLoggedInUser()
                        .flatMap(user -> mOnlineCartRepository.getBCMCartId()
                                .flatMap(cartId -> mOnlineCartRepository.BCMSetShippingMethod(app,
                                        user, cartId, mAddressId, mShippingMethod))
                                .map(cart -> {
                                    // The value emitted is the same cart object that was passed to
                                    // processBCMCartItemPrice, so any changes that call makes to
                                    // it are what the subscriber receives.
                                    processBCMCartItemPrice(cart);
                                    return cart;
                                })));
    }
}
