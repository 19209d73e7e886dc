/*
 * Fetches the logged-in user's quote order list. The app, the logged-in user and the device info
 * are combined with zip into a map keyed by name. The map's entries are then unpacked to call the
 * repository. zip emits only after all three sources have each emitted, so if any completes
 * without a value no request is made.
 */
package com.galririo.threesixty.domain.interactor.user.normal.order.quote;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.DeviceInfoBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class GetQuoteOrderUseCase extends BaseUseCase {

    private final UserRepository userRepository;
    private final AppRepository appRepository;
    private final DeviceRepository deviceRepository;

    public GetQuoteOrderUseCase(UserRepository userRepository,
                                AppRepository appRepository,
                                DeviceRepository deviceRepository,
                                ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.userRepository = userRepository;
        this.appRepository = appRepository;
        this.deviceRepository = deviceRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> getApp = appRepository.getApp();

        return Observable.zip(userRepository.getLoggedInUser(), getApp, deviceRepository.getDeviceInfo(), (jmUser, jmApp, jmDeviceInfo) -> {
            // The keys written here must match the ones read back below; a mismatched key yields
            // null for that argument.
            Map<String, Object> map = new HashMap<>();
            map.put("jmUser", jmUser);
            map.put("jmApp", jmApp);
            map.put("jmDeviceInfo", jmDeviceInfo);

            return map;
        }).flatMap(map -> {
            // Each value is cast back to the type its source emits.
            AppBiz appBiz = (AppBiz) map.get("jmApp");
            UserBiz userBiz = (UserBiz) map.get("jmUser");
            DeviceInfoBiz deviceInfoBiz = (DeviceInfoBiz) map.get("jmDeviceInfo");

            return userRepository.getQuoteOrderList(appBiz, userBiz, deviceInfoBiz);
        });
    }

    /**
     * No parameters are needed; anything passed here is ignored.
     */
    @Override
    public void setParameter(Object parameter) {

    }

}
