/*
 * Maps the app metadata stream to a Boolean that is true only when product ordering is enabled,
 * ordering settings exist, and those settings hide prices.
 */
package com.galririo.threesixty.domain.interactor.user.normal.order.quote;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

/**
 * Tells whether the app takes quote requests: product ordering is on and prices are hidden.
 */
public class IsQuoteOptionModeOnUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    public IsQuoteOptionModeOnUseCase(AppRepository appRepository,
                                      ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getAppMetaData()
                .map(metaData -> metaData != null && metaData.isEnableProductOrdering()
                        && metaData.getProductOrderingSettings() != null
                        && !metaData.getProductOrderingSettings().isShowPrices());
    }
}
