/*
 * Turns an amount into a formatted total-price string in the app's currency and emits it once. The
 * amount comes from a map parameter and is read only at subscription, because the work is
 * deferred.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import java.util.Map;

import rx.Observable;

/**
 * Formats an amount as a total in the app's currency. Parameter: a map holding the amount
 * (a double) under key 0.
 */
public class FormatPriceUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    private Map<Integer, Object> mParameters;

    public FormatPriceUseCase(AppRepository appRepository,
                              ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setParameter(Object parameter) {
        // The cast is unchecked. A map with other key or value types fails only later, when key 0
        // is read and cast to Number.
        mParameters = (Map<Integer, Object>) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // defer creates the formatter and reads the map on each subscription. A missing key 0
        // therefore throws a NullPointerException that reaches the subscriber as onError. Any
        // Number works: the Integer 5 is formatted as 5.0.
        return Observable.defer(() -> Observable.just(CurrencyFormatterUseCase
                .newInstance(mAppRepository)
                .formatTotalPrice(((Number) mParameters.get(0)).doubleValue())));
    }
}
