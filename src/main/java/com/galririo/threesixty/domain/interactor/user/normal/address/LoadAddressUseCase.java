/*
 * Loads the logged-in user's addresses from the repository, caches them and emits the loaded list.
 * The user and app streams are zipped into a map, which is unpacked and used for the load. For
 * application type 3, each address gets its streetName copied into streetAddress first, so the
 * cache and the caller see the same converted objects.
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

public class LoadAddressUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;

    public LoadAddressUseCase(AppRepository appRepository,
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

        // The user comes first and the app second, and they are stored under "jmUser" and "jmApp".
        // Those keys must match the lookups below, or the casts receive null.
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

                // The save's boolean is discarded and the list is emitted after the save emits: a
                // false still lets the list through, while an error ends the stream without it.
                return mUserRepository.saveUserAddresses(addressBizs).flatMap(ret -> {
                    return Observable.just(addressBizs);
                });
            });
        });
    }

    /**
     * Overwrites each entry's streetAddress with its streetName, in place, and returns early on a
     * null list. For example, streetName "A" with streetAddress "B" ends as "A" in both.
     */
    private void processLightSpeedAddress(List<AddressBiz> addressBizList) {
        if (addressBizList == null) return;

        for (AddressBiz addressBiz : addressBizList) {
            addressBiz.setStreetAddress(addressBiz.getStreetName());
        }
    }
}
