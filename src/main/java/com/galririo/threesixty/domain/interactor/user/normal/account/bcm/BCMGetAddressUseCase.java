/*
 * Fetches one page of the logged-in BCM user's addresses. The page number defaults to 1 and
 * setParameter replaces it. buildUseCaseObservable fetches the app, then the stored BCM user, then
 * calls getBCMAddress with that page.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account.bcm;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class BCMGetAddressUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;
    private int mPageNumber = 1;

    @Inject
    public BCMGetAddressUseCase(AppRepository appRepository, UserRepository userRepository,
                                ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.mUserRepository = userRepository;
        this.mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object params) {
        // The base setParameter runs first. The cast then unboxes params, so it must be an
        // Integer: null throws NullPointerException and other types throw ClassCastException. The
        // page stays set for later runs until it is changed.
        super.setParameter(params);
        mPageNumber = (int) params;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp().flatMap(app ->
                mUserRepository.getBCMLoggedInUser().flatMap(bcmUserBiz ->
                        mUserRepository.getBCMAddress(app, bcmUserBiz, mPageNumber)));
    }
}
