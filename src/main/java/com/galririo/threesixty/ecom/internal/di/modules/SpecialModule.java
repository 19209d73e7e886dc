/*
 * Dagger module that wires use cases and presenters shared across screens. Small use cases are
 * bound as BaseUseCase under @Named keys, each built from a thread executor, a post-execution
 * thread and one or more repositories. Presenter provide methods then request those keys and pass
 * them into presenter constructors. No method here carries a scope annotation, so Dagger runs a
 * method for every injection point, and consumers never share a use case instance. The presenters
 * also request some named keys that this module does not declare, such as getUserUseCase, so the
 * component must bind those keys for the graph to compile.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.BackToDevAppListUseCase;
import com.galririo.threesixty.domain.interactor.ClearAppDataUseCase;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.app.CheckPushNotificationUseCase;
import com.galririo.threesixty.domain.interactor.app.GetAppUseCase;
import com.galririo.threesixty.domain.interactor.app.GetAutoLoginUrlUseCase;
import com.galririo.threesixty.domain.interactor.app.GetDevModeInfoUseCase;
import com.galririo.threesixty.domain.interactor.app.GetPushNotificationIdUseCase;
import com.galririo.threesixty.domain.interactor.app.RegisterPushNotificationUseCase;
import com.galririo.threesixty.domain.interactor.app.SyncAppUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.guide.CheckShowMyAccountTourGuideUseCase;
import com.galririo.threesixty.domain.interactor.guide.CheckShowShakeGuideUseCase;
import com.galririo.threesixty.domain.interactor.guide.UpdateShowMyAccountTourGuideUseCase;
import com.galririo.threesixty.domain.interactor.guide.UpdateShowShakeGuideUseCase;
import com.galririo.threesixty.domain.interactor.menu.GetMenuItemUseCase;
import com.galririo.threesixty.domain.interactor.message.SaveMessageUseCase;
import com.galririo.threesixty.domain.interactor.product.ClearCachingProductUseCase;
import com.galririo.threesixty.domain.interactor.setting.GetBusinessSettingUseCase;
import com.galririo.threesixty.domain.interactor.setting.GetMagentoSettingUseCase;
import com.galririo.threesixty.domain.interactor.setting.UpdateEnableWishListFeatureUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.MessageRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.common.CommonPresenterImp;
import com.galririo.threesixty.ecom.feature.guide.presenter.GuideMyAccountPresenter;
import com.galririo.threesixty.ecom.feature.guide.presenter.implement.GuideMyAccountPresenterImp;
import com.galririo.threesixty.ecom.feature.menu.presenter.AutoSyncPresenter;
import com.galririo.threesixty.ecom.feature.menu.presenter.AutoSyncPresenterImp;
import com.galririo.threesixty.ecom.feature.menu.presenter.FCMTokenRefreshPresenter;
import com.galririo.threesixty.ecom.feature.menu.presenter.FCMTokenRefreshPresenterImp;
import com.galririo.threesixty.ecom.feature.menu.presenter.SideMenuPresenter;
import com.galririo.threesixty.ecom.feature.menu.presenter.SideMenuPresenterImp;
import com.galririo.threesixty.ecom.feature.message.presenter.FCMMessagePresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.implement.FCMMessagePresenterImp;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.MenuItemDataMapper;
import com.galririo.threesixty.ecom.mapper.MessageModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.melridex.common.price.CurrencyFormatter;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

/**
 * Bindings shared by every screen: the common presenter of BaseActivity, the side menu, the
 * background sync, push messages, the guides and the app theme.
 */
@Module
public class SpecialModule {

    @Provides
    CurrencyFormatter provideCurrencyFormatter(AppRepository appRepository) {
        return CurrencyFormatterUseCase.newInstance(appRepository);
    }

    /**
     * Unqualified binding injected into both the common presenter and the side menu presenter;
     * each one gets a separate AppThemeProvider.
     */
    @Provides
    AppThemeProvider provideGetAppThemeProvider(AppRepository appRepository,
            AppModelDataMapper appModelDataMapper) {
        return new AppThemeProvider(appRepository, appModelDataMapper);
    }

    /**
     * The general setting is the business setting built from the app and its modules.
     */
    @Provides
    @Named("getGeneralSettingUseCase")
    BaseUseCase provideGetGeneralSettingUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, AppRepository appRepository,
            ModuleRepository moduleRepository) {
        // Constructor order matches the parameter order: executor, post thread, app repository,
        // module repository. This key is requested by both the common presenter and the side menu
        // presenter.
        return new GetBusinessSettingUseCase(threadExecutor, postExecutionThread, appRepository,
                moduleRepository);
    }

    @Provides
    @Named("backToDevAppListUseCase")
    BaseUseCase provideBackToDevAppListUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, UserRepository userRepository,
            AppRepository appRepository, ModuleRepository moduleRepository,
            CachingRepository cachingRepository, OnlineCartRepository onlineCartRepository) {
        return new BackToDevAppListUseCase(threadExecutor, postExecutionThread, userRepository,
                appRepository, moduleRepository, cachingRepository, onlineCartRepository);
    }

    /**
     * The module repository comes before the app repository here, and the constructor mirrors that
     * order exactly, so keep both lists aligned when editing.
     */
    @Provides
    @Named("checkPushNotificationUseCase")
    BaseUseCase provideCheckPushNotificationUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, ModuleRepository moduleRepository,
            AppRepository appRepository) {
        return new CheckPushNotificationUseCase(threadExecutor, postExecutionThread,
                moduleRepository, appRepository);
    }

    /**
     * This key is requested twice, by the common presenter and by the token refresh presenter;
     * because the binding is unscoped, each receives its own RegisterPushNotificationUseCase.
     */
    @Provides
    @Named("registerPushNotificationUseCase")
    BaseUseCase provideRegisterPushNotificationUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, AppRepository appRepository,
            UserRepository userRepository, DeviceRepository deviceRepository,
            ModuleRepository moduleRepository) {
        return new RegisterPushNotificationUseCase(threadExecutor, postExecutionThread,
                appRepository, userRepository, deviceRepository, moduleRepository);
    }

    @Provides
    @Named("clearCachingUseCase")
    BaseUseCase provideClearCachingProductUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, CachingRepository cachingRepository,
            ModuleRepository moduleRepository) {
        return new ClearCachingProductUseCase(threadExecutor, postExecutionThread,
                cachingRepository, moduleRepository);
    }

    /**
     * The four guide bindings below share one shape: the executor pair plus the app repository,
     * which is the only repository each guide use case receives.
     */
    @Provides
    @Named("checkShowShakeGuideUseCase")
    BaseUseCase provideCheckShowShakeGuideUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, AppRepository appRepository) {
        return new CheckShowShakeGuideUseCase(threadExecutor, postExecutionThread, appRepository);
    }

    @Provides
    @Named("updateShowShakeGuideUseCase")
    BaseUseCase provideUpdateShowShakeGuideUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, AppRepository appRepository) {
        return new UpdateShowShakeGuideUseCase(threadExecutor, postExecutionThread, appRepository);
    }

    @Provides
    @Named("checkShowMyAccountTourGuideUseCase")
    BaseUseCase provideCheckShowMyAccountTourGuideUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, AppRepository appRepository) {
        return new CheckShowMyAccountTourGuideUseCase(threadExecutor, postExecutionThread,
                appRepository);
    }

    @Provides
    @Named("updateShowMyAccountTourGuideUseCase")
    BaseUseCase provideUpdateShowMyAccountTourGuideUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, AppRepository appRepository) {
        return new UpdateShowMyAccountTourGuideUseCase(threadExecutor, postExecutionThread,
                appRepository);
    }

    /**
     * Receives only the app repository alongside the executor pair; the common presenter is its
     * one consumer in this module.
     */
    @Provides
    @Named("updateEnableWishListFeatureUseCase")
    BaseUseCase provideUpdateEnableWishListFeatureUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, AppRepository appRepository) {
        return new UpdateEnableWishListFeatureUseCase(threadExecutor, postExecutionThread,
                appRepository);
    }

    /**
     * Needs five of the module's seven repository types, all except device and message. The common
     * presenter is its only consumer here.
     */
    @Provides
    @Named("clearAppDataUseCase")
    BaseUseCase provideClearAppDataUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, UserRepository userRepository,
            AppRepository appRepository, ModuleRepository moduleRepository,
            CachingRepository cachingRepository, OnlineCartRepository onlineCartRepository) {
        return new ClearAppDataUseCase(threadExecutor, postExecutionThread, userRepository,
                appRepository, moduleRepository, cachingRepository, onlineCartRepository);
    }

    /**
     * The parameters follow the binding order of the component; the presenter constructor takes
     * the push-notification pair before the back-to-app-list use case.
     */
    @Provides
    CommonPresenter provideCommonPresenter(GeneralSettingModelDataMapper generalSettingModelDataMapper,
            UserModelDataMapper userModelDataMapper,
            CurrencyFormatter currencyFormatter,
            AppThemeProvider appThemeProvider,
            @Named("getGeneralSettingUseCase") BaseUseCase getGeneralSettingUseCase,
            @Named("backToDevAppListUseCase") BaseUseCase backToDevAppListUseCase,
            @Named("checkPushNotificationUseCase") BaseUseCase checkPushNotificationUseCase,
            @Named("registerPushNotificationUseCase") BaseUseCase registerPushNotificationUseCase,
            @Named("clearCachingUseCase") BaseUseCase clearCachingUseCase,
            @Named("checkShowShakeGuideUseCase") BaseUseCase checkShakeGuideCountUseCase,
            @Named("updateShowShakeGuideUseCase") BaseUseCase updateShakeGuideCountUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("saveRecentSearchUseCase") BaseUseCase clearRecentSearchesUseCase,
            @Named("checkShowMyAccountTourGuideUseCase") BaseUseCase checkShowMyAccountTourGuideUseCase,
            @Named("updateShowMyAccountTourGuideUseCase") BaseUseCase updateShowMyAccountTourGuideUseCase,
            @Named("updateEnableWishListFeatureUseCase") BaseUseCase updateEnableWishListFeatureUseCase,
            @Named("clearAppDataUseCase") BaseUseCase clearAppDataUseCase,
            @Named("deleteAllItemInCartUseCase") BaseUseCase deleteAllItemInCartUseCase,
            @Named("BCMGetLoggedInUserUseCase") BaseUseCase bcmGetLoggedInUserUseCase) {
        // Every use case argument is a BaseUseCase, so the compiler cannot catch a swapped
        // position; only the order in this call ties each binding key to its role inside
        // CommonPresenterImp. For example, backToDevAppListUseCase is the sixth parameter above
        // but the eighth argument here.
        return new CommonPresenterImp(generalSettingModelDataMapper, userModelDataMapper,
                currencyFormatter, appThemeProvider, getGeneralSettingUseCase,
                checkPushNotificationUseCase, registerPushNotificationUseCase,
                backToDevAppListUseCase, clearCachingUseCase, checkShakeGuideCountUseCase,
                updateShakeGuideCountUseCase, getUserUseCase, clearRecentSearchesUseCase,
                checkShowMyAccountTourGuideUseCase, updateShowMyAccountTourGuideUseCase,
                updateEnableWishListFeatureUseCase, clearAppDataUseCase, deleteAllItemInCartUseCase,
                bcmGetLoggedInUserUseCase);
    }

    /**
     * The constructor takes repositories first and executors last, the reverse of this method's
     * parameter order. The key is requested by both the auto-sync presenter and the side menu
     * presenter, and each gets its own instance.
     */
    @Provides
    @Named("syncAppUseCase")
    BaseUseCase provideSyncAppUseCase(AppRepository appRepository,
            DeviceRepository deviceRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new SyncAppUseCase(appRepository, deviceRepository, threadExecutor,
                postExecutionThread);
    }

    /**
     * Depends only on the syncAppUseCase key, so changing that binding changes what the background
     * sync presenter runs.
     */
    @Provides
    AutoSyncPresenter provideAutoSyncDataPresenter(
            @Named("syncAppUseCase") BaseUseCase syncAppUseCase) {
        return new AutoSyncPresenterImp(syncAppUseCase);
    }

    /**
     * Like sync, the menu item use case takes repositories before the executor pair.
     */
    @Provides
    @Named("getMenuItemUseCase")
    BaseUseCase provideGetMenuItemUseCase(AppRepository appRepository,
            ModuleRepository moduleRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetMenuItemUseCase(appRepository, moduleRepository, threadExecutor,
                postExecutionThread);
    }

    /**
     * Consumed only by the side menu presenter; like the guide bindings, it needs just the app
     * repository.
     */
    @Provides
    @Named("getPushNotificationIdUseCase")
    BaseUseCase provideGetPushNotificationIdUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, AppRepository appRepository) {
        return new GetPushNotificationIdUseCase(threadExecutor, postExecutionThread, appRepository);
    }

    /**
     * Needs the device repository in addition to the app repository; the side menu presenter is
     * its only consumer in this module.
     */
    @Provides
    @Named("getDevModeInfoUseCase")
    BaseUseCase provideGetDevModeInfoUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, AppRepository appRepository,
            DeviceRepository deviceRepository) {
        return new GetDevModeInfoUseCase(threadExecutor, postExecutionThread, appRepository,
                deviceRepository);
    }

    /**
     * Bound under getAppInfoUseCase rather than a name matching the method. The side menu
     * presenter and the FCM message presenter both request that key, and each gets a separate
     * GetAppUseCase.
     */
    @Provides
    @Named("getAppInfoUseCase")
    BaseUseCase provideGetAppUseCase(AppRepository appRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetAppUseCase(appRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The parameters follow the binding order of the component; the presenter constructor takes
     * the currency formatter before the two setting mappers.
     */
    @Provides
    SideMenuPresenter provideLeftSideMenuPresenter(AppThemeProvider appThemeProvider,
            MenuItemDataMapper menuItemDataMapper,
            UserModelDataMapper userModelDataMapper,
            GeneralSettingModelDataMapper generalSettingModelDataMapper,
            AppModelDataMapper appModelDataMapper,
            CurrencyFormatter currencyFormatter,
            @Named("getMenuItemUseCase") BaseUseCase getMenuItemUseCase,
            @Named("syncAppUseCase") BaseUseCase syncAppUseCase,
            @Named("getGeneralSettingUseCase") BaseUseCase getGeneralSettingUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("getCountUnReadMessageUseCase") BaseUseCase getCountUnReadUseCase,
            @Named("getPushNotificationIdUseCase") BaseUseCase getPushNotificationIdUseCase,
            @Named("getDevModeInfoUseCase") BaseUseCase getDeviceInfoUseCase,
            @Named("getAppInfoUseCase") BaseUseCase getAppInfoUseCase,
            @Named("getLanguageUseCase") BaseUseCase getLanguageUseCase,
            @Named("getListLanguageUseCase") BaseUseCase getListLanguageUseCase,
            @Named("BCMGetLoggedInUserUseCase") BaseUseCase bcmGetLoggedInUserUseCase) {
        // Besides the formatter swap noted above, the general setting use case moves ahead of the
        // menu item and sync use cases: it is ninth in the parameters but seventh here. The other
        // arguments keep their relative order, and since the use cases share one type, a
        // misplacement compiles without error.
        return new SideMenuPresenterImp(appThemeProvider, menuItemDataMapper, userModelDataMapper,
                currencyFormatter, generalSettingModelDataMapper, appModelDataMapper,
                getGeneralSettingUseCase, getMenuItemUseCase, syncAppUseCase, getUserUseCase,
                getCountUnReadUseCase, getPushNotificationIdUseCase, getDeviceInfoUseCase,
                getAppInfoUseCase, getLanguageUseCase, getListLanguageUseCase,
                bcmGetLoggedInUserUseCase);
    }

    /**
     * Pairs the message repository with the app repository; consumed here only by the FCM message
     * presenter.
     */
    @Provides
    @Named("saveMessageUseCase")
    BaseUseCase provideSaveMessageUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, MessageRepository messageRepository,
            AppRepository appRepository) {
        return new SaveMessageUseCase(threadExecutor, postExecutionThread, messageRepository,
                appRepository);
    }

    /**
     * Receives the getAppInfoUseCase binding under the parameter name getAppUseCase; the key
     * selects it, not the name.
     */
    @Provides
    FCMMessagePresenter provideFCMMessagePresenter(MessageModelDataMapper messageModelDataMapper,
            @Named("saveMessageUseCase") BaseUseCase saveMessageUseCase,
            @Named("getAppInfoUseCase") BaseUseCase getAppUseCase) {
        return new FCMMessagePresenterImp(messageModelDataMapper, saveMessageUseCase,
                getAppUseCase);
    }

    /**
     * Shares the registerPushNotificationUseCase key with the common presenter, so both use the
     * same binding but never the same instance.
     */
    @Provides
    FCMTokenRefreshPresenter provideFCMTokenRefreshPresenter(
            @Named("registerPushNotificationUseCase") BaseUseCase registerPushNotificationUseCase) {
        return new FCMTokenRefreshPresenterImp(registerPushNotificationUseCase);
    }

    /**
     * Has no dependencies, so this binding just constructs a new presenter for each injection.
     */
    @Provides
    GuideMyAccountPresenter provideGuideMyAccountPresenter() {
        return new GuideMyAccountPresenterImp();
    }

    @Provides
    @Named("getMagentoSettingUseCase")
    BaseUseCase provideGetMagentoSettingUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, AppRepository appRepository) {
        return new GetMagentoSettingUseCase(threadExecutor, postExecutionThread, appRepository);
    }

    /**
     * The parameters list the executors first, but the constructor takes the app and user
     * repositories first, then the executor pair; keep that order when adding dependencies.
     */
    @Provides
    @Named("getAutoLoginUrlUseCase")
    BaseUseCase provideGetAutoLoginUrlUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, AppRepository appRepository,
            UserRepository userRepository) {
        return new GetAutoLoginUrlUseCase(appRepository, userRepository, threadExecutor,
                postExecutionThread);
    }
}
