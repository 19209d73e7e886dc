/*
 * Chains two repository calls. The current app is loaded first and then passed to the user
 * repository, whose country stream becomes the result. No parameters are taken, so the observable
 * can be built as soon as the use case exists.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account.bcm;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Emits the countries a BigCommerce address can be in.
 */
public class BCMGetCountriesUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;

    public BCMGetCountriesUseCase(AppRepository appRepository,
                                  UserRepository userRepository,
                                  ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mUserRepository = userRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Because of flatMap, countries are requested once for each app emitted, and nothing is
        // requested if getApp emits none. An error from either stream ends the result with that
        // error.
        return mAppRepository.getApp().flatMap(app -> mUserRepository.getBCMCountries(app));
    }
}
