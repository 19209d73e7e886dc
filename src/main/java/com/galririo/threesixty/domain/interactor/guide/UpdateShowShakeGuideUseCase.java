/*
 * Bumps the stored count of how often the shake guide was shown and writes it back with the flag
 * true, reading before writing in one chain.
 */
package com.galririo.threesixty.domain.interactor.guide;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

public class UpdateShowShakeGuideUseCase extends BaseUseCase{

    private final AppRepository mAppRepository;

    public UpdateShowShakeGuideUseCase(ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread,
                                       AppRepository appRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getShowShakeGuide()
                .flatMap(showShakeGuideBiz -> {
                    // No stored record starts the count at 1. For example, a stored count of 2
                    // becomes 3.
                    int count = 1;
                    if (showShakeGuideBiz != null) count = showShakeGuideBiz.getCount() + 1;
                    return mAppRepository.updateShowShakeGuide(count, true);
                });
    }

    /**
     * Needs no input; the count comes entirely from the repository.
     */
    @Override
    public void setParameter(Object parameter) {
        // Do nothing
    }
}
