/*
 * Fetches a module by id from the module repository and narrows it to HomeScreenModuleV15Biz for
 * the subscriber. Call setParameter before execute, because the id is read when execute builds the
 * observable.
 */
package com.galririo.threesixty.domain.interactor.home;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.home.v15.HomeScreenModuleV15Biz;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import rx.Observable;

/**
 * Emits a home screen (slides and button rows) module. Parameter: the module id.
 */
public class GetModuleHomeV15UseCase extends BaseUseCase {

    private final ModuleRepository mModuleRepository;

    private String mModuleId;

    public GetModuleHomeV15UseCase(ModuleRepository moduleRepository,
                                   ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mModuleRepository = moduleRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // Only a String is accepted; other types throw ClassCastException, and null is passed on
        // unchanged.
        mModuleId = (String) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // A module of another type fails the cast inside map, and RxJava turns that into an
        // onError call rather than an exception at execute.
        return mModuleRepository.getModuleById(mModuleId).map(module -> (HomeScreenModuleV15Biz) module);
    }
}
