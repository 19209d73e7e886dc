/*
 * Reports an offline payment as complete to the checkout repository. The caller stores amounts,
 * addresses, guest details, shipping method, payment, cart id and coupon code through
 * setParameters. buildUseCaseObservable zips the logged-in user, the app and the cart, and builds
 * a guest user from the stored guest details when no user is logged in. It then reads the app
 * currency and passes everything, with the cart's items, to updateOfflinePaymentComplete.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.checkout.AmountBiz;
import com.galririo.threesixty.domain.model.checkout.ShippingMethodBiz;
import com.galririo.threesixty.domain.model.payment.NativePaymentBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.GuestUserBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class UpdateOfflinePaymentCompleteUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final CheckoutRepository mCheckoutRepository;
    private final ShoppingCartRepository mShoppingCartRepository;

    /**
     * Set by position in setParameters and read only when the zipped observable emits, so they
     * must be set before the use case runs.
     */
    List<AmountBiz> mAmountBizs;
    List<Address2Biz> mAddress2Bizs;
    /**
     * Read only when no logged-in user is emitted; in that case it must be non-null, or
     * processUser throws NullPointerException.
     */
    GuestUserBiz mGuestUserBiz;
    ShippingMethodBiz mShippingMethodBiz;
    NativePaymentBiz nativePaymentBiz;
    String mCartId;
    String mCouponCode;

    public UpdateOfflinePaymentCompleteUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            CheckoutRepository checkoutRepository,
            ShoppingCartRepository shoppingCartRepository) {
        super(threadExecutor, postExecutionThread);

        this.mAppRepository = appRepository;
        this.mUserRepository = userRepository;
        this.mCheckoutRepository = checkoutRepository;
        this.mShoppingCartRepository = shoppingCartRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<ShoppingCartBiz> getShoppingCartObservable = mShoppingCartRepository.getShoppingCart();
        Observable<AppBiz> getAppObservable = mAppRepository.getApp();
        Observable<UserBiz> getUserObservable = mUserRepository.getLoggedInUser();

        // zip pairs the first emission of each source; the typed lambda parameters fix the order
        // as user, app, cart, matching the order of the sources passed here.
        return Observable.zip(getUserObservable, getAppObservable, getShoppingCartObservable,
                (UserBiz jmUser, AppBiz jmApp, ShoppingCartBiz jmCart) -> {
                    HashMap<String, Object> params = new HashMap<String, Object>();
                    params.put("jmUser", jmUser);
                    params.put("jmApp", jmApp);
                    params.put("jmCart", jmCart);
                    return params;
                })
                .flatMap(result -> {
                    AppBiz jmApp = (AppBiz) result.get("jmApp");
                    // processUser runs before the repository call, so a guest checkout still sends
                    // a filled-in user.
                    UserBiz jmUser = processUser((UserBiz) result.get("jmUser"));
                    ShoppingCartBiz jmCart = (ShoppingCartBiz) result.get("jmCart");
                    // The currency is read from the app repository when the zip emits, not when
                    // the observable is built.
                    String mContextCurrencyCode = mAppRepository.getAppCurrency();

                    return mCheckoutRepository
                            .updateOfflinePaymentComplete(jmApp, jmUser, mAmountBizs, mAddress2Bizs, mShippingMethodBiz,
                                    nativePaymentBiz, jmCart.getShoppingCartItemBizList(), mCartId, mCouponCode, mContextCurrencyCode);
                });
    }

    @Override
    public void setParameters(Object... objects) {
        mAmountBizs = (List<AmountBiz>) objects[0];
        mAddress2Bizs = (List<Address2Biz>) objects[1];
        mGuestUserBiz = (GuestUserBiz) objects[2];
        mShippingMethodBiz = (ShippingMethodBiz) objects[3];
        nativePaymentBiz = (NativePaymentBiz) objects[4];
        mCartId = (String) objects[5];
        mCouponCode = (String) objects[6];
    }

    /**
     * Returns the logged-in user unchanged when there is one. Otherwise it fills a new UserBiz
     * from the stored guest details, with a fixed guest type string and id "-1", so the repository
     * receives a user either way.
     */
    private UserBiz processUser(UserBiz mJmUserBiz) {

        UserBiz processedUserBiz = new UserBiz();

        if (mJmUserBiz != null) {
            processedUserBiz = mJmUserBiz;
        } else {
            // Build a guest user from the guest details
            processedUserBiz.setEmailAddress(mGuestUserBiz.getEmail());
            processedUserBiz.setFirstName(mGuestUserBiz.getFirstname());
            processedUserBiz.setLastName(mGuestUserBiz.getLastname());
            processedUserBiz.setType("magento_guest");
            processedUserBiz.setId("-1");
            processedUserBiz.setMiddleName(mGuestUserBiz.getMiddleName());
            processedUserBiz.setMobile(mGuestUserBiz.getMobile());
            processedUserBiz.setPhone(mGuestUserBiz.getPhone());

            // Personal and company fields are taken straight from the guest details; none of them
            // is checked for null here.
            processedUserBiz.setBirthDate(mGuestUserBiz.getBirthDate());
            processedUserBiz.setNationalId(mGuestUserBiz.getNationalId());
            processedUserBiz.setCompany(mGuestUserBiz.isCompany());
            processedUserBiz.setCompanyName(mGuestUserBiz.getCompanyName());
            processedUserBiz.setCompanyCoCNumber(mGuestUserBiz.getCompanyCoCNumber());
            processedUserBiz.setCompanyVatNumber(mGuestUserBiz.getCompanyVatNumber());
            processedUserBiz.setGender(mGuestUserBiz.getGender());
        }
        return processedUserBiz;
    }
}
