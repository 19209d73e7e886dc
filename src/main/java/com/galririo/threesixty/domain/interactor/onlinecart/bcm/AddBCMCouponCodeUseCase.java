/*
 * Applies a coupon code to the saved online cart and emits the updated cart.
 * buildUseCaseObservable looks up the app, then the logged-in user, then the saved cart id, and
 * each lookup starts only after the previous one emits. It sends all three values with the code to
 * the cart repository. The returned cart goes through the base class's processBCMCartItemPrice
 * before it is emitted. The code must be set through setParameter before the observable runs.
 */
package com.galririo.threesixty.domain.interactor.onlinecart.bcm;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class AddBCMCouponCodeUseCase extends BaseBCMCartUseCase {

    /**
     * The lambdas below read these fields, which hold the same repository instances passed to the
     * base constructor.
     */
    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final OnlineCartRepository mOnlineCartRepository;
    /**
     * Read only when the add-coupon step runs, so the value present at that moment is sent. It is
     * null if setParameter was never called.
     */
    private String mCouponCode;

    @Inject
    public AddBCMCouponCodeUseCase(AppRepository appRepository,
                                   UserRepository userRepository,
                                   OnlineCartRepository onlineCartRepository,
                                   ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
        mAppRepository = appRepository;
        mUserRepository = userRepository;
        mOnlineCartRepository = onlineCartRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // Any non-String parameter throws ClassCastException here; null passes through unchanged.
        mCouponCode = (String) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(app -> mUserRepository.getBCMLoggedInUser()
                        .flatMap(user -> mOnlineCartRepository.getBCMCartId()
                                .flatMap(cartId -> mOnlineCartRepository.addBCMCouponCode(app, user, cartId, mCouponCode)
                                        .flatMap(cart -> {
                                            processBCMCartItemPrice(cart);
                                            return Observable.just(cart);
                                        }))));
    }
}
