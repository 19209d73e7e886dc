/*
 * Registers the app by zipping three sources: the stored app, the stored language selection and
 * the device info. When a language is present, its app key replaces the app's own key. The app and
 * device are then carried through a map into registerApp2, whose result is emitted. setParameter
 * does nothing, so the use case takes no input.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.DeviceInfoBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class RegisterAppUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final DeviceRepository mDeviceRepository;

    @Inject
    public RegisterAppUseCase(AppRepository appRepository,
                              DeviceRepository deviceRepository,
                              ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mAppRepository = appRepository;
        this.mDeviceRepository = deviceRepository;
    }

    @Override
    protected rx.Observable buildUseCaseObservable() {
        // zip emits only after all three sources have each emitted, pairing their first items. If
        // any source completes without emitting, registerApp2 is never called.
        return Observable.zip(mAppRepository.getApp(), mAppRepository.getLanguage(),
                mDeviceRepository.getDeviceInfo(),
                (appBiz, appLanguageBiz, deviceInfoBiz) -> {
                    // The language record's app key overrides the app's. With no language stored,
                    // the app keeps its own key.
                    if (appLanguageBiz != null) {
                        appBiz.setAppKey(appLanguageBiz.getAppKey());
                    }

                    // The keys "jmApp" and "jmDevice" must match the lookups in the flatMap below,
                    // or the casts receive null.
                    Map<String, Object> result = new HashMap<>();
                    result.put("jmApp", appBiz);
                    result.put("jmDevice", deviceInfoBiz);

                    return result;
                })
                .flatMap(map -> {
                    AppBiz appBiz = (AppBiz) map.get("jmApp");
                    DeviceInfoBiz deviceInfoBiz = (DeviceInfoBiz) map.get("jmDevice");

                    return mAppRepository.registerApp2(appBiz, deviceInfoBiz);
                });
    }

    /**
     * Intentionally empty; any parameter is ignored.
     */
    @Override
    public void setParameter(Object parameter) {
    }
}
