/*
 * Cancels an order by id for the logged-in user. The chain fetches the app, the logged-in user and
 * the saved cart id in turn. It then calls BCMCancelOrder with the app, the user and the order id
 * given through setParameters, and emits whatever that call emits without price processing.
 */
package com.galririo.threesixty.domain.interactor.onlinecart.bcm;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class BCMCancelOrderUseCase extends BaseBCMCartUseCase {

    /**
     * Set from the first element passed to setParameters and read when the cancel request is
     * built.
     */
    private String mOrderId;

    public BCMCancelOrderUseCase(ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread,
                                 AppRepository appRepository,
                                 UserRepository userRepository,
                                 OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    @Override
    public void setParameters(Object... params) {
        // An empty params array throws ArrayIndexOutOfBoundsException; a non-String first element
        // throws ClassCastException.
        mOrderId = (String) params[0];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(app -> mUserRepository.getBCMLoggedInUser()
                        .flatMap(user -> mOnlineCartRepository.getBCMCartId()
                                .flatMap(cartId -> mOnlineCartRepository.BCMCancelOrder(app, user, mOrderId))));
    }
}
