/*
 * Adds selected items to the online cart and emits the resulting cart, creating a new cart when no
 * usable cart id is saved. The app, logged-in user and saved cart id are fetched in turn, then a
 * branch chooses between creating a cart and adding to the existing one. Either way the id of the
 * returned cart is saved. Only then is the cart priced by the base class's processBCMCartItemPrice
 * and emitted. The item list must be passed to setParameter before the observable runs.
 */
package com.galririo.threesixty.domain.interactor.onlinecart.bcm;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMCartItemSelectionBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class BCMAddItemToCartUseCase extends BaseBCMCartUseCase {

    /**
     * The lambdas below read these fields, which hold the same repository instances passed to the
     * base constructor.
     */
    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final OnlineCartRepository mOnlineCartRepository;
    /**
     * The selections sent in the request; the same list is sent whichever branch is taken.
     */
    private List<BCMCartItemSelectionBiz> mCartItemSelectionBizs;

    @Inject
    public BCMAddItemToCartUseCase(AppRepository appRepository,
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
    public void setParameter(Object parameter) {
        // The parameter is handed to the base class as well as being kept here as the item list.
        super.setParameter(parameter);
        // The generic cast is unchecked: only the List type is verified at runtime, so a list
        // holding other element types fails later, where its items are used.
        mCartItemSelectionBizs = (List<BCMCartItemSelectionBiz>) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(app -> mUserRepository.getBCMLoggedInUser()
                        .flatMap(user -> mOnlineCartRepository.getBCMCartId()
                                .flatMap(cartId -> {
                                    // No usable saved cart id: create a new cart
                                    if (cartId == null || cartId.isEmpty() || cartId.equals("-1")) {
                                        // Reached for a null, empty or "-1" id. Null is tested
                                        // first, so isEmpty and equals never run on null. The new
                                        // cart's id is saved afterwards, so the next add takes the
                                        // existing-cart branch.
                                        return mOnlineCartRepository.addBCMItemToCart(app, user, mCartItemSelectionBizs)
                                                .flatMap(cart -> mOnlineCartRepository.saveBCMCartId(cart.getId())
                                                        .flatMap(booleanObservable -> {
                                                            // The cart is emitted only after saveBCMCartId
                                                            // emits, and the value that call emits is ignored.
                                                            // If the save errors, the error is passed on and no
                                                            // cart is emitted.
                                                            processBCMCartItemPrice(cart);
                                                            return Observable.just(cart);
                                                        }));
                                    }
                                    // A saved id such as "c42" reaches here, and the items go to
                                    // that cart. The returned cart's id is saved again,
                                    // overwriting the stored id with whatever id the server
                                    // returned.
                                    return mOnlineCartRepository.addBCMItemToExistCart(app, user, cartId, mCartItemSelectionBizs)
                                            .flatMap(cart -> mOnlineCartRepository.saveBCMCartId(cart.getId())
                                                    .flatMap(booleanObservable -> {
                                                        // Same save-then-price step as in the new-cart
                                                        // branch.
                                                        processBCMCartItemPrice(cart);
                                                        return Observable.just(cart);
                                                    }));
                                })));
    }
}
