/*
 * Sends edited additional profile options for the logged-in user and stores the user the server
 * returns. The options arrive through setParameter as a map entry under key 0.
 * buildUseCaseObservable zips the logged-in user with an inner chain, which zips the app with the
 * user and calls editCustomUser. It then copies the keypair fields from the stored user onto the
 * returned user and saves that user. The stream emits the save result, or false when the response
 * carries no user.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserAndAddressResponseBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.user.profile.AdditionalOptionBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class EditCustomProfileUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    private final UserRepository mUserRepository;

    private List<AdditionalOptionBiz> additionalOptionBizs;

    public EditCustomProfileUseCase(AppRepository appRepository,
                                    UserRepository userRepository,
                                    ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread) {

        super(threadExecutor, postExecutionThread);

        mAppRepository = appRepository;
        mUserRepository = userRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // Unchecked cast, so the parameter must be a Map keyed by Integer. Only key 0 is read, and
        // a missing key leaves the options list null for editCustomUser.
        Map<Integer, List<AdditionalOptionBiz>> data = (Map<Integer, List<AdditionalOptionBiz>>) parameter;
        additionalOptionBizs = data.get(0);

    }
    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appBizObservable = mAppRepository.getApp();
        // This same observable is subscribed to by both the outer zip and the inner zip below.
        Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();

        return Observable.zip(
                userBizObservable,
                Observable.zip(
                    appBizObservable,
                    userBizObservable,
                    (appBiz, userBiz1) -> {
                        // The zip function must return a single value, so the app and user travel
                        // together in a map under "app" and "user" and are cast back out in the
                        // flatMap.
                        Map<String, Object> objectMap = new HashMap<>();
                        objectMap.put("app", appBiz);
                        objectMap.put("user", userBiz1);
                        return objectMap;
                    })
                .flatMap(stringObjectMap -> {
                    AppBiz appBiz = (AppBiz) stringObjectMap.get("app");
                    UserBiz userBiz = (UserBiz) stringObjectMap.get("user");

                    return mUserRepository.editCustomUser(
                            appBiz, userBiz, additionalOptionBizs);
                }),
                (userBiz, userAndAddressResponseBiz) -> {
                    Map<String, Object> objectMap = new HashMap<>();
                    objectMap.put("user", userBiz);
                    objectMap.put("responseData", userAndAddressResponseBiz);
                    return objectMap;

                })
                .flatMap(stringObjectMap -> {

                    UserBiz userBiz = (UserBiz) stringObjectMap.get("user");
                    UserAndAddressResponseBiz userAndAddressResponseBiz =
                            (UserAndAddressResponseBiz) stringObjectMap.get("responseData");

                    // A null response, or a response without a user, skips saving and emits false
                    // instead of an error.
                    if (userAndAddressResponseBiz != null && userAndAddressResponseBiz.getUserBiz() != null) {

                        UserBiz tmpUser = userAndAddressResponseBiz.getUserBiz();

                        // Keypair version, expiration and data come from the locally stored user,
                        // so saving tmpUser keeps those stored values rather than whatever the
                        // response held.
                        tmpUser.setKeypairVersion(userBiz.getKeypairVersion());
                        tmpUser.setKeypairExpiration(userBiz.getKeypairExpiration());
                        tmpUser.setKeypairData(userBiz.getKeypairData());

                        return mUserRepository.saveLoggedInUser(tmpUser);
                    }

                    return Observable.just(false);
                });


    }
}
