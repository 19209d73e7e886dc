/*
 * Sends an edited user to the server and, when the edit succeeds, makes it the saved logged-in
 * user. The edited UserBiz comes from setParameter. The chain loads the app, then the logged-in
 * user, and copies that user's keypair fields onto the edited one. It then calls editUser, saving
 * only when the edit reports success and emitting false otherwise.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class EditUserUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    private final UserRepository mUserRepository;

    private UserBiz mUserBiz;

    public EditUserUseCase(AppRepository appRepository,
                           UserRepository userRepository,
                           ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread) {

        super(threadExecutor, postExecutionThread);

        mAppRepository = appRepository;
        mUserRepository = userRepository;
    }

    @Override
    public void setParameter(Object parameter) {

        // This object is mutated later in buildUseCaseObservable, so the caller's instance
        // receives the stored keypair fields.
        mUserBiz = (UserBiz) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {

        return mAppRepository.getApp()
                .flatMap(appBiz ->

                        mUserRepository.getLoggedInUser()
                                .flatMap(userBiz -> {

                                    // The keypair data, expiration and version are carried over
                                    // before the edit, so both the request and the saved user hold
                                    // the values already stored.
                                    mUserBiz.setKeypairData(userBiz.getKeypairData());
                                    mUserBiz.setKeypairExpiration(userBiz.getKeypairExpiration());
                                    mUserBiz.setKeypairVersion(userBiz.getKeypairVersion());
                                    return mUserRepository.editUser(appBiz, mUserBiz)
                                            .flatMap(isSuccess -> {

                                                // Only a true result saves the user. A false result
                                                // emits false and leaves the stored user untouched.
                                                if (isSuccess) {

                                                    return mUserRepository.saveLoggedInUser(mUserBiz);
                                                }

                                                return Observable.just(false);
                                            });
                                }));
    }
}
