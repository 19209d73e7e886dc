/*
 * Refreshes the stored logged-in user with the latest profile from the server.
 * buildUseCaseObservable zips the stored user with the app record and fetches the profile with
 * getUserProfileV2. It then copies first name, last name and email onto the stored user through
 * updateUser and saves that user back. It emits the updated user when the save returns true, and
 * null when the save returns false or the server returns no user. It takes no parameters.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class ReloadUserProfileUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;

    public ReloadUserProfileUseCase(AppRepository appRepository,
                                    UserRepository userRepository,
                                    ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.mAppRepository = appRepository;
        this.mUserRepository = userRepository;
    }

    @Override
    public void setParameter(Object params) {

    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appBizObservable = mAppRepository.getApp();
        // zip waits for one item from each source and pairs them, so if either source completes
        // without emitting, nothing reaches the later steps.
        return Observable.zip(mUserRepository.getLoggedInUser(), appBizObservable,
                (userBiz, appBiz) -> {

                    // The pair travels as a map under the keys "jmUser" and "jmApp"; these keys
                    // must match the lookups in the following flatMap.
                    Map<String, Object> map = new HashMap<>();
                    map.put("jmUser", userBiz);
                    map.put("jmApp", appBiz);

                    return map;

                }).flatMap(paramsMap -> {

            final AppBiz appBiz = (AppBiz) paramsMap.get("jmApp");
            final UserBiz userBiz = (UserBiz) paramsMap.get("jmUser");

            return mUserRepository.getUserProfileV2(appBiz, userBiz).flatMap(responseUser -> {

                if (responseUser != null) {
                    //merge response user into the user biz that user has logged in
                    final UserBiz updatedUser = updateUser(userBiz, responseUser);

                    //save to repository
                    return mUserRepository.saveLoggedInUser(updatedUser).flatMap(aBoolean -> {
                        // A false save yields null, the same value as an empty server response, so
                        // subscribers cannot tell the two cases apart.
                        if (aBoolean) {
                            return Observable.just(updatedUser);
                        }
                        return Observable.just(null);
                    });
                }

                return Observable.just(null);
            });
        });
    }

    /**
     * Mutates and returns originalUser itself rather than a copy, so the instance from
     * getLoggedInUser already carries the new values before the save runs; only these three fields
     * are taken from the response.
     */
    private UserBiz updateUser(final UserBiz originalUser, final UserBiz responseUser) {

        originalUser.setFirstName(responseUser.getFirstName());
        originalUser.setLastName(responseUser.getLastName());
        originalUser.setEmailAddress(responseUser.getEmailAddress());

        return originalUser;
    }
}
