/*
 * Sets one address on the saved cart and emits the updated cart. The app, logged-in user and cart
 * id are fetched in turn. BCMSetCartAddress then receives them with the address map and the mode
 * string from setParameters. The returned cart is priced by the base class's
 * processBCMCartItemPrice before it is emitted.
 */
package com.galririo.threesixty.domain.interactor.onlinecart.bcm;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

public class BCMSetCartAddressUseCase extends BaseBCMCartUseCase {

    private HashMap<String, String> mData;
    /**
     * Passed as the address kind; BCMSetBillingAndShippingAddressUseCase sends "billing" and
     * "shipping" in this position.
     */
    private String mMode;

    @Inject
    public BCMSetCartAddressUseCase(ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread,
                               AppRepository appRepository,
                               UserRepository userRepository,
                               OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    @Override
    public void setParameters(Object... params) {
        // params[0] is the address map and params[1] the mode; a shorter array throws
        // ArrayIndexOutOfBoundsException. The map cast is unchecked, so key and value types are
        // not verified.
        mData = (HashMap<String, String>) params[0];
        mMode = (String) params[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(app -> mUserRepository.getBCMLoggedInUser()
                        .flatMap(user -> mOnlineCartRepository.getBCMCartId()
                                .flatMap(cartId -> mOnlineCartRepository.BCMSetCartAddress(app, user, cartId, mMode, mData)
                                .flatMap(cart -> {
                                    // The same cart instance is priced and then emitted.
                                    processBCMCartItemPrice(cart);
                                    return Observable.just(cart);
                                }))));
    }
}
