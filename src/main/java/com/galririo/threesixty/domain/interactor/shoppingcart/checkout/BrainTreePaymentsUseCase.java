/*
 * Sends a payment nonce for an order to the app repository, using the app key and device key of
 * the loaded app. setParameter must store the order id and nonce first, because the lambda reads
 * those fields when it runs.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import java.util.Map;

import rx.Observable;

public class BrainTreePaymentsUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    String orderId;
    String paymentMethodNonce;

    public BrainTreePaymentsUseCase(AppRepository appRepository,
                                    ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object param) {
        // Expects a Map with the String keys "orderId" and "paymentMethodNonce". An absent key
        // leaves its field null, and a non-String value throws ClassCastException.
        Map<String, Object> parameters = (Map<String, Object>) param;
        orderId = (String) parameters.get("orderId");
        paymentMethodNonce = (String) parameters.get("paymentMethodNonce");
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(appBiz -> mAppRepository.brainTreePayment(orderId, paymentMethodNonce,
                        appBiz.getAppKey(),
                        appBiz.getDeviceKey()));
    }
}
