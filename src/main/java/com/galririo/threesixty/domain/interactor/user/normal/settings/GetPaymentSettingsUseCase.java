/*
 * Maps each app metadata emission to its payment settings, so the use case emits one value for
 * every metadata value the repository emits.
 */
package com.galririo.threesixty.domain.interactor.user.normal.settings;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

/**
 * Emits the payment settings of the app metadata (null when there are none).
 */
public class GetPaymentSettingsUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    public GetPaymentSettingsUseCase(AppRepository appRepository,
                                     ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Null metadata maps to null instead of failing. RxJava 1 lets map emit null, so
        // subscribers must handle a null value.
        return mAppRepository.getAppMetaData().map(metaData -> metaData == null ? null : metaData.getPaymentSettings());
    }
}
