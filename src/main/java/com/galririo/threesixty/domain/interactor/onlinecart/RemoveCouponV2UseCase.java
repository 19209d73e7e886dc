/*
 * Removes a coupon code from a given cart and returns the updated cart with processed prices.
 * setParameters must run first to supply the cart id, the coupon code and the app type. The build
 * step pairs the current app with the logged-in user, URL-encodes the code and calls the
 * repository. It then applies item-price and total-price processing to each cart the repository
 * emits.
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

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class RemoveCouponV2UseCase extends BaseOnlineCartUseCase {

    private Integer mCartId;
    private String mCouponCode;
    private JmConstants.AppType mAppType;

    public RemoveCouponV2UseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository, UserRepository userRepository,
            OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository,
                onlineCartRepository);
    }

    @Override
    public void setParameters(Object... values) {
        // Expects at least three values in this order: cart id as Integer, coupon code as String,
        // app type; a shorter array or a value of another type throws here.
        mCartId = (Integer) values[0];
        mCouponCode = (String) values[1];
        mAppType = (JmConstants.AppType) values[2];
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
            String couponCode = mCouponCode;
            try {
                // Encoding makes the code fit inside a URL, for example "SAVE 10%" becomes
                // "SAVE+10%25". If encoding throws, couponCode keeps the raw value assigned just
                // above, so the request is still sent.
                couponCode = URLEncoder.encode(mCouponCode, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // mAppType is read only when a cart is emitted, so setParameters has to supply it
            // before subscription.
            return mOnlineCartRepository.removePromotionCodeToCart(appBiz, userBiz, mCartId,
                    couponCode).doOnNext(cart -> {
                //Process prices of cart items
                processCartItemPrice(cart, mAppType);
                //Process total price of the cart
                processCartPrice(cart);
            });
        });
    }
}
