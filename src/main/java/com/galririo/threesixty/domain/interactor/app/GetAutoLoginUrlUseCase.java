/*
 * Produces an auto-login URL for the URL set through setParameter, choosing the user source by the
 * stored app's type code. An app whose type code is "bcm" in any letter case uses the BCM
 * logged-in user and getBCMAutoLoginUrl. Every other app, including one with a null type code,
 * uses the regular logged-in user and getAutoLoginUrl. The user is fetched only after the app
 * emits, and the URL call only after the user emits.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class GetAutoLoginUrlUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;

    /**
     * Read inside the lambdas at execution time, so setParameter must come first. A null URL is
     * passed through unchanged.
     */
    private String mUrl;

    public GetAutoLoginUrlUseCase(AppRepository appRepository,
                                  UserRepository userRepository,
                                  ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mAppRepository = appRepository;
        this.mUserRepository = userRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(appBiz -> {
                    // The null check guards equalsIgnoreCase, so "BCM" and "Bcm" match as well.
                    if (appBiz.getAppTypeCode() != null && appBiz.getAppTypeCode().equalsIgnoreCase("bcm")) {
                        return mUserRepository.getBCMLoggedInUser()
                                .flatMap(bcmUserBiz -> mAppRepository.getBCMAutoLoginUrl(appBiz, mUrl, bcmUserBiz));
                    }
                    return mUserRepository.getLoggedInUser()
                            .flatMap(userBiz -> mAppRepository.getAutoLoginUrl(appBiz, mUrl, userBiz));
                });
    }

    @Override
    public void setParameter(Object parameter) {
        // A non-String parameter throws ClassCastException here.
        this.mUrl = (String) parameter;
    }
}
