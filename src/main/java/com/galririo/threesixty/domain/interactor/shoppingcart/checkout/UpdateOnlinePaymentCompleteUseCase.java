/*
 * Reports a completed native payment for a cart to the checkout repository, on behalf of either
 * the logged-in user or a guest. Callers pass the cart, the payment and the guest details through
 * setParameters before the stream runs. buildUseCaseObservable then loads the app, then the
 * logged-in user, and builds a user from the guest details when none is logged in. It then calls
 * updateNativePaymentComplete with the app, user, cart and payment. The three parameter fields are
 * read only when the chain reaches them, so the values present at that moment are the ones sent.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.payment.NativePaymentBiz;
import com.galririo.threesixty.domain.model.user.GuestUserBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class UpdateOnlinePaymentCompleteUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    private final UserRepository mUserRepository;

    private final CheckoutRepository mCheckoutRepository;

    private CartBiz mCartBiz;

    private NativePaymentBiz mNativePaymentBiz;

    private GuestUserBiz mGuestUserBiz;

    public UpdateOnlinePaymentCompleteUseCase(ThreadExecutor threadExecutor,
                                              PostExecutionThread postExecutionThread,
                                              AppRepository appRepository,
                                              UserRepository userRepository,
                                              CheckoutRepository checkoutRepository) {
        super(threadExecutor, postExecutionThread);

        mAppRepository = appRepository;
        mUserRepository = userRepository;
        mCheckoutRepository = checkoutRepository;
    }

    @Override
    public void setParameters(Object... parameters) {
        // Positional contract: index 0 must be a CartBiz, 1 a NativePaymentBiz and 2 a
        // GuestUserBiz. A wrong type throws ClassCastException, and fewer than three entries
        // throws ArrayIndexOutOfBoundsException.
        mCartBiz = (CartBiz) parameters[0];

        mNativePaymentBiz = (NativePaymentBiz) parameters[1];

        mGuestUserBiz = (GuestUserBiz) parameters[2];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Each repository call starts only after the previous one emits: first the app, then the
        // user, then the checkout update.
        return mAppRepository.getApp()
                .flatMap(appBiz ->

                        mUserRepository.getLoggedInUser()
                                .flatMap(userBiz -> {

                                    // processUser returns the repository user when it is non-null
                                    // and a new guest-built user otherwise, so the checkout call
                                    // always receives a non-null UserBiz.
                                    final UserBiz userBizFinal = processUser(userBiz);

                                    return mCheckoutRepository.updateNativePaymentComplete(
                                            appBiz, userBizFinal, mCartBiz, mNativePaymentBiz
                                    );
                                }));
    }

    /**
     * Returns the given user unchanged when it is present. Otherwise it copies each guest field
     * onto a fresh UserBiz. The guest branch needs setParameters to have supplied a non-null
     * GuestUserBiz, or the first getter throws NullPointerException.
     */
    private UserBiz processUser(UserBiz userBiz){
        UserBiz virtualUser = new UserBiz();

        if (userBiz != null){

            return userBiz;

        }else {

            virtualUser.setEmailAddress(mGuestUserBiz.getEmail());
            virtualUser.setFirstName(mGuestUserBiz.getFirstname());
            virtualUser.setLastName(mGuestUserBiz.getLastname());
            // The type and id are fixed values, not taken from GuestUserBiz, so every user built
            // here carries the same type "magento_guest" and id "-1".
            virtualUser.setType("magento_guest");
            virtualUser.setId("-1");
            virtualUser.setMiddleName(mGuestUserBiz.getMiddleName());
            virtualUser.setMobile(mGuestUserBiz.getMobile());
            virtualUser.setPhone(mGuestUserBiz.getPhone());
            virtualUser.setBirthDate(mGuestUserBiz.getBirthDate());
            virtualUser.setNationalId(mGuestUserBiz.getNationalId());
            virtualUser.setCompany(mGuestUserBiz.isCompany());
            virtualUser.setCompanyName(mGuestUserBiz.getCompanyName());
            virtualUser.setCompanyCoCNumber(mGuestUserBiz.getCompanyCoCNumber());
            virtualUser.setCompanyVatNumber(mGuestUserBiz.getCompanyVatNumber());
            virtualUser.setGender(mGuestUserBiz.getGender());
        }

        return virtualUser;
    }
}
