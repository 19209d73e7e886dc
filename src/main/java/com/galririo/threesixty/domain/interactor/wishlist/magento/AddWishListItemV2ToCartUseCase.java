/*
 * Builds an RxJava chain that sends a map of items to the wish list repository's item-to-cart call
 * for the logged-in user and the app record. setParameter must run first, because it stores the
 * items map in a field that the chain reads only when the repository call is made. zip joins the
 * user and app emissions into a string-keyed map, and flatMap unpacks that map to make the call.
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

public class AddWishListItemV2ToCartUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final WishListRepository mWishListRepository;

    /**
     * Set only by setParameter and null until then.
     */
    private Map<String, Integer> items;

    @Inject
    public AddWishListItemV2ToCartUseCase(AppRepository appRepository,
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
        // The parameter must be a Map. Only the value under the boxed Integer key 0 is read, so a
        // map keyed by the string "0" leaves items null.
        Map<Object, Object> objects = (Map<Object, Object>) parameter;
        items = (Map<String, Integer>) objects.get(0);
    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable<AppBiz> app = mAppRepository.getApp();
        return Observable.zip(mUserRepository.getLoggedInUser(),
                app, (user, appBiz) -> {
                    Map<String, Object> groupModel = new HashMap<>();
                    groupModel.put("jmUser", user);
                    groupModel.put("jmApp", appBiz);
                    return groupModel;
                }).flatMap(groupModel -> {
            AppBiz appBiz = (AppBiz) groupModel.get("jmApp");
            UserBiz userBiz = (UserBiz) groupModel.get("jmUser");
            // items is read when this lambda runs after zip emits, not when the chain is built, so
            // a later setParameter call made before that point changes what is sent.
            return mWishListRepository.addMagentoWishListItemToCart(appBiz, userBiz, items);
        });
    }
}
