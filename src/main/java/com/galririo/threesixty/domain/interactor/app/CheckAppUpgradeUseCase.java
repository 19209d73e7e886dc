/*
 * Compares the version number handed in through setParameter with the one stored by the app
 * repository, and stores the new number when nothing is stored yet or the new number is higher. In
 * those cases it emits whatever saveAppVersion emits. Otherwise it emits false. setParameter has
 * to run before the observable is built, because the flatMap reads appVersionNumber when it runs.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class CheckAppUpgradeUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;

    /**
     * Filled only by setParameter, which unboxes the Object argument. A null argument throws
     * NullPointerException and a non-Integer throws ClassCastException.
     */
    private int appVersionNumber;

    @Inject
    public CheckAppUpgradeUseCase(ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread,
                                  AppRepository appRepository,
                                  UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mUserRepository = userRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        this.appVersionNumber = (int) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getAppVersion()
                .flatMap(integer -> {
                    // Nothing stored yet, so the current number becomes the stored one.
                    if (integer == null) {
                        return mAppRepository.saveAppVersion(appVersionNumber);
                    } else {
                        // Strictly greater: stored 5 with passed 6 saves 6, while passed 5 or 4
                        // emits false.
                        if (appVersionNumber > integer) {
                            return mAppRepository.saveAppVersion(appVersionNumber);
                        } else {
                            return Observable.just(false);
                        }
                    }
                });
    }
}
