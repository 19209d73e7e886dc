/*
 * Sends the changed options of one wish list item to Magento for the logged-in user. setParameter
 * stores the item. buildUseCaseObservable zips the user with the app, then passes both, together
 * with the item, to the repository's updateMagentoWishListOption and emits whatever that call
 * emits. No local copy is updated here.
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

import javax.inject.Inject;

import rx.Observable;

public class UpdateWishListOptionV2UseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final WishListRepository mWishListRepository;

    @Inject
    public UpdateWishListOptionV2UseCase(AppRepository appRepository,
            UserRepository userRepository,
            WishListRepository wishListRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {

        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
        mAppRepository = appRepository;
        mWishListRepository = wishListRepository;
    }

    private WishListItemV2Biz wishListItem;

    @Override
    public void setParameter(Object request){
        // The item is read when the chain runs, so it must be set before execution; a request of
        // any other type fails here with a ClassCastException.
        wishListItem = (WishListItemV2Biz) request;
    }

    @Override
    public Observable buildUseCaseObservable() {

        Observable<AppBiz> appObs = mAppRepository.getApp();


        // zip emits only after both the user source and the app source have emitted. The map keys
        // used here must match the ones read back below.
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

                    return mWishListRepository.updateMagentoWishListOption(jmApp,
                            jmUser,
                            wishListItem);
                });
    }
}
