/*
 * Fetches account manager information for the logged-in user's mobile number. The chain loads the
 * logged-in user, then the app, and passes the app and userBiz.getMobile() to
 * getAccountManagerInfo, emitting its result. No parameters are used.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class GetAccountManagerInfoUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;

    private final AppRepository mAppRepository;

    public GetAccountManagerInfoUseCase(UserRepository userRepository,
                                        AppRepository appRepository,
                                        ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread) {

        super(threadExecutor, postExecutionThread);

        mUserRepository = userRepository;
        mAppRepository = appRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {

        // The logged-in user must be non-null, because getMobile is called on it. Only the mobile
        // number reaches the repository, not the whole user.
        return mUserRepository.getLoggedInUser()
                .flatMap(userBiz ->
                        mAppRepository.getApp()
                                .flatMap(appBiz ->

                                        mUserRepository.getAccountManagerInfo(
                                                appBiz, userBiz.getMobile()
                                        )
                                ));
    }
}
