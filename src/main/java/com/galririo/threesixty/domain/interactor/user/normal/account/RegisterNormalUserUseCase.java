/*
 * Registers a user and their addresses through the repository's standard registration call and
 * reduces the response to a yes/no result. The user and the address list come in through
 * setParameter. buildUseCaseObservable fetches the app, calls registerUserEntity, then maps each
 * response to Boolean.TRUE when it carries a user and to Boolean.FALSE otherwise.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class RegisterNormalUserUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;

    private UserBiz userBiz;
    private List<AddressBiz> addressBizs;

    /**
     * Constructor of the class {@link RegisterNormalUserUseCase}.
     *
     * @param userRepository   User repository which is used when retrieving user data
     * @param appRepository    App repository which is used when retrieving app data
     * @param threadExecutor   A thread executor
     * @param postExecutionThread A post execution thread
     */
    public RegisterNormalUserUseCase(UserRepository userRepository,
                                     AppRepository appRepository,
                                     ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.mUserRepository = userRepository;
        this.mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object params) {
        // Same position-keyed map as the other register use cases: key 0 is the UserBiz and key 1
        // the address list; absent keys leave the fields null.
        final Map<Integer, Object> paramsMap = (Map<Integer, Object>) params;
        this.userBiz = (UserBiz) paramsMap.get(0);
        this.addressBizs = (List<AddressBiz>) paramsMap.get(1);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp().flatMap(appBiz ->
                mUserRepository.registerUserEntity(appBiz, userBiz, addressBizs))
                .flatMap(userAndAddressResponseBiz -> {
                    // A response without a user counts as a failed registration and yields FALSE
                    // instead of an error, while errors raised by the repository still reach the
                    // subscriber as errors through flatMap.
                    if (userAndAddressResponseBiz.getUserBiz() != null) {
                        return Observable.just(Boolean.TRUE);
                    }

                    return Observable.just(Boolean.FALSE);
                });
    }
}
