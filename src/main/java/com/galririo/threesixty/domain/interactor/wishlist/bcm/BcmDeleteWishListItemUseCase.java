/*
 * Removes one item from a BCM wish list of the logged-in user. setParameters stores the two ids.
 * buildUseCaseObservable then chains the app, the logged-in BCM user and the repository's delete
 * call, reading the ids only when that last step runs.
 */
package com.galririo.threesixty.domain.interactor.wishlist.bcm;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import javax.inject.Inject;

import rx.Observable;

public class BcmDeleteWishListItemUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final WishListRepository mWishListRepository;

    private int mWishListItemId;
    private int mItemId;

    @Inject
    public BcmDeleteWishListItemUseCase(ThreadExecutor threadExecutor,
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
    public void setParameters(Object... parameters) {
        super.setParameters(parameters);

        // Expects at least two Integer values in order, the wish list id then the item id. A
        // missing entry throws ArrayIndexOutOfBoundsException, a null throws NullPointerException
        // on unboxing, and another type throws ClassCastException.
        this.mWishListItemId = (int) parameters[0];
        this.mItemId = (int) parameters[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp().flatMap(appBiz -> mUserRepository.getBCMLoggedInUser()
                .flatMap(user -> mWishListRepository.deleteBcmWishListItem(appBiz, user, mWishListItemId, mItemId)));
    }
}
