/*
 * Updates an additional address of the logged-in user with a string-keyed map of field values. The
 * app and then the logged-in user are resolved, and the repository's update result is emitted.
 */
package com.galririo.threesixty.domain.interactor.user.normal.address.additional;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;

import rx.Observable;

public class UpdateAdditionalAddressUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    HashMap<String, String> additionalAddress;


    public UpdateAdditionalAddressUseCase(AppRepository appRepository,
                                          UserRepository userAccountRepository,
                                          ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        mAppRepository = appRepository;
        mUserRepository = userAccountRepository;
    }

    @Override
    public void setParameters(Object... params) {
        // The first argument is cast unchecked, so only its HashMap type is verified here, not its
        // key and value types. The map is read when the chain runs, so it must be set before
        // execution.
        additionalAddress = (HashMap<String, String>) params[0];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(app -> mUserRepository.getLoggedInUser()
                        .flatMap(user -> mUserRepository.updateAdditionalAddress(app, user, additionalAddress)));
    }
}
