/*
 * Fetches a page of Magento orders. The app is loaded, then the signed-in user, and both are
 * passed to the repository with the two paging integers. The integers come from setParameters and
 * are read inside the nested lambda, so they reflect the fields when the user is emitted rather
 * than when the observable was built.
 */
package com.galririo.threesixty.domain.interactor.user.normal.order.orderv2;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Emits one page of the signed-in user's Magento orders. Parameters: the two paging values, in
 * the order the repository takes them.
 */
public class GetMagentoOrderListV2UseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;

    /**
     * Both fields stay 0 until setParameters runs, so building without it requests with zeros.
     */
    private int mFirst;
    private int mSecond;

    public GetMagentoOrderListV2UseCase(UserRepository userRepository,
                                        AppRepository appRepository,
                                        DeviceRepository deviceRepository,
                                        ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
        mAppRepository = appRepository;
    }

    @Override
    public void setParameters(Object... parameters) {
        // Each value must be an Integer. A null throws NullPointerException on unboxing, and
        // another type throws ClassCastException. Index 0 goes to the repository first and index 1
        // second.
        mFirst = (Integer) parameters[0];
        mSecond = (Integer) parameters[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(app -> mUserRepository.getLoggedInUser()
                        .flatMap(user -> mUserRepository.getMagentoOrderListV2(app, user, mFirst,
                                mSecond)));
    }
}
