/*
 * Removes one item from the saved online cart and emits the updated cart. The app, logged-in user
 * and saved cart id are fetched one after another. deleteBCMItemInCart then receives them with the
 * item id from setParameters. The returned cart passes through the base class's
 * processBCMCartItemPrice before it is emitted.
 */
package com.galririo.threesixty.domain.interactor.onlinecart.bcm;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class BCMDeleteItemInCartUseCase extends BaseBCMCartUseCase {

    /**
     * The lambdas below read these fields, which hold the same repository instances passed to the
     * base constructor.
     */
    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final OnlineCartRepository mOnlineCartRepository;
    private ShoppingCartItemBiz mShoppingCartItemBiz;
    /**
     * The id of the cart item to delete, taken from params[0] and read when the delete request is
     * built.
     */
    private String mCartItemId;

    @Inject
    public BCMDeleteItemInCartUseCase(AppRepository appRepository,
                                      UserRepository userRepository,
                                      OnlineCartRepository onlineCartRepository,
                                      ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
        mAppRepository = appRepository;
        mUserRepository = userRepository;
        mOnlineCartRepository = onlineCartRepository;
    }

    @Override
    public void setParameters(Object... params) {
        // An empty params array throws ArrayIndexOutOfBoundsException; a non-String first element
        // throws ClassCastException.
        mCartItemId = (String) params[0];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(app -> mUserRepository.getBCMLoggedInUser()
                        .flatMap(user -> mOnlineCartRepository.getBCMCartId()
                                .flatMap(cartId -> mOnlineCartRepository.deleteBCMItemInCart(app, user, cartId, mCartItemId)
                                        .flatMap(cart -> {
                                            // processBCMCartItemPrice works on the same cart
                                            // instance that is then emitted, so the subscriber
                                            // sees any change it makes.
                                            processBCMCartItemPrice(cart);
                                            return Observable.just(cart);
                                        }))));
    }
}
