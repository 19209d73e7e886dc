/*
 * Reports a finished payment for a cart to the checkout repository, with the cart prices,
 * addresses, payment data and a user record built for the order. setParameters must be called
 * first with six positional values. buildUseCaseObservable then loads the app and, after it emits,
 * the logged-in account from the user repository, and only then calls the repository. The user
 * record comes from the account passed as a parameter when there is one, and from the guest
 * details otherwise. The account loaded from the repository is sent as a separate argument.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.onlinecart.CartPriceBiz;
import com.galririo.threesixty.domain.model.payment.NativePaymentBiz;
import com.galririo.threesixty.domain.model.user.GuestUserBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMAddressBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMUserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.List;

import rx.Observable;

public class BCMBrainTreePaymentCompleteUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    private final UserRepository mUserRepository;

    private final CheckoutRepository mCheckoutRepository;

    private List<CartPriceBiz> mCartPrices;

    private BCMUserBiz mBCMUserBiz;

    private List<BCMAddressBiz> mBCMAddressBiz;

    private NativePaymentBiz mNativePaymentBiz;

    /**
     * Read only when the BCM user parameter is null, and in that case it must be non-null for
     * processUser to build the record.
     */
    private GuestUserBiz mGuestUserBiz;

    private String mCartId;

    public BCMBrainTreePaymentCompleteUseCase(ThreadExecutor threadExecutor,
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
        // The values are positional: 0 is cart prices, 1 the user, 2 the address list, 3 the
        // native payment, 4 the guest details and 5 the cart id. Fewer than six entries throws
        // ArrayIndexOutOfBoundsException, and a value of the wrong class throws ClassCastException
        // at the non-generic casts.
        mCartPrices = (List<CartPriceBiz>) parameters[0];
        mBCMUserBiz = (BCMUserBiz) parameters[1];
        mBCMAddressBiz = (List<BCMAddressBiz>) parameters[2];
        mNativePaymentBiz = (NativePaymentBiz) parameters[3];
        mGuestUserBiz = (GuestUserBiz) parameters[4];
        mCartId = (String) parameters[5];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(appBiz -> mUserRepository.getBCMLoggedInUser()
                        .flatMap(bcmUserBiz -> {
                            // processUser reads the mBCMUserBiz parameter, not the bcmUserBiz just
                            // loaded, and the loaded account is passed as its own argument.
                            UserBiz user = processUser(mBCMUserBiz);
                            return mCheckoutRepository.onBCMBrainTreePaymentComplete(appBiz,
                                    bcmUserBiz,
                                    mCartPrices,
                                    user,
                                    mBCMAddressBiz,
                                    mNativePaymentBiz,
                                    mCartId);
                        }));
    }

    /**
     * Builds a new UserBiz each call. A non-null account gives only its email and id. Otherwise
     * every guest field is copied over, and the record gets a fixed guest type string and id "-1".
     */
    private UserBiz processUser(BCMUserBiz bcmUserBiz) {
        UserBiz userBiz = new UserBiz();
        if (bcmUserBiz != null) {
            userBiz.setEmailAddress(bcmUserBiz.getEmail());
            userBiz.setId(bcmUserBiz.getId());
        } else {
            userBiz.setEmailAddress(mGuestUserBiz.getEmail());
            userBiz.setFirstName(mGuestUserBiz.getFirstname());
            userBiz.setLastName(mGuestUserBiz.getLastname());
            userBiz.setType("magento_guest");
            userBiz.setId("-1");
            userBiz.setMiddleName(mGuestUserBiz.getMiddleName());
            userBiz.setMobile(mGuestUserBiz.getMobile());
            userBiz.setPhone(mGuestUserBiz.getPhone());
            userBiz.setBirthDate(mGuestUserBiz.getBirthDate());
            userBiz.setNationalId(mGuestUserBiz.getNationalId());
            userBiz.setCompany(mGuestUserBiz.isCompany());
            userBiz.setCompanyName(mGuestUserBiz.getCompanyName());
            userBiz.setCompanyCoCNumber(mGuestUserBiz.getCompanyCoCNumber());
            userBiz.setCompanyVatNumber(mGuestUserBiz.getCompanyVatNumber());
            userBiz.setGender(mGuestUserBiz.getGender());
        }
        return userBiz;
    }
}
