/*
 * Stores view settings through the module repository's saveModuleSettings and emits that
 * observable's result on the post-execution thread. The settings object is handed in with
 * setParameter and read when execute builds the chain, so it must be set first.
 */
package com.galririo.threesixty.domain.interactor.module;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.ModuleSettingBiz;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import rx.Observable;

/**
 * Keeps the view settings of a module. Parameter: the settings.
 */
public class SaveModuleSettingUseCase extends BaseUseCase {

    private final ModuleRepository mModuleRepository;

    private ModuleSettingBiz mSetting;

    public SaveModuleSettingUseCase(ModuleRepository moduleRepository,
                                    ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mModuleRepository = moduleRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // Anything other than a ModuleSettingBiz throws ClassCastException, and null passes
        // through to saveModuleSettings.
        mSetting = (ModuleSettingBiz) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The repository's result and any error reach the subscriber unchanged.
        return mModuleRepository.saveModuleSettings(mSetting);
    }
}
