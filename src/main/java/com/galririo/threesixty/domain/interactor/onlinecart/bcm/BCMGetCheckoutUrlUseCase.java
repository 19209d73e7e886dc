/*
 * Fetches the checkout URL for the saved online cart. The app, logged-in user and saved cart id
 * are looked up in turn and passed to getCheckoutUrl, and the URL it emits is passed on as-is. No
 * parameter needs to be set first.
 */
package com.galririo.threesixty.domain.interactor.onlinecart.bcm;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class BCMGetCheckoutUrlUseCase extends BaseBCMCartUseCase {

    private String mCartId;

    public BCMGetCheckoutUrlUseCase(ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread,
                                    AppRepository appRepository,
                                    UserRepository userRepository,
                                    OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Each step starts only after the previous source emits. An error at any step reaches the
        // subscriber and skips the remaining steps.
        return mAppRepository.getApp()
                .flatMap(app -> mUserRepository.getBCMLoggedInUser()
                        .flatMap(user -> mOnlineCartRepository.getBCMCartId()
                                .flatMap(cartId -> mOnlineCartRepository.getCheckoutUrl(app, user, cartId)
                                        .flatMap(checkoutUrl -> Observable.just(checkoutUrl)))));
    }
}
