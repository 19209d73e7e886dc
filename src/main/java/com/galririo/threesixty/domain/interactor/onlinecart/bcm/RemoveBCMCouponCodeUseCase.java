/*
 * Removes a coupon from the saved BigCommerce cart and emits the cart after price processing.
 * setParameter must be called with the code before subscription. The app, logged-in user and saved
 * cart id are fetched in turn and handed to the repository with the code.
 */
package com.galririo.threesixty.domain.interactor.onlinecart.bcm;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Removes a coupon from the saved cart and emits the cart with prices processed. Parameter: the
 * coupon code.
 */
public class RemoveBCMCouponCodeUseCase extends BaseBCMCartUseCase {

    private String mCouponCode;

    /**
     * Takes its repositories before the executors, unlike the other cart use cases, and forwards
     * them to the base constructor in the base's order.
     */
    public RemoveBCMCouponCodeUseCase(AppRepository appRepository,
                                      UserRepository userRepository,
                                      OnlineCartRepository onlineCartRepository,
                                      ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    @Override
    public void setParameter(Object parameter) {
        // A parameter that is not a String fails this cast. A null code is stored as is and later
        // passed to the repository.
        mCouponCode = (String) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The code is read inside the innermost lambda once the cart id arrives, not when the
        // observable is built.
        return mAppRepository.getApp()
                .flatMap(app -> mUserRepository.getBCMLoggedInUser()
                        .flatMap(user -> mOnlineCartRepository.getBCMCartId()
                                .flatMap(cartId -> mOnlineCartRepository.removeBCMCouponCode(app,
                                        user, cartId, mCouponCode))))
                .map(cart -> {
                    // The same cart object handed to processBCMCartItemPrice is emitted, so its
                    // changes reach the subscriber.
                    processBCMCartItemPrice(cart);
                    return cart;
                });
    }
}
