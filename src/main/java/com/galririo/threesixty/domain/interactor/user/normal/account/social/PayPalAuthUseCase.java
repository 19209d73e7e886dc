/*
 * Runs a two-step PayPal exchange. The three strings from setParameters are sent as an
 * authorization request, and the access token it emits is used to fetch the account information
 * the subscriber finally receives. The fields hold the parameters until the build step reads them,
 * so setParameters must be called first.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account.social;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Authorises with PayPal and emits the account information. Parameters: client id, secret key,
 * then the redirect form URL.
 */
public class PayPalAuthUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;

    private String mClientId;
    private String mSecretKey;
    private String mRedirectUrlForm;

    public PayPalAuthUseCase(AppRepository appRepository,
                             UserRepository userRepository,
                             ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    public void setParameters(Object... parameters) {
        // Positions are fixed: client id, secret key, then redirect form URL. Each must be a
        // String or null, or the cast throws ClassCastException.
        mClientId = (String) parameters[0];
        mSecretKey = (String) parameters[1];
        mRedirectUrlForm = (String) parameters[2];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The account request starts only after a token arrives, so an authorization error ends
        // the chain before any account lookup is made.
        return mUserRepository.sendPayPalAuthorization(mClientId, mSecretKey, mRedirectUrlForm)
                .flatMap(accessToken -> mUserRepository.getPayPalAccountInfo(accessToken));
    }
}
