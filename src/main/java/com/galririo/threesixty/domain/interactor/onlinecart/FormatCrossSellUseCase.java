/*
 * Re-emits a shopping cart passed in as a parameter, after a one-second delay, and runs
 * processCartItemPriceV2 from the base class on it with the stored app type before subscribers
 * receive it.
 */
package com.galririo.threesixty.domain.interactor.onlinecart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.GetShoppingCartBaseUseCase;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.melridex.common.JmConstants;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

public class FormatCrossSellUseCase extends GetShoppingCartBaseUseCase {

    private ShoppingCartRepository mShoppingCartRepository;

    private JmConstants.AppType mAppType;
    private ShoppingCartBiz mShoppingCartBiz;

    @Inject
    public FormatCrossSellUseCase(ShoppingCartRepository shoppingCartRepository,
                                  AppRepository appRepository,
                                  ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread) {
        super(appRepository, threadExecutor, postExecutionThread);
        mShoppingCartRepository = shoppingCartRepository;
    }

    @Override
    public void setParameters(Object... params) {
        // The parameters are positional: the app type, then the cart. Both must be set before
        // buildUseCaseObservable runs, because Observable.just captures the cart at that moment.
        mAppType = (JmConstants.AppType) params[0];
        mShoppingCartBiz = (ShoppingCartBiz) params[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // In RxJava 1, delay without a scheduler emits on the computation scheduler, so the
        // formatting in doOnNext runs there, after the delay.
        return Observable.just(mShoppingCartBiz)
                .delay(1000, TimeUnit.MILLISECONDS)
                .doOnNext(shoppingCartBiz -> processCartItemPriceV2(shoppingCartBiz, mAppType));
    }
}
