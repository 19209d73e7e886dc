/*
 * Asks the user repository for the Twitter sign-in URL of a given client. The client arrives
 * through setParameter and stays in a field until the observable is built, so setParameter has to
 * be called first or the repository receives null.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account.social;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

import twitter4j.Twitter;

/**
 * Emits the Twitter sign-in URL. Parameter: the Twitter client.
 */
public class TwitterAuthUrlRequestUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;

    private Twitter mTwitter;

    public TwitterAuthUrlRequestUseCase(UserRepository userRepository,
                                        ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // Anything other than a Twitter or null makes the cast throw ClassCastException.
        mTwitter = (Twitter) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mUserRepository.getTwitterAuthUrl(mTwitter);
    }
}
