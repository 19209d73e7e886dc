/*
 * Saves a branded app setting received with a server type through setParameters. It zips the
 * currently stored app with saveServerType, then decides how to save the new app. With no stored
 * app, it saves the new one with its device key cleared. With the same app key in any letter case,
 * it saves the new one with the stored device key carried over. With any other key, it first
 * clears modules, app metadata, module settings, user data and the cache, then saves with the
 * device key cleared. The emitted value is whatever saveApp emits.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.Log;
import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class SaveBrandedAppSettingUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final ModuleRepository mModuleRepository;
    private final CachingRepository mCachingRepository;

    /**
     * First parameter; handed to saveServerType when the observable is built.
     */
    private int mServerType;
    /**
     * Second parameter. It must not be null, since every branch calls a setter on it.
     */
    private AppBiz mAppBiz;

    @Inject
    public SaveBrandedAppSettingUseCase(ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread,
                                        AppRepository appRepository,
                                        UserRepository userRepository,
                                        ModuleRepository moduleRepository,
                                        CachingRepository cachingRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mUserRepository = userRepository;
        mModuleRepository = moduleRepository;
        mCachingRepository = cachingRepository;
    }

    @Override
    public void setParameters(Object... parameters) {
        // Order matters: an int server type, then an AppBiz. A wrong type throws
        // ClassCastException, and a null first argument throws NullPointerException on unboxing.
        this.mServerType = (int) parameters[0];
        this.mAppBiz = (AppBiz) parameters[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // zip subscribes to both sources and pairs their first items. The server type save
        // therefore runs alongside reading the app, and its result is stored in the map but never
        // read afterwards.
        return Observable.zip(mAppRepository.getApp(),
                mUserRepository.saveServerType(mServerType),
                (appBiz, aBoolean) -> {
                    Map<String, Object> data = new HashMap<>();
                    // The key "app" must match the lookup in the flatMap below.
                    data.put("app", appBiz);
                    data.put("server", aBoolean);

                    return data;
                })
                .flatMap(map -> {
                    AppBiz appBiz = (AppBiz) map.get("app");

                    // No app stored yet, so the new one is saved with no device key.
                    if (appBiz == null) {
                        mAppBiz.setDeviceKey(null);

                        return mAppRepository.saveApp(mAppBiz);
                    } else {
                        String newAppKey = appBiz.getAppKey();
                        String oldAppKey = mAppBiz.getAppKey();

                        // Stored key "abc" with new key "ABC" counts as the same app and keeps the
                        // device key. A null stored key, or any other key, takes the clearing
                        // branch.
                        if (newAppKey != null && newAppKey.equalsIgnoreCase(oldAppKey)) {
                            mAppBiz.setDeviceKey(appBiz.getDeviceKey());

                            return mAppRepository.saveApp(mAppBiz);
                        } else {
                            // All five clearing observables are built here and subscribed together
                            // by the zip below. Saving starts only after each one has emitted
                            // once.
                            Observable clearModules = mModuleRepository.clearAppModules();
                            Observable clearMetaData = mAppRepository.clearAppMetaData();
                            Observable clearModuleSettings = mModuleRepository.clearAllModulesSettings();
                            Observable clearUserData = mUserRepository.clearUserData();
                            Observable evictCache = mCachingRepository.evictAll();

                            /* New app setting,
                             * then evict all old app data */
                            return Observable.zip(clearModules, clearMetaData, clearModuleSettings, clearUserData,
                                    evictCache, (o1, o2, o3, o4, o5) -> {
                                        // Reached only once all five clears have emitted. Their
                                        // results are discarded and true is passed on.
                                        Log.log("Save branded app",
                                                "clear data before save branded app with new app key");
                                        return true;
                                    })
                                    .flatMap(aBoolean -> {
                                        // This concatenates the Observable object itself, so the
                                        // log shows its toString rather than a result.
                                        Log.log("Save branded app",
                                                "clear data => " + clearModules);

                                        // The old device key belongs to the previous app key, so
                                        // the new app is saved without one.
                                        mAppBiz.setDeviceKey(null);

                                        return mAppRepository.saveApp(mAppBiz);
                                    });
                        }
                    }
                });
    }
}
