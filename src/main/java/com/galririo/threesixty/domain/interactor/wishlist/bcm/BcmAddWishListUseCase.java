/*
 * Adds the chosen item selections to the logged-in BCM user's wish list. The chain fetches the
 * app, then the logged-in BCM user, then passes both with the stored selections to the
 * repository's add call, emitting whatever that call emits. setParameter must be called first,
 * since the selections are read from the field only when the chain reaches the repository.
 */
package com.galririo.threesixty.domain.interactor.wishlist.bcm;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMCartItemSelectionBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class BcmAddWishListUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final WishListRepository mWishListRepository;

    private List<BCMCartItemSelectionBiz> mCartItemSelectionBizs;

    @Inject
    public BcmAddWishListUseCase(ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread,
                                 AppRepository appRepository,
                                 UserRepository userRepository,
                                 WishListRepository wishListRepository) {
        super(threadExecutor, postExecutionThread);

        mAppRepository = appRepository;
        mUserRepository = userRepository;
        mWishListRepository = wishListRepository;
    }

    @Override
    public void setParameter(Object o) {
        super.setParameter(o);

        // Unchecked cast: a non-list argument fails here with ClassCastException, while wrong
        // element types fail only later when used.
        mCartItemSelectionBizs = (List<BCMCartItemSelectionBiz>) o;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp().flatMap(appBiz -> mUserRepository.getBCMLoggedInUser()
                .flatMap(user -> mWishListRepository.addBcmWishListItem(appBiz, user, mCartItemSelectionBizs)));
    }
}
