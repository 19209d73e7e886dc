/*
 * Emits the stored language choice just as the app repository gives it, with no parameter and no
 * transformation.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

/**
 * Emits the language chosen for the app.
 */
public class GetLanguageUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    public GetLanguageUseCase(AppRepository appRepository,
                              ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Whatever the repository emits when no language has been chosen reaches the subscriber
        // unchanged; RemoveLanguageUseCase clears the choice by saving null.
        return mAppRepository.getLanguage();
    }
}
