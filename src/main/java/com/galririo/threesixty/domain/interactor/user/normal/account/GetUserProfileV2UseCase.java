/*
 * Refreshes the logged-in user's profile from the server and stores it. The chain loads the stored
 * user, then the app, then calls getUserProfileV2. When a profile comes back, it copies the stored
 * access token, token secret and keypair fields onto it and saves it as the logged-in user. It
 * emits the refreshed profile after the save, or the stored user when the server returns none.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetUserProfileV2UseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    private final UserRepository mUserRepository;

    @Inject
    public GetUserProfileV2UseCase(UserRepository userRepository,
                                   AppRepository appRepository,
                                   ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread) {

        super(threadExecutor, postExecutionThread);

        mUserRepository = userRepository;
        mAppRepository = appRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {

        return mUserRepository.getLoggedInUser()
                .flatMap(userBiz ->

                        mAppRepository.getApp()
                                .flatMap(appBiz ->

                                        mUserRepository.getUserProfileV2(appBiz, userBiz)
                                                .flatMap(userDomain -> {
                                                    if (userDomain != null) {
                                                        // The credentials and keypair values are taken from
                                                        // the locally stored user and copied onto the server
                                                        // profile. The save below therefore keeps the stored
                                                        // session values instead of whatever the response
                                                        // held.
                                                        String accessToken = userBiz.getAccessToken();
                                                        String accessTokenSecret = userBiz.getAccessTokenSecret();

                                                        String bcmKeypair = userBiz.getKeypairData();
                                                        String bcmKeypairExpiration = userBiz.getKeypairExpiration();
                                                        String bcmKeypairVersion = userBiz.getKeypairVersion();

                                                        userDomain.setAccessToken(accessToken);
                                                        userDomain.setAccessTokenSecret(accessTokenSecret);

                                                        userDomain.setKeypairData(bcmKeypair);
                                                        userDomain.setKeypairVersion(bcmKeypairVersion);
                                                        userDomain.setKeypairExpiration(bcmKeypairExpiration);

                                                        // The save result aBoolean is ignored; the refreshed
                                                        // profile is emitted once the save emits, whether it
                                                        // reports true or false.
                                                        return mUserRepository.saveLoggedInUser(userDomain)
                                                                .flatMap(aBoolean -> Observable.just(userDomain));
                                                    }
                                                    // No profile returned: keep the saved user without updating it
                                                    return Observable.just(userBiz);
                                                })
                                ));
    }

    /**
     * Takes no input; the argument is ignored.
     */
    @Override
    public void setParameter(Object o) {

    }
}
