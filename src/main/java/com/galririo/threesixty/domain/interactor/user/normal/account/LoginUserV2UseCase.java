/*
 * Logs a user in through loginUserV2Entity and stores the result locally. setParameter takes the
 * credentials as a UserBiz under key 0 of a map. The chain loads the app, calls the login, saves
 * the returned user and then the response's addresses, and finally emits the response's
 * SuccessBiz. Unlike LoginUserUseCase, it never branches on application type or fetches addresses
 * separately.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class LoginUserV2UseCase extends BaseUseCase {

    private final UserRepository mUserRepository;

    private final AppRepository mAppRepository;

    private UserBiz userBiz;

    @Inject
    public LoginUserV2UseCase(AppRepository appRepository,
                              UserRepository userRepository,
                              ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread) {

        super(threadExecutor, postExecutionThread);

        mUserRepository = userRepository;
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object o) {
        // Unchecked cast to Map<Integer, UserBiz>. Only key 0 is read, and a missing key leaves
        // userBiz null for the login call.
        Map<Integer, UserBiz> map = (Map<Integer, UserBiz>) o;

        userBiz = map.get(0);
    }

    @Override
    protected Observable<SuccessBiz> buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(appBiz ->

                        mUserRepository.loginUserV2Entity(appBiz, userBiz)
                                .flatMap(userAndAddressResponseBiz -> {

                                    // The user save and the address save run in sequence, and both
                                    // results are ignored. An error in either ends the stream
                                    // without emitting the SuccessBiz.
                                    return mUserRepository.saveLoggedInUser(userAndAddressResponseBiz.getUserBiz())
                                            .flatMap(saveSuccess -> {

                                                return mUserRepository.saveUserAddresses(userAndAddressResponseBiz.getAddressBizs())
                                                        .flatMap(addressesResult ->

                                                                Observable.just(
                                                                        userAndAddressResponseBiz.getSuccessBiz()));

                                            });
                                }));
    }
}
