/*
 * Emits the repository's isShowTourGuide observable unchanged, so its value and any error go
 * straight to the subscriber on the post-execution thread. No parameter is read, so execute can be
 * called without setParameter.
 */
package com.galririo.threesixty.domain.interactor.guide;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

/**
 * Tells whether the catalogue tour guide is still to be shown.
 */
public class CheckShowTourGuideUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    public CheckShowTourGuideUseCase(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     AppRepository appRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Each execute asks the repository for a new observable, so repeated runs do not reuse an
        // earlier result.
        return mAppRepository.isShowTourGuide();
    }
}
