/*
 * Forwards the app's shop kind code from the app repository unchanged. The use case takes no
 * parameter and keeps no state besides the repository.
 */
package com.galririo.threesixty.domain.interactor.user;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

/**
 * Emits the app's shop kind code (1 Magento, 3 Lightspeed, other values GalriRio).
 */
public class GetApplicationTypeUseCase extends BaseUseCase {

    /**
     * Set once in the constructor, which takes the repository before the executor arguments.
     */
    private final AppRepository mAppRepository;

    public GetApplicationTypeUseCase(AppRepository appRepository,
                                     ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The observable emits whatever the repository gives, and any mapping of the code to an
        // app kind is left to subscribers.
        return mAppRepository.getApplicationType();
    }
}
