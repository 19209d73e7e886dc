/*
 * Saves an edited address for the logged-in user, then refreshes the stored address list. The
 * chain fetches the app, then the logged-in user, sends the update, reloads the user's addresses
 * and saves them back. It emits the reloaded list rather than the update result. The address given
 * through setParameter is read only when the chain runs, so it must be set before execution, and
 * its street name is overwritten in place.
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

public class UpdateLSAddressUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;

    private AddressBiz mAddressBiz;

    @Inject
    public UpdateLSAddressUseCase(AppRepository appRepository,
                                  UserRepository queueRepository,
                                  ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = queueRepository;
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // An object that is not an AddressBiz fails here with a ClassCastException. A null passes
        // the cast and fails only later, when the chain dereferences it.
        mAddressBiz = (AddressBiz) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(appBiz -> mUserRepository.getLoggedInUser()
                        .flatMap(userBiz -> {
                            // Copy the street address into the street name before updating.
                            mAddressBiz.setStreetName(mAddressBiz.getStreetAddress());
                            return mUserRepository.updateLSAddress(appBiz, userBiz, mAddressBiz)
                                    .flatMap(resultBiz -> mUserRepository.loadUserAddress(appBiz, userBiz)
                                            .flatMap(addressBizList -> {
                                                // For application type 3 only, every reloaded entry
                                                // gets its street name copied back into its street
                                                // address before saving. Other types store the list
                                                // as loaded.
                                                if (appBiz.getApplicationType() == 3) {
                                                    processLightSpeedAddress(addressBizList);
                                                }
                                                // The save result is discarded and replaced with the
                                                // list itself, so subscribers receive exactly the
                                                // addresses that were just stored.
                                                return mUserRepository.saveUserAddresses(addressBizList)
                                                        .flatMap(result -> Observable.just(addressBizList));
                                            }));
                        }));
    }

    private void processLightSpeedAddress(List<AddressBiz> bizs) {
        // Copy the street name into the street address of each loaded address.
        if (bizs == null) {
            return;
        }

        for (AddressBiz biz : bizs) {
            biz.setStreetAddress(biz.getStreetName());
        }
    }
}
