/*
 * Logs a user in with a social session, token and login type, caches the returned user and
 * addresses, and emits the SuccessBiz from the login response. Unlike the zipped saves in the
 * other login use cases, the user is saved first and the addresses only after that save emits.
 * Neither save's boolean affects the result. Parameters arrive through setParameters as a
 * positional array.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account.social;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class SocialLoginUseCase extends BaseUseCase {

    private UserBiz mUserBiz;
    private String mSession;
    private String mToken;
    private Integer mLoginType;

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;

    @Inject
    public SocialLoginUseCase(AppRepository appRepository,
                              UserRepository userRepository,
                              ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        mUserRepository = userRepository;
        mAppRepository = appRepository;
    }

    @Override
    public void setParameters(Object... params) {
        super.setParameters(params);

        // Positions are fixed: 0 is the UserBiz, 1 the session, 2 the token and 3 the login type
        // as an Integer. Fewer than four values throws ArrayIndexOutOfBoundsException, and a value
        // of another type throws ClassCastException.
        mUserBiz = (UserBiz) params[0];
        mSession = (String) params[1];
        mToken = (String) params[2];
        mLoginType = (Integer) params[3];
    }

    @Override
    protected Observable<SuccessBiz> buildUseCaseObservable() {
        return mAppRepository.getApp().flatMap(appBiz -> {
            return mUserRepository.socialLogin(appBiz, mUserBiz, mSession, mToken, mLoginType)
                    .flatMap(loginResponse -> {
                        return mUserRepository.saveLoggedInUser(loginResponse.getUserBiz())
                                .flatMap(aBoolean -> {
                                    // The addresses come straight from the login response, not
                                    // from a separate load.
                                    return mUserRepository.saveUserAddresses(loginResponse.getAddressBizs())
                                            .flatMap(aBoolean1 -> {
                                                // The save booleans are ignored: if either save
                                                // emits false, the SuccessBiz is still emitted,
                                                // while an error from either save ends the stream.
                                                return Observable.just(loginResponse.getSuccessBiz());
                                            });
                                });
                    });
        });
    }
}
