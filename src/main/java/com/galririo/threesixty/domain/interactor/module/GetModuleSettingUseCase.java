/*
 * Reads stored view settings for a key from the module repository and emits them unchanged. The
 * key comes from setParameter and must be set before execute, because buildUseCaseObservable reads
 * it when the chain is built.
 */
package com.galririo.threesixty.domain.interactor.module;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import rx.Observable;

/**
 * Emits the kept view settings of a module. Parameter: the setting key.
 */
public class GetModuleSettingUseCase extends BaseUseCase {

    private final ModuleRepository mModuleRepository;

    private String mSettingKey;

    public GetModuleSettingUseCase(ModuleRepository moduleRepository,
                                   ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mModuleRepository = moduleRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // A non-String throws ClassCastException; null is kept and becomes the key passed to
        // getModuleSettings.
        mSettingKey = (String) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Each execute requests a new observable, so the settings are looked up again on every
        // run.
        return mModuleRepository.getModuleSettings(mSettingKey);
    }
}
