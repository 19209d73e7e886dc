/*
 * Reads the stored GCM record and reduces it to its token string.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

/**
 * Emits the push token the device registered with, or an empty string when there is none.
 */
public class GetPushNotificationIdUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    public GetPushNotificationIdUseCase(ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread,
                                        AppRepository appRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // A missing record and a record without a token both map to "", so subscribers need no
        // null check. An empty stored token also yields "", so these cases cannot be told apart.
        return mAppRepository.getGCM()
                .map(gcm -> gcm == null || gcm.getGcmToken() == null ? "" : gcm.getGcmToken());
    }
}
