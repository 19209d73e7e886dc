/*
 * Stores one server JSON payload twice, in sequence. The app repository saves it first, and only
 * after that save emits does the module repository save the same text as modules. The JSON must be
 * set with setParameter before the observable is built.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import rx.Observable;

/**
 * Saves the app data (settings and modules, as the server sent them). Parameter: the JSON text.
 */
public class SaveAppDataUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final ModuleRepository mModuleRepository;

    private String mAppDataJson;

    public SaveAppDataUseCase(AppRepository appRepository,
                              ModuleRepository moduleRepository,
                              ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mModuleRepository = moduleRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // A parameter that is not a String throws ClassCastException, and null is stored and
        // handed to both saves.
        mAppDataJson = (String) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The value emitted by the first save is ignored. If that save emits nothing or fails,
        // saveAppModules never runs, and if it emits more than once, the modules are saved once
        // per emission.
        return mAppRepository.saveAppDataV2(mAppDataJson)
                .flatMap(saved -> mModuleRepository.saveAppModules(mAppDataJson));
    }
}
