/*
 * Sets a billing address and then a shipping address on the same online cart, for the logged-in
 * user or a guest, and recalculates prices on the resulting cart. setParameters must run before
 * the stream executes, since the lambdas read the cart id, both addresses and the guest fields.
 * The app and the user are zipped into a map. The first repository call's result acts only as a
 * trigger for the second call. Only the cart returned after the shipping address is set gets
 * priced and emitted.
 */
package com.galririo.threesixty.domain.interactor.onlinecart.pts;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.onlinecart.BaseOnlineCartUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.GuestUserBiz;
import com.galririo.threesixty.domain.model.user.PtsAddressBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.melridex.common.JmConstants;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class PtsSetShippingAndBillingAddressUseCase extends BaseOnlineCartUseCase {

    private Integer mCartId;
    private PtsAddressBiz billingPtsAddressBiz;
    private PtsAddressBiz shippingPtsAddressBiz;
    private GuestUserBiz guestUserBiz;

    public PtsSetShippingAndBillingAddressUseCase(ThreadExecutor executor,
                                                  PostExecutionThread postExecutionThread,
                                                  AppRepository appRepository,
                                                  UserRepository userRepository,
                                                  OnlineCartRepository onlineCartRepository) {
        super(executor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    @Override
    public void setParameters(Object... objects) {
        // Positional arguments are cart id, billing address, shipping address and guest details,
        // in that order. A wrong type or fewer than four arguments throws at the cast or the
        // index.
        mCartId = (Integer) objects[0];
        billingPtsAddressBiz = (PtsAddressBiz) objects[1];
        shippingPtsAddressBiz = (PtsAddressBiz) objects[2];
        guestUserBiz = (GuestUserBiz) objects[3];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Both values come from one zip, so each address call uses the same app and the same
        // resolved user.
        return Observable.zip(mAppRepository.getApp(),
                mUserRepository.getLoggedInUser(),
                (appBiz, userBiz) -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put("app", appBiz);
                    map.put("user", userBiz);
                    return map;
                })
                .flatMap(map -> {
                    AppBiz appBiz = (AppBiz) map.get("app");
                    // A null logged-in user becomes a guest user, which is used for both address
                    // calls.
                    UserBiz userBiz = processUser((UserBiz) map.get("user"));
                    // The flatMap makes the calls sequential: billing first, then shipping once
                    // billing emits. If the billing call emits twice, the shipping call runs
                    // twice. If it emits nothing, shipping never runs.
                    return mOnlineCartRepository.setPtsAddressForCart(appBiz,
                            userBiz, mCartId, billingPtsAddressBiz)
                            .flatMap(cart -> mOnlineCartRepository.setPtsAddressForCart(appBiz,
                                    userBiz, mCartId, shippingPtsAddressBiz)
                                    .doOnNext(cartBiz -> {
                                        // Pricing is applied only to the carts from the shipping
                                        // call, using the MAGENTO app type for item prices.
                                        processCartItemPrice(cartBiz, JmConstants.AppType.MAGENTO);
                                        processCartPrice(cartBiz);
                                    }));
                });
    }

    /**
     * Returns a non-null user as is. Otherwise it builds a UserBiz from guestUserBiz with type
     * "magento_guest" and id "-1", which requires guestUserBiz to be non-null.
     */
    private UserBiz processUser(UserBiz userBiz) {
        UserBiz guestUser = new UserBiz();
        if (userBiz != null) {
            guestUser = userBiz;
        } else {
            guestUser.setEmailAddress(guestUserBiz.getEmail());
            guestUser.setFirstName(guestUserBiz.getFirstname());
            guestUser.setLastName(guestUserBiz.getLastname());
            guestUser.setType("magento_guest");
            guestUser.setId("-1");

            guestUser.setBirthDate(guestUserBiz.getBirthDate());
            guestUser.setCompanyName(guestUserBiz.getCompanyName());
            guestUser.setCompanyCoCNumber(guestUserBiz.getCompanyCoCNumber());
            guestUser.setCompanyVatNumber(guestUserBiz.getCompanyVatNumber());
            guestUser.setGender(guestUserBiz.getGender());
            guestUser.setMobile(guestUserBiz.getMobile());
            guestUser.setPhone(guestUserBiz.getPhone());
        }

        return guestUser;
    }

}
