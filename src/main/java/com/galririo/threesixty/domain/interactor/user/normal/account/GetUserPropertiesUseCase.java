/*
 * Loads properties for the logged-in user from the user repository. The chain gets the stored user
 * first, then the app, and passes both to getUserProperties, emitting whatever that call emits. No
 * parameters are used.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetUserPropertiesUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;

    private final AppRepository mAppRepository;

    @Inject
    public GetUserPropertiesUseCase(UserRepository userRepository,
                                    AppRepository appRepository,
                                    ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread) {

        super(threadExecutor, postExecutionThread);

        mUserRepository = userRepository;
        mAppRepository = appRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {

        // Each step starts only after the previous one emits, so an error in either lookup ends
        // the stream before getUserProperties runs.
        return mUserRepository.getLoggedInUser()
                .flatMap(userBiz ->

                        mAppRepository.getApp()
                                .flatMap(appBiz ->

                                        mUserRepository.getUserProperties(appBiz, userBiz)
                                ));
    }

    /**
     * Takes no input; the argument is ignored.
     */
    @Override
    public void setParameter(Object o) {

    }
}
