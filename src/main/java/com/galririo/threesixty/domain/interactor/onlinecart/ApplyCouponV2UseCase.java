/*
 * Applies a coupon code to a cart and then runs the pricing steps on the cart the repository
 * returns. The app record and logged-in user are zipped, passed with the stored cart id and code
 * to the repository, and each emitted cart is processed before subscribers receive it.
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

public class ApplyCouponV2UseCase extends BaseOnlineCartUseCase {

    private Integer mCartId;
    private String mCouponCode;
    private JmConstants.AppType mAppType;

    public ApplyCouponV2UseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, AppRepository appRepository,
            UserRepository userRepository, OnlineCartRepository cartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository, cartRepository);
    }

    /**
     * @param parameters 0: cart id
     *                   1: coupon code
     *                   2: app type
     */
    @Override
    public void setParameters(Object... parameters) {
        // Expects exactly the order documented above. Missing entries throw
        // ArrayIndexOutOfBoundsException, and a wrong type throws ClassCastException.
        mCartId = (Integer) parameters[0];
        mCouponCode = (String) parameters[1];
        mAppType = (JmConstants.AppType) parameters[2];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return Observable.zip(mAppRepository.getApp(), mUserRepository.getLoggedInUser(),
                (appBiz, userBiz) -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put("app", appBiz);
                    map.put("user", userBiz);
                    return map;
                }).flatMap(map -> {
            AppBiz appBiz = (AppBiz) map.get("app");
            UserBiz userBiz = (UserBiz) map.get("user");

            return mOnlineCartRepository.addPromotionCodeToCart(appBiz, userBiz, mCartId, mCouponCode)
                    .doOnNext(cartBiz -> {
                        processCartItemPrice(cartBiz, mAppType);
                        processCartPrice(cartBiz);
                    });
        });
    }
}
