/*
 * Fetches the user-auth module from the module repository and narrows each emitted module to
 * AuthModuleBiz for subscribers.
 */
package com.galririo.threesixty.domain.interactor.user;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.AuthModuleBiz;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import rx.Observable;

/**
 * Emits the app's user-auth module.
 */
public class GetAuthModuleUseCase extends BaseUseCase {

    /**
     * Module store read at each build, set once in the constructor.
     */
    private final ModuleRepository mModuleRepository;

    public GetAuthModuleUseCase(ModuleRepository moduleRepository,
                                ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mModuleRepository = moduleRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The cast runs for each emission inside map. A module of another type ends the stream
        // with a ClassCastException delivered as an error, while a null module passes the cast and
        // is emitted as null.
        return mModuleRepository.getUserAuthModule().map(module -> (AuthModuleBiz) module);
    }
}
