/*
 * Emits the saved BigCommerce cart id straight from the cart repository, with no parameters and no
 * app or user lookup.
 */
package com.galririo.threesixty.domain.interactor.onlinecart.bcm;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Emits the id of the saved BigCommerce cart.
 */
public class GetBCMCartIdUseCase extends BaseBCMCartUseCase {


    public GetBCMCartIdUseCase(ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread,
                               AppRepository appRepository,
                               UserRepository userRepository,
                               OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Unlike the cart-changing use cases, the repository is called when the observable is
        // built rather than inside a flatMap. What it emits when no id is stored is left to the
        // repository.
        return mOnlineCartRepository.getBCMCartId();
    }
}
