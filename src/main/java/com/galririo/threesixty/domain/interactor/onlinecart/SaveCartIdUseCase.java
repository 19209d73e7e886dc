/*
 * Stores a cart id on the device through the inherited online cart repository's saveCartIdToLocal,
 * emitting that observable's result. The id comes from setParameter and is read when execute
 * builds the chain, so it must be set first.
 */
package com.galririo.threesixty.domain.interactor.onlinecart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Saves the id of the online cart on the device. Parameter: the cart id (an int).
 */
public class SaveCartIdUseCase extends BaseOnlineCartUseCase {

    /**
     * Stays 0 if setParameter is never called, and 0 is then the id that gets saved.
     */
    private int mCartId;

    public SaveCartIdUseCase(ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread,
                             AppRepository appRepository,
                             UserRepository userRepository,
                             OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    @Override
    public void setParameter(Object parameter) {
        // Needs an Integer: a Long fails the cast with ClassCastException, and null fails on
        // unboxing with NullPointerException.
        mCartId = (Integer) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mOnlineCartRepository.saveCartIdToLocal(mCartId);
    }
}
