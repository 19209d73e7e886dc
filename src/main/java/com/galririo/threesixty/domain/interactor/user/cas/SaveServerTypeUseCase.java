/*
 * Stores the developer's chosen server type through the user repository. setParameter must supply
 * the value before the observable is built.
 */
package com.galririo.threesixty.domain.interactor.user.cas;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Keeps the server the developer chose. Parameter: the server type (an int).
 */
public class SaveServerTypeUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;

    /**
     * Zero until setParameter runs, so a build before that saves zero.
     */
    private int mServerType;

    public SaveServerTypeUseCase(UserRepository userRepository,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // Unboxes the parameter: null throws NullPointerException and a non-Integer throws
        // ClassCastException, both before any observable exists.
        mServerType = (Integer) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The type is read at build time, so each build saves the value set most recently, and
        // subscribers get the repository's result unchanged.
        return mUserRepository.saveServerType(mServerType);
    }
}
