/*
 * Registers a user together with a list of addresses through the repository's Magento registration
 * call. setParameter stores the user and the addresses from a position-keyed map.
 * buildUseCaseObservable waits for the app record from AppRepository, then passes app, user and
 * addresses to UserRepository, and whatever that call emits reaches the subscriber unchanged.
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

import javax.inject.Inject;

import rx.Observable;

public class RegisterMagentoUserUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;

    private UserBiz userBiz;
    private List<AddressBiz> addressBizs;

    @Inject
    public RegisterMagentoUserUseCase(AppRepository appRepository, UserRepository userRepository,
                                      ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.mUserRepository = userRepository;
        this.mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object params) {
        // Key 0 must hold a UserBiz and key 1 a list of addresses; another type in key 0 throws
        // ClassCastException here, and absent keys give null.
        final Map<Integer, Object> paramsMap = (Map<Integer, Object>) params;
        this.userBiz = (UserBiz) paramsMap.get(0);
        this.addressBizs = (List<AddressBiz>) paramsMap.get(1);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // userBiz and addressBizs are read only when the app emits, so setParameter has to be
        // called before subscribing.
        return mAppRepository.getApp().flatMap(appBiz ->
                mUserRepository.magentoRegisterUserEntity(appBiz, userBiz, addressBizs));
    }
}
