/*
 * Loads the stored app and the device info, settles which server environment to use, then
 * registers the device through devRegisterServer and emits its Boolean. The steps are chained by
 * flatMap, so each one starts only after the previous one emits: app, then device, then
 * environment, then registration. An environment passed through setParameters wins and is
 * persisted with saveServerEnvironment before registering. When it is null or empty, the stored
 * environment is read back and written into mEnvironment. A later execution of the same instance
 * then takes the save branch with that value.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.DeviceInfoBiz;
import com.galririo.threesixty.domain.model.RegisterServerDeviceInfoBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;

import javax.inject.Inject;

import rx.Observable;

public class DevRegisterServerUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final DeviceRepository mDeviceRepository;

    /**
     * Comes from setParameters, or from the stored environment when the passed one was null or
     * empty.
     */
    private String mEnvironment;
    private String buildNumber;

    @Inject
    public DevRegisterServerUseCase(AppRepository appRepository,
                                    DeviceRepository deviceRepository,
                                    ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mAppRepository = appRepository;
        this.mDeviceRepository = deviceRepository;
    }

    @Override
    public void setParameters(Object... parameters) {
        // Expects two Strings in the order environment, build number. Fewer than two throws
        // ArrayIndexOutOfBoundsException, and a non-String throws ClassCastException.
        this.mEnvironment = (String) parameters[0];
        this.buildNumber = (String) parameters[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(appBiz -> {
                    return mDeviceRepository.getDeviceInfo()
                            .flatMap(deviceInfoBiz -> {
                                // A non-empty environment is saved first, and registration waits
                                // until that save emits, so the stored value is already updated
                                // when the registration goes out.
                                if (mEnvironment != null && !mEnvironment.isEmpty()) {
                                    return mAppRepository.saveServerEnvironment(mEnvironment)
                                            .flatMap(aBoolean -> {
                                                // Empty strings are sent when the app or its key is
                                                // missing. The type code is taken only when a key
                                                // exists, so an app without a key also sends an
                                                // empty type code.
                                                String appKey = "";
                                                String appTypeCode = "";
                                                if (appBiz != null && appBiz.getAppKey() != null) {
                                                    appKey = appBiz.getAppKey();
                                                    appTypeCode = appBiz.getAppTypeCode();
                                                }

                                                return doRegisterServer(deviceInfoBiz, appKey,
                                                        mEnvironment, buildNumber, appTypeCode);
                                            });
                                } else {
                                    // No environment was given, so the one saved earlier is used.
                                    return mAppRepository.getServerEnvironment()
                                            .flatMap(env -> {
                                                // Storing it in the field means the next build of
                                                // this instance sees a non-empty environment and
                                                // saves it again instead of reading it.
                                                mEnvironment = env;

                                                String appKey = "";
                                                String appTypeCode = "";
                                                if (appBiz != null && appBiz.getAppKey() != null) {
                                                    appKey = appBiz.getAppKey();
                                                    appTypeCode = appBiz.getAppTypeCode();
                                                }

                                                return doRegisterServer(deviceInfoBiz, appKey,
                                                        mEnvironment, buildNumber, appTypeCode);
                                            });
                                }
                            });
                });
    }

    /**
     * Packs device info, app key, environment and build number into one registration object. The
     * app type code goes to the repository call separately.
     */
    private Observable<Boolean> doRegisterServer(DeviceInfoBiz deviceInfoBiz, String appKey,
                                                 String environment, String buildNumber, String appTypeCode) {
        RegisterServerDeviceInfoBiz regInfoBiz = RegisterServerDeviceInfoBiz.newInstance(
                deviceInfoBiz, appKey, environment, buildNumber);

        return mAppRepository.devRegisterServer(regInfoBiz, appTypeCode);
    }
}
