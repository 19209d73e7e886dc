/*
 * Chains two repository reads: first the CAS user, then the app list for that user. flatMap starts
 * one lookup for each user emitted and merges their lists into a single output.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Emits the apps of the signed-in developer (CAS) user.
 */
public class GetAppListUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;

    public GetAppListUseCase(AppRepository appRepository,
                             UserRepository userRepository,
                             ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mUserRepository = userRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // An error from getCasUser ends the stream before any app lookup starts, and a user stream
        // that emits nothing produces no apps.
        return mUserRepository.getCasUser().flatMap(user -> mAppRepository.getAppsFor(user));
    }
}
