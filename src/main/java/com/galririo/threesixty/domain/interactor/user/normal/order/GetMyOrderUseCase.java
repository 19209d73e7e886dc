/*
 * Builds the order history from nested lookups: the app is loaded, then the signed-in user, and
 * the app's application type picks which repository list call supplies the orders. The non-Magento
 * path also needs device information, which is fetched only on that path. Both paths end in
 * toOrders, so every list emitted is a non-null List of IJmOrderBiz.
 */
package com.galririo.threesixty.domain.interactor.user.normal.order;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.IJmOrderBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Emits the signed-in user's order history: Magento orders for Magento and Lightspeed apps
 * (application types 1 and 3), GalriRio orders for the others.
 */
public class GetMyOrderUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;
    private final DeviceRepository mDeviceRepository;

    public GetMyOrderUseCase(UserRepository userRepository,
                             AppRepository appRepository,
                             DeviceRepository deviceRepository,
                             ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
        mAppRepository = appRepository;
        mDeviceRepository = deviceRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(app -> mUserRepository.getLoggedInUser()
                        .flatMap(user -> {
                            // For example, type 1 or 3 takes the Magento call, while type 0, 2 or
                            // any other value takes the device and GalriRio path.
                            int type = app.getApplicationType();
                            if (type == 1 || type == 3) {
                                return mUserRepository.getMagentoOrderList(app, user)
                                        .map(orders -> toOrders(orders));
                            }
                            // Device info is requested only after both app and user have been
                            // emitted, so the GalriRio request can receive all three values.
                            return mDeviceRepository.getDeviceInfo()
                                    .flatMap(device -> mUserRepository.getGalririoOrderList(app, user,
                                            device))
                                    .map(orders -> toOrders(orders));
                        }));
    }

    /**
     * Copies into a new ArrayList, which widens the subtype list to List<IJmOrderBiz> and keeps
     * the result separate from the repository's list object. A null list becomes an empty list
     * instead of an error.
     */
    private static List<IJmOrderBiz> toOrders(List<? extends IJmOrderBiz> orders) {
        return orders == null ? new ArrayList<>() : new ArrayList<>(orders);
    }
}
