/*
 * Looks up one Magento order by chaining three steps: the app, then the signed-in user, then the
 * detail request, which needs both plus the order id set through setParameter. The id is read
 * inside the innermost lambda, so the value used is the one the field holds when the user is
 * emitted, not when the observable was built.
 */
package com.galririo.threesixty.domain.interactor.user.normal.order.orderv2;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Emits one Magento order of the signed-in user. Parameter: the order id.
 */
public class GetMagentoOrderDetailV2UseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;

    private String mOrderId;

    public GetMagentoOrderDetailV2UseCase(UserRepository userRepository,
                                          AppRepository appRepository,
                                          ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // A parameter that is not a String throws ClassCastException. A null passes the cast and
        // reaches the repository as the order id.
        mOrderId = (String) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(app -> mUserRepository.getLoggedInUser()
                        .flatMap(user -> mUserRepository.getMagentoOrderDetailV2(app, user,
                                mOrderId)));
    }
}
