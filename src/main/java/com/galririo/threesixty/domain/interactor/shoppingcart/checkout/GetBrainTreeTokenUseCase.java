/*
 * Fetches a Braintree client token for one order. setParameter stores the order ID, and the built
 * stream loads the app and then asks the app repository for the token for that app and order.
 * setParameter must run before the stream is built, or the order ID sent is null.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import java.util.Map;

import rx.Observable;

public class GetBrainTreeTokenUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    String orderId;

    public GetBrainTreeTokenUseCase(AppRepository appRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object parameters) {
        // The map must hold the ID as a String under the key "orderId"; a missing key leaves
        // orderId null.
        Map<String, Object> mapObject = (Map<String, Object>) parameters;
        this.orderId = (String) mapObject.get("orderId");
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(app -> mAppRepository.retrieveBrainTreeToken(app, orderId));
    }
}
