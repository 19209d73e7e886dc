/*
 * Resets the shared theme use case, then builds an observable that blanks the stored app's device
 * key and saves the app back. It also clears modules, app metadata, user data, the cache, module
 * settings and the locally stored cart id, and turns off the shake guide flag. The eight
 * observables are joined with zip, which emits a single true only once each has emitted, and any
 * error ends the chain with that error.
 */
package com.galririo.threesixty.domain.interactor;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.theme.GetThemeUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class ClearAppDataUseCase extends BaseUseCase {

    public ClearAppDataUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, UserRepository userRepository,
            AppRepository appRepository, ModuleRepository moduleRepository,
            CachingRepository cachingRepository, OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread);
        this.mUserRepository = userRepository;
        this.mAppRepository = appRepository;
        this.mModuleRepository = moduleRepository;
        this.mCachingRepository = cachingRepository;
        this.mOnlineCartRepository = onlineCartRepository;
        mGetThemeUseCase = GetThemeUseCase.getInstance(mAppRepository);
    }

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;
    private final ModuleRepository mModuleRepository;
    private final CachingRepository mCachingRepository;
    private final OnlineCartRepository mOnlineCartRepository;
    private GetThemeUseCase mGetThemeUseCase;

    @Override
    public void setParameter(Object parameter) {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The reset happens when the observable is built, not when it is subscribed, so it takes
        // effect even without a subscriber.
        mGetThemeUseCase.reset();
        //Clear app device key
        final Observable<Boolean> saveAppObservable = mAppRepository.getApp().flatMap(appBiz -> {
            // A null app skips the blanking but is still passed to saveApp as is.
            if (appBiz != null) {
                appBiz.setDeviceKey("");
            }
            // Saving happens inside flatMap, so it runs only after getApp emits, and once for each
            // emitted app.
            return mAppRepository.saveApp(appBiz);
        });

        final Observable<Boolean> clearAppModuleObservable =
                mModuleRepository.clearAppModules();
        final Observable<Boolean> clearAppDataObservable = mAppRepository.clearAppMetaData();

        final Observable<Boolean> clearUserDataObservable = mUserRepository.clearUserData();
        final Observable<Boolean> clearCachingData = mCachingRepository.evictAll();
        final Observable<Boolean> clearAppModuleSettingObservable =
                mModuleRepository.clearAllModulesSettings();
        final Observable<Boolean> updateShowGuideAppInFirstTimeObservable =
                mAppRepository.updateShowShakeGuide(false);
        final Observable<Boolean> clearCartIdObservable = mOnlineCartRepository.clearCartIdLocal();

        // Results are discarded in the combiner, so a false from any step still gives true, and a
        // step that completes without emitting leaves the result with no value.
        return Observable.zip(saveAppObservable, clearAppModuleObservable, clearAppDataObservable,
                clearAppModuleSettingObservable, clearUserDataObservable,
                clearCachingData, updateShowGuideAppInFirstTimeObservable,
                clearCartIdObservable,
                (aVoid, aVoid2, aVoid3, aVoid4, aBoolean, aBoolean2, aVoid5, aVoid7) -> {
                    return true;
                });
    }

}
