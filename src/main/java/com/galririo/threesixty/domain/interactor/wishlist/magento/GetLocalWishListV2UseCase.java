/*
 * Reads the cart, then the stored wish list, and emits processOfflineWishList applied to both,
 * without calling the user or app repositories that the parent receives. The fields and the
 * processing helper come from GetMagentoWishListUseCase, and setParameter ignores its input, so no
 * setup is needed before building.
 */
package com.galririo.threesixty.domain.interactor.wishlist.magento;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetLocalWishListV2UseCase extends GetMagentoWishListUseCase {

    @Inject
    public GetLocalWishListV2UseCase(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     AppRepository appRepository,
                                     UserRepository userRepository,
                                     WishListRepository wishListRepository,
                                     ShoppingCartRepository shoppingCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository,
                wishListRepository, shoppingCartRepository);
    }

    @Override
    public Observable buildUseCaseObservable() {
        // The wish list is fetched once for each cart emission, and the inner lambda captures that
        // cart so each list is processed against it.
        return mShoppingCartRepository.getShoppingCart()
                .flatMap(cart -> mWishListRepository.getMagentoWishList()
                        .flatMap(wishlist -> Observable.just(processOfflineWishList(wishlist, cart)))
                );
    }

    @Override
    public void setParameter(Object parameter) {

    }

}
