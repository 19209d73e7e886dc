/*
 * Signs up an additional user under the logged-in user, using the sign-up data given as the first
 * parameter. The chain fetches the app, then the logged-in user, and passes both with the data to
 * the repository, whose emissions become the result.
 */
package com.galririo.threesixty.domain.interactor.user.normal.address.additional;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.additionaddress.AdditionSignUpBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class SignupAdditionalUserUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;

    AdditionSignUpBiz mAdditionSignUpBiz;

    public SignupAdditionalUserUseCase(AppRepository mAppRepository,
                                       UserRepository mUserRepository,
                                       ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.mAppRepository = mAppRepository;
        this.mUserRepository = mUserRepository;
    }

    @Override
    public void setParameters(Object... params) {
        // The data is held in a field and read only when the chain runs, so setParameters must
        // precede execution. A missing first argument, or one of another type, throws here.
        mAdditionSignUpBiz = (AdditionSignUpBiz) params[0];
    }

    /**
     * Create the Observable to use it when executing this Use Case.
     *
     * @return Observable
     */
    @Override
    protected Observable buildUseCaseObservable() {

        return mAppRepository.getApp()
                .flatMap(appBiz -> mUserRepository.getLoggedInUser()
                        .flatMap(userBiz -> mUserRepository.signUpAdditionalUser(appBiz, userBiz, mAdditionSignUpBiz)));

    }
}
