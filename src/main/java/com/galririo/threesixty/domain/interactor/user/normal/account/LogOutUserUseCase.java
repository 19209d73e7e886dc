/*
 * Logs the app user out and then clears local user data. The chain loads the app, calls
 * logoutAppUser and, once that emits, picks one of two clearing calls based on the app's type and
 * type code. It emits the Boolean from the clearing call.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class LogOutUserUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;

    private final AppRepository mAppRepository;

    @Inject
    public LogOutUserUseCase(ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread,
                             UserRepository userRepository,
                             AppRepository appRepository) {

        super(threadExecutor, postExecutionThread);

        mUserRepository = userRepository;
        mAppRepository = appRepository;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable() {

        // The clearing step runs after logout emits, whatever the logoutSuccess value is, so local
        // data is cleared even when logout reports false.
        return mAppRepository.getApp()
                .flatMap(appDomain -> mUserRepository.logoutAppUser(appDomain)
                        .flatMap(logoutSuccess -> {
                            // Application type 3 and "pts" apps keep the wish list on logout
                            if (appDomain.getApplicationType() != 3 &&
                                    !appDomain.getAppTypeCode().equalsIgnoreCase("pts")) {
                                // Example: an app with type 1 and type code "shop" reaches this
                                // branch and clears all user data. getAppTypeCode is evaluated
                                // only when the type is not 3, and in that case it must be
                                // non-null.
                                return mUserRepository.clearUserData();
                            } else {
                                // Reached for type 3, or for any type whose code equals "pts"
                                // ignoring case, such as "PTS".
                                return mUserRepository.clearUserDataWithOutWishList();
                            }
                        }));
    }

    /**
     * Takes no input; the argument is ignored.
     */
    @Override
    public void setParameter(Object o) {

    }
}
