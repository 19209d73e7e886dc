/*
 * Stores the language the user picked through the app repository, run by BaseUseCase.execute off
 * the calling thread with results on the post-execution thread. Call setParameter first: mLanguage
 * is read when execute builds the observable, so it stays null otherwise.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppLanguageBiz;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

/**
 * Saves the language chosen for the app. Parameter: the language.
 */
public class SaveLanguageUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    private AppLanguageBiz mLanguage;

    public SaveLanguageUseCase(AppRepository appRepository,
                               ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // A value that is not an AppLanguageBiz fails with ClassCastException, and null passes
        // through to saveLanguage.
        mLanguage = (AppLanguageBiz) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.saveLanguage(mLanguage);
    }
}
