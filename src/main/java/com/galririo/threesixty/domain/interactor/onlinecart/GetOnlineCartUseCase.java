/*
 * Loads the logged-in user's online cart and prepares its prices before delivery. The app and the
 * user are fetched together, paired in a map and passed to the repository's cart call. Each
 * emitted cart then gets item-price processing and then total-price processing. The app type given
 * through setParameter decides how item prices are processed.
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

public class GetOnlineCartUseCase extends BaseOnlineCartUseCase {

    /**
     * App type passed to item-price processing; it stays null until setParameter runs.
     */
    private JmConstants.AppType mAppType;

    public GetOnlineCartUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository, UserRepository userRepository,
            OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository,
                onlineCartRepository);
    }

    @Override
    public void setParameter(Object value) {
        super.setParameter(value);
        // The value must be a JmConstants.AppType or null, or a ClassCastException is thrown here.
        // The doOnNext lambda below reads this field when a cart is emitted, not when the
        // observable is built, so a later call changes the type used for carts not yet emitted.
        mAppType = (JmConstants.AppType) value;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return Observable.zip(mAppRepository.getApp(), mUserRepository.getLoggedInUser(),
                (appBiz, userBiz) -> {
                    // The keys "app" and "user" must match the lookups in the flatMap below, where
                    // the stored Objects are cast back to their types.
                    Map<String, Object> appAndUserMap = new HashMap<>();
                    appAndUserMap.put("app", appBiz);
                    appAndUserMap.put("user", userBiz);
                    return appAndUserMap;
                }).flatMap(appAndUserBiz -> {
            AppBiz appBiz = (AppBiz) appAndUserBiz.get("app");
            UserBiz userBiz = (UserBiz) appAndUserBiz.get("user");

            // doOnNext runs both processing calls on each cart before that cart reaches the
            // subscriber.
            return mOnlineCartRepository.getCart(appBiz, userBiz).doOnNext(cart -> {
                //Process prices of cart items
                processCartItemPrice(cart, mAppType);
                //Process total price of the cart
                processCartPrice(cart);
            });
        });
    }
}
