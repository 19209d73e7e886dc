/*
 * Sets one address as both the billing and the shipping address of the saved cart. After the app,
 * logged-in user and cart id are fetched in turn, BCMSetCartAddress is called with "billing". Only
 * after that call emits is it called again with "shipping" and the same map. The cart from the
 * second call is priced by processBCMCartItemPrice and emitted.
 */
package com.galririo.threesixty.domain.interactor.onlinecart.bcm;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

public class BCMSetBillingAndShippingAddressUseCase extends BaseBCMCartUseCase  {

    /**
     * A single map serves both address kinds; it is taken from params[0].
     */
    private HashMap<String, String> mBillingData;

    @Inject
    public BCMSetBillingAndShippingAddressUseCase(ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread,
                                           AppRepository appRepository,
                                           UserRepository userRepository,
                                           OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    @Override
    public void setParameters(Object... params) {
        // The cast is unchecked: only the HashMap type is verified at runtime, not the key and
        // value types.
        mBillingData = (HashMap<String, String>) params[0];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(app -> mUserRepository.getBCMLoggedInUser()
                        .flatMap(user -> mOnlineCartRepository.getBCMCartId()
                                .flatMap(cartId -> mOnlineCartRepository.BCMSetCartAddress(app, user, cartId, "billing", mBillingData)
                                .flatMap(billingCart -> mOnlineCartRepository.BCMSetCartAddress(app, user, cartId, "shipping", mBillingData)
                                .flatMap(cart -> {
                                    // Only the cart returned by the shipping call is priced and
                                    // emitted.
                                    processBCMCartItemPrice(cart);
                                    return Observable.just(cart);
                                })))));
    }
}
