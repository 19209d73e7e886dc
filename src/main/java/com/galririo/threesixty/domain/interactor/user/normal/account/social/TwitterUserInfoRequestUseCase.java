/*
 * Requests the details of the user signed in on a Twitter client passed in through setParameter.
 * The client is stored in a field and read only when the observable is built, so the parameter
 * must be set first. The repository's stream is returned with no mapping.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account.social;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

import twitter4j.Twitter;

/**
 * Emits the signed-in Twitter user. Parameter: the Twitter client.
 */
public class TwitterUserInfoRequestUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;

    private Twitter mTwitter;

    public TwitterUserInfoRequestUseCase(UserRepository userRepository,
                                         ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        mTwitter = (Twitter) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Uses the one-argument getTwitterUserInfo, not the overload with a user id that
        // GetTwitterUserInfoUseCase calls.
        return mUserRepository.getTwitterUserInfo(mTwitter);
    }
}
