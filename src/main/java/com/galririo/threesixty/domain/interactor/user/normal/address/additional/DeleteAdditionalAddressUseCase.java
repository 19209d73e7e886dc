/*
 * Deletes one additional address of the logged-in user by its id. The chain resolves the app, then
 * the logged-in user, and emits whatever the repository's delete call emits.
 */
package com.galririo.threesixty.domain.interactor.user.normal.address.additional;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class DeleteAdditionalAddressUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    String mAddressId;

    public DeleteAdditionalAddressUseCase(AppRepository mAppRepository,
                                          UserRepository mUserRepository,
                                          ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.mAppRepository = mAppRepository;
        this.mUserRepository = mUserRepository;
    }

    @Override
    public void setParameters(Object... params) {
        // The id comes from the first argument and is read only when the chain runs, so
        // setParameters must be called before execution. A non-String argument fails with a
        // ClassCastException.
        mAddressId = (String) params[0];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(appBiz -> mUserRepository.getLoggedInUser()
                        .flatMap(userBiz -> mUserRepository.deleteAdditionalAddress(appBiz, userBiz, mAddressId)));
    }
}
