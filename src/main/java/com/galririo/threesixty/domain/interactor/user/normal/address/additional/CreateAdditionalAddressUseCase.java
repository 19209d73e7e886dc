/*
 * Creates an additional address for the logged-in user from a string-keyed map of field values.
 * The app is fetched first, then the logged-in user, and both are passed with the map to the
 * repository, whose result is what subscribers receive.
 */
package com.galririo.threesixty.domain.interactor.user.normal.address.additional;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;

import rx.Observable;

public class CreateAdditionalAddressUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    HashMap<String, String> additionalAddress;

    public CreateAdditionalAddressUseCase(AppRepository appRepository,
                                          UserRepository mUserRepository,
                                          ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.mAppRepository = appRepository;
        this.mUserRepository = mUserRepository;
    }

    @Override
    public void setParameters(Object... param) {
        // Only the first argument is used. Calling with no arguments throws
        // ArrayIndexOutOfBoundsException. The map is read when the chain runs, so it must be set
        // before execution.
        additionalAddress = (HashMap<String, String>) param[0];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(app -> mUserRepository.getLoggedInUser()
                        .flatMap(user -> mUserRepository.createAdditionalAddress(app, user, additionalAddress)));
    }
}
