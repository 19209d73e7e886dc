/*
 * Declares the singleton root graph of the app. Its inject methods fill the members of both base
 * activities, the main menu view, the push, token-refresh and auto-sync services, and the guide
 * dialog. Its provision methods hand the context, the two executors and the repositories to
 * dependent activity components. DaggerActionsComponent calls these getters each time it needs a
 * dependency and throws NullPointerException on a null result, so none of them may return null.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import android.content.Context;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.BarberRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.LocationRepository;
import com.galririo.threesixty.domain.repository.MessageRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.PaymentRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;
import com.galririo.threesixty.ecom.AutoSyncService;
import com.galririo.threesixty.ecom.FCMPushNotificationService;
import com.galririo.threesixty.ecom.FCMTokenRefreshService;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.activity.BaseSingleTaskActivity;
import com.galririo.threesixty.ecom.feature.guide.view.myaccount.GuideMyAccountDialog;
import com.galririo.threesixty.ecom.feature.menu.view.MainMenuView;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;

import javax.inject.Singleton;

import dagger.Component;

/**
 * A component whose lifetime is the life of the application. It injects the base activity, the
 * side menu, the services and the guide dialog, and exposes the executors and the repositories to
 * the activity components that depend on it.
 */
@Singleton
@Component(modules = {ApplicationModule.class, SpecialModule.class, UserModule.class,
        ShoppingCartModule.class, MessageModule.class, GalriRioAppModule.class})
public interface ApplicationComponent {
    // Both base activity types are injected from this root graph, outside any activity-scoped
    // component.
    void inject(BaseActivity baseActivity);

    void inject(BaseSingleTaskActivity baseSingleTaskActivity);

    void inject(MainMenuView mainMenuView);

    void inject(FCMPushNotificationService fcmPushNotificationService);

    void inject(AutoSyncService autoSyncService);

    void inject(GuideMyAccountDialog guideMyAccountDialog);

    void inject(FCMTokenRefreshService fcmTokenRefreshService);

    // Exposed to sub-graphs.
    Context context();

    // Every use case built in DaggerActionsComponent receives both this executor and the
    // post-execution thread.
    ThreadExecutor threadExecutor();

    PostExecutionThread postExecutionThread();

    // Dependent components read each repository through wrapper providers on every request.
    // Whether the same object comes back is therefore decided by this component's implementation.
    UserRepository userRepository();

    AppRepository appRepository();

    DeviceRepository deviceRepository();

    ProductRepository productRepository();

    ModuleRepository moduleRepository();

    ShoppingCartRepository shoppingCartRepository();

    CheckoutRepository checkoutRepository();

    WishListRepository wishListRepository();

    // Feeds the clear-caching-product, back-to-dev-app-list and clear-app-data use cases in
    // DaggerActionsComponent.
    CachingRepository cachingRepository();

    BarberRepository barberRepository();

    PaymentRepository paymentRepository();

    LocationRepository locationRepository();

    MessageRepository messageRepository();

    // Passed to the back-to-dev-app-list, clear-app-data and delete-all-cart-items use cases in
    // DaggerActionsComponent.
    OnlineCartRepository onlineCartRepository();
}
