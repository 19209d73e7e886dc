package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import rx.Observable;

/**
 * Tells whether the device is already registered for push messages of the current app: a push
 * token is kept for the app's key. False means a registration is needed.
 */
public class CheckPushNotificationUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    public CheckPushNotificationUseCase(ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread,
                                        ModuleRepository moduleRepository,
                                        AppRepository appRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(app -> mAppRepository.getGCM()
                        .map(gcm -> app != null && gcm != null
                                && gcm.getGcmToken() != null && !gcm.getGcmToken().isEmpty()
                                && app.getAppKey() != null && app.getAppKey().equals(gcm.getAppId())));
    }
}
