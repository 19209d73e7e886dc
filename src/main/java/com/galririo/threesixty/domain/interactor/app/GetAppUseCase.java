/*
 * Takes no parameter and emits exactly what the app repository's getApp emits; the executor and
 * post-execution thread are only passed on to BaseUseCase.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

/**
 * Emits the current app.
 */
public class GetAppUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    public GetAppUseCase(AppRepository appRepository,
                         ThreadExecutor threadExecutor,
                         PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Does no mapping or filtering, so errors and empty results reach subscribers unchanged.
        return mAppRepository.getApp();
    }
}
