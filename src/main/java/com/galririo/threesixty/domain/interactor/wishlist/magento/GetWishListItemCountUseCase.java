/*
 * Relays the wish list repository's item-count stream as a use case. The build step takes no
 * parameters and returns the count without mapping, with threading handled by the base class.
 */
package com.galririo.threesixty.domain.interactor.wishlist.magento;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import rx.Observable;

/**
 * Emits how many products the wish list kept on the device holds.
 */
public class GetWishListItemCountUseCase extends BaseUseCase {

    /**
     * This repository is the only source the build step reads.
     */
    private final WishListRepository mWishListRepository;

    public GetWishListItemCountUseCase(AppRepository appRepository,
                                       UserRepository userRepository,
                                       WishListRepository wishListRepository,
                                       ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mWishListRepository = wishListRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Nothing is filtered or defaulted here, so a zero count or an error from the repository
        // is passed on as it is.
        return mWishListRepository.getItemCount();
    }
}
