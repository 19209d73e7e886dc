/*
 * Reads device info, then the stored app, and passes both to syncApp2, emitting its result. The
 * calls are chained by flatMap, so the app is read only after device info emits, once per device
 * item. setParameter does nothing, so no input is needed before execution.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;

import javax.inject.Inject;

import rx.Observable;

public class SyncAppUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final DeviceRepository mDeviceRepository;

    @Inject
    public SyncAppUseCase(AppRepository appRepository,
                          DeviceRepository deviceRepository,
                          ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mAppRepository = appRepository;
        this.mDeviceRepository = deviceRepository;
    }

    /**
     * Intentionally empty; parameters are ignored.
     */
    @Override
    public void setParameter(Object parameter) {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mDeviceRepository.getDeviceInfo()
                .flatMap(device -> {
                    return mAppRepository.getApp()
                            .flatMap(appBiz -> {
                                // Both objects are passed as received, with no null checks here.
                                return mAppRepository.syncApp2(appBiz, device);
                            });
                });
    }
}
