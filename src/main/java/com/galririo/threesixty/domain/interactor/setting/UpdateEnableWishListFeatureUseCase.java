/*
 * Writes the wish-list switch through the app repository. setParameter must store the flag before
 * the observable is built, because building reads the field.
 */
package com.galririo.threesixty.domain.interactor.setting;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

/**
 * Saves whether the wish list is on for the app. Parameter: the flag.
 */
public class UpdateEnableWishListFeatureUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    /**
     * False until setParameter is called, so a build before that call writes false.
     */
    private boolean mEnable;

    public UpdateEnableWishListFeatureUseCase(ThreadExecutor threadExecutor,
                                              PostExecutionThread postExecutionThread,
                                              AppRepository appRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // Unboxing a null parameter throws NullPointerException, and a non-Boolean throws
        // ClassCastException, both before any observable exists.
        mEnable = (Boolean) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The flag is read at build time, so a later setParameter does not change an observable
        // already built.
        return mAppRepository.setEnableWishListFeature(mEnable);
    }
}
