/*
 * Changes the logged-in user's password. setParameter stores the current and new passwords. At
 * execution the chain fetches the app and the logged-in user and passes both passwords to the
 * repository, so the parameter must be set before the use case runs.
 */
package com.galririo.threesixty.domain.interactor.user.normal.password;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.List;

import rx.Observable;

public class ChangePasswordUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;

    private String mCurrentPassword;
    private String mNewPassword;

    public ChangePasswordUseCase(AppRepository appRepository,
                                 UserRepository userRepository,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.mAppRepository = appRepository;
        this.mUserRepository = userRepository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setParameter(Object parameter) {
        // Expects a list with the current password at index 0 and the new one at index 1; a
        // shorter list throws IndexOutOfBoundsException.
        List<String> params = (List<String>) parameter;
        this.mCurrentPassword = params.get(0);
        this.mNewPassword = params.get(1);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The passwords are read when the inner lambda runs, so the values set last before
        // execution are the ones sent.
        return mAppRepository.getApp()
                .flatMap(app -> mUserRepository.getLoggedInUser()
                        .flatMap(userBiz -> mUserRepository.changePassword(app, userBiz, mCurrentPassword, mNewPassword)));
    }
}
