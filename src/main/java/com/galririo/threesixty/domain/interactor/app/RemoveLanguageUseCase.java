/*
 * Clears the language choice by saving null through the app repository; it takes no parameter.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

/**
 * Forgets the chosen language, so the language screen shows again on the next start.
 */
public class RemoveLanguageUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    public RemoveLanguageUseCase(AppRepository appRepository,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Null is the value written and nothing else is done, so what a later GetLanguageUseCase
        // emits depends on how the repository stores null.
        return mAppRepository.saveLanguage(null);
    }
}
