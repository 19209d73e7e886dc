/*
 * Applies a chosen shipping method to a cart and returns the updated cart with processed prices.
 * setParameters supplies the cart id, the shipping code and the shipping option. The build step
 * pairs the current app with the logged-in user and passes all of them to the repository. Each
 * returned cart then gets MAGENTO item-price processing and then its total.
 */
package com.galririo.threesixty.domain.interactor.onlinecart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.checkout.ShippingOptionBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.melridex.common.JmConstants;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class SetShippingMethodV2UseCase extends BaseOnlineCartUseCase {

    private Integer mCartId;
    private String shippingCode;
    private ShippingOptionBiz shippingOptionBiz;

    public SetShippingMethodV2UseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository, UserRepository userRepository,
            OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository,
                onlineCartRepository);
    }

    @Override
    public void setParameters(Object... values) {
        // Expects the cart id as Integer, the shipping code as String and a ShippingOptionBiz, in
        // that order; both the code and the whole option object are forwarded to the repository.
        mCartId = (Integer) values[0];
        shippingCode = (String) values[1];
        shippingOptionBiz = (ShippingOptionBiz) values[2];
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
            // The user passes through unchanged, so a null from getLoggedInUser reaches the
            // repository as null; unlike the address use cases, no guest user is substituted here.
            UserBiz userBiz = (UserBiz) appAndUserBiz.get("user");
            return mOnlineCartRepository.setShippingMethodForCart(appBiz, userBiz, mCartId, shippingCode, shippingOptionBiz)
                    .doOnNext(cart -> {
                        //Process prices of cart items
                        processCartItemPrice(cart, JmConstants.AppType.MAGENTO);
                        //Process total price of the cart
                        processCartPrice(cart);
                    });
        });
    }
}
