/*
 * Deletes one address of the logged-in BCM user by its id. The id comes from the first argument of
 * setParameters. buildUseCaseObservable fetches the app, then the stored BCM user, then calls
 * deleteBCMAddress with both and the id.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account.bcm;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class BCMDeleteAddressUseCase extends BaseUseCase{

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;
    private String addressID;

    @Inject
    public BCMDeleteAddressUseCase(AppRepository appRepository, UserRepository userRepository,
                             ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.mUserRepository = userRepository;
        this.mAppRepository = appRepository;
    }

    @Override
    public void setParameters(Object... params) {
        // A non-String first argument throws ClassCastException; the id is read inside the chain
        // when the user emits, so the value set last before that moment is used.
        addressID = (String) params[0];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp().flatMap(app ->
                mUserRepository.getBCMLoggedInUser().flatMap(bcmUserBiz ->
                        mUserRepository.deleteBCMAddress(app, bcmUserBiz, addressID)));
    }
}
