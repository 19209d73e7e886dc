/*
 * Writes the catalogue tour guide flag through the app repository's setShowTourGuide, emitting
 * that observable's result. The flag comes from setParameter and is read when execute builds the
 * chain.
 */
package com.galririo.threesixty.domain.interactor.guide;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

/**
 * Saves whether the catalogue tour guide is to be shown. Parameter: the flag.
 */
public class UpdateShowTourGuideUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    /**
     * A primitive that starts as false, so running before setParameter saves false.
     */
    private boolean mShow;

    public UpdateShowTourGuideUseCase(ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread,
                                      AppRepository appRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // A null argument fails on unboxing with NullPointerException, and a non-Boolean fails the
        // cast.
        mShow = (Boolean) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.setShowTourGuide(mShow);
    }
}
