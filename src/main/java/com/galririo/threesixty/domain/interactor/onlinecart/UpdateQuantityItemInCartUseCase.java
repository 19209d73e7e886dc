/*
 * Changes the quantity of one cart item and returns the updated cart with processed prices.
 * setParameters supplies the cart id, item id, new quantity and app type. The build step pairs the
 * current app with the logged-in user and sends the quantity update. It then runs item-price
 * processing with the given app type, followed by total-price processing, on each returned cart.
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

public class UpdateQuantityItemInCartUseCase extends BaseOnlineCartUseCase {

    private Integer mCartId;
    private String mCartItemId;
    private int mQty;
    private JmConstants.AppType mAppType;

    public UpdateQuantityItemInCartUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository, UserRepository userRepository,
            OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository,
                onlineCartRepository);
    }

    @Override
    public void setParameters(Object... values) {
        mCartId = (Integer) values[0];
        // The item id must be a String here, or the cast throws; UpdateExistingCartUseCase instead
        // converts an Integer id.
        mCartItemId = (String) values[1];
        // Unboxing into the int field means a null quantity throws a NullPointerException, while
        // the other values may be null.
        mQty = (Integer) values[2];
        mAppType = (JmConstants.AppType) values[3];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return Observable.zip(mAppRepository.getApp(), mUserRepository.getLoggedInUser(),
                (appBiz, userBiz) -> {
                    Map<String, Object> appAndUserMap = new HashMap<>();
                    appAndUserMap.put("app", appBiz);
                    appAndUserMap.put("user", userBiz);
                    return appAndUserMap;
                }).flatMap(appAndUserBiz -> {
            AppBiz appBiz = (AppBiz) appAndUserBiz.get("app");
            UserBiz userBiz = (UserBiz) appAndUserBiz.get("user");
            return mOnlineCartRepository.updateQuantityOfItemInCart(appBiz, userBiz, mCartId,
                    mCartItemId, mQty).doOnNext(cart -> {
                // Item prices are processed before the total, using the app type stored by
                // setParameters at the time the cart is emitted.
                processCartItemPrice(cart, mAppType);
                processCartPrice(cart);
            });
        });
    }
}
