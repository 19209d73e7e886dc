/*
 * Creates an address for the logged-in BCM user. setParameters takes a string map of address
 * fields. buildUseCaseObservable chains three repository steps in order: fetch the app, fetch the
 * stored BCM user, then call createBCMAddress with both and the field map, emitting whatever that
 * call emits.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account.bcm;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class BCMCreateAddressUseCase extends BaseUseCase{

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;
    private Map<String, String> mData;

    @Inject
    public BCMCreateAddressUseCase(AppRepository appRepository, UserRepository userRepository,
                             ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.mUserRepository = userRepository;
        this.mAppRepository = appRepository;
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public void setParameters(Object... params) {
        // Only the first vararg is read and it must be a Map<String, String>; an empty argument
        // array throws ArrayIndexOutOfBoundsException.
        mData = (Map<String, String>) params[0];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp().flatMap(app ->
                mUserRepository.getBCMLoggedInUser().flatMap(bcmUserBiz ->
                        mUserRepository.createBCMAddress(app, bcmUserBiz, mData)));
    }
}
