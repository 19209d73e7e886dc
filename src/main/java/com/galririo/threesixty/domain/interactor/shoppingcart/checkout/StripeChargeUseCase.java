/*
 * Submits a payment charge for the shopping cart. The caller first stores the token, cart id, two
 * amounts and the currency through setParameters. buildUseCaseObservable then loads the app, then
 * the logged-in user, and passes both with the stored values to the checkout repository's charge
 * call, whose observable is returned.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class StripeChargeUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final CheckoutRepository mCheckoutRepository;

    /**
     * Set only by setParameters and read when the flatMap lambdas run, so setParameters must be
     * called before the use case is executed.
     */
    private String mStripeToken;
    private String mCartId;
    private long mStripeAmount;
    private double mAmount;
    private String mCurrency;

    public StripeChargeUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            CheckoutRepository checkoutRepository) {
        super(threadExecutor, postExecutionThread);
        this.mAppRepository = appRepository;
        this.mUserRepository = userRepository;
        this.mCheckoutRepository = checkoutRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(appBiz -> {
                    return mUserRepository.getLoggedInUser()
                            .flatMap(userBiz -> {
                                return mCheckoutRepository.submitStripeCharge(
                                        appBiz, userBiz,
                                        mStripeToken, mCartId,
                                        mStripeAmount,
                                        mAmount,
                                        mCurrency);
                            });
                });
    }

    @Override
    public void setParameters(Object... objects) {
        mStripeToken = (String) objects[0];
        mCartId = (String) objects[1];
        // Casting an Object to long unboxes a Long; a boxed Integer at index 2, or anything but a
        // Double at index 3, throws ClassCastException.
        mStripeAmount = (long) objects[2];
        mAmount = (double) objects[3];
        mCurrency = (String) objects[4];
    }
}
