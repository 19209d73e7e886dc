/*
 * Looks up a module by id in the module repository and narrows it to HomeScreenModuleBiz before it
 * reaches the subscriber. The id must be set through setParameter before execute, since
 * buildUseCaseObservable reads it when the chain is built.
 */
package com.galririo.threesixty.domain.interactor.home;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.home.v10.HomeScreenModuleBiz;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import rx.Observable;

/**
 * Emits a home screen module. Parameter: the module id.
 */
public class GetModuleHomeScreenUseCase extends BaseUseCase {

    private final ModuleRepository mModuleRepository;

    private String mModuleId;

    public GetModuleHomeScreenUseCase(ModuleRepository moduleRepository,
                                      ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mModuleRepository = moduleRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // A non-String argument throws ClassCastException here, while null is stored and passed to
        // getModuleById.
        mModuleId = (String) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The cast runs inside map, so a module of any other type becomes a ClassCastException
        // delivered to onError instead of being thrown on the caller's thread.
        return mModuleRepository.getModuleById(mModuleId).map(module -> (HomeScreenModuleBiz) module);
    }
}
