/*
 * Builds the app-wide object graph with Dagger, covering file and network data sources, entity and
 * model mappers, repositories, executors and presenters, and injects it into activities, services,
 * a view and a dialog. Builder collects module instances and requires ApplicationModule. The
 * private constructor hands them to initialize, which wires Provider fields in dependency order.
 * Most providers are wrapped in DoubleCheck, so each such object exists once per component. The
 * public accessors return those shared instances. The inject methods instead use private get*
 * helpers that build new presenters, use cases and model mappers on every call, passing them the
 * shared repositories and executors.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import android.content.Context;

import com.google.gson.Gson;
import com.galririo.threesixty.data.db.DatabaseApi;
import com.galririo.threesixty.data.db.DatabaseApiImpl;
import com.galririo.threesixty.data.db.DatabaseApiImpl_Factory;
import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.BarberEntityDataMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.CartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.CartEntityDataMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.CheckoutEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.CheckoutEntityDataMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.CommonEntityMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.LocationEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.LocationEntityDataMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.MessageEntityDataMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.ModuleEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ModuleEntityDataMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.OnlineCartEntityDataMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.PaymentEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.PaymentEntityDataMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.ShakeGuideMapper;
import com.galririo.threesixty.data.entity.mapper.ShakeGuideMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.gcm.GCMEntityMapper;
import com.galririo.threesixty.data.entity.mapper.gcm.GCMEntityMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.product.LayerNavigationEntityMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.product.bundle.BundleOptionMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.product.bundle.BundleSelectionMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.product.configurable.AssociatedAttributeMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.product.configurable.AssociatedProductMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.product.configurable.ConfigurableAttributeMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.product.configurable.ConfigurableOptionMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.product.configurable.ConfigurableProductMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.product.grouped.GroupedItemMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.product.price.PriceMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.product.simple.SimpleOptionMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.product.simple.SimpleSelectionMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.wishlist.BcmWishListDataMapper;
import com.galririo.threesixty.data.entity.mapper.wishlist.BcmWishListDataMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.wishlist.WishListDataMapper;
import com.galririo.threesixty.data.entity.mapper.wishlist.WishListDataMapper_Factory;
import com.galririo.threesixty.data.executor.JobExecutor;
import com.galririo.threesixty.data.executor.JobExecutor_Factory;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.file.FileDataSourceImpl;
import com.galririo.threesixty.data.file.FileDataSourceImpl_Factory;
import com.galririo.threesixty.data.file.FileManager;
import com.galririo.threesixty.data.file.FileManager_Factory;
import com.galririo.threesixty.data.memory.MemoryApi;
import com.galririo.threesixty.data.memory.MemoryApiImp_Factory;
import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.net.RestApiImpl_Factory;
import com.galririo.threesixty.data.net.RestEcomApi;
import com.galririo.threesixty.data.net.RestEcomApiImpl_Factory;
import com.galririo.threesixty.data.repository.AppDataRepository;
import com.galririo.threesixty.data.repository.AppDataRepository_Factory;
import com.galririo.threesixty.data.repository.BarberDataRepository;
import com.galririo.threesixty.data.repository.BarberDataRepository_Factory;
import com.galririo.threesixty.data.repository.CachingDataRepository;
import com.galririo.threesixty.data.repository.CachingDataRepository_Factory;
import com.galririo.threesixty.data.repository.CheckoutDataRepository;
import com.galririo.threesixty.data.repository.CheckoutDataRepository_Factory;
import com.galririo.threesixty.data.repository.DeviceDataRepository;
import com.galririo.threesixty.data.repository.DeviceDataRepository_Factory;
import com.galririo.threesixty.data.repository.LocationDataRepository;
import com.galririo.threesixty.data.repository.LocationDataRepository_Factory;
import com.galririo.threesixty.data.repository.MessageDataRepository_Factory;
import com.galririo.threesixty.data.repository.ModuleDataRepository_Factory;
import com.galririo.threesixty.data.repository.OnlineCartDataRepository_Factory;
import com.galririo.threesixty.data.repository.PaymentDataRepository;
import com.galririo.threesixty.data.repository.PaymentDataRepository_Factory;
import com.galririo.threesixty.data.repository.ProductDataRepository;
import com.galririo.threesixty.data.repository.ProductDataRepository_Factory;
import com.galririo.threesixty.data.repository.ShoppingCartDataRepository_Factory;
import com.galririo.threesixty.data.repository.UserDataRepository;
import com.galririo.threesixty.data.repository.UserDataRepository_Factory;
import com.galririo.threesixty.data.repository.WishListDataRepository;
import com.galririo.threesixty.data.repository.WishListDataRepository_Factory;
import com.galririo.threesixty.data.repository.datasource.app.AppDataStoreFactory;
import com.galririo.threesixty.data.repository.datasource.app.AppDataStoreFactory_Factory;
import com.galririo.threesixty.data.repository.datasource.barber.BarberDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.barber.BarberDataSourceFactory_Factory;
import com.galririo.threesixty.data.repository.datasource.cart.CartDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.cart.CartDataSourceFactory_Factory;
import com.galririo.threesixty.data.repository.datasource.cart.checkout.CheckoutDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.cart.checkout.CheckoutDataSourceFactory_Factory;
import com.galririo.threesixty.data.repository.datasource.device.DeviceDataStoreFactory_Factory;
import com.galririo.threesixty.data.repository.datasource.location.LocationDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.location.LocationDataSourceFactory_Factory;
import com.galririo.threesixty.data.repository.datasource.message.MessageDataSourceFactory_Factory;
import com.galririo.threesixty.data.repository.datasource.module.CachingDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.module.CachingDataSourceFactory_Factory;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataSourceFactory_Factory;
import com.galririo.threesixty.data.repository.datasource.onlinecart.OnlineCartDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.onlinecart.OnlineCartDataSourceFactory_Factory;
import com.galririo.threesixty.data.repository.datasource.payment.PaymentDataStoreFactory_Factory;
import com.galririo.threesixty.data.repository.datasource.user.UserDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.user.UserDataSourceFactory_Factory;
import com.galririo.threesixty.data.repository.datasource.wishlist.WishListDataStoreFactory;
import com.galririo.threesixty.data.repository.datasource.wishlist.WishListDataStoreFactory_Factory;
import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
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
import com.galririo.threesixty.ecom.AutoSyncService_MembersInjector;
import com.galririo.threesixty.ecom.FCMPushNotificationService;
import com.galririo.threesixty.ecom.FCMPushNotificationService_MembersInjector;
import com.galririo.threesixty.ecom.FCMTokenRefreshService;
import com.galririo.threesixty.ecom.FCMTokenRefreshService_MembersInjector;
import com.galririo.threesixty.ecom.UIThread;
import com.galririo.threesixty.ecom.UIThread_Factory;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.activity.BaseActivity_MembersInjector;
import com.galririo.threesixty.ecom.base.activity.BaseSingleTaskActivity;
import com.galririo.threesixty.ecom.base.activity.BaseSingleTaskActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.guide.view.myaccount.GuideMyAccountDialog;
import com.galririo.threesixty.ecom.feature.guide.view.myaccount.GuideMyAccountDialog_MembersInjector;
import com.galririo.threesixty.ecom.feature.menu.presenter.AutoSyncPresenter;
import com.galririo.threesixty.ecom.feature.menu.presenter.FCMTokenRefreshPresenter;
import com.galririo.threesixty.ecom.feature.menu.presenter.SideMenuPresenter;
import com.galririo.threesixty.ecom.feature.menu.view.MainMenuView;
import com.galririo.threesixty.ecom.feature.menu.view.MainMenuView_MembersInjector;
import com.galririo.threesixty.ecom.feature.message.presenter.FCMMessagePresenter;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideAppRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideApplicationContextFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideBarberRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideCachingRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideCheckoutRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideDatabaseApiFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideDeviceRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideFileDataSourceFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideGsonFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideLocationRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideMemoryApiFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideMessageRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideModuleRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideNavigatorFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideOnlineCartRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvidePaymentRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvidePostExecutionThreadFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideProductRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideRestApiFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideRestEcomApiFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideThreadExecutorFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideUserRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideWishListRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvidedShoppingCartRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule_ProvideGetLanguageUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule_ProvideGetListLanguageUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule_ProvideCountUnReadMessageUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideDeleteAllItemInCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideAutoSyncDataPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideBackToDevAppListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCheckPushNotificationUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCheckShowMyAccountTourGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCheckShowShakeGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideClearAppDataUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideClearCachingProductUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCommonPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCurrencyFormatterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideFCMMessagePresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideFCMTokenRefreshPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetAppThemeProviderFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetAppUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetDevModeInfoUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetGeneralSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetMenuItemUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetPushNotificationIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGuideMyAccountPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideLeftSideMenuPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideRegisterPushNotificationUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideSaveMessageUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideSyncAppUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideUpdateEnableWishListFeatureUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideUpdateShowMyAccountTourGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideUpdateShowShakeGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideBCMGetLoggedInUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideSaveRecentSearchUseCaseFactory;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.MenuItemDataMapper;
import com.galririo.threesixty.ecom.mapper.MessageModelDataMapper;
import com.galririo.threesixty.ecom.mapper.MessageModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.MessageModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleSelectionMapper;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedProductMapper;
import com.galririo.threesixty.ecom.mapper.product.configurable.AttributeValueMapper;
import com.galririo.threesixty.ecom.mapper.product.configurable.AttributeValueMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AttributeValueMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationItemDataMapper;
import com.galririo.threesixty.ecom.mapper.product.price.PriceMapper;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.scp.SCOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.scp.SCOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCOptionMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.scp.SCProductMapper;
import com.galririo.threesixty.ecom.mapper.product.scp.SCProductMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCProductMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleSelectionMapper;
import com.melridex.common.price.CurrencyFormatter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Owns every Provider and module reference for one graph. Two components built from separate
 * builders share no scoped instances, so the app must keep a single component if it wants one
 * repository of each kind.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Kept after initialize because injectBaseActivity still needs it at injection time to obtain a
   * navigator from ApplicationModule.
   */
  private ApplicationModule applicationModule;

  /**
   * Scoped through DoubleCheck. Nearly every data source factory, repository and REST
   * implementation below receives this one Context provider, so they all see the same context
   * object.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * FileManager has no dependencies of its own, yet it is still cached once per component and
   * shared only through fileDataSourceImplProvider.
   */
  private Provider<FileManager> fileManagerProvider;

  private Provider<JobExecutor> jobExecutorProvider;

  /**
   * The background executor handed to every use case. It wraps the scoped JobExecutor, so all use
   * cases from this component share one job executor.
   */
  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<FileDataSourceImpl> fileDataSourceImplProvider;

  /**
   * The most widely shared dependency in the graph. App, database, REST, module, user, cart,
   * caching, wish list, barber, payment and location sources all read through this one
   * FileDataSource.
   */
  private Provider<FileDataSource> provideFileDataSourceProvider;

  private Provider<AppDataStoreFactory> appDataStoreFactoryProvider;

  private Provider<DatabaseApiImpl> databaseApiImplProvider;

  private Provider<DatabaseApi> provideDatabaseApiProvider;

  private Provider<MemoryApi> provideMemoryApiProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * Typed as the concrete factory rather than a Provider and never wrapped in DoubleCheck. Each
   * get() therefore builds a new data-layer SimpleOptionMapper. The same holds for the other
   * *_Factory-typed fields below.
   */
  private SimpleOptionMapper_Factory simpleOptionMapperProvider;

  private GroupedItemMapper_Factory groupedItemMapperProvider;

  private BundleOptionMapper_Factory bundleOptionMapperProvider;

  private AssociatedAttributeMapper_Factory associatedAttributeMapperProvider;

  /**
   * Unscoped. configurableOptionMapperProvider is built on it, so every ConfigurableOptionMapper
   * that is created asks it for its own ConfigurableProductMapper.
   */
  private ConfigurableProductMapper_Factory configurableProductMapperProvider;

  private ConfigurableOptionMapper_Factory configurableOptionMapperProvider;

  private ConfigurableAttributeMapper_Factory configurableAttributeMapperProvider;

  /**
   * Scoped, so one ProductEntityDataMapper is shared by the module, cart, user, message, online
   * cart, wish list and repository layers. Its own sub-mappers come from unscoped factories and
   * are fixed once this instance exists.
   */
  private Provider<ProductEntityDataMapper> productEntityDataMapperProvider;

  private Provider<ModuleEntityDataMapper> moduleEntityDataMapperProvider;

  /**
   * Reached only through provideRestApiProvider, whose DoubleCheck wrapper caches the result. The
   * unscoped factory itself would build a new RestApiImpl on every get().
   */
  private RestApiImpl_Factory restApiImplProvider;

  private Provider<RestApi> provideRestApiProvider;

  private Provider<ModuleDataSourceFactory> moduleDataSourceFactoryProvider;

  private Provider<CartEntityDataMapper> cartEntityDataMapperProvider;

  private Provider<AppEntityDataMapper> appEntityDataMapperProvider;

  private Provider<CheckoutEntityDataMapper> checkoutEntityDataMapperProvider;

  private Provider<UserEntityDataMapper> userEntityDataMapperProvider;

  private Provider<PaymentEntityDataMapper> paymentEntityDataMapperProvider;

  private Provider<ShakeGuideMapper> shakeGuideMapperProvider;

  private Provider<GCMEntityMapper> gCMEntityMapperProvider;

  private Provider<AppDataRepository> appDataRepositoryProvider;

  /**
   * The AppRepository provider is passed to almost every use case helper below. Its DoubleCheck
   * wrapper makes all of them operate on the same AppDataRepository.
   */
  private Provider<AppRepository> provideAppRepositoryProvider;

  /**
   * Paired with provideThreadExecutorProvider in every use case. It wraps the scoped UIThread, so
   * results from every use case are posted through one UIThread instance.
   */
  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<UIThread> uIThreadProvider;

  /**
   * Unscoped factory, reached only through the scoped provideModuleRepositoryProvider that is
   * assigned after it in initialize.
   */
  private ModuleDataRepository_Factory moduleDataRepositoryProvider;

  private Provider<ModuleRepository> provideModuleRepositoryProvider;

  private Provider<UserDataSourceFactory> userDataSourceFactoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<UserDataRepository> userDataRepositoryProvider;

  private Provider<CachingDataSourceFactory> cachingDataSourceFactoryProvider;

  private Provider<CachingRepository> provideCachingRepositoryProvider;

  private Provider<CachingDataRepository> cachingDataRepositoryProvider;

  /**
   * Stored so the getUser, save-recent-search and BCM logged-in-user helpers can call UserModule
   * methods each time a presenter is assembled.
   */
  private UserModule userModule;

  private Provider<ProductRepository> provideProductRepositoryProvider;

  private Provider<ProductDataRepository> productDataRepositoryProvider;

  /**
   * Read only by the delete-all-items-in-cart use case helper. It is never used while initialize
   * runs.
   */
  private ShoppingCartModule shoppingCartModule;

  private Provider<CartDataSourceFactory> cartDataSourceFactoryProvider;

  private ShoppingCartDataRepository_Factory shoppingCartDataRepositoryProvider;

  private Provider<ShoppingCartRepository> providedShoppingCartRepositoryProvider;

  private Provider<RestEcomApi> provideRestEcomApiProvider;

  private RestEcomApiImpl_Factory restEcomApiImplProvider;

  private Provider<CheckoutDataSourceFactory> checkoutDataSourceFactoryProvider;

  private Provider<CheckoutDataRepository> checkoutDataRepositoryProvider;

  private Provider<CheckoutRepository> provideCheckoutRepositoryProvider;

  private Provider<WishListDataStoreFactory> wishListDataStoreFactoryProvider;

  private Provider<WishListDataMapper> wishListDataMapperProvider;

  private Provider<BcmWishListDataMapper> bcmWishListDataMapperProvider;

  private Provider<WishListDataRepository> wishListDataRepositoryProvider;

  private Provider<WishListRepository> provideWishListRepositoryProvider;

  private Provider<BarberDataSourceFactory> barberDataSourceFactoryProvider;

  private Provider<BarberDataRepository> barberDataRepositoryProvider;

  private Provider<BarberRepository> provideBarberRepositoryProvider;

  /**
   * Supplies most presenters and use cases. It is read at injection time, not during initialize,
   * so its provide methods run anew for each injected object.
   */
  private SpecialModule specialModule;

  private PaymentDataStoreFactory_Factory paymentDataStoreFactoryProvider;

  private Provider<PaymentDataRepository> paymentDataRepositoryProvider;

  private Provider<PaymentRepository> providePaymentRepositoryProvider;

  private Provider<LocationDataSourceFactory> locationDataSourceFactoryProvider;

  private Provider<LocationEntityDataMapper> locationEntityDataMapperProvider;

  private Provider<LocationDataRepository> locationDataRepositoryProvider;

  private Provider<LocationRepository> provideLocationRepositoryProvider;

  private MessageDataSourceFactory_Factory messageDataSourceFactoryProvider;

  private MessageEntityDataMapper_Factory messageEntityDataMapperProvider;

  private MessageDataRepository_Factory messageDataRepositoryProvider;

  private Provider<MessageRepository> provideMessageRepositoryProvider;

  private Provider<OnlineCartDataSourceFactory> onlineCartDataSourceFactoryProvider;

  /**
   * Unscoped. The online cart, product, checkout and wish list repositories each depend on it, and
   * because nothing caches it, each consumer that resolves it gets a separate
   * OnlineCartEntityDataMapper.
   */
  private OnlineCartEntityDataMapper_Factory onlineCartEntityDataMapperProvider;

  private OnlineCartDataRepository_Factory onlineCartDataRepositoryProvider;

  private Provider<OnlineCartRepository> provideOnlineCartRepositoryProvider;

  /**
   * Unscoped, but used only by the scoped deviceDataRepositoryProvider, which asks for it when its
   * single DeviceDataRepository is first created.
   */
  private DeviceDataStoreFactory_Factory deviceDataStoreFactoryProvider;

  private Provider<DeviceDataRepository> deviceDataRepositoryProvider;

  private Provider<DeviceRepository> provideDeviceRepositoryProvider;

  /**
   * Read by the language use case helpers. Those helpers pass the app repository ahead of the
   * executors.
   */
  private GalriRioAppModule galriRioAppModule;

  private MessageModule messageModule;

  /**
   * Private so that instances come only from Builder.build, which guarantees every module field is
   * non-null before initialize dereferences them.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new, empty Builder. Module choices made on one builder never carry over to
   * another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns the scoped Context. Repeated calls on one component yield the same object.
   */
  @Override
  public Context context() {
    return provideApplicationContextProvider.get();
  }

  /**
   * Triggers creation of the scoped JobExecutor on the first call anywhere in the graph. Later
   * calls return the cached executor.
   */
  @Override
  public ThreadExecutor threadExecutor() {
    return provideThreadExecutorProvider.get();
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    return providePostExecutionThreadProvider.get();
  }

  /**
   * Resolving this the first time builds the chain of user data source factory, the entity mappers
   * it needs and UserDataRepository. Later calls reuse that chain.
   */
  @Override
  public UserRepository userRepository() {
    return provideUserRepositoryProvider.get();
  }

  @Override
  public AppRepository appRepository() {
    // Asking for the app repository builds and caches these dependencies if they do not yet exist:
    // the app data store factory, module data source factory, five entity mappers and the shake
    // guide and GCM mappers.
    return provideAppRepositoryProvider.get();
  }

  @Override
  public DeviceRepository deviceRepository() {
    return provideDeviceRepositoryProvider.get();
  }

  @Override
  public ProductRepository productRepository() {
    return provideProductRepositoryProvider.get();
  }

  @Override
  public ModuleRepository moduleRepository() {
    return provideModuleRepositoryProvider.get();
  }

  @Override
  public ShoppingCartRepository shoppingCartRepository() {
    // The field name here differs from the other accessors because the module method is named
    // providedShoppingCartRepository.
    return providedShoppingCartRepositoryProvider.get();
  }

  @Override
  public CheckoutRepository checkoutRepository() {
    return provideCheckoutRepositoryProvider.get();
  }

  @Override
  public WishListRepository wishListRepository() {
    return provideWishListRepositoryProvider.get();
  }

  @Override
  public CachingRepository cachingRepository() {
    return provideCachingRepositoryProvider.get();
  }

  @Override
  public BarberRepository barberRepository() {
    return provideBarberRepositoryProvider.get();
  }

  @Override
  public PaymentRepository paymentRepository() {
    return providePaymentRepositoryProvider.get();
  }

  @Override
  public LocationRepository locationRepository() {
    return provideLocationRepositoryProvider.get();
  }

  @Override
  public MessageRepository messageRepository() {
    return provideMessageRepositoryProvider.get();
  }

  @Override
  public OnlineCartRepository onlineCartRepository() {
    return provideOnlineCartRepositoryProvider.get();
  }

  /**
   * The fully qualified factory names in these helpers are needed because data-layer classes with
   * the same simple names are imported above. This one builds an ecom-layer SimpleOptionMapper by
   * field injection, and each call returns a new mapper.
   */
  private SimpleOptionMapper getSimpleOptionMapper() {
    return injectSimpleOptionMapper(
        com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper_Factory
            .newSimpleOptionMapper());
  }

  private GroupedItemMapper getGroupedItemMapper() {
    return injectGroupedItemMapper(
        com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper_Factory
            .newGroupedItemMapper());
  }

  private BundleOptionMapper getBundleOptionMapper() {
    return injectBundleOptionMapper(
        com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper_Factory
            .newBundleOptionMapper());
  }

  /**
   * Uses the ecom-layer AttributeValueMapper_Factory imported by simple name. The data-layer class
   * of the same name is referred to by full name in initialize.
   */
  private AttributeValueMapper getAttributeValueMapper() {
    return injectAttributeValueMapper(
        AttributeValueMapper_Factory.newAttributeValueMapper());
  }

  /**
   * Returns a new mapper whose attribute value mapper is itself newly built through
   * getAttributeValueMapper. Two calls never share any part of the result.
   */
  private AssociatedAttributeMapper getAssociatedAttributeMapper() {
    return injectAssociatedAttributeMapper(
        com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper_Factory
            .newAssociatedAttributeMapper());
  }

  /**
   * SC mappers form a chain: SCAttributeMapper gets a new SCOptionMapper, which gets a new
   * SCProductMapper, which gets a new PriceMapper. One getSCAttributeMapper call creates four
   * objects.
   */
  private SCProductMapper getSCProductMapper() {
    return injectSCProductMapper(
        SCProductMapper_Factory.newSCProductMapper());
  }

  private SCOptionMapper getSCOptionMapper() {
    return injectSCOptionMapper(
        SCOptionMapper_Factory.newSCOptionMapper());
  }

  private SCAttributeMapper getSCAttributeMapper() {
    return injectSCAttributeMapper(
        SCAttributeMapper_Factory.newSCAttributeMapper());
  }

  /**
   * Every call assembles a complete ProductModelDataMapper with eight injected sub-mappers. For
   * example, one call creates new SimpleOption, GroupedItem, BundleOption, AssociatedAttribute and
   * SCAttribute mapper trees and never reuses earlier ones.
   */
  private ProductModelDataMapper getProductModelDataMapper() {
    return injectProductModelDataMapper(
        ProductModelDataMapper_Factory.newProductModelDataMapper());
  }

  private LayerNavigationDataMapper getLayerNavigationDataMapper() {
    return injectLayerNavigationDataMapper(
        LayerNavigationDataMapper_Factory.newLayerNavigationDataMapper());
  }

  private PhotoModelDataMapper getPhotoModelDataMapper() {
    return injectPhotoModelDataMapper(
        PhotoModelDataMapper_Factory.newPhotoModelDataMapper());
  }

  /**
   * A single call builds two separate ProductModelDataMappers: one injected directly and one
   * inside the PhotoModelDataMapper from getPhotoModelDataMapper. Code that expects them to be the
   * same object will not find them so.
   */
  private ModuleModelDataMapper getModuleModelDataMapper() {
    return injectModuleModelDataMapper(
        ModuleModelDataMapper_Factory.newModuleModelDataMapper());
  }

  /**
   * Builds through getModuleModelDataMapper, so one GeneralSettingModelDataMapper carries two
   * independently built ProductModelDataMapper trees.
   */
  private GeneralSettingModelDataMapper getGeneralSettingModelDataMapper() {
    return injectGeneralSettingModelDataMapper(
        GeneralSettingModelDataMapper_Factory.newGeneralSettingModelDataMapper());
  }

  /**
   * Uses constructor injection, unlike the member-injected mappers above. It still receives a
   * fresh ProductModelDataMapper on each call.
   */
  private UserModelDataMapper getUserModelDataMapper() {
    return new UserModelDataMapper(
        getProductModelDataMapper());
  }

  /**
   * Formatter is rebuilt per call from SpecialModule and the shared app repository. Both
   * presenters that take one get their own formatter instance.
   */
  private CurrencyFormatter getNamedCurrencyFormatter() {
    return SpecialModule_ProvideCurrencyFormatterFactory
        .proxyProvideCurrencyFormatter(specialModule, provideAppRepositoryProvider.get());
  }

  /**
   * Each call pairs the shared app repository with a new AppModelDataMapper. Activities and
   * presenters injected together therefore hold different AppThemeProvider objects backed by the
   * same repository.
   */
  private AppThemeProvider getAppThemeProvider() {
    return SpecialModule_ProvideGetAppThemeProviderFactory
        .proxyProvideGetAppThemeProvider(specialModule, provideAppRepositoryProvider.get(),
            new AppModelDataMapper());
  }

  /**
   * The numbered BaseUseCase helpers each return a new use case per call. Only the executors and
   * repositories passed in are shared. The numbers show no meaning beyond telling the helpers
   * apart, and which module method each calls is what identifies them.
   */
  private BaseUseCase getNamedBaseUseCase() {
    return SpecialModule_ProvideGetGeneralSettingUseCaseFactory
        .proxyProvideGetGeneralSettingUseCase(specialModule, provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(), provideAppRepositoryProvider.get(),
            provideModuleRepositoryProvider.get());
  }

  /**
   * Takes five repositories, including caching and online cart, so calling it forces those scoped
   * repositories to be built if no earlier request created them.
   */
  private BaseUseCase getNamedBaseUseCase2() {
    return SpecialModule_ProvideBackToDevAppListUseCaseFactory
        .proxyProvideBackToDevAppListUseCase(specialModule, provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(), provideUserRepositoryProvider.get(),
            provideAppRepositoryProvider.get(), provideModuleRepositoryProvider.get(),
            provideCachingRepositoryProvider.get(),
            provideOnlineCartRepositoryProvider.get());
  }

  private BaseUseCase getNamedBaseUseCase3() {
    return SpecialModule_ProvideCheckPushNotificationUseCaseFactory
        .proxyProvideCheckPushNotificationUseCase(specialModule,
            provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(),
            provideModuleRepositoryProvider.get(), provideAppRepositoryProvider.get());
  }

  private BaseUseCase getNamedBaseUseCase4() {
    return SpecialModule_ProvideRegisterPushNotificationUseCaseFactory
        .proxyProvideRegisterPushNotificationUseCase(specialModule,
            provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(),
            provideAppRepositoryProvider.get(), provideUserRepositoryProvider.get(),
            provideDeviceRepositoryProvider.get(), provideModuleRepositoryProvider.get());
  }

  private BaseUseCase getNamedBaseUseCase5() {
    return SpecialModule_ProvideClearCachingProductUseCaseFactory
        .proxyProvideClearCachingProductUseCase(specialModule, provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(), provideCachingRepositoryProvider.get(),
            provideModuleRepositoryProvider.get());
  }

  private BaseUseCase getNamedBaseUseCase6() {
    return SpecialModule_ProvideCheckShowShakeGuideUseCaseFactory
        .proxyProvideCheckShowShakeGuideUseCase(specialModule, provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(), provideAppRepositoryProvider.get());
  }

  private BaseUseCase getNamedBaseUseCase7() {
    return SpecialModule_ProvideUpdateShowShakeGuideUseCaseFactory
        .proxyProvideUpdateShowShakeGuideUseCase(specialModule,
            provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(),
            provideAppRepositoryProvider.get());
  }

  /**
   * The UserModule, GalriRioAppModule and some SpecialModule factories take their repository
   * arguments before the executors, others after. Each call must follow its own factory's
   * parameter order.
   */
  private BaseUseCase getNamedBaseUseCase8() {
    // The getUser use case also feeds getSideMenuPresenter. Each presenter receives its own
    // instance because the helper runs again for every call.
    return UserModule_ProvideGetUserUseCaseFactory
        .proxyProvideGetUserUseCase(userModule, provideUserRepositoryProvider.get(),
            provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get());
  }

  private BaseUseCase getNamedBaseUseCase9() {
    return UserModule_ProvideSaveRecentSearchUseCaseFactory
        .proxyProvideSaveRecentSearchUseCase(userModule, provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(), provideAppRepositoryProvider.get(),
            provideProductRepositoryProvider.get(), provideUserRepositoryProvider.get());
  }

  private BaseUseCase getNamedBaseUseCase10() {
    return SpecialModule_ProvideCheckShowMyAccountTourGuideUseCaseFactory
        .proxyProvideCheckShowMyAccountTourGuideUseCase(specialModule,
            provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(),
            provideAppRepositoryProvider.get());
  }

  private BaseUseCase getNamedBaseUseCase11() {
    return SpecialModule_ProvideUpdateShowMyAccountTourGuideUseCaseFactory
        .proxyProvideUpdateShowMyAccountTourGuideUseCase(specialModule,
            provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(),
            provideAppRepositoryProvider.get());
  }

  private BaseUseCase getNamedBaseUseCase12() {
    return SpecialModule_ProvideUpdateEnableWishListFeatureUseCaseFactory
        .proxyProvideUpdateEnableWishListFeatureUseCase(specialModule,
            provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(),
            provideAppRepositoryProvider.get());
  }

  private BaseUseCase getNamedBaseUseCase13() {
    return SpecialModule_ProvideClearAppDataUseCaseFactory
        .proxyProvideClearAppDataUseCase(specialModule, provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(), provideUserRepositoryProvider.get(),
            provideAppRepositoryProvider.get(), provideModuleRepositoryProvider.get(),
            provideCachingRepositoryProvider.get(), provideOnlineCartRepositoryProvider.get());
  }

  private BaseUseCase getNamedBaseUseCase14() {
    return ShoppingCartModule_ProvideDeleteAllItemInCartUseCaseFactory
        .proxyProvideDeleteAllItemInCartUseCase(shoppingCartModule,
            provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(),
            provideAppRepositoryProvider.get(), provideUserRepositoryProvider.get(),
            provideOnlineCartRepositoryProvider.get());
  }

  private BaseUseCase getNamedBaseUseCase15() {
    return UserModule_ProvideBCMGetLoggedInUserUseCaseFactory
        .proxyProvideBCMGetLoggedInUserUseCase(userModule, provideUserRepositoryProvider.get(),
            provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get());
  }

  /**
   * Argument order must match the SpecialModule method exactly, since fifteen parameters share the
   * BaseUseCase type. Swapping two helpers would compile but wire the wrong use case. Every call
   * runs fifteen use case helpers and all the mapper builders again.
   */
  private CommonPresenter getCommonPresenter() {
    return SpecialModule_ProvideCommonPresenterFactory.proxyProvideCommonPresenter(specialModule,
        getGeneralSettingModelDataMapper(), getUserModelDataMapper(), getNamedCurrencyFormatter(),
        getAppThemeProvider(), getNamedBaseUseCase(), getNamedBaseUseCase2(),
        getNamedBaseUseCase3(), getNamedBaseUseCase4(), getNamedBaseUseCase5(),
        getNamedBaseUseCase6(), getNamedBaseUseCase7(), getNamedBaseUseCase8(),
        getNamedBaseUseCase9(), getNamedBaseUseCase10(), getNamedBaseUseCase11(),
        getNamedBaseUseCase12(), getNamedBaseUseCase13(), getNamedBaseUseCase14(),
        getNamedBaseUseCase15());
  }

  /**
   * Also used by both getAutoSyncPresenter and getSideMenuPresenter. Each call yields a separate
   * sync use case sharing the app and device repositories.
   */
  private BaseUseCase getNamedBaseUseCase16() {
    return SpecialModule_ProvideSyncAppUseCaseFactory
        .proxyProvideSyncAppUseCase(specialModule, provideAppRepositoryProvider.get(),
            provideDeviceRepositoryProvider.get(), provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get());
  }

  /**
   * Called once for each BaseActivity and once for each AutoSyncService injection, so every such
   * object owns its own presenter and sync use case.
   */
  private AutoSyncPresenter getAutoSyncPresenter() {
    return SpecialModule_ProvideAutoSyncDataPresenterFactory
        .proxyProvideAutoSyncDataPresenter(specialModule, getNamedBaseUseCase16());
  }

  /**
   * Menu item lookup reads both the app and module repositories, which are passed before the
   * executors, as the module method expects.
   */
  private BaseUseCase getNamedBaseUseCase17() {
    return SpecialModule_ProvideGetMenuItemUseCaseFactory
        .proxyProvideGetMenuItemUseCase(specialModule, provideAppRepositoryProvider.get(),
            provideModuleRepositoryProvider.get(), provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get());
  }

  /**
   * Resolving the message repository here may be the first time its unscoped data source and
   * entity mapper factories are asked for instances.
   */
  private BaseUseCase getNamedBaseUseCase18() {
    return MessageModule_ProvideCountUnReadMessageUseCaseFactory
        .proxyProvideCountUnReadMessageUseCase(messageModule, provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(), provideMessageRepositoryProvider.get());
  }

  private BaseUseCase getNamedBaseUseCase19() {
    return SpecialModule_ProvideGetPushNotificationIdUseCaseFactory
        .proxyProvideGetPushNotificationIdUseCase(specialModule,
            provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(),
            provideAppRepositoryProvider.get());
  }

  private BaseUseCase getNamedBaseUseCase20() {
    return SpecialModule_ProvideGetDevModeInfoUseCaseFactory
        .proxyProvideGetDevModeInfoUseCase(specialModule, provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(), provideAppRepositoryProvider.get(),
            provideDeviceRepositoryProvider.get());
  }

  private BaseUseCase getNamedBaseUseCase21() {
    return SpecialModule_ProvideGetAppUseCaseFactory.proxyProvideGetAppUseCase(specialModule,
        provideAppRepositoryProvider.get(), provideThreadExecutorProvider.get(),
        providePostExecutionThreadProvider.get());
  }

  private BaseUseCase getNamedBaseUseCase22() {
    return GalriRioAppModule_ProvideGetLanguageUseCaseFactory
        .proxyProvideGetLanguageUseCase(galriRioAppModule, provideAppRepositoryProvider.get(),
            provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get());
  }

  private BaseUseCase getNamedBaseUseCase23() {
    return GalriRioAppModule_ProvideGetListLanguageUseCaseFactory
        .proxyProvideGetListLanguageUseCase(galriRioAppModule, provideAppRepositoryProvider.get(),
            provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get());
  }

  /**
   * Like getCommonPresenter, positional BaseUseCase arguments must follow the module signature:
   * menu item, sync, general setting, get user, unread count, push id, dev mode, get app, the two
   * language use cases and BCM logged-in user.
   */
  private SideMenuPresenter getSideMenuPresenter() {
    return SpecialModule_ProvideLeftSideMenuPresenterFactory
        .proxyProvideLeftSideMenuPresenter(specialModule, getAppThemeProvider(),
            new MenuItemDataMapper(), getUserModelDataMapper(), getGeneralSettingModelDataMapper(),
            new AppModelDataMapper(), getNamedCurrencyFormatter(), getNamedBaseUseCase17(),
            getNamedBaseUseCase16(), getNamedBaseUseCase(), getNamedBaseUseCase8(),
            getNamedBaseUseCase18(), getNamedBaseUseCase19(), getNamedBaseUseCase20(),
            getNamedBaseUseCase21(), getNamedBaseUseCase22(), getNamedBaseUseCase23(),
            getNamedBaseUseCase15());
  }

  /**
   * Built with a fresh ProductModelDataMapper injected after construction.
   */
  private MessageModelDataMapper getMessageModelDataMapper() {
    return injectMessageModelDataMapper(
        MessageModelDataMapper_Factory.newMessageModelDataMapper());
  }

  private BaseUseCase getNamedBaseUseCase24() {
    return SpecialModule_ProvideSaveMessageUseCaseFactory
        .proxyProvideSaveMessageUseCase(specialModule, provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(), provideMessageRepositoryProvider.get(),
            provideAppRepositoryProvider.get());
  }

  /**
   * Reuses the get-app use case helper that getSideMenuPresenter also calls, but the push service
   * receives its own instance.
   */
  private FCMMessagePresenter getFCMMessagePresenter() {
    return SpecialModule_ProvideFCMMessagePresenterFactory
        .proxyProvideFCMMessagePresenter(specialModule, getMessageModelDataMapper(),
            getNamedBaseUseCase24(), getNamedBaseUseCase21());
  }

  /**
   * Shares its register-push-notification use case type with CommonPresenter, but each presenter
   * gets its own instance.
   */
  private FCMTokenRefreshPresenter getFCMTokenRefreshPresenter() {
    return SpecialModule_ProvideFCMTokenRefreshPresenterFactory
        .proxyProvideFCMTokenRefreshPresenter(specialModule, getNamedBaseUseCase4());
  }

  /**
   * Order matters throughout. Each Factory.create call captures the Provider fields given to it at
   * that moment, so a field must be assigned before any later factory uses it. A provider passed
   * before assignment would be captured as null and would fail only when first resolved.
   */
  private void initialize(final Builder builder) {
    // Module references are copied to fields only where later injection code needs them. The
    // providers created here read modules directly from builder.
    this.applicationModule = builder.applicationModule;
    this.specialModule = builder.specialModule;
    // DoubleCheck.provider caches the first get() result with thread-safe double-checked locking.
    // Each wrapped provider hands out a single instance for the lifetime of this component.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));

    this.fileManagerProvider = DoubleCheck.provider(FileManager_Factory.create());

    this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());

    // The job executor provider has to exist first, because the module's executor factory takes it
    // as its source.
    this.provideThreadExecutorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideThreadExecutorFactory.create(
                builder.applicationModule, jobExecutorProvider));

    // Depends on context, file manager and thread executor, so those three assignments must come
    // first.
    this.fileDataSourceImplProvider =
        DoubleCheck.provider(
            FileDataSourceImpl_Factory.create(
                provideApplicationContextProvider, fileManagerProvider, provideThreadExecutorProvider));

    this.provideFileDataSourceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideFileDataSourceFactory.create(
                builder.applicationModule, fileDataSourceImplProvider));

    this.appDataStoreFactoryProvider =
        DoubleCheck.provider(
            AppDataStoreFactory_Factory.create(
                provideApplicationContextProvider, provideFileDataSourceProvider));

    // Database access is built on the shared file data source, not on Context directly.
    this.databaseApiImplProvider =
        DoubleCheck.provider(DatabaseApiImpl_Factory.create(provideFileDataSourceProvider));

    this.provideDatabaseApiProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDatabaseApiFactory.create(builder.applicationModule, databaseApiImplProvider));

    // MemoryApiImp_Factory is created inline, and only the wrapped module provider caches the
    // result.
    this.provideMemoryApiProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideMemoryApiFactory.create(
                builder.applicationModule, MemoryApiImp_Factory.create()));

    this.provideGsonProvider =
        DoubleCheck.provider(ApplicationModule_ProvideGsonFactory.create(builder.applicationModule));

    // These data-layer product mappers are plain factories. They are composed here so
    // ProductEntityDataMapper can request its sub-mappers when it is first created.
    this.simpleOptionMapperProvider =
        SimpleOptionMapper_Factory.create(SimpleSelectionMapper_Factory.create());

    this.groupedItemMapperProvider = GroupedItemMapper_Factory.create(PriceMapper_Factory.create());

    this.bundleOptionMapperProvider =
        BundleOptionMapper_Factory.create(BundleSelectionMapper_Factory.create());

    // Full package name is required because the ecom-layer AttributeValueMapper_Factory is
    // imported under the same simple name.
    this.associatedAttributeMapperProvider =
        AssociatedAttributeMapper_Factory.create(
            com.galririo.threesixty.data.entity.mapper.product.configurable.AttributeValueMapper_Factory
                .create());

    this.configurableProductMapperProvider =
        ConfigurableProductMapper_Factory.create(PriceMapper_Factory.create());

    // Configurable mappers nest product, then option, then attribute, so they are assigned in that
    // order.
    this.configurableOptionMapperProvider =
        ConfigurableOptionMapper_Factory.create(configurableProductMapperProvider);

    this.configurableAttributeMapperProvider =
        ConfigurableAttributeMapper_Factory.create(configurableOptionMapperProvider);

    // Nine dependencies in constructor order. Gson comes from the scoped provider, so this mapper
    // and user, product, checkout, barber and location sources all use one Gson object.
    this.productEntityDataMapperProvider =
        DoubleCheck.provider(
            ProductEntityDataMapper_Factory.create(
                provideGsonProvider,
                PriceMapper_Factory.create(),
                simpleOptionMapperProvider,
                groupedItemMapperProvider,
                bundleOptionMapperProvider,
                AssociatedProductMapper_Factory.create(),
                associatedAttributeMapperProvider,
                LayerNavigationEntityMapper_Factory.create(),
                configurableAttributeMapperProvider));

    // Must follow productEntityDataMapperProvider, which it captures.
    this.moduleEntityDataMapperProvider =
        DoubleCheck.provider(
            ModuleEntityDataMapper_Factory.create(
                productEntityDataMapperProvider, LayerNavigationEntityMapper_Factory.create()));

    this.restApiImplProvider =
        RestApiImpl_Factory.create(provideApplicationContextProvider, provideFileDataSourceProvider);

    this.provideRestApiProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRestApiFactory.create(builder.applicationModule, restApiImplProvider));

    // Combines database, memory, REST and file sources with two entity mappers. Database, memory,
    // REST and module mapper providers above must all be assigned before this line.
    this.moduleDataSourceFactoryProvider =
        DoubleCheck.provider(
            ModuleDataSourceFactory_Factory.create(
                provideApplicationContextProvider,
                provideDatabaseApiProvider,
                provideMemoryApiProvider,
                moduleEntityDataMapperProvider,
                provideRestApiProvider,
                provideFileDataSourceProvider,
                productEntityDataMapperProvider));

    this.cartEntityDataMapperProvider =
        DoubleCheck.provider(CartEntityDataMapper_Factory.create(productEntityDataMapperProvider));

    // App entity mapping depends on cart mapping, so the cart mapper provider is assigned first.
    this.appEntityDataMapperProvider =
        DoubleCheck.provider(AppEntityDataMapper_Factory.create(cartEntityDataMapperProvider));

    this.checkoutEntityDataMapperProvider =
        DoubleCheck.provider(CheckoutEntityDataMapper_Factory.create());

    this.userEntityDataMapperProvider =
        DoubleCheck.provider(
            UserEntityDataMapper_Factory.create(
                productEntityDataMapperProvider, checkoutEntityDataMapperProvider));

    this.paymentEntityDataMapperProvider =
        DoubleCheck.provider(PaymentEntityDataMapper_Factory.create());

    this.shakeGuideMapperProvider = DoubleCheck.provider(ShakeGuideMapper_Factory.create());

    this.gCMEntityMapperProvider = DoubleCheck.provider(GCMEntityMapper_Factory.create());

    // Seven providers in constructor order. The data store factory and module data source factory
    // must already exist, as must the five entity mappers.
    this.appDataRepositoryProvider =
        DoubleCheck.provider(
            AppDataRepository_Factory.create(
                appDataStoreFactoryProvider,
                moduleDataSourceFactoryProvider,
                appEntityDataMapperProvider,
                userEntityDataMapperProvider,
                paymentEntityDataMapperProvider,
                shakeGuideMapperProvider,
                gCMEntityMapperProvider));

    this.provideAppRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAppRepositoryFactory.create(
                builder.applicationModule, appDataRepositoryProvider));

    // UIThread is scoped, so the main-thread scheduler it supplies is created once.
    this.uIThreadProvider = DoubleCheck.provider(UIThread_Factory.create());

    this.providePostExecutionThreadProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePostExecutionThreadFactory.create(
                builder.applicationModule, uIThreadProvider));

    // Left unscoped. Caching happens in the module-level provider assigned next.
    this.moduleDataRepositoryProvider =
        ModuleDataRepository_Factory.create(
            moduleDataSourceFactoryProvider,
            moduleEntityDataMapperProvider,
            appEntityDataMapperProvider,
            productEntityDataMapperProvider,
            userEntityDataMapperProvider);

    this.provideModuleRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideModuleRepositoryFactory.create(
                builder.applicationModule, moduleDataRepositoryProvider));

    this.userDataSourceFactoryProvider =
        DoubleCheck.provider(
            UserDataSourceFactory_Factory.create(
                provideApplicationContextProvider,
                provideRestApiProvider,
                provideFileDataSourceProvider,
                provideGsonProvider));

    // The repository captures both userDataSourceFactoryProvider and entity mappers, so those must
    // be assigned above.
    this.userDataRepositoryProvider =
        DoubleCheck.provider(
            UserDataRepository_Factory.create(
                provideApplicationContextProvider,
                userDataSourceFactoryProvider,
                userEntityDataMapperProvider,
                appEntityDataMapperProvider,
                productEntityDataMapperProvider));

    this.provideUserRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideUserRepositoryFactory.create(
                builder.applicationModule, userDataRepositoryProvider));

    this.cachingDataSourceFactoryProvider =
        DoubleCheck.provider(
            CachingDataSourceFactory_Factory.create(provideFileDataSourceProvider));

    this.cachingDataRepositoryProvider =
        DoubleCheck.provider(
            CachingDataRepository_Factory.create(cachingDataSourceFactoryProvider));

    this.provideCachingRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCachingRepositoryFactory.create(
                builder.applicationModule, cachingDataRepositoryProvider));

    // Online cart sources use context, REST and file access. They come before the repositories
    // that use them for product, checkout and wish list data.
    this.onlineCartDataSourceFactoryProvider =
        DoubleCheck.provider(
            OnlineCartDataSourceFactory_Factory.create(
                provideApplicationContextProvider,
                provideRestApiProvider,
                provideFileDataSourceProvider));

    // Creates its own CommonEntityMapper factory. The online cart repository below is given a
    // second, separate one.
    this.onlineCartEntityDataMapperProvider =
        OnlineCartEntityDataMapper_Factory
            .create(productEntityDataMapperProvider, CommonEntityMapper_Factory.create());

    this.onlineCartDataRepositoryProvider =
        OnlineCartDataRepository_Factory.create(appEntityDataMapperProvider,
            userEntityDataMapperProvider,
            productEntityDataMapperProvider,
            onlineCartDataSourceFactoryProvider,
            onlineCartEntityDataMapperProvider,
            CommonEntityMapper_Factory.create());

    this.provideOnlineCartRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideOnlineCartRepositoryFactory
                .create(builder.applicationModule, onlineCartDataRepositoryProvider));

    this.deviceDataStoreFactoryProvider =
        DeviceDataStoreFactory_Factory.create(provideApplicationContextProvider);

    this.deviceDataRepositoryProvider =
        DoubleCheck
            .provider(DeviceDataRepository_Factory
                .create(deviceDataStoreFactoryProvider, appEntityDataMapperProvider));

    this.provideDeviceRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDeviceRepositoryFactory.create(
                builder.applicationModule, deviceDataRepositoryProvider));

    // userModule is stored here though initialize never reads it. It is needed later by the user
    // use case helpers.
    this.userModule = builder.userModule;

    // Depends on onlineCartEntityDataMapperProvider, so that unscoped provider must be assigned
    // before this line.
    this.productDataRepositoryProvider =
        DoubleCheck.provider(
            ProductDataRepository_Factory.create(
                moduleDataSourceFactoryProvider,
                cachingDataSourceFactoryProvider,
                productEntityDataMapperProvider,
                appEntityDataMapperProvider,
                userEntityDataMapperProvider,
                onlineCartEntityDataMapperProvider,
                provideFileDataSourceProvider,
                provideGsonProvider));

    this.provideProductRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideProductRepositoryFactory.create(
                builder.applicationModule, productDataRepositoryProvider));

    this.shoppingCartModule = builder.shoppingCartModule;

    this.messageModule = builder.messageModule;

    // Message sources read from the database API rather than REST.
    this.messageDataSourceFactoryProvider =
        MessageDataSourceFactory_Factory.create(
            provideApplicationContextProvider,
            provideDatabaseApiProvider);

    this.messageEntityDataMapperProvider =
        MessageEntityDataMapper_Factory.create(productEntityDataMapperProvider);

    this.messageDataRepositoryProvider =
        MessageDataRepository_Factory.create(
            provideApplicationContextProvider,
            messageDataSourceFactoryProvider,
            messageEntityDataMapperProvider);

    this.provideMessageRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideMessageRepositoryFactory.create(
                builder.applicationModule, messageDataRepositoryProvider));

    this.galriRioAppModule = builder.galriRioAppModule;

    // Cart data comes only from context and file access.
    this.cartDataSourceFactoryProvider =
        DoubleCheck.provider(
            CartDataSourceFactory_Factory.create(
                provideApplicationContextProvider,
                provideFileDataSourceProvider));

    this.shoppingCartDataRepositoryProvider =
        ShoppingCartDataRepository_Factory.create(
            cartDataSourceFactoryProvider, cartEntityDataMapperProvider);

    this.providedShoppingCartRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidedShoppingCartRepositoryFactory.create(
                builder.applicationModule, shoppingCartDataRepositoryProvider));

    // Unscoped factory. The scoped provideRestEcomApiProvider below caches one RestEcomApi for the
    // graph.
    this.restEcomApiImplProvider =
        RestEcomApiImpl_Factory.create(
            provideApplicationContextProvider,
            provideFileDataSourceProvider);

    this.provideRestEcomApiProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRestEcomApiFactory.create(
                builder.applicationModule, restEcomApiImplProvider));

    // Checkout sources draw on both REST APIs, so provideRestApiProvider and
    // provideRestEcomApiProvider must be assigned first.
    this.checkoutDataSourceFactoryProvider =
        DoubleCheck.provider(
            CheckoutDataSourceFactory_Factory.create(
                provideRestApiProvider,
                provideRestEcomApiProvider,
                provideGsonProvider,
                userEntityDataMapperProvider,
                cartEntityDataMapperProvider));

    this.checkoutDataRepositoryProvider =
        DoubleCheck.provider(
            CheckoutDataRepository_Factory.create(
                checkoutDataSourceFactoryProvider,
                checkoutEntityDataMapperProvider,
                appEntityDataMapperProvider,
                userEntityDataMapperProvider,
                cartEntityDataMapperProvider,
                onlineCartEntityDataMapperProvider));

    this.provideCheckoutRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCheckoutRepositoryFactory.create(
                builder.applicationModule, checkoutDataRepositoryProvider));

    // Assigned before wishListDataStoreFactoryProvider because the data store factory captures
    // this mapper. Placing it after would capture null.
    this.wishListDataMapperProvider =
        DoubleCheck.provider(WishListDataMapper_Factory.create(productEntityDataMapperProvider));

    this.wishListDataStoreFactoryProvider =
        DoubleCheck.provider(
            WishListDataStoreFactory_Factory.create(
                provideApplicationContextProvider,
                provideRestApiProvider,
                provideFileDataSourceProvider,
                wishListDataMapperProvider));

    this.bcmWishListDataMapperProvider =
        DoubleCheck.provider(BcmWishListDataMapper_Factory.create(productEntityDataMapperProvider));

    // Eight providers in constructor order, including module data source factory and BCM wish list
    // mapper.
    this.wishListDataRepositoryProvider =
        DoubleCheck.provider(
            WishListDataRepository_Factory.create(
                wishListDataStoreFactoryProvider,
                moduleDataSourceFactoryProvider,
                wishListDataMapperProvider,
                productEntityDataMapperProvider,
                userEntityDataMapperProvider,
                appEntityDataMapperProvider,
                onlineCartEntityDataMapperProvider,
                bcmWishListDataMapperProvider));

    this.provideWishListRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideWishListRepositoryFactory.create(
                builder.applicationModule, wishListDataRepositoryProvider));

    // Two separate BarberEntityDataMapper factories are created, one for this source factory and
    // one for the repository below. Neither is scoped, so the two do not share an instance.
    this.barberDataSourceFactoryProvider =
        DoubleCheck.provider(
            BarberDataSourceFactory_Factory.create(
                provideApplicationContextProvider,
                provideFileDataSourceProvider,
                provideRestApiProvider,
                provideGsonProvider,
                BarberEntityDataMapper_Factory.create()));

    this.barberDataRepositoryProvider =
        DoubleCheck.provider(
            BarberDataRepository_Factory.create(
                barberDataSourceFactoryProvider, BarberEntityDataMapper_Factory.create(),
                appEntityDataMapperProvider));

    this.provideBarberRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideBarberRepositoryFactory.create(
                builder.applicationModule, barberDataRepositoryProvider));

    // Unscoped. The scoped paymentDataRepositoryProvider consumes it when its repository is first
    // created.
    this.paymentDataStoreFactoryProvider =
        PaymentDataStoreFactory_Factory.create(
            provideApplicationContextProvider,
            provideFileDataSourceProvider);

    this.paymentDataRepositoryProvider =
        DoubleCheck.provider(PaymentDataRepository_Factory.create(paymentDataStoreFactoryProvider));

    this.providePaymentRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePaymentRepositoryFactory.create(
                builder.applicationModule, paymentDataRepositoryProvider));

    this.locationDataSourceFactoryProvider =
        DoubleCheck.provider(
            LocationDataSourceFactory_Factory.create(
                provideApplicationContextProvider,
                provideRestApiProvider,
                provideFileDataSourceProvider,
                provideGsonProvider));

    this.locationEntityDataMapperProvider =
        DoubleCheck.provider(LocationEntityDataMapper_Factory.create());

    // Location repository also needs the shared app entity mapper, which was assigned much earlier
    // in this method.
    this.locationDataRepositoryProvider =
        DoubleCheck.provider(
            LocationDataRepository_Factory.create(
                locationDataSourceFactoryProvider, locationEntityDataMapperProvider,
                appEntityDataMapperProvider));

    this.provideLocationRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideLocationRepositoryFactory.create(
                builder.applicationModule, locationDataRepositoryProvider));
  }

  /**
   * Fills BaseActivity fields with a new navigator, common presenter, auto sync presenter and
   * theme provider. Calling inject twice on one activity replaces them all with new objects.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  @Override
  public void inject(BaseSingleTaskActivity baseSingleTaskActivity) {
    injectBaseSingleTaskActivity(baseSingleTaskActivity);
  }

  @Override
  public void inject(MainMenuView mainMenuView) {
    injectMainMenuView(mainMenuView);
  }

  /**
   * Gives the push service a new FCMMessagePresenter, assembled with a message mapper and the
   * save-message and get-app use cases.
   */
  @Override
  public void inject(FCMPushNotificationService fcmPushNotificationService) {
    injectFCMPushNotificationService(fcmPushNotificationService);
  }

  @Override
  public void inject(AutoSyncService autoSyncService) {
    injectAutoSyncService(autoSyncService);
  }

  /**
   * The guide dialog presenter comes straight from SpecialModule with no repository or executor
   * arguments.
   */
  @Override
  public void inject(GuideMyAccountDialog guideMyAccountDialog) {
    injectGuideMyAccountDialog(guideMyAccountDialog);
  }

  @Override
  public void inject(FCMTokenRefreshService fcmTokenRefreshService) {
    injectFCMTokenRefreshService(fcmTokenRefreshService);
  }

  /**
   * Field injection runs after the no-argument constructor, so the mapper's fields stay null until
   * this method returns the instance.
   */
  private SimpleOptionMapper injectSimpleOptionMapper(SimpleOptionMapper instance) {
    SimpleOptionMapper_MembersInjector.injectMSimpleSelectionMapper(
        instance, new SimpleSelectionMapper());
    return instance;
  }

  private GroupedItemMapper injectGroupedItemMapper(GroupedItemMapper instance) {
    GroupedItemMapper_MembersInjector.injectMPriceMapper(instance, new PriceMapper());
    return instance;
  }

  private BundleOptionMapper injectBundleOptionMapper(BundleOptionMapper instance) {
    BundleOptionMapper_MembersInjector.injectMBundleSelectionMapper(
        instance, new BundleSelectionMapper());
    return instance;
  }

  private AttributeValueMapper injectAttributeValueMapper(AttributeValueMapper instance) {
    AttributeValueMapper_MembersInjector.injectMAssociatedProductMapper(
        instance, new AssociatedProductMapper());
    return instance;
  }

  /**
   * The attribute value mapper and this mapper each receive their own AssociatedProductMapper.
   */
  private AssociatedAttributeMapper injectAssociatedAttributeMapper(
      AssociatedAttributeMapper instance) {
    AssociatedAttributeMapper_MembersInjector.injectMAttributeValueMapper(
        instance, getAttributeValueMapper());
    AssociatedAttributeMapper_MembersInjector.injectMAssociatedProductMapper(
        instance, new AssociatedProductMapper());
    return instance;
  }

  private SCProductMapper injectSCProductMapper(SCProductMapper instance) {
    SCProductMapper_MembersInjector.injectMPriceMapper(instance, new PriceMapper());
    return instance;
  }

  private SCOptionMapper injectSCOptionMapper(SCOptionMapper instance) {
    SCOptionMapper_MembersInjector.injectMSCProductMapper(instance, getSCProductMapper());
    return instance;
  }

  private SCAttributeMapper injectSCAttributeMapper(SCAttributeMapper instance) {
    SCAttributeMapper_MembersInjector.injectMSCOptionMapper(instance, getSCOptionMapper());
    return instance;
  }

  /**
   * Eight sub-mappers are set in turn. Code in ProductModelDataMapper that uses these fields must
   * not run from its constructor, since injection happens only afterwards.
   */
  private ProductModelDataMapper injectProductModelDataMapper(ProductModelDataMapper instance) {
    ProductModelDataMapper_MembersInjector.injectMPriceMapper(instance, new PriceMapper());
    ProductModelDataMapper_MembersInjector.injectMSimpleOptionMapper(
        instance, getSimpleOptionMapper());
    ProductModelDataMapper_MembersInjector.injectMSimpleSelectionMapper(
        instance, new SimpleSelectionMapper());
    ProductModelDataMapper_MembersInjector.injectMGroupedItemMapper(
        instance, getGroupedItemMapper());
    ProductModelDataMapper_MembersInjector.injectMBundleOptionMapper(
        instance, getBundleOptionMapper());
    ProductModelDataMapper_MembersInjector.injectMAssociatedProductMapper(
        instance, new AssociatedProductMapper());
    ProductModelDataMapper_MembersInjector.injectMAssociatedAttributeMapper(
        instance, getAssociatedAttributeMapper());
    ProductModelDataMapper_MembersInjector.injectMSCAttributeMapper(
        instance, getSCAttributeMapper());
    return instance;
  }

  private LayerNavigationDataMapper injectLayerNavigationDataMapper(
      LayerNavigationDataMapper instance) {
    LayerNavigationDataMapper_MembersInjector.injectMLayerNavigationItemDataMapper(
        instance, new LayerNavigationItemDataMapper());
    return instance;
  }

  private PhotoModelDataMapper injectPhotoModelDataMapper(PhotoModelDataMapper instance) {
    PhotoModelDataMapper_MembersInjector.injectMProductModelDataMapper(
        instance, getProductModelDataMapper());
    return instance;
  }

  /**
   * Product, layer navigation and photo mappers are injected in that order. Each is built fresh,
   * and the photo mapper carries its own product mapper.
   */
  private ModuleModelDataMapper injectModuleModelDataMapper(ModuleModelDataMapper instance) {
    ModuleModelDataMapper_MembersInjector.injectMProductModelDataMapper(
        instance, getProductModelDataMapper());
    ModuleModelDataMapper_MembersInjector.injectMLayerNavigationDataMapper(
        instance, getLayerNavigationDataMapper());
    ModuleModelDataMapper_MembersInjector.injectMPhotoModelDataMapper(
        instance, getPhotoModelDataMapper());
    return instance;
  }

  private GeneralSettingModelDataMapper injectGeneralSettingModelDataMapper(
      GeneralSettingModelDataMapper instance) {
    GeneralSettingModelDataMapper_MembersInjector.injectModuleModelDataMapper(
        instance, getModuleModelDataMapper());
    return instance;
  }

  /**
   * Each field is filled from a fresh source. The navigator comes from the module proxy on every
   * call, not from a cached provider.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector
        .injectMNavigator(instance, ApplicationModule_ProvideNavigatorFactory.proxyProvideNavigator(
            applicationModule));
    // This one line triggers the whole common presenter build, including fifteen new use cases.
    BaseActivity_MembersInjector.injectMCommonPresenter(instance, getCommonPresenter());
    BaseActivity_MembersInjector.injectMPresenter(instance, getAutoSyncPresenter());
    // A separate AppThemeProvider from the one inside CommonPresenter. Both read the same shared
    // app repository.
    BaseActivity_MembersInjector.injectMAppThemeProvider(instance, getAppThemeProvider());
    return instance;
  }

  private BaseSingleTaskActivity injectBaseSingleTaskActivity(BaseSingleTaskActivity instance) {
    // Single-task activities receive only a theme provider, not the presenters given to
    // BaseActivity.
    BaseSingleTaskActivity_MembersInjector.injectMAppThemeProvider(instance, getAppThemeProvider());
    return instance;
  }

  private MainMenuView injectMainMenuView(MainMenuView instance) {
    // One side menu presenter per injected menu view.
    MainMenuView_MembersInjector.injectMSideMenuPresenter(instance, getSideMenuPresenter());
    return instance;
  }

  private MessageModelDataMapper injectMessageModelDataMapper(MessageModelDataMapper instance) {
    MessageModelDataMapper_MembersInjector.injectMProductModelDataMapper(
        instance, getProductModelDataMapper());
    return instance;
  }

  private FCMPushNotificationService injectFCMPushNotificationService(
      FCMPushNotificationService instance) {
    FCMPushNotificationService_MembersInjector.injectMPresenter(instance, getFCMMessagePresenter());
    return instance;
  }

  private AutoSyncService injectAutoSyncService(AutoSyncService instance) {
    // Shares nothing with an activity's auto sync presenter apart from the scoped repositories and
    // executors inside its sync use case.
    AutoSyncService_MembersInjector.injectMPresenter(instance, getAutoSyncPresenter());
    return instance;
  }

  private GuideMyAccountDialog injectGuideMyAccountDialog(GuideMyAccountDialog instance) {
    GuideMyAccountDialog_MembersInjector.injectMPresenter(
        instance,
        SpecialModule_ProvideGuideMyAccountPresenterFactory.proxyProvideGuideMyAccountPresenter(
            specialModule));
    return instance;
  }

  /**
   * The refresh presenter wraps only the register-push-notification use case.
   */
  private FCMTokenRefreshService injectFCMTokenRefreshService(FCMTokenRefreshService instance) {
    FCMTokenRefreshService_MembersInjector.injectMPresenter(
        instance, getFCMTokenRefreshPresenter());
    return instance;
  }

  /**
   * Collects modules before construction. Setters reject null through Preconditions.checkNotNull,
   * which throws NullPointerException, and a later call to the same setter overwrites the earlier
   * value.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private SpecialModule specialModule;

    private UserModule userModule;

    private ShoppingCartModule shoppingCartModule;

    private MessageModule messageModule;

    private GalriRioAppModule galriRioAppModule;

    private Builder() {}

    /**
     * Optional modules are default-constructed and stored back on the builder. A second build from
     * the same builder reuses those module objects but creates a new component with its own scoped
     * instances.
     */
    public ApplicationComponent build() {
      // ApplicationModule is the one module with no default here. It supplies context, executors
      // and every repository, so building without it fails at once with IllegalStateException.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (specialModule == null) {
        this.specialModule = new SpecialModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (shoppingCartModule == null) {
        this.shoppingCartModule = new ShoppingCartModule();
      }
      if (messageModule == null) {
        this.messageModule = new MessageModule();
      }
      if (galriRioAppModule == null) {
        this.galriRioAppModule = new GalriRioAppModule();
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Must be called before build(). Passing null throws from the precondition check, not later
     * from build.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder specialModule(SpecialModule specialModule) {
      this.specialModule = Preconditions.checkNotNull(specialModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder messageModule(MessageModule messageModule) {
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    @Deprecated
    public Builder productModule(ProductModule productModule) {
      Preconditions.checkNotNull(productModule);
      return this;
    }

    public Builder galriRioAppModule(GalriRioAppModule galriRioAppModule) {
      this.galriRioAppModule = Preconditions.checkNotNull(galriRioAppModule);
      return this;
    }

    public Builder shoppingCartModule(ShoppingCartModule shoppingCartModule) {
      this.shoppingCartModule = Preconditions.checkNotNull(shoppingCartModule);
      return this;
    }
  }
}
