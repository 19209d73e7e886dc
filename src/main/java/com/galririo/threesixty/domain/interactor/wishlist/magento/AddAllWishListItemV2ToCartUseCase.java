/*
 * Builds an RxJava chain that waits for the logged-in user and the app record, merges them into
 * one map, and then passes both to the wish list repository's add-all-to-cart call, whose result
 * becomes the use case's output. Nothing is configured beforehand, so setParameter ignores its
 * input and buildUseCaseObservable can be called straight after injection. The executor and
 * post-execution thread go to BaseUseCase, which owns the scheduling.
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
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class AddAllWishListItemV2ToCartUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final WishListRepository mWishListRepository;

    @Inject
    public AddAllWishListItemV2ToCartUseCase(AppRepository appRepository,
                                             UserRepository userRepository,
                                             WishListRepository wishListRepository,
                                             ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        mUserRepository = userRepository;
        mAppRepository = appRepository;
        mWishListRepository = wishListRepository;
    }

    /**
     * No input is needed; whatever is passed is discarded.
     */
    @Override
    public void setParameter(Object parameter) {

    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable<AppBiz> app = mAppRepository.getApp();
        // zip pairs the nth emission of each source, so if either source completes without
        // emitting, the repository is never called.
        return Observable.zip(mUserRepository.getLoggedInUser(),
                app, (user, appBiz) -> {
                    Map<String, Object> groupModel = new HashMap<>();
                    groupModel.put("jmUser", user);
                    groupModel.put("jmApp", appBiz);
                    return groupModel;
                }).flatMap(groupModel -> {
            // These keys must match the ones put in the zip function above; a mismatch gives null
            // here rather than an error.
            AppBiz appBiz = (AppBiz) groupModel.get("jmApp");
            UserBiz userBiz = (UserBiz) groupModel.get("jmUser");
            return mWishListRepository.addAllMagentoWishListItemToCart(appBiz, userBiz);
        });
    }
}
