/*
 * Returns the language list, preferring the stored copy from getAvailablelanguage. It falls back
 * to getAvailableLanguages with the stored app's key only when that copy is null or empty. A list
 * fetched through the fallback is neither saved nor normalized here.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

public class GetListLanguageUseCase extends BaseUseCase {

    AppRepository mAppRepository;

    public GetListLanguageUseCase(AppRepository appRepository,
                                  ThreadExecutor jobExecutor,
                                  PostExecutionThread uiThread) {
        super(jobExecutor, uiThread);
        this.mAppRepository = appRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(appBiz -> {

                    return mAppRepository.getAvailablelanguage()
                            .flatMap(list -> {
                                // A non-empty stored list is returned as it is, without a remote
                                // call.
                                if (list != null && !list.isEmpty()) {
                                    return Observable.just(list);
                                }

                                // This is the only branch that uses the app loaded above. An empty
                                // stored list also lands here.
                                return mAppRepository.getAvailableLanguages(appBiz.getAppKey());
                            });
                });
    }
}
