/*
 * Loads the additional addresses of the logged-in user. The app and the logged-in user are
 * requested together and zipped into one map, which is then unpacked to call the repository. When
 * there is no logged-in user, null is emitted instead of making a repository call. No parameter is
 * needed.
 */
package com.galririo.threesixty.domain.interactor.user.normal.address.additional;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;

import rx.Observable;

public class LoadAdditionalAddressUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;

    public LoadAdditionalAddressUseCase(AppRepository appRepository,
                                        UserRepository userAccountRepository,
                                        ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mUserRepository = userAccountRepository;
    }

    @Override
    public void setParameter(Object parameter) {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appBizObservable = mAppRepository.getApp();
        Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();
        // zip pairs the n-th user with the n-th app, so a combined map is built only once both
        // sources have emitted.
        return Observable.zip(
                userBizObservable,
                appBizObservable,
                (user, app) -> {
                    HashMap<String, Object> result = new HashMap<>();
                    // These keys must match the ones read back in the flatMap below, or the
                    // lookups there return null.
                    result.put("jmUser", user);
                    result.put("jmApp", app);
                    return result;
                })
                .flatMap(obj -> {
                    HashMap<String, Object> mapObject = obj;
                    AppBiz appBiz = (AppBiz) mapObject.get("jmApp");
                    UserBiz userBiz = (UserBiz) mapObject.get("jmUser");
                    if (userBiz != null) {
                        return mUserRepository.loadAdditionalAddress(appBiz, userBiz);
                    } else {
                        return Observable.just(null);
                    }
                });
    }
}
