/*
 * Fetches the states for one country through getBCMState. The country id comes from setParameters.
 * buildUseCaseObservable fetches the app and passes it with the id to the repository; unlike the
 * address use cases, it does not load the logged-in BCM user.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account.bcm;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class BCMGetStateUseCase extends BaseUseCase{

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;
    private String countryId;

    @Inject
    public BCMGetStateUseCase(AppRepository appRepository, UserRepository userRepository, ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.mUserRepository = userRepository;
        this.mAppRepository = appRepository;
    }

    @Override
    public void setParameters(Object... params) {
        // Only the first argument is read and it must be a String or null; an empty argument array
        // throws ArrayIndexOutOfBoundsException.
        countryId = (String) params[0];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp().flatMap(app ->
                mUserRepository.getBCMState(app, countryId));
    }
}
