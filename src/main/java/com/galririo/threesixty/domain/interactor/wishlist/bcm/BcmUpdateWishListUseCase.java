/*
 * Updates one item in a BCM wish list of the logged-in user with new item selections.
 * setParameters stores the wish list id, the item id and the selections. buildUseCaseObservable
 * then chains the app, the logged-in BCM user and the repository's update call, reading the fields
 * only when that call is made.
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

public class BcmUpdateWishListUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final WishListRepository mWishListRepository;

    /**
     * Package-visible ids, written only by setParameters and read when the update call is made.
     */
    int mWishListItemId;
    int mItemId;

    private List<BCMCartItemSelectionBiz> mCartItemSelectionBizs;

    @Inject
    public BcmUpdateWishListUseCase(ThreadExecutor threadExecutor,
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

        // Expects three parameters in order: two Integer ids and a list of selections. The list
        // cast is unchecked, so wrong element types fail only when the repository uses them.
        this.mWishListItemId = (int) parameters[0];
        this.mItemId = (int) parameters[1];
        this.mCartItemSelectionBizs = (List<BCMCartItemSelectionBiz>) parameters[2];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp().flatMap(appBiz -> mUserRepository.getBCMLoggedInUser()
                .flatMap(user -> mWishListRepository.updateBcmWishListItem(appBiz, user, mWishListItemId, mItemId, mCartItemSelectionBizs)));
    }
}
