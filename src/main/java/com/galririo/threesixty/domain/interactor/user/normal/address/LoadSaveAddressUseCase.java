/*
 * Loads the logged-in user's addresses and writes them to the cache, emitting the save result
 * instead of the list. It follows the same steps as LoadAddressUseCase: the user and app are
 * zipped into a map, the addresses are loaded for them, and for application type 3 streetName is
 * copied into streetAddress on each entry before saving.
 */
package com.galririo.threesixty.domain.interactor.user.normal.address;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

/**
 * This use case loads address and save into disk cache
 */
public class LoadSaveAddressUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;

    public LoadSaveAddressUseCase(AppRepository appRepository,
                                  UserRepository userRepository,
                                  ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        mAppRepository = appRepository;
        mUserRepository = userRepository;
    }

    @Override
    public void setParameter(Object parameter) {

    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appObservable = mAppRepository.getApp();

        // zip emits once it has one user and one app. The keys "jmUser" and "jmApp" must match the
        // lookups below, or the casts receive null.
        return Observable.zip(mUserRepository.getLoggedInUser(), appObservable,
                (userBiz, appBiz) -> {
                    HashMap<String, Object> pairs = new HashMap<String, Object>();

                    pairs.put("jmUser", userBiz);
                    pairs.put("jmApp", appBiz);

                    return pairs;
                }).flatMap(paramHM -> {
            AppBiz appBiz = (AppBiz) paramHM.get("jmApp");
            UserBiz userBiz = (UserBiz) paramHM.get("jmUser");

            return mUserRepository.loadUserAddress(appBiz, userBiz).flatMap(addressBizs -> {
                // Lightspeed application type
                if (appBiz.getApplicationType() == 3) {
                    processLightSpeedAddress(addressBizs);
                }

                // Emits whatever saveUserAddresses emits, so callers learn only the outcome of the
                // write, not which addresses were stored.
                return mUserRepository.saveUserAddresses(addressBizs);
            });
        });
    }

    /**
     * Copies streetName into streetAddress for each entry, in place, and returns early on a null
     * list. An empty list is left as it is.
     */
    private void processLightSpeedAddress(List<AddressBiz> addressBizList) {
        if (addressBizList == null) return;

        for (AddressBiz addressBiz : addressBizList) {
            addressBiz.setStreetAddress(addressBiz.getStreetName());
        }
    }
}
