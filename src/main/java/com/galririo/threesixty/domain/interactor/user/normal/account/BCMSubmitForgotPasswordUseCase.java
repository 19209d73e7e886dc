/*
 * Submits a forgot-password request for an email address through the repository's
 * submitBCMForgotPassword call. setParameter stores the email. buildUseCaseObservable loads the
 * app first and passes it with that email to the repository, emitting the resulting SuccessBiz.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class BCMSubmitForgotPasswordUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    private final UserRepository mUserRepository;

    private String mEmail;

    public BCMSubmitForgotPasswordUseCase(AppRepository appRepository,
                                          UserRepository userRepository,
                                          ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread) {

        super(threadExecutor, postExecutionThread);

        mAppRepository = appRepository;
        mUserRepository = userRepository;
    }

    @Override
    public void setParameter(Object parameter) {

        // A non-String parameter throws ClassCastException; the stored email is read only when the
        // chain reaches the repository call.
        mEmail = (String) parameter;
    }

    @Override
    protected Observable<SuccessBiz> buildUseCaseObservable() {

        // No logged-in user is loaded; the request depends only on the app and the email.
        return mAppRepository.getApp()
                .flatMap(appBiz ->

                        mUserRepository.submitBCMForgotPassword(appBiz, mEmail)
                );
    }
}
