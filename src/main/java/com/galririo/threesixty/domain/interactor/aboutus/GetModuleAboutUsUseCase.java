/*
 * Looks up one module by id through the module repository. The id is set beforehand with
 * setParameter and is read only when the observable is built.
 */
package com.galririo.threesixty.domain.interactor.aboutus;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import rx.Observable;

/**
 * Emits an about-us module. Parameter: the module id.
 */
public class GetModuleAboutUsUseCase extends BaseUseCase {

    private final ModuleRepository mModuleRepository;

    /**
     * Stays null until setParameter runs, so a build before then passes null to getModuleById.
     */
    private String mModuleId;

    public GetModuleAboutUsUseCase(ModuleRepository moduleRepository,
                                   ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mModuleRepository = moduleRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // A parameter that is not a String throws ClassCastException, while a null parameter is
        // kept as null.
        mModuleId = (String) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mModuleRepository.getModuleById(mModuleId);
    }
}
