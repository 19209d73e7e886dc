/*
 * Reads the app metadata from the app repository and turns each emitted value into its Magento
 * settings part. The use case holds no state besides the repository.
 */
package com.galririo.threesixty.domain.interactor.setting;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

/**
 * Emits the Magento settings of the app metadata (null when there are none).
 */
public class GetMagentoSettingUseCase extends BaseUseCase {

    /**
     * Source of the app metadata, set once in the constructor and queried again at each build.
     */
    private final AppRepository mAppRepository;

    public GetMagentoSettingUseCase(ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread,
                                    AppRepository appRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Null metadata becomes a null emission instead of a NullPointerException, so subscribers
        // must accept null. Repository errors pass through the map unchanged.
        return mAppRepository.getAppMetaData().map(metaData -> metaData == null ? null : metaData.getMagentoSettings());
    }
}
