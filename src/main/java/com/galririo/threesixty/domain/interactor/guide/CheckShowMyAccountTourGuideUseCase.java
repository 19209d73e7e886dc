/*
 * Passes the app repository's isShowMyAccountTourGuide observable straight through, so its value
 * and any error reach the subscriber unchanged on the post-execution thread. No parameter is read,
 * so setParameter need not be called before execute.
 */
package com.galririo.threesixty.domain.interactor.guide;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

/**
 * Tells whether the my-account guide is still to be shown.
 */
public class CheckShowMyAccountTourGuideUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    public CheckShowMyAccountTourGuideUseCase(ThreadExecutor threadExecutor,
                                              PostExecutionThread postExecutionThread,
                                              AppRepository appRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // A new repository observable is requested each time execute builds the chain.
        return mAppRepository.isShowMyAccountTourGuide();
    }
}
