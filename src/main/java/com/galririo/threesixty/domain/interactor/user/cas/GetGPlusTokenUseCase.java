/*
 * Asks the user repository for an account's Google access token. setParameter must supply the
 * account name before the observable is built.
 */
package com.galririo.threesixty.domain.interactor.user.cas;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Emits the Google access token of an account. Parameter: the account name.
 */
public class GetGPlusTokenUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;

    /**
     * Null until setParameter runs, so a build before that sends null.
     */
    private String mAccountName;

    /**
     * Unlike most use cases here, the repository is the last constructor argument.
     */
    public GetGPlusTokenUseCase(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // A non-String parameter throws ClassCastException, while null is stored as it is.
        mAccountName = (String) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The name is read at build time, so later setParameter calls do not affect an observable
        // already built.
        return mUserRepository.getGPlusAccessToken(mAccountName);
    }
}
