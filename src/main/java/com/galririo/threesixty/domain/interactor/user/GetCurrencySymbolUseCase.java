/*
 * Emits the currency symbol worked out by a CurrencyFormatterUseCase built over the app
 * repository. Nothing is cached in this class.
 */
package com.galririo.threesixty.domain.interactor.user;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

/**
 * Emits the symbol of the app's currency.
 */
public class GetCurrencySymbolUseCase extends BaseUseCase {

    /**
     * Handed to CurrencyFormatterUseCase.newInstance at each subscription.
     */
    private final AppRepository mAppRepository;

    public GetCurrencySymbolUseCase(AppRepository appRepository,
                                    ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // defer waits until subscription to create the formatter and read the symbol, so each
        // subscriber gets the symbol current at that moment. An exception while building it
        // reaches the subscriber as an error rather than escaping this method.
        return Observable.defer(() -> Observable.just(
                CurrencyFormatterUseCase.newInstance(mAppRepository).getSymbolCurrency()));
    }
}
