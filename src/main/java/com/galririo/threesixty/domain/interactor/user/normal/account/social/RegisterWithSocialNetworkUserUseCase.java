/*
 * Registers or logs in a user through a social network together with the addresses they entered,
 * then refreshes the local copy of both. The chain fetches the app, sends the user and addresses,
 * reloads the addresses for the user returned in the login response, and saves that user and the
 * reloaded list side by side. It emits one boolean, which is true only when both saves report
 * true.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account.social;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class RegisterWithSocialNetworkUserUseCase extends BaseUseCase {

    private UserBiz userBiz;
    private List<AddressBiz> addressBizs;

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;

    @Inject
    public RegisterWithSocialNetworkUserUseCase(AppRepository appRepository,
                                                UserRepository userRepository,
                                                ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        mUserRepository = userRepository;
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // Expects a Map keyed by Integer, with 0 holding the UserBiz and 1 the List of AddressBiz.
        // A missing key leaves its field null. A wrong value type throws ClassCastException; for
        // the list this happens only when an element is used, because the generic cast is
        // unchecked.
        Map<Integer, Object> paramMap = (Map<Integer, Object>) parameter;

        userBiz = (UserBiz) paramMap.get(0);
        addressBizs = (List<AddressBiz>) paramMap.get(1);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp().flatMap(appBiz -> {
            return mUserRepository.standardSocialLoginUser(appBiz, userBiz, addressBizs)
                    .flatMap(loginResponse -> {
                        // The addresses sent with the request are not the ones cached. The list is
                        // reloaded for the user in the login response, so the cache holds the
                        // repository's version.
                        return mUserRepository.loadUserAddress(appBiz, loginResponse.getUserBiz())
                                .flatMap(addresses -> {
                                    // Both saves are zipped, so the combined value is emitted only
                                    // after each save has produced one. For example, true and true
                                    // give true, and any false gives false.
                                    return mUserRepository
                                            .saveLoggedInUser(loginResponse.getUserBiz())
                                            .zipWith(mUserRepository.saveUserAddresses(addresses),
                                                    (savedUser, savedAddress) -> {
                                                        return savedAddress && savedUser;
                                                    });
                                });
                    });
        });
    }
}
