/*
 * Wraps the user repository's signed-in user stream as a use case. The base class receives the two
 * executors, and building the observable just hands back what the repository returns, with no
 * mapping and no parameters.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Emits the profile of the signed-in shop user, as kept on the device.
 */
public class GetUserProfileUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;

    public GetUserProfileUseCase(UserRepository userRepository,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // A new observable is built for each run, and repository errors reach the subscriber
        // unchanged.
        return mUserRepository.getLoggedInUser();
    }
}
