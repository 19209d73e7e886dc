/*
 * Returns the user repository's address stream as a use case, with threading left to the base
 * class. There are no parameters and no transformation.
 */
package com.galririo.threesixty.domain.interactor.user.normal.address;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Emits the signed-in user's addresses kept on the device.
 */
public class GetAddressUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;

    public GetAddressUseCase(UserRepository userRepository,
                             ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Errors and empty results from the repository reach the subscriber as they are.
        return mUserRepository.getUserAddresses();
    }
}
