/*
 * Sends an e-mail and a Facebook access token to the user repository's Facebook login.
 * setParameters stores the two strings, and they are read when the observable is built.
 */
package com.galririo.threesixty.domain.interactor.user.cas;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Signs the developer in with a Facebook account. Parameters: e-mail, then access token.
 */
public class DevFacebookLoginUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;

    /**
     * Holds the e-mail, despite the field name.
     */
    private String mUsername;
    /**
     * Holds the Facebook access token, not a password.
     */
    private String mPassword;

    public DevFacebookLoginUseCase(UserRepository userRepository,
                                   ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    public void setParameters(Object... parameters) {
        mUsername = (String) parameters[0];
        // Order matters: element 0 is the e-mail and element 1 the token. Fewer than two elements
        // throws ArrayIndexOutOfBoundsException.
        mPassword = (String) parameters[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Uses the values from the latest setParameters call, so building before any call sends
        // two nulls.
        return mUserRepository.devFacebookLogin(mUsername, mPassword);
    }
}
