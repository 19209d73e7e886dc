/*
 * Fetches social login settings from the endpoint string given through setParameter. The app is
 * loaded first and the settings request waits for it, but the app value itself is not passed to
 * the request. The stream emits whatever lsGetSocialSetting emits, once for each app that getApp
 * emits.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account.social;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class LsGetSocialSettingUseCase extends BaseUseCase {

    /**
     * Endpoint chosen by the caller. It stays null until setParameter is called, and it is read
     * when getApp emits rather than when the observable is built.
     */
    private String endPoint;

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;

    @Inject
    public LsGetSocialSettingUseCase(AppRepository appRepository,
                                     UserRepository userRepository,
                                     ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        mUserRepository = userRepository;
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // A non-String parameter throws ClassCastException.
        endPoint = (String) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp().flatMap(appBiz -> {
            return mUserRepository.lsGetSocialSetting(endPoint);
        });
    }
}
