/*
 * Fetches a Braintree token tied to a cart and a payment method, choosing where the user's
 * credentials come from by app type. setParameters must be called first with the cart ID and
 * payment code. buildUseCaseObservable then loads the app and picks a user; apps of type "bcm" use
 * a separate BCM user lookup. getBrainTreeToken then passes that user, the app's keys and its type
 * code to the repository.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class GetBraintreeTokenV2UseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;

    private String mCartId;
    private String mPaymentCode;

    public GetBraintreeTokenV2UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                      AppRepository appRepository, UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mUserRepository = userRepository;
    }

    /**
     * Parameters are positional: params[0] is the cart ID and params[1] the payment code, both
     * Strings. Fewer than two entries throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public void setParameters(Object... params) {
        mCartId = (String) params[0];
        mPaymentCode = (String) params[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(app -> {
                    // The type code is compared ignoring case, so both "BCM" and "bcm" take this
                    // branch.
                    if (app.getAppTypeCode().equalsIgnoreCase("bcm")) {
                        return mUserRepository.getBCMLoggedInUser()
                                .flatMap(bcmUser -> {
                                    // Only the key pair data, expiration and version are copied
                                    // from the BCM user. If that user is null, an empty UserBiz is
                                    // sent, so the token request still goes out without those
                                    // fields.
                                    UserBiz userBiz = new UserBiz();
                                    if (bcmUser != null) {
                                        userBiz.setKeypairData(bcmUser.getKeypairData());
                                        userBiz.setKeypairExpiration(bcmUser.getKeyPairExpiration());
                                        userBiz.setKeypairVersion(bcmUser.getKeypairVersion());
                                    }
                                    return getBrainTreeToken(app, userBiz);
                                });
                    } else {
                        return mUserRepository.getLoggedInUser()
                                .flatMap(user -> getBrainTreeToken(app, user));
                    }
                });
    }

    /**
     * Both branches call this helper, so their request arguments differ only in the user.
     */
    private Observable<String> getBrainTreeToken(AppBiz appBiz, UserBiz userBiz) {
        return mAppRepository.retrieveBrainTreeTokenV2(userBiz, mCartId,
                appBiz.getAppKey(), appBiz.getDeviceKey(), mPaymentCode, appBiz.getAppTypeCode());
    }
}
