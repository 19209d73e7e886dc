/*
 * Empties the logged-in user's online cart. It zips the current app and the logged-in user into a
 * map, fetches that user's cart, and clears all of its items by cart id. When the cart lookup
 * emits null, it emits null instead of sending the clear request. The result of the clear passes
 * through without any price formatting.
 */
package com.galririo.threesixty.domain.interactor.onlinecart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.melridex.common.JmConstants;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class DeleteAllItemInCartUseCase extends BaseOnlineCartUseCase {

    private JmConstants.AppType mAppType;

    public DeleteAllItemInCartUseCase(ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread,
                                      AppRepository appRepository, UserRepository userRepository,
                                      OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository,
                onlineCartRepository);
    }

    @Override
    public void setParameter(Object param) {
        super.setParameter(param);
        // The parameter must be a JmConstants.AppType; any other object makes the cast throw
        // ClassCastException.
        mAppType = (JmConstants.AppType) param;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // zip pairs the first emission of each source, and the map with the keys "app" and "user"
        // lets the flatMap below get both back.
        return Observable.zip(mAppRepository.getApp(), mUserRepository.getLoggedInUser(), (appBiz, userBiz) -> {
                    Map map = new HashMap<>();
                    map.put("app", appBiz);
                    map.put("user", userBiz);
                    return map;
                }
        ).flatMap(map -> {
            final AppBiz appBiz = (AppBiz) map.get("app");
            final UserBiz userBiz = (UserBiz) map.get("user");
            return mOnlineCartRepository.getCart(appBiz, userBiz).flatMap(cartBiz -> {
                if (cartBiz != null) {
                    return mOnlineCartRepository.clearAllItemInCart(appBiz, userBiz, cartBiz.getId());
                } else {
                    return Observable.just(null);
                }
            });
        });
    }
}
