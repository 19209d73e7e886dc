/*
 * Logs a user in through the repository's Facebook login call and stores the result locally. After
 * the app is fetched, the user from the login response is used to load addresses, and then the
 * user and those addresses are saved side by side. The stream ends with one boolean that is true
 * only when both saves report true. setParameter must supply the UserBiz before the observable
 * runs.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account.social;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class LsFacebookLoginUserUseCase extends BaseUseCase {

    /**
     * Login input set by setParameter. It is read inside the chain, when getApp emits, so it must
     * be set before execution.
     */
    private UserBiz userBiz;

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;

    @Inject
    public LsFacebookLoginUserUseCase(AppRepository appRepository,
                                      UserRepository userRepository,
                                      ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        mUserRepository = userRepository;
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // Anything that is not a UserBiz throws ClassCastException; null is accepted and passed on
        // as it is.
        userBiz = (UserBiz) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp().flatMap(appBiz -> {
            return mUserRepository.lsFacebookLoginUser(appBiz, userBiz).flatMap(loginResponse -> {
                return mUserRepository.loadUserAddress(appBiz, loginResponse.getUserBiz()).flatMap(addresses -> {
                    // zipWith waits for a value from each save before emitting. For example, a
                    // user save of true with an address save of false gives false.
                    return mUserRepository.saveLoggedInUser(loginResponse.getUserBiz()).zipWith(
                            mUserRepository.saveUserAddresses(addresses), (savedUser, savedAddress) -> {
                                return savedAddress && savedUser;
                            });
                });
            });
        });
    }
}
