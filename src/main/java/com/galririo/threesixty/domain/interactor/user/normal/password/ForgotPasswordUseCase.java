/*
 * Requests a password reset for an email address. setParameter stores the address, and execution
 * fetches the app and passes it with the email to the repository. Unlike the change-password flow,
 * it needs no logged-in user.
 */
package com.galririo.threesixty.domain.interactor.user.normal.password;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class ForgotPasswordUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;

    private String mEmail;

    public ForgotPasswordUseCase(AppRepository appRepository,
                                 UserRepository userRepository,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.mUserRepository = userRepository;
        this.mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // The parameter must be a String or null; any other type throws ClassCastException.
        this.mEmail = (String) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // mEmail is read when the lambda runs, so it must be set before execution.
        return mAppRepository.getApp()
                .flatMap(app -> mUserRepository.forgotPassword(app, mEmail));
    }
}
