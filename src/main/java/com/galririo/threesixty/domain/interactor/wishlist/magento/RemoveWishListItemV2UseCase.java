/*
 * Deletes one wish list item, first from Magento and then from local storage. setParameter stores
 * the item id, and buildUseCaseObservable reads it only when the chain runs, so the id must be set
 * before execution. The logged-in user and the app are zipped together, and the Magento removal is
 * requested with both. The local removal happens only when Magento reports success.
 */
package com.galririo.threesixty.domain.interactor.wishlist.magento;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

public class RemoveWishListItemV2UseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final WishListRepository mWishListRepository;

    @Inject
    public RemoveWishListItemV2UseCase(AppRepository appRepository,
            UserRepository userRepository,
            WishListRepository wishListRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {

        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
        mAppRepository = appRepository;
        mWishListRepository = wishListRepository;
    }

    private String itemId;

    @Override
    public void setParameter(Object request){
        // A request that is not a String fails here with a ClassCastException.
        itemId = (String) request;
    }

    @Override
    public Observable buildUseCaseObservable() {

        Observable<AppBiz> appObs = mAppRepository.getApp();

        // zip waits until both sources have emitted and then pairs their values in order. The
        // HashMap keys written here must match the ones read back in the next step.
        return Observable.zip(mUserRepository.getLoggedInUser(),
                appObs,
                (jmUser, jmApp) -> {
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("jmUser", jmUser);
                    data.put("jmApp", jmApp);
                    return data;
                })
                .flatMap(data -> {
                    final AppBiz jmApp = (AppBiz) data.get("jmApp");

                    final UserBiz jmUser = (UserBiz) data.get("jmUser");

                    return mWishListRepository.removeMagentoWishListItem(jmApp,
                            jmUser,
                            itemId).flatMap(removed -> {
                                // When Magento reports false, the chain emits false without
                                // touching local storage, so the local list still holds the item.
                                if (removed) {
                                    return mWishListRepository.removeLocalWishListItemV2(itemId);
                                } else {
                                    return Observable.just(false);
                                }
                            });
                });
    }
}
