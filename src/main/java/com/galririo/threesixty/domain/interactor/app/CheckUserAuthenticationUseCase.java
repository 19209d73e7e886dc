/*
 * Decides whether the app may go on without a sign-in by reading the user-auth module. Only when
 * that module is an AuthModuleBiz that is both enabled and marked login-required does it defer to
 * the user repository's signed-in check. Every other case emits true at once.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.AuthModuleBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Tells whether the app can be used as it is: true when its user-auth module does not ask for
 * sign-in, or a user is signed in.
 */
public class CheckUserAuthenticationUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final ModuleRepository mModuleRepository;

    public CheckUserAuthenticationUseCase(AppRepository appRepository,
                                          UserRepository userRepository,
                                          ModuleRepository moduleRepository,
                                          ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
        mModuleRepository = moduleRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mModuleRepository.getUserAuthModule()
                .flatMap(module -> {
                    // Any other module type, including null (instanceof is false for null), counts
                    // as not requiring sign-in. For example, an enabled module that is not
                    // login-required gives false here, so true is emitted.
                    boolean required = module instanceof AuthModuleBiz
                            && ((AuthModuleBiz) module).isEnabled()
                            && ((AuthModuleBiz) module).isLoginRequired();
                    if (!required) {
                        return Observable.just(true);
                    }
                    // Emits whatever isUserLoggedIn emits, so the result then depends entirely on
                    // the session state.
                    return mUserRepository.isUserLoggedIn();
                });
    }
}
