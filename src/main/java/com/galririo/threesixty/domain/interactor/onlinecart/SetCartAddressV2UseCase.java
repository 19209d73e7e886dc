/*
 * Sets an address on a cart and returns the updated cart with processed prices, for logged-in
 * users and guests. The build step pairs the current app with the logged-in user; if that user is
 * null, processUser builds a guest user from the GuestUserBiz supplied through setParameters. That
 * user, the cart id and the address go to the repository. Each returned cart gets item prices
 * processed with the MAGENTO app type and then its total price.
 */
package com.galririo.threesixty.domain.interactor.onlinecart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.GuestUserBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.melridex.common.JmConstants;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class SetCartAddressV2UseCase extends BaseOnlineCartUseCase {

    private Integer mCartId;
    private Address2Biz address2Bizs;
    /**
     * Source of the guest's details, read only when no logged-in user is emitted.
     */
    private GuestUserBiz guestUserBiz;

    public SetCartAddressV2UseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository, UserRepository userRepository,
            OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository,
                onlineCartRepository);
    }

    @Override
    public void setParameters(Object... values) {
        // Values are read in order: cart id as Integer, address as Address2Biz, guest details as
        // GuestUserBiz; each may be null, since casting null succeeds.
        mCartId = (Integer) values[0];
        address2Bizs = (Address2Biz) values[1];
        guestUserBiz = (GuestUserBiz) values[2];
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
            // A null user from the repository is replaced here by a guest user, so the address
            // call receives a non-null UserBiz.
            UserBiz userBiz = processUser((UserBiz) appAndUserBiz.get("user"));

            return mOnlineCartRepository.setAddressForCart(appBiz, userBiz, mCartId, address2Bizs)
                    .doOnNext(cart -> {
                        //Process prices of cart items
                        processCartItemPrice(cart, JmConstants.AppType.MAGENTO);
                        //Process total price of the cart
                        processCartPrice(cart);
                    });
        });
    }

    /**
     * Returns the given user unchanged when it is present. Otherwise it copies the guest's name,
     * email, birth date, company fields, gender and phone numbers into a new UserBiz typed
     * "magento_guest" with id "-1".
     */
    private UserBiz processUser(UserBiz userBiz) {
        UserBiz user = new UserBiz();
        if(userBiz != null){
            return userBiz;
        }
        else{
            user.setEmailAddress(guestUserBiz.getEmail());
            user.setFirstName(guestUserBiz.getFirstname());
            user.setLastName(guestUserBiz.getLastname());
            user.setType("magento_guest");
            user.setId("-1");
            user.setBirthDate(guestUserBiz.getBirthDate());
            user.setCompanyName(guestUserBiz.getCompanyName());
            user.setCompanyCoCNumber(guestUserBiz.getCompanyCoCNumber());
            user.setCompanyVatNumber(guestUserBiz.getCompanyVatNumber());
            user.setGender(guestUserBiz.getGender());
            user.setMobile(guestUserBiz.getMobile());
            user.setPhone(guestUserBiz.getPhone());
            return user;
        }
    }
}
