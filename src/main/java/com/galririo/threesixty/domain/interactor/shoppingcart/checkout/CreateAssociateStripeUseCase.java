package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Asks the checkout repository to create and associate a Stripe payment for a cart. It loads the
 * logged-in user and, after that emits, the app, and passes both with six values stored by
 * setParameters. setParameters must be called before subscribing, because the fields are read only
 * when the innermost call is built.
 */
public class CreateAssociateStripeUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final CheckoutRepository mCheckoutRepository;

    private String mCartId;
    /**
     * The amount and subtotal are doubles passed on unchanged, with no rounding or currency
     * scaling here.
     */
    private double mAmount;
    private String mCurrencyCode;
    private String mSourceId;
    private double mSubTotal;
    private String mPaymentMethodCode;

    public CreateAssociateStripeUseCase(ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread,
                                        AppRepository appRepository,
                                        UserRepository userRepository,
                                        CheckoutRepository cartRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mUserRepository = userRepository;
        mCheckoutRepository = cartRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The nested flatMap runs each lookup after the previous one emits, so if the user or app
        // source emits nothing, no Stripe request is made.
        return mUserRepository.getLoggedInUser()
                .flatMap(userBiz -> mAppRepository.getApp()
                        .flatMap(appBiz -> mCheckoutRepository.createAssociateStripe(appBiz,
                                userBiz,
                                mCartId,
                                mAmount,
                                mCurrencyCode,
                                mSourceId,
                                mSubTotal,
                                mPaymentMethodCode)));
    }

    @Override
    public void setParameters(Object... parameters) {
        // The order is 0 cart id, 1 amount, 2 currency code, 3 source id, 4 subtotal and 5 payment
        // method code. The (double) casts need boxed Double values: an Integer such as 10 instead
        // of 10.0 throws ClassCastException, and null throws NullPointerException.
        mCartId = (String) parameters[0];
        mAmount = (double) parameters[1];
        mCurrencyCode = (String) parameters[2];
        mSourceId = (String) parameters[3];
        mSubTotal = (double) parameters[4];
        mPaymentMethodCode = (String) parameters[5];
    }
}
