/*
 * Turns a Twitter client and a user id, set through setParameters, into a repository request for
 * that user's details. The build step reads the two fields as they stand at that moment, so the
 * parameters must be set before the observable is built.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account.social;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

import twitter4j.Twitter;

/**
 * Emits a Twitter user as a shop user. Parameters: the Twitter client, then the user id.
 */
public class GetTwitterUserInfoUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;

    private Twitter mTwitter;
    private String mUserId;

    public GetTwitterUserInfoUseCase(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    public void setParameters(Object... parameters) {
        // Order is fixed: index 0 must be a Twitter and index 1 a String, or the casts throw
        // ClassCastException. An array shorter than two throws ArrayIndexOutOfBoundsException.
        mTwitter = (Twitter) parameters[0];
        mUserId = (String) parameters[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mUserRepository.getTwitterUserInfo(mTwitter, mUserId);
    }
}
