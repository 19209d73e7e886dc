/*
 * Sets both the billing and the shipping address on a cart with two repository calls and returns
 * the cart from the second call with processed prices. setParameters supplies the cart id, both
 * addresses and the guest details. The build step pairs app and user, substitutes a guest user
 * when none is logged in, and sends the billing address. Only once that call emits does it send
 * the shipping address. The shipping result gets MAGENTO item-price processing and then
 * total-price processing.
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

public class SetShippingAndBillingAddressV2UseCase extends BaseOnlineCartUseCase {

    private Address2Biz billingAddressBiz;
    private Address2Biz shippingAddressBiz;
    private Integer mCartId;
    private GuestUserBiz guestUserBiz;

    public SetShippingAndBillingAddressV2UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AppRepository appRepository, UserRepository userRepository, OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository,
                onlineCartRepository);

    }

    @Override
    public void setParameters(Object... values) {
        // The order is fixed: cart id, billing address, shipping address, guest details. Both
        // addresses share one type, so the casts do not detect a swapped pair.
        mCartId = (Integer) values[0];
        billingAddressBiz = (Address2Biz) values[1];
        shippingAddressBiz = (Address2Biz) values[2];
        guestUserBiz = (GuestUserBiz) values[3];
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
            // The same resolved user object is used for both address calls.
            UserBiz userBiz = processUser((UserBiz) appAndUserBiz.get("user"));
            return mOnlineCartRepository.setAddressForCart(appBiz, userBiz, mCartId, billingAddressBiz)
                    .flatMap(billingCartBiz -> {
                        return mOnlineCartRepository.setAddressForCart(appBiz, userBiz, mCartId, shippingAddressBiz)
                                .doOnNext(cart -> {
                                    //Process prices of cart items
                                    processCartItemPrice(cart, JmConstants.AppType.MAGENTO);
                                    //Process total price of the cart
                                    processCartPrice(cart);
                                });
                    });
        });
    }

    /**
     * Returns a logged-in user as it is. For a guest, it builds a UserBiz of type "magento_guest"
     * with id "-1" from guestUserBiz, which must then be non-null.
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
