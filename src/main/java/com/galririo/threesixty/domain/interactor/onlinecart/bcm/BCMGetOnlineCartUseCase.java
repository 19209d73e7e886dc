/*
 * Loads the saved online cart and emits it after price processing. The app, logged-in user and
 * saved cart id are fetched one after another. getBCMCart also receives the type code of the
 * fetched app. The returned cart passes through the base class's processBCMCartItemPrice before it
 * is emitted, and no parameter is needed.
 */
package com.galririo.threesixty.domain.interactor.onlinecart.bcm;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.melridex.common.JmConstants;

import rx.Observable;

public class BCMGetOnlineCartUseCase extends BaseBCMCartUseCase {

    private JmConstants.AppType mAppType;

    public BCMGetOnlineCartUseCase(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   AppRepository appRepository,
                                   UserRepository userRepository,
                                   OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(app -> mUserRepository.getBCMLoggedInUser()
                        .flatMap(user -> mOnlineCartRepository.getBCMCartId()
                                .flatMap(cartId -> mOnlineCartRepository.getBCMCart(app, user, cartId, app.getAppTypeCode())
                                        .flatMap(cart -> {
                                            // The cart is priced in place, and that same instance
                                            // is emitted.
                                            processBCMCartItemPrice(cart);
                                            return Observable.just(cart);
                                        }))));
    }
}
