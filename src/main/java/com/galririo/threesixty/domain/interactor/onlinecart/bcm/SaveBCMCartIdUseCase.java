/*
 * Hands one cart id to the cart repository's save call. The app and user repositories given to the
 * constructor only reach the base class.
 */
package com.galririo.threesixty.domain.interactor.onlinecart.bcm;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Saves the id of the BigCommerce cart. Parameter: the cart id.
 */
public class SaveBCMCartIdUseCase extends BaseBCMCartUseCase {

    private String mCartId;

    public SaveBCMCartIdUseCase(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                AppRepository appRepository,
                                UserRepository userRepository,
                                OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    @Override
    public void setParameter(Object parameter) {
        // Must be called before the observable is built, because mCartId is read at build time.
        mCartId = (String) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The id is passed by value here, so a later setParameter call does not change an
        // observable that has already been built.
        return mOnlineCartRepository.saveBCMCartId(mCartId);
    }
}
