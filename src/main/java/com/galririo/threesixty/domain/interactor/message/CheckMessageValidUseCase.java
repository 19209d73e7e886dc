/*
 * Emits whether the stored app's key matches the given key, ignoring case. setParameter must
 * supply the key first. A null app emits false.
 */
package com.galririo.threesixty.domain.interactor.message;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

public class CheckMessageValidUseCase extends BaseUseCase {
    private final AppRepository mAppRepository;
    private String mAppKey;

    public CheckMessageValidUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object o) {
        // The parameter must be a String, or the cast throws ClassCastException.
        mAppKey = (String) o;
    }

    @Override
    protected Observable buildUseCaseObservable() {

        return mAppRepository.getApp()
                .flatMap(appBiz -> {
                    if (appBiz != null) {
                        // A null mAppKey yields false, because equalsIgnoreCase returns false for
                        // null; the app's own key must be non-null.
                        return Observable.just(appBiz.getAppKey()
                                .equalsIgnoreCase(mAppKey));
                    }
                    return Observable.just(false);
                });
    }
}
