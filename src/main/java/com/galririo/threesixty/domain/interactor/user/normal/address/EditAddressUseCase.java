/*
 * Sends an edited address for the logged-in user and emits whatever editAddress emits. The app and
 * then the user are fetched first. Unlike the create and delete use cases, this one does not
 * update the cached address list.
 */
package com.galririo.threesixty.domain.interactor.user.normal.address;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class EditAddressUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;

    /**
     * Address to send, set by setParameter. For application type 3 its streetName is overwritten
     * in place, so the caller's object shows that change.
     */
    private AddressBiz mAddressBiz;

    public EditAddressUseCase(AppRepository appRepository,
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
                    // Copies streetAddress into streetName before sending, as CreateAddressUseCase
                    // does. The load use cases copy streetName back into streetAddress for this
                    // app type.
                    mAddressBiz.setStreetName(mAddressBiz.getStreetAddress());
                }

                // The app and user from this run of the chain go along with the address, and the
                // call is made once for each user that getLoggedInUser emits.
                return mUserRepository.editAddress(appBiz, userBiz, mAddressBiz);
            });
        });
    }
}
