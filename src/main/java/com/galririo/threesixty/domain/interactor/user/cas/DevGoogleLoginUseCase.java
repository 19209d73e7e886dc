/*
 * Sends a Google account name and access token to the user repository's Google login.
 * setParameters stores the two strings, and they are read when the observable is built.
 */
package com.galririo.threesixty.domain.interactor.user.cas;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Signs the developer in with a Google account. Parameters: account name, then access token.
 */
public class DevGoogleLoginUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;

    /**
     * Holds the Google account name, despite the field name.
     */
    private String mUsername;
    /**
     * Holds the access token, not a password.
     */
    private String mPassword;

    public DevGoogleLoginUseCase(UserRepository userRepository,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    public void setParameters(Object... parameters) {
        mUsername = (String) parameters[0];
        // Order matters: element 0 is the account name and element 1 the token. Fewer than two
        // elements throws ArrayIndexOutOfBoundsException.
        mPassword = (String) parameters[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Uses the values from the latest setParameters call, so building before any call sends
        // two nulls.
        return mUserRepository.devGoogleLogin(mUsername, mPassword);
    }
}
