/*
 * Empties the caching repository through its evictAll call. It takes no parameters.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import rx.Observable;

/**
 * Drops every cached product list.
 */
public class ClearCachingProductUseCase extends BaseUseCase {

    private final CachingRepository mCachingRepository;

    public ClearCachingProductUseCase(ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread,
                                      CachingRepository cachingRepository,
                                      ModuleRepository moduleRepository) {
        super(threadExecutor, postExecutionThread);
        mCachingRepository = cachingRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The repository method is invoked when the observable is built. Whether eviction waits
        // for subscription depends on the Observable it returns, which is emitted unchanged.
        return mCachingRepository.evictAll();
    }
}
