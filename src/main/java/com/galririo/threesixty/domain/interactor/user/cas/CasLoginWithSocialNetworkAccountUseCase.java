/*
 * Passes a user and a social login kind to the user repository's two-argument login. Both values
 * come from setParameters and must be set before the observable is built.
 */
package com.galririo.threesixty.domain.interactor.user.cas;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Signs the developer (CAS) user in with a social network account. Parameters: the user, then
 * the social login kind.
 */
public class CasLoginWithSocialNetworkAccountUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;

    /**
     * The user object as passed in, read when the observable is built.
     */
    private UserBiz mUserBiz;
    /**
     * Social login kind string, passed through to the repository without checking.
     */
    private String mSocialLogin;

    public CasLoginWithSocialNetworkAccountUseCase(UserRepository userRepository,
                                                   ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    public void setParameters(Object... parameters) {
        mUserBiz = (UserBiz) parameters[0];
        // Both elements are required. Fewer than two throws ArrayIndexOutOfBoundsException, and a
        // non-String second element throws ClassCastException.
        mSocialLogin = (String) parameters[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // No field of the user is changed before this call, unlike the password login that may
        // write a password first.
        return mUserRepository.loginUserEntity(mUserBiz, mSocialLogin);
    }
}
