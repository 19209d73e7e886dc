/*
 * Turns the shake guide record from the app repository into a boolean for the subscriber, taking
 * no parameter.
 */
package com.galririo.threesixty.domain.interactor.guide;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

/**
 * Emits whether the shake guide is to be shown: only while it has not been shown yet.
 */
public class CheckShowShakeGuideUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    public CheckShowShakeGuideUseCase(ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread,
                                      AppRepository appRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // A count of 0 maps to true and any other count maps to false, for example 0 gives true
        // and 2 gives false. A repository error skips the map and reaches onError on the
        // post-execution thread.
        return mAppRepository.getShowShakeGuide().map(guide -> guide.getCount() == 0);
    }
}
