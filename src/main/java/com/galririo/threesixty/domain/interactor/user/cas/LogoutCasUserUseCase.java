/*
 * Logs the developer user out, then clears the stored user data, then clears the app modules,
 * running each step only after the one before emits.
 */
package com.galririo.threesixty.domain.interactor.user.cas;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Signs the developer (CAS) user out, then drops the kept user data and app modules.
 */
public class LogoutCasUserUseCase extends BaseUseCase {

    /**
     * Used for the logout call and the user-data clearing.
     */
    private final UserRepository mUserRepository;
    /**
     * Used only for the final clearing of app modules.
     */
    private final ModuleRepository mModuleRepository;

    public LogoutCasUserUseCase(UserRepository userRepository,
                                ModuleRepository moduleRepository,
                                ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
        mModuleRepository = moduleRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // A step that fails stops the chain, so later data is left in place. A step that completes
        // without emitting also skips what follows. Subscribers receive what clearAppModules
        // emits, once for each value that reaches it.
        return mUserRepository.logoutCasUser()
                .flatMap(loggedOut -> mUserRepository.clearUserData())
                .flatMap(cleared -> mModuleRepository.clearAppModules());
    }
}
