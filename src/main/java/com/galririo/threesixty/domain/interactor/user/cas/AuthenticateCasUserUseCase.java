/*
 * Logs a developer user in through the user repository, and can overwrite the user's password
 * first. setParameters must run before each build.
 */
package com.galririo.threesixty.domain.interactor.user.cas;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Signs the developer (CAS) user in. Parameters: the user, then the password (null keeps the
 * password the user already holds).
 */
public class AuthenticateCasUserUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;

    /**
     * The same object the caller passed, so the password written at build time shows in the
     * caller's user too.
     */
    private UserBiz mUserBiz;
    /**
     * Null means the user's existing password is kept.
     */
    private String mPassword;

    public AuthenticateCasUserUseCase(UserRepository userRepository,
                                      ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    public void setParameters(Object... parameters) {
        mUserBiz = (UserBiz) parameters[0];
        // Only the first element is required. A one-element array leaves the password null, and an
        // empty array throws ArrayIndexOutOfBoundsException.
        mPassword = parameters.length > 1 ? (String) parameters[1] : null;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        if (mPassword != null) {
            // The change happens at build time, before subscription, so the user object holds the
            // new password even if the login is never subscribed.
            mUserBiz.setPassword(mPassword);
        }
        return mUserRepository.loginUserEntity(mUserBiz);
    }
}
