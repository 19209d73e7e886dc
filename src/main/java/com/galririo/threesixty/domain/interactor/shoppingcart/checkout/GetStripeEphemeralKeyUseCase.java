/*
 * Fetches a Stripe ephemeral key for the logged-in user. setParameters must supply the cart ID,
 * payment code and API version, in that order, before the stream is built. The stream then loads
 * the user, then the app, and passes both with the three stored values to the app repository.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class GetStripeEphemeralKeyUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;

    private String mCartId;
    private String mPaymentCode;
    private String mApiVersion;

    public GetStripeEphemeralKeyUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mUserRepository = userRepository;
    }

    /**
     * Expects at least three String entries; index 2 is the Stripe API version, forwarded
     * unchanged.
     */
    @Override
    public void setParameters(Object... params) {
        mCartId = (String) params[0];
        mPaymentCode = (String) params[1];
        mApiVersion = (String) params[2];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The nested flatMaps run the lookups one after the other, user first, so the app is
        // fetched once per emitted user.
        return mUserRepository.getLoggedInUser()
                .flatMap(userBiz -> mAppRepository.getApp()
                        .flatMap(appBiz -> mAppRepository.getStripeEphemeralKey(userBiz, appBiz,
                                mCartId, mPaymentCode, mApiVersion)));
    }
}
