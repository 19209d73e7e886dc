/*
 * Emits the module with the given id straight from the module repository, with no cast or
 * filtering. setParameter must run before execute, since the id is read when the observable is
 * built.
 */
package com.galririo.threesixty.domain.interactor.module;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import rx.Observable;

/**
 * Emits a module of the app. Parameter: the module id.
 */
public class GetModuleByIdUseCase extends BaseUseCase {

    private final ModuleRepository mModuleRepository;

    private String mModuleId;

    public GetModuleByIdUseCase(ModuleRepository moduleRepository,
                                ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mModuleRepository = moduleRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // A non-String throws ClassCastException here, and null is forwarded to getModuleById.
        mModuleId = (String) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Any module type the repository returns, and any error, reaches the subscriber unchanged.
        return mModuleRepository.getModuleById(mModuleId);
    }
}
