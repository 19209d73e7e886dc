/*
 * Resets the shared theme use case, then builds one observable that clears module data, app data,
 * guide data, user data, the cache, module settings and the locally stored cart id, and turns off
 * the shake guide flag. The eight repository observables are combined with zip, so the result
 * emits a single true only after each of them has emitted. An error from any of them ends the
 * whole chain with that error.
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

public class BackToDevAppListUseCase extends BaseUseCase {

    public BackToDevAppListUseCase(ThreadExecutor threadExecutor,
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
        // The reset runs when this method builds the observable, not when the result is
        // subscribed, so it takes effect even if nothing subscribes.
        mGetThemeUseCase.reset();
        final Observable<Boolean> clearAppModuleObservable =
                mModuleRepository.clearAppModules();
        final Observable<Boolean> clearAppDataObservable = mAppRepository.clearAppData();
        final Observable<Boolean> clearGuideDataObservable = mAppRepository.clearGuideData();
        final Observable<Boolean> clearUserDataObservable = mUserRepository.clearUserData();
        final Observable<Boolean> clearCachingData = mCachingRepository.evictAll();
        final Observable<Boolean> clearAppModuleSettingObservable =
                mModuleRepository.clearAllModulesSettings();
        final Observable<Boolean> updateShowGuideAppInFirstTimeObservable =
                mAppRepository.updateShowShakeGuide(false);
        final Observable<Boolean> clearCartIdObservable = mOnlineCartRepository.clearCartIdLocal();

        // The combiner ignores every value, so a source that emits false still yields true, and a
        // source that completes without emitting leaves the result with no value.
        return Observable.zip(clearAppModuleObservable, clearAppDataObservable,
                clearGuideDataObservable, clearAppModuleSettingObservable,
                clearUserDataObservable, clearCachingData,
                updateShowGuideAppInFirstTimeObservable, clearCartIdObservable,
                (aVoid, aVoid2, aBoolean, aVoid3, aVoid4, aBoolean2, aVoid5, aVoid7) -> {
                    return true;
                });
    }

}
