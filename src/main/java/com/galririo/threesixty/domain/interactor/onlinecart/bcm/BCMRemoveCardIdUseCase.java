/*
 * Passes an empty string to the inherited online cart repository's saveBCMCartId, taking no
 * parameter. The repository's observable runs on the thread executor through BaseUseCase.execute,
 * with its result delivered on the post-execution thread.
 */
package com.galririo.threesixty.domain.interactor.onlinecart.bcm;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Forgets the saved BigCommerce cart id, once the cart became an order; emits true when done.
 */
public class BCMRemoveCardIdUseCase extends BaseBCMCartUseCase {


    public BCMRemoveCardIdUseCase(ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread,
                                  AppRepository appRepository,
                                  UserRepository userRepository,
                                  OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The observable is returned as is, so whatever saveBCMCartId emits, and any error, goes
        // straight to the subscriber.
        return mOnlineCartRepository.saveBCMCartId("");
    }
}
