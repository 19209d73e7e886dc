package com.galririo.threesixty.domain.interactor.wishlist.magento;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import java.util.Map;

import rx.Observable;

/**
 * Emits one page of the signed-in user's wish list from the server, its products priced by the
 * Magento rules as the phone's list is. Parameter: a map with the page size under key 0 and the
 * page under key 1.
 */
public class GetWishListV2UseCase extends GetMagentoWishListUseCase {

    private Map<Integer, Integer> mPaging;

    public GetWishListV2UseCase(AppRepository appRepository,
                                UserRepository userRepository,
                                WishListRepository wishListRepository,
                                ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository, wishListRepository, null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setParameter(Object parameter) {
        mPaging = (Map<Integer, Integer>) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(app -> mUserRepository.getLoggedInUser()
                        .flatMap(user -> mWishListRepository.getMagentoWishList(app, user,
                                mPaging.get(0), mPaging.get(1))
                                .map(wishList -> processOfflineWishList(wishList, null))));
    }
}
