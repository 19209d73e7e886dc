/*
 * Hands the app the user picked to the app repository to be stored. BaseUseCase.execute subscribes
 * to the repository's observable on the thread executor and delivers the result on the
 * post-execution thread. setParameter must run before execute, because buildUseCaseObservable
 * reads mApp when execute builds the chain.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

/**
 * Saves the app chosen from the developer's list. Parameter: the app.
 */
public class SaveAppUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    private AppBiz mApp;

    public SaveAppUseCase(AppRepository appRepository,
                          ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // Anything other than an AppBiz throws ClassCastException here, while null is kept and
        // passed on to saveApp.
        mApp = (AppBiz) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.saveApp(mApp);
    }
}
