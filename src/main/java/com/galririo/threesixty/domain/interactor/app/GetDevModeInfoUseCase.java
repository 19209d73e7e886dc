/*
 * Passes through the device repository's device information for the developer screen and takes no
 * parameter.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;

import rx.Observable;

/**
 * Emits the device information shown on the developer (god mode) screen.
 */
public class GetDevModeInfoUseCase extends BaseUseCase {

    private final DeviceRepository mDeviceRepository;

    public GetDevModeInfoUseCase(ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread,
                                 AppRepository appRepository,
                                 DeviceRepository deviceRepository) {
        super(threadExecutor, postExecutionThread);
        mDeviceRepository = deviceRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Each build asks the repository again, since nothing is cached in this class.
        return mDeviceRepository.getDeviceInfo();
    }
}
