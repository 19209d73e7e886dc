/*
 * Updates the logged-in BCM user's profile and stores the result as the new logged-in user. After
 * fetching the app and the stored user, it sends the field map to editBCMProfile. A non-null
 * response gets the key pair expiration, version and data copied from the stored user and is then
 * saved. The response is emitted whatever the save result. A null response is passed on as null
 * without saving.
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

public class BCMEditProfileUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;
    private Map<String, String> mData;

    @Inject
    public BCMEditProfileUseCase(AppRepository appRepository, UserRepository userRepository,
                                   ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.mUserRepository = userRepository;
        this.mAppRepository = appRepository;
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public void setParameters(Object... params) {
        mData = (Map<String, String>) params[0];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp().flatMap(app ->
                mUserRepository.getBCMLoggedInUser().flatMap(bcmUserBiz ->
                        mUserRepository.editBCMProfile(app, bcmUserBiz, mData).flatMap(bcmUserBizResponse -> {
                            // The saved object replaces the stored user, so copying these three
                            // values makes the saved record keep the stored user's key pair values
                            // rather than whatever the response holds for them.
                            if (bcmUserBizResponse != null) {
                                bcmUserBizResponse.setKeyPairExpiration(bcmUserBiz.getKeyPairExpiration());
                                bcmUserBizResponse.setKeypairVersion(bcmUserBiz.getKeypairVersion());
                                bcmUserBizResponse.setKeypairData(bcmUserBiz.getKeypairData());

                                // The boolean from the save is ignored, so a failed save still
                                // emits the response; emission waits until the save emits.
                                return mUserRepository.saveBCMLoggedInUser(bcmUserBizResponse).flatMap(aBoolean -> Observable.just(bcmUserBizResponse));

                            }
                            return Observable.just(null);
                        })));
    }
}
