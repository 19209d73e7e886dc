/*
 * Forwards the user repository's stored developer user observable unchanged. It takes no parameter
 * and keeps no state besides the repository.
 */
package com.galririo.threesixty.domain.interactor.user.cas;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Emits the developer (CAS) user kept on the device.
 */
public class GetCasUserUseCase extends BaseUseCase {

    /**
     * Set once in the constructor and asked again at each build.
     */
    private final UserRepository mUserRepository;

    public GetCasUserUseCase(UserRepository userRepository,
                             ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Whatever the repository emits when no developer user is stored reaches subscribers
        // unchanged.
        return mUserRepository.getCasUser();
    }
}
