/*
 * Sets one address on an online cart for the logged-in user, or for a guest when no user is
 * present, and then recalculates the cart's prices. setParameters must run before
 * buildUseCaseObservable, because the stream reads the cart id, address and guest fields when it
 * executes. The app and the logged-in user are zipped into a map and handed to the cart
 * repository. Each cart it emits gets its item prices and total price processed before it reaches
 * the subscriber.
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

public class PtsSetCartAddressUseCase extends BaseOnlineCartUseCase {

    private Integer mCartId;
    private PtsAddressBiz ptsAddressBiz;
    private GuestUserBiz guestUserBiz;

    public PtsSetCartAddressUseCase(ThreadExecutor executor,
                                    PostExecutionThread postExecutionThread,
                                    AppRepository appRepository,
                                    UserRepository userRepository,
                                    OnlineCartRepository onlineCartRepository) {
        super(executor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    @Override
    public void setParameters(Object... objects) {
        // Positional arguments are cart id (Integer), address (PtsAddressBiz) and guest details
        // (GuestUserBiz). A wrong type throws ClassCastException, and fewer than three arguments
        // throws ArrayIndexOutOfBoundsException.
        mCartId = (Integer) objects[0];
        ptsAddressBiz = (PtsAddressBiz) objects[1];
        guestUserBiz = (GuestUserBiz) objects[2];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // zip pairs the first emission of each source, so the stream emits nothing if either
        // source completes without a value. The map keys "app" and "user" must match the lookups
        // in the flatMap below.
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
                    // A null user is replaced by a guest user built from guestUserBiz, so the
                    // repository always receives a user object.
                    UserBiz userBiz = processUser((UserBiz) map.get("user"));
                    return mOnlineCartRepository.setPtsAddressForCart(appBiz,
                            userBiz, mCartId, ptsAddressBiz)
                            .doOnNext(cartBiz -> {
                                // Item prices are processed with the MAGENTO app type, and then
                                // the cart price is processed, on each cart emitted.
                                processCartItemPrice(cartBiz, JmConstants.AppType.MAGENTO);
                                processCartPrice(cartBiz);
                            });
                });
    }

    /**
     * Returns the given user unchanged when it is non-null, and the freshly allocated UserBiz is
     * then discarded. Otherwise it copies contact, company and personal fields from guestUserBiz
     * and marks the result with type "magento_guest" and id "-1". In that case guestUserBiz must
     * be non-null or a NullPointerException follows.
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
