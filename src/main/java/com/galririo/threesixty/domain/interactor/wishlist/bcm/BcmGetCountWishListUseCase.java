/*
 * Asks the repository for the BCM wish list count of the logged-in user. The app is fetched first,
 * then the logged-in BCM user, and both go to the count call, whose emission passes through
 * unchanged. No parameters are read.
 */
package com.galririo.threesixty.domain.interactor.wishlist.bcm;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import rx.Observable;

public class BcmGetCountWishListUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final WishListRepository mWishListRepository;

    public BcmGetCountWishListUseCase(ThreadExecutor threadExecutor,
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
    protected Observable buildUseCaseObservable() {
        // Each step starts only after the previous one emits, so an error from the app or user
        // lookup ends the chain before the count request.
        return mAppRepository.getApp().flatMap(appBiz -> mUserRepository.getBCMLoggedInUser()
                .flatMap(user -> mWishListRepository.getCountBcmWishList(appBiz, user)));
    }
}
