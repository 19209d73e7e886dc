/*
 * Registers a new BCM user from a map of form field values. setParameters stores the map, and
 * buildUseCaseObservable fetches the app and passes it with the map to registerBCMUser. Unlike the
 * login use case, no logged-in user is loaded and the result is not saved.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account.bcm;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class BCMRegisterUserUseCase extends BaseUseCase{

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;
    private Map<String, String> mData;

    @Inject
    public BCMRegisterUserUseCase(AppRepository appRepository, UserRepository userRepository,
                                  ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.mUserRepository = userRepository;
        this.mAppRepository = appRepository;
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public void setParameters(Object... params) {
        // The map is kept by reference and read only when the app emits, so changes the caller
        // makes to it before then are the ones sent.
        mData = (Map<String, String>) params[0];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp().flatMap(app ->
                mUserRepository.registerBCMUser(app, mData));
    }
}
