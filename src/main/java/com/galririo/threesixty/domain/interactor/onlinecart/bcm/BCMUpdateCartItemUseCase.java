/*
 * Replaces one line of the saved BigCommerce cart with a new selection and emits the cart after
 * price processing. setParameters must run before subscription. The chain fetches the app, then
 * the logged-in user, then the saved cart id. It passes all three, with the line id and selection,
 * to the repository update.
 */
package com.galririo.threesixty.domain.interactor.onlinecart.bcm;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMCartItemSelectionBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Replaces a line of the saved cart with a new selection (options and quantity) and emits the
 * cart with prices processed. Parameters: the selection, then the cart line id.
 */
public class BCMUpdateCartItemUseCase extends BaseBCMCartUseCase {

    private BCMCartItemSelectionBiz mSelection;
    private String mCartItemId;

    public BCMUpdateCartItemUseCase(ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread,
                                    AppRepository appRepository,
                                    UserRepository userRepository,
                                    OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    @Override
    public void setParameters(Object... parameters) {
        // The selection must come first and the line id second. Another order or type fails these
        // casts with a ClassCastException, and fewer than two parameters throws
        // ArrayIndexOutOfBoundsException.
        mSelection = (BCMCartItemSelectionBiz) parameters[0];
        mCartItemId = (String) parameters[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Each request starts only after the previous one emits, so an error at any step means the
        // update is never sent. The fields are read inside the innermost lambda when the cart id
        // arrives, so parameters set before then are the ones used.
        return mAppRepository.getApp()
                .flatMap(app -> mUserRepository.getBCMLoggedInUser()
                        .flatMap(user -> mOnlineCartRepository.getBCMCartId()
                                .flatMap(cartId -> mOnlineCartRepository.updateBCMCartItem(app, user,
                                        cartId, mCartItemId, mSelection))))
                .map(cart -> {
                    // The cart emitted downstream is the same object given to
                    // processBCMCartItemPrice, so any changes that method makes to it reach the
                    // subscriber.
                    processBCMCartItemPrice(cart);
                    return cart;
                });
    }
}
