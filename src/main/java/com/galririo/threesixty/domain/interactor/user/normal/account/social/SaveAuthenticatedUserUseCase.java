/*
 * Stores a user supplied through setParameter by handing it to the user repository, and the
 * subscriber gets whatever the save stream emits. setParameter must run before the observable is
 * built, since the build step reads the field.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account.social;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Keeps the signed-in user on the device. Parameter: the user.
 */
public class SaveAuthenticatedUserUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;

    private UserBiz mUserBiz;

    public SaveAuthenticatedUserUseCase(UserRepository userRepository,
                                        ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // A parameter that is not a UserBiz throws ClassCastException. A null passes the cast and
        // is handed to the repository as null.
        mUserBiz = (UserBiz) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mUserRepository.saveLoggedInUser(mUserBiz);
    }
}
