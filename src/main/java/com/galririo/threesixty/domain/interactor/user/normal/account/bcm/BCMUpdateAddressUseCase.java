/*
 * Updates one address of the logged-in BCM user. setParameters takes the address id and a field
 * map. buildUseCaseObservable fetches the app, then the stored BCM user, then calls
 * updateBCMAddress with both, the id and the fields.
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

public class BCMUpdateAddressUseCase extends BaseUseCase{

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;
    private Map<String, String> mData;
    private String mAddressId;

    @Inject
    public BCMUpdateAddressUseCase(AppRepository appRepository, UserRepository userRepository,
                                   ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.mUserRepository = userRepository;
        this.mAppRepository = appRepository;
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public void setParameters(Object... params) {
        // Order matters: index 0 is the address id and index 1 the field map; passing them the
        // other way round makes the String cast on the map throw ClassCastException.
        mAddressId = (String) params[0];
        mData = (Map<String, String>) params[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp().flatMap(app ->
                mUserRepository.getBCMLoggedInUser().flatMap(bcmUserBiz ->
                        mUserRepository.updateBCMAddress(app, bcmUserBiz, mAddressId, mData)));
    }
}
