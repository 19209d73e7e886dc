/*
 * Chains two user-repository calls. It first obtains a Google API client, then uses each emitted
 * client to ask for the developer user's token, so the token request never starts before a client
 * exists.
 */
package com.galririo.threesixty.domain.interactor.user.cas;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Gets the Google client, then the developer user's token through it. Parameter: the user.
 */
public class CasGetGooglePlusTokenUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;

    /**
     * Must be stored by setParameter before the client emits.
     */
    private UserBiz mUserBiz;

    public CasGetGooglePlusTokenUseCase(UserRepository userRepository,
                                        ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        mUserBiz = (UserBiz) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The lambda reads mUserBiz when each client arrives, not at build time, so a setParameter
        // in between changes which user is sent. An error while getting the client skips the token
        // request and reaches the subscriber.
        return mUserRepository.getGoogleApiClientObject()
                .flatMap(apiClient -> mUserRepository.devLoginWithGooglePlusGetUserToken(mUserBiz,
                        apiClient));
    }
}
