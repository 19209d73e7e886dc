/*
 * Creates an address for the logged-in user during checkout and emits that same address object
 * with its new id set. The chain fetches the app and user, sends the address, reloads the user's
 * full address list, caches it, and only then emits. For application type 3 the street fields are
 * copied in both directions: streetAddress into streetName before sending, and streetName back
 * into streetAddress on every reloaded address.
 */
package com.galririo.threesixty.domain.interactor.user.normal.address;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class CreateAddressToCheckoutUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;

    /**
     * Address supplied by setParameter. It is changed in place (its street name for type 3, then
     * its id), so the caller's object carries those changes once the stream emits.
     */
    private AddressBiz mAddressBiz;

    private String mAddressId;

    @Inject
    public CreateAddressToCheckoutUseCase(AppRepository appRepository,
                                          UserRepository userRepository,
                                          ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        mUserRepository = userRepository;
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // A non-AddressBiz parameter throws ClassCastException.
        mAddressBiz = (AddressBiz) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp().flatMap(appBiz -> {
            return mUserRepository.getLoggedInUser().flatMap(userBiz -> {
                // Lightspeed application type
                if (appBiz.getApplicationType() == 3) {
                    // Copies streetAddress into streetName before sending, as
                    // CreateAddressUseCase does.
                    mAddressBiz.setStreetName(mAddressBiz.getStreetAddress());
                }

                return mUserRepository
                        .createAddress(appBiz, userBiz, mAddressBiz).flatMap(s -> {
                            return mUserRepository
                                    .loadUserAddress(appBiz, userBiz).flatMap(addressBizs -> {
                                        // The cache receives the reloaded server list rather than
                                        // the input address, so it holds what the server stored,
                                        // converted as the load use cases convert it.
                                        if (appBiz.getApplicationType() == 3) {
                                            processLightSpeedAddress(addressBizs);
                                        }

                                        return mUserRepository.saveUserAddresses(addressBizs)
                                                .flatMap(aBoolean1 -> {
                                                    // s is the value createAddress emitted, used as the
                                                    // new id. It is set only after the cache write
                                                    // emits, so if any earlier step errors, the input
                                                    // object is left without an id.
                                                    mAddressBiz.setId(s);

                                                    // Emits the input object, not the matching entry
                                                    // from the reloaded list.
                                                    return Observable.just(mAddressBiz);
                                                });
                                    });
                        });
            });
        });
    }

    /**
     * Makes streetAddress equal streetName for every address in the list, in place, and skips a
     * null list. For example, an entry with streetName "A" and streetAddress null ends with both
     * set to "A".
     */
    private void processLightSpeedAddress(List<AddressBiz> addressBizList) {
        if (addressBizList == null) return;

        for (AddressBiz addressBiz : addressBizList) {
            addressBiz.setStreetAddress(addressBiz.getStreetName());
        }
    }
}
