/*
 * Saves a wish list item remotely for the logged-in user, then stores the returned result locally,
 * and emits what the local save emits or false. The item must be supplied through setParameter
 * before the chain emits, because the field is read only inside the lambdas. zip combines the user
 * and app emissions into a string-keyed map. flatMap unpacks that map for the remote add, and a
 * second flatMap chains the local save onto the add's result.
 */
package com.galririo.threesixty.domain.interactor.wishlist.magento;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListItemV2Biz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class AddWishListV2UseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final WishListRepository mWishListRepository;

    /**
     * Set by setParameter and read by the remote add; it remains null if setParameter was never
     * called.
     */
    private WishListItemV2Biz wishListItem;

    @Inject
    public AddWishListV2UseCase(AppRepository appRepository,
                                UserRepository userRepository,
                                WishListRepository wishListRepository,
                                ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        mUserRepository = userRepository;
        mAppRepository = appRepository;
        mWishListRepository = wishListRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // A parameter of any other type throws ClassCastException here, when it is set rather than
        // at subscription; null passes the cast.
        wishListItem = (WishListItemV2Biz) parameter;
    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable<AppBiz> app = mAppRepository.getApp();
        // One remote add runs for each pair of user and app emissions, and if either source emits
        // nothing, no add happens.
        return Observable.zip(mUserRepository.getLoggedInUser(),
                app, (user, appBiz) -> {
                    Map<String, Object> groupModel = new HashMap<>();
                    groupModel.put("jmUser", user);
                    groupModel.put("jmApp", appBiz);
                    return groupModel;
                }).flatMap(groupModel -> {
            AppBiz appBiz = (AppBiz) groupModel.get("jmApp");
            UserBiz userBiz = (UserBiz) groupModel.get("jmUser");
            return mWishListRepository.addMagentoWishList(appBiz, userBiz, wishListItem)
                    .flatMap(wishListV2Biz -> {
                        // A non-null result is also kept in the phone's list, which the offline
                        // wish list reads, and a null result maps to false. Repository errors are
                        // not turned into false; they propagate as errors.
                        boolean hasResult = wishListV2Biz != null;
                        return hasResult ? mWishListRepository.addLocalMagentoOfflineWishList(wishListV2Biz)
                                : Observable.just(false);
                    });
        });
    }
}
