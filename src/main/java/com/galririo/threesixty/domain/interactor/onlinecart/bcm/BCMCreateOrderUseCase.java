/*
 * Turns the saved cart into an order and gathers what a card payment step needs alongside the new
 * order id. The app, logged-in user and cart id are fetched in turn. BCMCreateOrder then receives
 * them together with the payment method code and note from setParameters. The base server URL is
 * looked up only after that call emits the order id, and the result object is filled after that.
 * setParameters must be called with both values before subscription.
 */
package com.galririo.threesixty.domain.interactor.onlinecart.bcm;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.user.bcm.BCMGalririoCardDataBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Creates an order from the saved cart. Emits a BCMGalririoCardDataBiz holding the order id, the
 * base server URL, the app and device keys and, when a user is present, their key pair data.
 */
public class BCMCreateOrderUseCase extends BaseBCMCartUseCase {

    /**
     * Taken from params[0] and sent with the order request.
     */
    private String mPaymentMethodCode;
    /**
     * Taken from params[1] and sent as given, so null is passed through when the caller supplies
     * null.
     */
    private String mNote;

    public BCMCreateOrderUseCase(ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread,
                                 AppRepository appRepository,
                                 UserRepository userRepository,
                                 OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    @Override
    public void setParameters(Object... params) {
        // Needs at least two elements. A shorter array throws ArrayIndexOutOfBoundsException, and
        // a non-String element throws ClassCastException.
        mPaymentMethodCode = (String) params[0];
        mNote = (String) params[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(app -> mUserRepository.getBCMLoggedInUser()
                        .flatMap(user -> mOnlineCartRepository.getBCMCartId()
                                .flatMap(cartId -> mOnlineCartRepository.BCMCreateOrder(app, user, cartId, mPaymentMethodCode, mNote)
                                        .flatMap(orderId -> mOnlineCartRepository.getBaseServerURL()
                                                .flatMap(baseURL -> {
                                                    // A new result object is built for each emitted URL,
                                                    // so no instance is shared between runs.
                                                    BCMGalririoCardDataBiz galririoCardDataBiz = new BCMGalririoCardDataBiz();
                                                    galririoCardDataBiz.setOrderId(orderId);
                                                    galririoCardDataBiz.setBaseURL(baseURL);
                                                    galririoCardDataBiz.setAppKey(app.getAppKey());
                                                    galririoCardDataBiz.setDeviceKey(app.getDeviceKey());
                                                    // With a null user the key pair fields keep the
                                                    // values BCMGalririoCardDataBiz starts with, while
                                                    // the order id, URL and keys are still set.
                                                    if (user != null) {
                                                        galririoCardDataBiz.setKeypairData(user.getKeypairData());
                                                        galririoCardDataBiz.setKeypairVersion(user.getKeypairVersion());
                                                        // String.valueOf gives the text form of the
                                                        // expiration; for example 3600 becomes "3600".
                                                        galririoCardDataBiz.setKeypairExpire(String.valueOf(user.getKeyPairExpiration()));
                                                    }
                                                    return Observable.just(galririoCardDataBiz);
                                                })))));
    }
}
