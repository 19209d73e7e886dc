/*
 * Registers a user through the repository's Magento custom registration call, using the current
 * app record and a list of additional option selections. Callers pass the options with
 * setParameter before subscribing. buildUseCaseObservable fetches the app from AppRepository first
 * and chains the registration onto it with flatMap, so registration starts only once the app has
 * been emitted.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.profile.AdditionalOptionBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class RegisterMagentoCustomUseCase extends BaseUseCase {
    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;
    /**
     * Holds the options from the last setParameter call and stays null if none was set; it is read
     * inside the flatMap lambda, so the value current when the app emits is the one sent.
     */
    private List<AdditionalOptionBiz> additionalOptionBizs;

    @Inject
    public RegisterMagentoCustomUseCase(AppRepository appRepository,
                                        UserRepository userRepository,
                                        ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.mUserRepository = userRepository;
        this.mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object params) {
        // The map is keyed by integer position and only key 0 is read; a missing key leaves the
        // option list null.
        final Map<Integer, Object> paramsMap = (Map<Integer, Object>) params;
        additionalOptionBizs = (List<AdditionalOptionBiz>) paramsMap.get(0);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp().flatMap(appBiz ->
                mUserRepository.magentoCustomRegisterUserEntity(appBiz, additionalOptionBizs));
    }
}
