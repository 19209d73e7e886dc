/*
 * Creates an address for the logged-in user and appends it to the cached address list, without
 * reloading the list from the repository. After the app and user are fetched, the address is sent
 * and the returned id is attached to it. The cached list plus the new address is then saved, and
 * the stream emits whatever saveUserAddresses emits.
 */
package com.galririo.threesixty.domain.interactor.user.normal.address;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class CreateAddressUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;

    private AddressBiz mAddressBiz;

    @Inject
    public CreateAddressUseCase(AppRepository appRepository,
                                UserRepository userRepository,
                                ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        mUserRepository = userRepository;
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        mAddressBiz = (AddressBiz) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Observable.just emits the address once, so zipWith pairs it with only the first id that
        // createAddress emits. The id is written into the same object that was sent.
        Observable<AddressBiz> savedAddressObservable = Observable.just(mAddressBiz)
                .zipWith(mAppRepository.getApp()
                                .flatMap(appBiz -> {
                                    return mUserRepository.getLoggedInUser().flatMap(userBiz -> {
                                        // Lightspeed application type
                                        if (appBiz.getApplicationType() == 3) {
                                            // For type 3, streetName takes the value of
                                            // streetAddress before sending, so the object appended
                                            // to the cache below carries the same value in both
                                            // fields.
                                            mAddressBiz.setStreetName(mAddressBiz.getStreetAddress());
                                        }

                                        return mUserRepository.createAddress(appBiz, userBiz, mAddressBiz);
                                    });
                                }),
                        (addressBiz, s) -> {
                            addressBiz.setId(s);

                            return addressBiz;
                        });

        // The current cached list is zipped with the saved address, and the address is added at
        // the end; an empty cached list becomes a one-item list. If creation fails, zip ends with
        // that error and the cache is not rewritten.
        return mUserRepository.getUserAddresses().zipWith(savedAddressObservable, (addressBizs, savedAddress) -> {
            addressBizs.add(savedAddress);

            return addressBizs;
        }).flatMap(addressBizs -> {
            return mUserRepository.saveUserAddresses(addressBizs);
        });
    }
}
