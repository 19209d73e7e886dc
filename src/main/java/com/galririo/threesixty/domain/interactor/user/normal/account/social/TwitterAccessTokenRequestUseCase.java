/*
 * Exchanges an OAuth verifier for a Twitter access token. setParameters stores the client and the
 * verifier, and the build step passes both to the user repository, whose stream is returned
 * unchanged. Both values are read only when the observable is built, so they must be set before
 * then.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account.social;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

import twitter4j.Twitter;

/**
 * Emits the Twitter access token. Parameters: the Twitter client, then the OAuth verifier.
 */
public class TwitterAccessTokenRequestUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;

    private Twitter mTwitter;
    private String mOauthVerifier;

    public TwitterAccessTokenRequestUseCase(UserRepository userRepository,
                                            ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    public void setParameters(Object... parameters) {
        // Index 0 must be the Twitter client and index 1 the verifier String. A shorter array
        // throws ArrayIndexOutOfBoundsException, and a wrong type throws ClassCastException.
        mTwitter = (Twitter) parameters[0];
        mOauthVerifier = (String) parameters[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mUserRepository.getTwitterAccessToken(mTwitter, mOauthVerifier);
    }
}
