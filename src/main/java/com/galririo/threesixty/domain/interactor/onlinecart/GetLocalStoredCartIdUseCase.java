/*
 * Reads the online cart id kept on the device through the online cart repository inherited from
 * BaseOnlineCartUseCase. Its observable reaches the subscriber unchanged on the post-execution
 * thread.
 */
package com.galririo.threesixty.domain.interactor.onlinecart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Emits the id of the online cart kept on the device; takes no parameter.
 */
public class GetLocalStoredCartIdUseCase extends BaseOnlineCartUseCase {

    public GetLocalStoredCartIdUseCase(ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread,
                                       AppRepository appRepository,
                                       UserRepository userRepository,
                                       OnlineCartRepository onlineCartRepository) {
        // The app and user repositories are handed to the base class along with the online cart
        // repository.
        super(threadExecutor, postExecutionThread, appRepository, userRepository,
                onlineCartRepository);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // No parameter is read, so setParameter need not be called before execute; each run
        // requests a new observable.
        return mOnlineCartRepository.getLocalStoredCartId();
    }
}
