/*
 * Logs a user in with email and password and, for results other than type 3, stores the returned
 * BCM user as the logged-in user. setParameters supplies the email and then the password.
 * buildUseCaseObservable fetches the app and calls loginBCMUser. It then either emits the wrapped
 * result directly, or saves its BCM user first and emits the same wrapper after the save, ignoring
 * the save's boolean.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account.bcm;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class BCMLoginUserUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;
    private String userEmail;
    private String userPassword;

    @Inject
    public BCMLoginUserUseCase(AppRepository appRepository, UserRepository userRepository,
                                   ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.mUserRepository = userRepository;
        this.mAppRepository = appRepository;
    }

    @Override
    public void setParameters(Object... params) {
        // Argument order matters: index 0 is the email and index 1 the password; fewer than two
        // arguments throws ArrayIndexOutOfBoundsException.
        userEmail = (String) params[0];
        userPassword = (String) params[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp().flatMap(app ->
                mUserRepository.loginBCMUser(app, userEmail, userPassword).flatMap(wrapBCMUserBiz -> {
                    // a success result of type 3 is passed on without saving the user
                    if (wrapBCMUserBiz != null && wrapBCMUserBiz.getSuccessBiz() != null && wrapBCMUserBiz.getSuccessBiz().getType() == 3) {
                        return Observable.just(wrapBCMUserBiz);
                    }
                    // The wrapper is emitted only after the save emits, so subscribers see the
                    // login result once the stored user has been handed to the repository.
                    return mUserRepository.saveBCMLoggedInUser(wrapBCMUserBiz.getBcmUserBiz()).flatMap(aBoolean -> Observable.just(wrapBCMUserBiz));
                }));
    }
}
