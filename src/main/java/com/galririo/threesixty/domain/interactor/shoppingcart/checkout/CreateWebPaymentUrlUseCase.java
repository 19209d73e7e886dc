/*
 * Builds a web payment URL for checkout. It loads the current app from the app repository, then
 * hands that app to the checkout repository, whose stream supplies the URL. The use case takes no
 * parameters, so the result depends only on the app the repository returns.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;

import javax.inject.Inject;

import rx.Observable;

public class CreateWebPaymentUrlUseCase extends BaseUseCase {

    private final CheckoutRepository mCheckoutRepository;
    private final AppRepository mAppRepository;

    @Inject
    public CreateWebPaymentUrlUseCase(AppRepository appRepository,
                                      CheckoutRepository checkoutRepository,
                                      ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mCheckoutRepository = checkoutRepository;
        mAppRepository = appRepository;
    }

    /**
     * Takes no input and ignores any parameter passed, because the URL is derived from the app
     * alone.
     */
    @Override
    public void setParameter(Object parameter) {

    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(app -> mCheckoutRepository.createWebPaymentUrl(app));
    }
}
