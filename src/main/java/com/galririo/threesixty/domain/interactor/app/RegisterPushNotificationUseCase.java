/*
 * Sends a push registration that needs several inputs. It fetches the app, then the logged-in
 * user, then the device info, nesting each step in the previous one's flatMap so that all three
 * stay in scope. It finally hands them, together with the token and sender id, to the app
 * repository. The token and sender id must be set through setParameters before the observable is
 * built.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Registers the device's push token for the app and user. Parameters: the sender id, then the
 * token.
 */
public class RegisterPushNotificationUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final DeviceRepository mDeviceRepository;

    private String mSenderId;
    private String mToken;

    public RegisterPushNotificationUseCase(ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread,
                                           AppRepository appRepository,
                                           UserRepository userRepository,
                                           DeviceRepository deviceRepository,
                                           ModuleRepository moduleRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mUserRepository = userRepository;
        mDeviceRepository = deviceRepository;
    }

    @Override
    public void setParameters(Object... parameters) {
        // Expects at least two String values, sender id first and token second. Fewer values throw
        // ArrayIndexOutOfBoundsException, and other types throw ClassCastException.
        mSenderId = (String) parameters[0];
        mToken = (String) parameters[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The token and sender id are read when the device info arrives, not when the chain is
        // built, so a later setParameters call changes what a registration still in progress
        // sends. They are also passed to registerPushNotification in the opposite order from
        // setParameters.
        return mAppRepository.getApp()
                .flatMap(app -> mUserRepository.getLoggedInUser()
                        .flatMap(user -> mDeviceRepository.getDeviceInfo()
                                .flatMap(device -> mAppRepository.registerPushNotification(app,
                                        user, device, mToken, mSenderId))));
    }
}
