/*
 * Wires presenters into the dev login, app list, app registration and language screens, drawing
 * repositories and the two executor objects from a parent ApplicationComponent. A Builder collects
 * the modules and the parent, fills absent optional modules with new instances, and build() hands
 * it to the constructor. initialize then sets up every provider field in dependency order. Each
 * inject call either reads a provider field or, for UpdateLanguageActivity, calls private get
 * methods that rebuild their objects from the parent on every call. Providers wrapped in
 * DoubleCheck hand out one cached instance for the life of the component, so the cached presenters
 * persist across repeated injections.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import android.app.Activity;
import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.base.activity.BaseActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevAppListPresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevAppRegistrationPresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevBusinessPresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevLoginPresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.SetLanguagePresenter;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevAppListFragment;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevAppListFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevAppRegistrationFragment;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevAppRegistrationFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevLoginFragment;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevLoginFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevelopmentActivity;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevelopmentActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.devlogin.view.SetLanguageFragment;
import com.galririo.threesixty.ecom.feature.devlogin.view.SetLanguageFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.language.presenter.UpdateLanguagePresenter;
import com.galririo.threesixty.ecom.feature.language.view.UpdateLanguageActivity;
import com.galririo.threesixty.ecom.feature.language.view.UpdateLanguageFragment;
import com.galririo.threesixty.ecom.feature.language.view.UpdateLanguageFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.menu.presenter.AutoSyncPresenter;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule_ActivityFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideRemoveShoppingCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule_ProvideAuthenticateCasUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule_ProvideCheckAppUpgradeUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule_ProvideDevAppListPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule_ProvideDevAppRegistrationPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule_ProvideDevFacebookLoginUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule_ProvideDevGoogleLoginUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule_ProvideDevLoginPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule_ProvideDevLoginUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule_ProvideDevelopmentPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule_ProvideGetCasUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule_ProvideGetGPlusAccessTokenFactory;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule_ProvideLoginWithFacebookUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule_ProvideLogoutCasUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule_ProvideLogoutSOUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule_ProvideSaveAuthenticatedUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule_ProvideSaveBrandedAppSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule_ProvideSaveServerUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule_ProvideSetLanguagePresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule_ProvideUpdateLanguagePresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule_ProvideCheckUserAuthenticationUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule_ProvideDevRegisterServerUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule_ProvideGetAppListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule_ProvideGetAppThemeUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule_ProvideGetAppUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule_ProvideGetAvailableLanguageUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule_ProvideGetAvailableLanguageWithAppKeyUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule_ProvideGetLanguageUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule_ProvideRegisterAppUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule_ProvideRegisterServerUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule_ProvideRemoveLanguageUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule_ProvideSaveAppDataUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule_ProvideSaveAppUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule_ProvideSaveLanguageUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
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
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetAppThemeProviderFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetGeneralSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetMenuItemUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideRegisterPushNotificationUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideSyncAppUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideUpdateEnableWishListFeatureUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideUpdateShowMyAccountTourGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideUpdateShowShakeGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideBCMGetLoggedInUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideLogOutUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideSaveRecentSearchUseCaseFactory;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.MenuItemDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleSelectionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedProductMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AttributeValueMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationItemDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.price.PriceMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCProductMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleSelectionMapper_Factory;
import com.galririo.threesixty.ecom.navigation.Navigator;
import com.melridex.common.price.CurrencyFormatter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger implementation of UserComponent. Presenters and use cases bound @PerActivity are built
 * once per component through DoubleCheck providers; the others are built anew on each request.
 */
public final class DaggerUserComponent implements UserComponent {
  /**
   * Parent that supplies every repository and both executor objects. The private get methods query
   * this field directly. The bridge providers keep their own reference to the same object, which
   * comes from the builder.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Only the remove-shopping-cart factory draws on this module, and initialize passes it that
   * module through the builder reference rather than through this field.
   */
  private CheckoutModule checkoutModule;

  /**
   * Source of all six presenters that fragments and DevelopmentActivity receive, and of every
   * DoubleCheck-wrapped use case set up in initialize except the remove-shopping-cart one.
   */
  private DevBusinessModule devBusinessModule;

  /**
   * Supplies the app, language, server, theme and registration use-case factories. None of its
   * bindings is wrapped in DoubleCheck here, so nothing in this class caches what they return.
   */
  private GalriRioAppModule galriRioAppModule;

  /**
   * Read only by getNamedBaseUseCase14, which builds the delete-all-items use case for the common
   * presenter.
   */
  private ShoppingCartModule shoppingCartModule;

  /**
   * Used in two ways: through factories created in initialize, and directly by the private get
   * methods that assemble CommonPresenter and AutoSyncPresenter on each call.
   */
  private SpecialModule specialModule;

  /**
   * Read by getNamedBaseUseCase8, 9 and 15 and by the log-out factory in initialize.
   */
  private UserModule userModule;

  /**
   * Unwrapped factory shared by the development, app list, set language and update language
   * presenters. getAppThemeProvider bypasses it and constructs its own mapper with new.
   */
  private AppModelDataMapper_Factory appModelDataMapperProvider;

  /**
   * Bridge to the parent that fetches the user repository at each get(), not when the provider is
   * created. Holding it therefore triggers no call into the parent.
   */
  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_userRepository userRepositoryProvider;

  /**
   * Passed to every use-case factory in initialize, always together with
   * postExecutionThreadProvider.
   */
  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_threadExecutor threadExecutorProvider;

  /**
   * Like the other bridge providers, it null-checks the parent's value on each get(). It throws
   * NullPointerException with the component-method message if the parent returned null.
   */
  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_postExecutionThread postExecutionThreadProvider;

  /**
   * Cached and handed to both the development and app list presenters, so within one component the
   * two presenters hold the same use case instance.
   */
  private Provider<BaseUseCase> provideGetCasUserUseCaseProvider;

  /**
   * Taken by more factories than any other bridge: app, language, theme, menu, registration,
   * upgrade and push use cases all depend on it.
   */
  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_appRepository appRepositoryProvider;

  /**
   * Unwrapped and given to both the development presenter and the set language presenter. No cache
   * here joins the two, so each presenter's build asks the module on its own.
   */
  private GalriRioAppModule_ProvideGetAppUseCaseFactory provideGetAppUseCaseProvider;

  /**
   * Taken only by the clear-caching-product and save-branded-app-setting factories. The numbered
   * get methods read the caching repository from the parent directly.
   */
  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_cachingRepository cachingRepositoryProvider;

  /**
   * Taken by the clear-caching, logout, branded setting, app data, menu item, authentication,
   * general setting and push factories.
   */
  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_moduleRepository moduleRepositoryProvider;

  /**
   * Feeds only the development presenter. The common presenter gets the same module binding
   * through getNamedBaseUseCase5 instead, which builds a separate object on every call.
   */
  private SpecialModule_ProvideClearCachingProductUseCaseFactory provideClearCachingProductUseCaseProvider;

  /**
   * Read only by the development presenter factory.
   */
  private GalriRioAppModule_ProvideGetAvailableLanguageUseCaseFactory provideGetAvailableLanguageUseCaseProvider;

  /**
   * Passed to three presenters: development, app registration and update language.
   */
  private GalriRioAppModule_ProvideGetLanguageUseCaseFactory provideGetLanguageUseCaseProvider;

  /**
   * Shared by the development and update language presenters.
   */
  private GalriRioAppModule_ProvideGetAvailableLanguageWithAppKeyUseCaseFactory provideGetAvailableLanguageWithAppKeyUseCaseProvider;

  /**
   * Cached and handed to both the development and dev login presenters, so the two share one
   * save-server use case within this component.
   */
  private Provider<BaseUseCase> provideSaveServerUseCaseProvider;

  /**
   * Read only by the development presenter factory.
   */
  private GalriRioAppModule_ProvideRemoveLanguageUseCaseFactory provideRemoveLanguageUseCaseProvider;

  /**
   * Taken by the register-server, dev-register-server, register-app and push registration
   * factories. getNamedBaseUseCase4 and getNamedBaseUseCase16 fetch the device repository from the
   * parent themselves.
   */
  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_deviceRepository deviceRepositoryProvider;

  /**
   * Unwrapped and read by both the development and app list presenters.
   */
  private GalriRioAppModule_ProvideRegisterServerUseCaseFactory provideRegisterServerUseCaseProvider;

  /**
   * Cached presenter for DevelopmentActivity. Every DevelopmentActivity injected by one component
   * instance receives this same object.
   */
  private Provider<DevBusinessPresenter> provideDevelopmentPresenterProvider;

  /**
   * Built over its own SimpleSelectionMapper factory. The product mapper receives a separate
   * SimpleSelectionMapper factory created inline.
   */
  private SimpleOptionMapper_Factory simpleOptionMapperProvider;

  /**
   * Each PriceMapper_Factory.create() in initialize makes a distinct factory. There are three of
   * them: for this mapper, the SC product mapper and the product mapper.
   */
  private GroupedItemMapper_Factory groupedItemMapperProvider;

  /**
   * Wraps a BundleSelectionMapper factory and is read only by the product mapper.
   */
  private BundleOptionMapper_Factory bundleOptionMapperProvider;

  /**
   * Must be assigned before associatedAttributeMapperProvider, which takes it as its first input.
   */
  private AttributeValueMapper_Factory attributeValueMapperProvider;

  /**
   * Combines the attribute value mapper with another, separate AssociatedProductMapper factory.
   */
  private AssociatedAttributeMapper_Factory associatedAttributeMapperProvider;

  /**
   * Head of a chain: the SC option mapper wraps it, the SC attribute mapper wraps that, and the
   * product mapper takes the SC attribute mapper. The three fields are therefore set in that
   * order.
   */
  private SCProductMapper_Factory sCProductMapperProvider;

  private SCOptionMapper_Factory sCOptionMapperProvider;

  /**
   * The only link from the SC chain into productModelDataMapperProvider.
   */
  private SCAttributeMapper_Factory sCAttributeMapperProvider;

  /**
   * Central mapper taken by the user, photo and module mappers, so it is assigned before any of
   * them. Being unwrapped, each get() rebuilds its whole tree of eight inputs.
   */
  private ProductModelDataMapper_Factory productModelDataMapperProvider;

  /**
   * Used by the dev login and app list presenter factories, and pulled with get() by
   * getCommonPresenter on every call.
   */
  private UserModelDataMapper_Factory userModelDataMapperProvider;

  /**
   * This and the next three cached use cases, together with the dev login user, Facebook and
   * Google ones below, are read only by the dev login presenter factory.
   */
  private Provider<BaseUseCase> provideAuthenticateCasUserUseCaseProvider;

  private Provider<BaseUseCase> provideSaveAuthenticatedUserUseCaseProvider;

  private Provider<BaseUseCase> provideLoginWithFacebookUseCaseProvider;

  private Provider<BaseUseCase> provideGetGPlusAccessTokenProvider;

  /**
   * Unlike the rest of the dev login set it is not wrapped in DoubleCheck. Like the
   * register-server binding, it takes the device repository.
   */
  private GalriRioAppModule_ProvideDevRegisterServerUseCaseFactory provideDevRegisterServerUseCaseProvider;

  private Provider<BaseUseCase> provideDevLoginUserUseCaseProvider;

  private Provider<BaseUseCase> provideDevFacebookLoginUseCaseProvider;

  private Provider<BaseUseCase> provideDevGoogleLoginUseCaseProvider;

  /**
   * Cached presenter injected into DevLoginFragment. Every fragment injected by one component
   * instance shares it.
   */
  private Provider<DevLoginPresenter> provideDevLoginPresenterProvider;

  /**
   * Read only by the app list presenter, along with provideSaveAppUseCaseProvider.
   */
  private GalriRioAppModule_ProvideGetAppListUseCaseFactory provideGetAppListUseCaseProvider;

  private GalriRioAppModule_ProvideSaveAppUseCaseFactory provideSaveAppUseCaseProvider;

  /**
   * Cached. Both this and the next logout use case take moduleRepositoryProvider besides the user
   * repository, and both serve only the app list presenter.
   */
  private Provider<BaseUseCase> provideLogoutCasUserUseCaseProvider;

  private Provider<BaseUseCase> provideLogoutSOUserUseCaseProvider;

  /**
   * Cached presenter injected into DevAppListFragment.
   */
  private Provider<DevAppListPresenter> provideDevAppListPresenterProvider;

  /**
   * Has no inputs and is read only by the app registration presenter.
   */
  private MenuItemDataMapper_Factory menuItemDataMapperProvider;

  private LayerNavigationItemDataMapper_Factory layerNavigationItemDataMapperProvider;

  /**
   * Wraps the layer navigation item mapper, so that field is set first.
   */
  private LayerNavigationDataMapper_Factory layerNavigationDataMapperProvider;

  /**
   * Wraps the product mapper and is in turn taken by the module mapper.
   */
  private PhotoModelDataMapper_Factory photoModelDataMapperProvider;

  /**
   * Combines the product, layer navigation and photo mappers. Nothing reads it except
   * generalSettingModelDataMapperProvider.
   */
  private ModuleModelDataMapper_Factory moduleModelDataMapperProvider;

  /**
   * Used by the app registration presenter and, through get(), by getCommonPresenter.
   */
  private GeneralSettingModelDataMapper_Factory generalSettingModelDataMapperProvider;

  /**
   * Cached. It takes four repositories (app, user, module and caching) besides the two executor
   * objects.
   */
  private Provider<BaseUseCase> provideSaveBrandedAppSettingUseCaseProvider;

  /**
   * This and the following unwrapped factories up to provideGetGeneralSettingUseCaseProvider all
   * feed only the app registration presenter.
   */
  private GalriRioAppModule_ProvideSaveAppDataUseCaseFactory provideSaveAppDataUseCaseProvider;

  private GalriRioAppModule_ProvideRegisterAppUseCaseFactory provideRegisterAppUseCaseProvider;

  private GalriRioAppModule_ProvideGetAppThemeUseCaseFactory provideGetAppThemeUseCaseProvider;

  private SpecialModule_ProvideGetMenuItemUseCaseFactory provideGetMenuItemUseCaseProvider;

  private GalriRioAppModule_ProvideCheckUserAuthenticationUseCaseFactory provideCheckUserAuthenticationUseCaseProvider;

  /**
   * Same SpecialModule binding that getNamedBaseUseCase calls directly. This factory serves the
   * registration presenter, while that method serves the common presenter.
   */
  private SpecialModule_ProvideGetGeneralSettingUseCaseFactory provideGetGeneralSettingUseCaseProvider;

  /**
   * Taken only by the remove-shopping-cart factory.
   */
  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_shoppingCartRepository shoppingCartRepositoryProvider;

  /**
   * Taken only by the remove-shopping-cart factory. getNamedBaseUseCase2, 13 and 14 read the
   * online cart repository straight from the parent.
   */
  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_onlineCartRepository onlineCartRepositoryProvider;

  /**
   * Cached, and the only use case in this component drawn from checkoutModule.
   */
  private Provider<BaseUseCase> provideRemoveShoppingCartUseCaseProvider;

  /**
   * Cached and read only by the app registration presenter.
   */
  private Provider<BaseUseCase> provideCheckAppUpgradeUseCaseProvider;

  /**
   * Unwrapped and read only by the app registration presenter.
   */
  private UserModule_ProvideLogOutUserUseCaseFactory provideLogOutUserUseCaseProvider;

  /**
   * Same module binding and the same six parent values as getNamedBaseUseCase4. This factory
   * serves the registration presenter, while that method serves the common presenter.
   */
  private SpecialModule_ProvideRegisterPushNotificationUseCaseFactory provideRegisterPushNotificationUseCaseProvider;

  /**
   * Cached presenter injected into DevAppRegistrationFragment.
   */
  private Provider<DevAppRegistrationPresenter> provideDevAppRegistrationPresenterProvider;

  /**
   * Shared by the set language and update language presenters. Because it is unwrapped, no cache
   * here makes them share one use case.
   */
  private GalriRioAppModule_ProvideSaveLanguageUseCaseFactory provideSaveLanguageUseCaseProvider;

  /**
   * Cached presenter injected into SetLanguageFragment.
   */
  private Provider<SetLanguagePresenter> provideSetLanguagePresenterProvider;

  /**
   * Cached presenter injected into UpdateLanguageFragment.
   */
  private Provider<UpdateLanguagePresenter> provideUpdateLanguagePresenterProvider;

  /**
   * Caches whatever the activity module returns on the first get(), so activity() yields the same
   * object for the component's whole lifetime.
   */
  private Provider<Activity> activityProvider;

  /**
   * Private. Only Builder.build() calls it, after checking the two required inputs, so initialize
   * can read every builder field without null checks of its own.
   */
  private DaggerUserComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder with every field null; nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Built anew on each call from the parent's app repository. Only getCommonPresenter calls it.
   */
  private CurrencyFormatter getCurrencyFormatter() {
    return SpecialModule_ProvideCurrencyFormatterFactory
        .proxyProvideCurrencyFormatter(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Constructs AppModelDataMapper with new instead of going through appModelDataMapperProvider.
   * injectUpdateLanguageActivity reaches this method twice, once inside getCommonPresenter and
   * once for the theme field, and this class keeps neither result.
   */
  private AppThemeProvider getAppThemeProvider() {
    return SpecialModule_ProvideGetAppThemeProviderFactory
        .proxyProvideGetAppThemeProvider(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            new AppModelDataMapper());
  }

  /**
   * Asks the parent for each argument at call time, left to right. A null from any accessor makes
   * checkNotNull throw NullPointerException before the module method runs. For example, a null
   * threadExecutor stops the call before appRepository is even requested.
   */
  private BaseUseCase getNamedBaseUseCase() {
    return SpecialModule_ProvideGetGeneralSettingUseCaseFactory
        .proxyProvideGetGeneralSettingUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.moduleRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs seven parent values, the most of any numbered method. getNamedBaseUseCase13 asks for the
   * same seven in the same order.
   */
  private BaseUseCase getNamedBaseUseCase2() {
    return SpecialModule_ProvideBackToDevAppListUseCaseFactory
        .proxyProvideBackToDevAppListUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.moduleRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.cachingRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.onlineCartRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Rebuilt on every getCommonPresenter call like the other numbered use cases. Beyond the two
   * executor objects it needs the module and app repositories.
   */
  private BaseUseCase getNamedBaseUseCase3() {
    return SpecialModule_ProvideCheckPushNotificationUseCaseFactory
        .proxyProvideCheckPushNotificationUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.moduleRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same module method and the same six parent values as
   * provideRegisterPushNotificationUseCaseProvider. Called directly, so no cache here shares its
   * result with the registration presenter.
   */
  private BaseUseCase getNamedBaseUseCase4() {
    return SpecialModule_ProvideRegisterPushNotificationUseCaseFactory
        .proxyProvideRegisterPushNotificationUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.deviceRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.moduleRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Direct counterpart of provideClearCachingProductUseCaseProvider, with the same four inputs.
   * The common presenter gets this call's result, not the development presenter's object.
   */
  private BaseUseCase getNamedBaseUseCase5() {
    return SpecialModule_ProvideClearCachingProductUseCaseFactory
        .proxyProvideClearCachingProductUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.cachingRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.moduleRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs only the app repository beyond the two executor objects. getNamedBaseUseCase7 and 10 to
   * 12 have the same shape.
   */
  private BaseUseCase getNamedBaseUseCase6() {
    return SpecialModule_ProvideCheckShowShakeGuideUseCaseFactory
        .proxyProvideCheckShowShakeGuideUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Paired with getNamedBaseUseCase6; both are built fresh and passed side by side into the common
   * presenter.
   */
  private BaseUseCase getNamedBaseUseCase7() {
    return SpecialModule_ProvideUpdateShowShakeGuideUseCaseFactory
        .proxyProvideUpdateShowShakeGuideUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the user repository first and the two executor objects after it, the same shape as
   * getNamedBaseUseCase15.
   */
  private BaseUseCase getNamedBaseUseCase8() {
    return UserModule_ProvideGetUserUseCaseFactory
        .proxyProvideGetUserUseCase(userModule,
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The only method in this component that asks the parent for productRepository; no bridge
   * provider exists for that repository.
   */
  private BaseUseCase getNamedBaseUseCase9() {
    return UserModule_ProvideSaveRecentSearchUseCaseFactory
        .proxyProvideSaveRecentSearchUseCase(userModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.productRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same inputs as getNamedBaseUseCase11, its neighbour in the common presenter's argument list.
   */
  private BaseUseCase getNamedBaseUseCase10() {
    return SpecialModule_ProvideCheckShowMyAccountTourGuideUseCaseFactory
        .proxyProvideCheckShowMyAccountTourGuideUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private BaseUseCase getNamedBaseUseCase11() {
    return SpecialModule_ProvideUpdateShowMyAccountTourGuideUseCaseFactory
        .proxyProvideUpdateShowMyAccountTourGuideUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs only the app repository beyond the two executor objects.
   */
  private BaseUseCase getNamedBaseUseCase12() {
    return SpecialModule_ProvideUpdateEnableWishListFeatureUseCaseFactory
        .proxyProvideUpdateEnableWishListFeatureUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Among the numbered methods, only this one and getNamedBaseUseCase2 read both the caching and
   * online cart repositories.
   */
  private BaseUseCase getNamedBaseUseCase13() {
    return SpecialModule_ProvideClearAppDataUseCaseFactory
        .proxyProvideClearAppDataUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.moduleRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.cachingRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.onlineCartRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The only use of shoppingCartModule in this component. It reads app, user and online cart
   * repositories.
   */
  private BaseUseCase getNamedBaseUseCase14() {
    return ShoppingCartModule_ProvideDeleteAllItemInCartUseCaseFactory
        .proxyProvideDeleteAllItemInCartUseCase(shoppingCartModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.onlineCartRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Last of the fifteen use cases passed to the common presenter.
   */
  private BaseUseCase getNamedBaseUseCase15() {
    return UserModule_ProvideBCMGetLoggedInUserUseCaseFactory
        .proxyProvideBCMGetLoggedInUserUseCase(userModule,
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new CommonPresenter on every call from nineteen arguments: two mappers, the currency
   * formatter, the theme provider and fifteen use cases. Together these make 65 parent accessor
   * calls per presenter. The fifteen use cases share the BaseUseCase type, so swapping two of them
   * would still compile; their order must match the module method exactly.
   */
  private CommonPresenter getCommonPresenter() {
    return SpecialModule_ProvideCommonPresenterFactory
        .proxyProvideCommonPresenter(specialModule,
            generalSettingModelDataMapperProvider.get(),
            userModelDataMapperProvider.get(),
            getCurrencyFormatter(),
            getAppThemeProvider(),
            getNamedBaseUseCase(),
            getNamedBaseUseCase2(),
            getNamedBaseUseCase3(),
            getNamedBaseUseCase4(),
            getNamedBaseUseCase5(),
            getNamedBaseUseCase6(),
            getNamedBaseUseCase7(),
            getNamedBaseUseCase8(),
            getNamedBaseUseCase9(),
            getNamedBaseUseCase10(),
            getNamedBaseUseCase11(),
            getNamedBaseUseCase12(),
            getNamedBaseUseCase13(),
            getNamedBaseUseCase14(),
            getNamedBaseUseCase15());
  }

  /**
   * Takes the app and device repositories before the two executor objects, unlike most methods
   * here. Only getAutoSyncPresenter calls it.
   */
  private BaseUseCase getNamedBaseUseCase16() {
    return SpecialModule_ProvideSyncAppUseCaseFactory
        .proxyProvideSyncAppUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.deviceRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Returns a new presenter holding a new sync use case on each call. Only
   * injectUpdateLanguageActivity uses it.
   */
  private AutoSyncPresenter getAutoSyncPresenter() {
    return SpecialModule_ProvideAutoSyncDataPresenterFactory
        .proxyProvideAutoSyncDataPresenter(specialModule,
            getNamedBaseUseCase16());
  }

  /**
   * Each create() keeps the providers it is given, so a provider field is assigned before the
   * first create() that takes it.
   */
  private void initialize(final Builder builder) {
    // The module fields are copied first, yet the factory calls below read the builder's
    // references directly; both name the same objects.
    this.applicationComponent = builder.applicationComponent;
    this.checkoutModule = builder.checkoutModule;
    this.devBusinessModule = builder.devBusinessModule;
    this.galriRioAppModule = builder.galriRioAppModule;
    this.shoppingCartModule = builder.shoppingCartModule;
    this.specialModule = builder.specialModule;
    this.userModule = builder.userModule;
    // Factories with no inputs, like this one, could sit anywhere. Only factories that take other
    // provider fields are bound by the ordering rule.
    this.appModelDataMapperProvider = AppModelDataMapper_Factory.create();
    // The bridge providers only store builder.applicationComponent. Creating them makes no call
    // into the parent, so its repositories are not touched yet.
    this.userRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_userRepository(builder.applicationComponent);
    this.threadExecutorProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_threadExecutor(builder.applicationComponent);
    this.postExecutionThreadProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_postExecutionThread(builder.applicationComponent);
    // DoubleCheck defers this use case until its first get(), which happens only when a presenter
    // depending on it is itself built.
    this.provideGetCasUserUseCaseProvider =
        DoubleCheck.provider(DevBusinessModule_ProvideGetCasUserUseCaseFactory.create(builder.devBusinessModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Must precede provideGetAppUseCaseProvider just below. Moving it under that line would hand a
    // null provider to the factory.
    this.appRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_appRepository(builder.applicationComponent);
    this.provideGetAppUseCaseProvider =
        GalriRioAppModule_ProvideGetAppUseCaseFactory.create(builder.galriRioAppModule, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.cachingRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_cachingRepository(builder.applicationComponent);
    this.moduleRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_moduleRepository(builder.applicationComponent);
    this.provideClearCachingProductUseCaseProvider =
        SpecialModule_ProvideClearCachingProductUseCaseFactory.create(builder.specialModule, threadExecutorProvider, postExecutionThreadProvider, cachingRepositoryProvider, moduleRepositoryProvider);
    this.provideGetAvailableLanguageUseCaseProvider =
        GalriRioAppModule_ProvideGetAvailableLanguageUseCaseFactory.create(builder.galriRioAppModule, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideGetLanguageUseCaseProvider =
        GalriRioAppModule_ProvideGetLanguageUseCaseFactory.create(builder.galriRioAppModule, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideGetAvailableLanguageWithAppKeyUseCaseProvider =
        GalriRioAppModule_ProvideGetAvailableLanguageWithAppKeyUseCaseFactory.create(builder.galriRioAppModule, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideSaveServerUseCaseProvider =
        DoubleCheck.provider(DevBusinessModule_ProvideSaveServerUseCaseFactory.create(builder.devBusinessModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideRemoveLanguageUseCaseProvider =
        GalriRioAppModule_ProvideRemoveLanguageUseCaseFactory.create(builder.galriRioAppModule, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.deviceRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_deviceRepository(builder.applicationComponent);
    this.provideRegisterServerUseCaseProvider =
        GalriRioAppModule_ProvideRegisterServerUseCaseFactory.create(builder.galriRioAppModule, appRepositoryProvider, deviceRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    // Takes the app mapper plus nine use-case providers, of which only
    // provideGetCasUserUseCaseProvider and provideSaveServerUseCaseProvider are cached. Because
    // the presenter is wrapped too, all nine are resolved once, at its first get().
    this.provideDevelopmentPresenterProvider =
        DoubleCheck.provider(DevBusinessModule_ProvideDevelopmentPresenterFactory.create(builder.devBusinessModule, appModelDataMapperProvider, provideGetCasUserUseCaseProvider, provideGetAppUseCaseProvider, provideClearCachingProductUseCaseProvider, provideGetAvailableLanguageUseCaseProvider, provideGetLanguageUseCaseProvider, provideGetAvailableLanguageWithAppKeyUseCaseProvider, provideSaveServerUseCaseProvider, provideRemoveLanguageUseCaseProvider, provideRegisterServerUseCaseProvider));
    // SimpleSelectionMapper_Factory.create() here and again in the product mapper line makes two
    // independent factories.
    this.simpleOptionMapperProvider = SimpleOptionMapper_Factory.create(SimpleSelectionMapper_Factory.create());
    this.groupedItemMapperProvider = GroupedItemMapper_Factory.create(PriceMapper_Factory.create());
    this.bundleOptionMapperProvider = BundleOptionMapper_Factory.create(BundleSelectionMapper_Factory.create());
    // AssociatedProductMapper_Factory.create() is called three times in initialize, each yielding
    // a separate factory.
    this.attributeValueMapperProvider = AttributeValueMapper_Factory.create(AssociatedProductMapper_Factory.create());
    this.associatedAttributeMapperProvider = AssociatedAttributeMapper_Factory.create(attributeValueMapperProvider, AssociatedProductMapper_Factory.create());
    this.sCProductMapperProvider = SCProductMapper_Factory.create(PriceMapper_Factory.create());
    this.sCOptionMapperProvider = SCOptionMapper_Factory.create(sCProductMapperProvider);
    this.sCAttributeMapperProvider = SCAttributeMapper_Factory.create(sCOptionMapperProvider);
    // Every provider field this takes is assigned above it. The three inline create() calls need
    // no ordering.
    this.productModelDataMapperProvider = ProductModelDataMapper_Factory.create(PriceMapper_Factory.create(), simpleOptionMapperProvider, SimpleSelectionMapper_Factory.create(), groupedItemMapperProvider, bundleOptionMapperProvider, AssociatedProductMapper_Factory.create(), associatedAttributeMapperProvider, sCAttributeMapperProvider);
    // Set before photoModelDataMapperProvider, and every later field built on the product mapper
    // comes after this point too.
    this.userModelDataMapperProvider = UserModelDataMapper_Factory.create(productModelDataMapperProvider);
    this.provideAuthenticateCasUserUseCaseProvider =
        DoubleCheck.provider(DevBusinessModule_ProvideAuthenticateCasUserUseCaseFactory.create(builder.devBusinessModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideSaveAuthenticatedUserUseCaseProvider =
        DoubleCheck.provider(DevBusinessModule_ProvideSaveAuthenticatedUserUseCaseFactory.create(builder.devBusinessModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideLoginWithFacebookUseCaseProvider =
        DoubleCheck.provider(DevBusinessModule_ProvideLoginWithFacebookUseCaseFactory.create(builder.devBusinessModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideGetGPlusAccessTokenProvider =
        DoubleCheck.provider(DevBusinessModule_ProvideGetGPlusAccessTokenFactory.create(builder.devBusinessModule, threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider));
    this.provideDevRegisterServerUseCaseProvider =
        GalriRioAppModule_ProvideDevRegisterServerUseCaseFactory.create(builder.galriRioAppModule, appRepositoryProvider, deviceRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideDevLoginUserUseCaseProvider =
        DoubleCheck.provider(DevBusinessModule_ProvideDevLoginUserUseCaseFactory.create(builder.devBusinessModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideDevFacebookLoginUseCaseProvider =
        DoubleCheck.provider(DevBusinessModule_ProvideDevFacebookLoginUseCaseFactory.create(builder.devBusinessModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideDevGoogleLoginUseCaseProvider =
        DoubleCheck.provider(DevBusinessModule_ProvideDevGoogleLoginUseCaseFactory.create(builder.devBusinessModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Ten inputs: the user mapper and nine use cases, all cached except
    // provideDevRegisterServerUseCaseProvider. The save-server use case here is the same instance
    // the development presenter holds.
    this.provideDevLoginPresenterProvider =
        DoubleCheck.provider(DevBusinessModule_ProvideDevLoginPresenterFactory.create(builder.devBusinessModule, userModelDataMapperProvider, provideAuthenticateCasUserUseCaseProvider, provideSaveAuthenticatedUserUseCaseProvider, provideLoginWithFacebookUseCaseProvider, provideGetGPlusAccessTokenProvider, provideDevRegisterServerUseCaseProvider, provideDevLoginUserUseCaseProvider, provideDevFacebookLoginUseCaseProvider, provideDevGoogleLoginUseCaseProvider, provideSaveServerUseCaseProvider));
    this.provideGetAppListUseCaseProvider =
        GalriRioAppModule_ProvideGetAppListUseCaseFactory.create(builder.galriRioAppModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideSaveAppUseCaseProvider =
        GalriRioAppModule_ProvideSaveAppUseCaseFactory.create(builder.galriRioAppModule, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideLogoutCasUserUseCaseProvider =
        DoubleCheck.provider(DevBusinessModule_ProvideLogoutCasUserUseCaseFactory.create(builder.devBusinessModule, userRepositoryProvider, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideLogoutSOUserUseCaseProvider =
        DoubleCheck.provider(DevBusinessModule_ProvideLogoutSOUserUseCaseFactory.create(builder.devBusinessModule, userRepositoryProvider, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Eight inputs, including two cached ones shared with the development presenter:
    // provideGetCasUserUseCaseProvider and, unshared but from the same factory,
    // provideRegisterServerUseCaseProvider.
    this.provideDevAppListPresenterProvider =
        DoubleCheck.provider(DevBusinessModule_ProvideDevAppListPresenterFactory.create(builder.devBusinessModule, appModelDataMapperProvider, userModelDataMapperProvider, provideGetAppListUseCaseProvider, provideSaveAppUseCaseProvider, provideLogoutCasUserUseCaseProvider, provideGetCasUserUseCaseProvider, provideLogoutSOUserUseCaseProvider, provideRegisterServerUseCaseProvider));
    this.menuItemDataMapperProvider = MenuItemDataMapper_Factory.create();
    this.layerNavigationItemDataMapperProvider = LayerNavigationItemDataMapper_Factory.create();
    // Set after its item mapper, and before moduleModelDataMapperProvider which takes it.
    this.layerNavigationDataMapperProvider = LayerNavigationDataMapper_Factory.create(layerNavigationItemDataMapperProvider);
    this.photoModelDataMapperProvider = PhotoModelDataMapper_Factory.create(productModelDataMapperProvider);
    this.moduleModelDataMapperProvider = ModuleModelDataMapper_Factory.create(productModelDataMapperProvider, layerNavigationDataMapperProvider, photoModelDataMapperProvider);
    // Last mapper in the chain. It waits on module, photo and layer navigation mappers, which is
    // why mapper setup resumes here instead of staying with the product mappers above.
    this.generalSettingModelDataMapperProvider = GeneralSettingModelDataMapper_Factory.create(moduleModelDataMapperProvider);
    // Takes both executor objects first, then the app, user, module and caching repositories.
    this.provideSaveBrandedAppSettingUseCaseProvider =
        DoubleCheck.provider(DevBusinessModule_ProvideSaveBrandedAppSettingUseCaseFactory.create(builder.devBusinessModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, moduleRepositoryProvider, cachingRepositoryProvider));
    this.provideSaveAppDataUseCaseProvider =
        GalriRioAppModule_ProvideSaveAppDataUseCaseFactory.create(builder.galriRioAppModule, appRepositoryProvider, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideRegisterAppUseCaseProvider =
        GalriRioAppModule_ProvideRegisterAppUseCaseFactory.create(builder.galriRioAppModule, appRepositoryProvider, deviceRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideGetAppThemeUseCaseProvider =
        GalriRioAppModule_ProvideGetAppThemeUseCaseFactory.create(builder.galriRioAppModule, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideGetMenuItemUseCaseProvider =
        SpecialModule_ProvideGetMenuItemUseCaseFactory.create(builder.specialModule, appRepositoryProvider, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideCheckUserAuthenticationUseCaseProvider =
        GalriRioAppModule_ProvideCheckUserAuthenticationUseCaseFactory.create(builder.galriRioAppModule, appRepositoryProvider, userRepositoryProvider, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideGetGeneralSettingUseCaseProvider =
        SpecialModule_ProvideGetGeneralSettingUseCaseFactory.create(builder.specialModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, moduleRepositoryProvider);
    // Created right before the only factory that takes them. These two bridges are not used
    // anywhere earlier.
    this.shoppingCartRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_shoppingCartRepository(builder.applicationComponent);
    this.onlineCartRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_onlineCartRepository(builder.applicationComponent);
    this.provideRemoveShoppingCartUseCaseProvider =
        DoubleCheck.provider(CheckoutModule_ProvideRemoveShoppingCartUseCaseFactory.create(builder.checkoutModule, shoppingCartRepositoryProvider, onlineCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideCheckAppUpgradeUseCaseProvider =
        DoubleCheck.provider(DevBusinessModule_ProvideCheckAppUpgradeUseCaseFactory.create(builder.devBusinessModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider));
    this.provideLogOutUserUseCaseProvider =
        UserModule_ProvideLogOutUserUseCaseFactory.create(builder.userModule, threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider, appRepositoryProvider);
    this.provideRegisterPushNotificationUseCaseProvider =
        SpecialModule_ProvideRegisterPushNotificationUseCaseFactory.create(builder.specialModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, deviceRepositoryProvider, moduleRepositoryProvider);
    // Fifteen inputs. This is the only presenter factory here that takes a repository provider
    // directly, alongside two mappers and twelve use cases.
    this.provideDevAppRegistrationPresenterProvider =
        DoubleCheck.provider(DevBusinessModule_ProvideDevAppRegistrationPresenterFactory.create(builder.devBusinessModule, appRepositoryProvider, menuItemDataMapperProvider, generalSettingModelDataMapperProvider, provideSaveBrandedAppSettingUseCaseProvider, provideSaveAppDataUseCaseProvider, provideRegisterAppUseCaseProvider, provideGetAppThemeUseCaseProvider, provideGetMenuItemUseCaseProvider, provideCheckUserAuthenticationUseCaseProvider, provideGetGeneralSettingUseCaseProvider, provideRemoveShoppingCartUseCaseProvider, provideGetLanguageUseCaseProvider, provideCheckAppUpgradeUseCaseProvider, provideLogOutUserUseCaseProvider, provideRegisterPushNotificationUseCaseProvider));
    this.provideSaveLanguageUseCaseProvider =
        GalriRioAppModule_ProvideSaveLanguageUseCaseFactory.create(builder.galriRioAppModule, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    // Shares provideGetAppUseCaseProvider with the development presenter and the save-language
    // factory with the update language presenter.
    this.provideSetLanguagePresenterProvider =
        DoubleCheck.provider(DevBusinessModule_ProvideSetLanguagePresenterFactory.create(builder.devBusinessModule, appModelDataMapperProvider, provideSaveLanguageUseCaseProvider, provideGetAppUseCaseProvider));
    // Shares provideGetLanguageUseCaseProvider and the app-key language factory with presenters
    // built above.
    this.provideUpdateLanguagePresenterProvider =
        DoubleCheck.provider(DevBusinessModule_ProvideUpdateLanguagePresenterFactory.create(builder.devBusinessModule, appModelDataMapperProvider, provideSaveLanguageUseCaseProvider, provideGetLanguageUseCaseProvider, provideGetAvailableLanguageWithAppKeyUseCaseProvider));
    // builder.activityModule is read only here. The component keeps no field for it, so this
    // provider is its sole holder.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
  }

  /**
   * The first call runs the module's activity binding; later calls return the cached Activity.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Each public inject delegates to a private method that returns the instance; the return value
   * is dropped here.
   */
  @Override
  public void inject(DevelopmentActivity developmentActivity) {
    injectDevelopmentActivity(developmentActivity);
  }

  @Override
  public void inject(DevLoginFragment devLoginFragment) {
    injectDevLoginFragment(devLoginFragment);
  }

  @Override
  public void inject(DevAppListFragment devAppListFragment) {
    injectDevAppListFragment(devAppListFragment);
  }

  @Override
  public void inject(DevAppRegistrationFragment devAppRegistrationFragment) {
    injectDevAppRegistrationFragment(devAppRegistrationFragment);
  }

  @Override
  public void inject(SetLanguageFragment setLanguageFragment) {
    injectSetLanguageFragment(setLanguageFragment);
  }

  @Override
  public void inject(UpdateLanguageActivity updateLanguageActivity) {
    injectUpdateLanguageActivity(updateLanguageActivity);
  }

  @Override
  public void inject(UpdateLanguageFragment updateLanguageFragment) {
    injectUpdateLanguageFragment(updateLanguageFragment);
  }

  /**
   * Repeated injections from one component give every DevelopmentActivity the same presenter,
   * because the provider is cached.
   */
  private DevelopmentActivity injectDevelopmentActivity(DevelopmentActivity instance) {
    DevelopmentActivity_MembersInjector.injectMPresenter(instance, provideDevelopmentPresenterProvider.get());
    return instance;
  }

  /**
   * Cached, so a recreated DevLoginFragment injected by the same component receives the earlier
   * presenter.
   */
  private DevLoginFragment injectDevLoginFragment(DevLoginFragment instance) {
    DevLoginFragment_MembersInjector.injectMPresenter(instance, provideDevLoginPresenterProvider.get());
    return instance;
  }

  /**
   * Cached presenter, shared by every DevAppListFragment this component injects.
   */
  private DevAppListFragment injectDevAppListFragment(DevAppListFragment instance) {
    DevAppListFragment_MembersInjector.injectMDevAppListPresenter(instance, provideDevAppListPresenterProvider.get());
    return instance;
  }

  /**
   * The presenter is cached, but a new Navigator is constructed for each fragment injected.
   */
  private DevAppRegistrationFragment injectDevAppRegistrationFragment(DevAppRegistrationFragment instance) {
    DevAppRegistrationFragment_MembersInjector.injectMRegisterAppPresenter(instance, provideDevAppRegistrationPresenterProvider.get());
    DevAppRegistrationFragment_MembersInjector.injectMNavigator(instance, new Navigator());
    return instance;
  }

  /**
   * Cached presenter, shared by every SetLanguageFragment this component injects.
   */
  private SetLanguageFragment injectSetLanguageFragment(SetLanguageFragment instance) {
    SetLanguageFragment_MembersInjector.injectMPresenter(instance, provideSetLanguagePresenterProvider.get());
    return instance;
  }

  /**
   * Fields are set in sequence: navigator, common presenter, auto-sync presenter, theme provider.
   * If a parent accessor returns null inside getCommonPresenter, the exception comes after the
   * navigator is set and before the later fields, leaving the activity partly injected.
   */
  private UpdateLanguageActivity injectUpdateLanguageActivity(UpdateLanguageActivity instance) {
    BaseActivity_MembersInjector.injectMNavigator(instance, new Navigator());
    BaseActivity_MembersInjector.injectMCommonPresenter(instance, getCommonPresenter());
    BaseActivity_MembersInjector.injectMPresenter(instance, getAutoSyncPresenter());
    BaseActivity_MembersInjector.injectMAppThemeProvider(instance, getAppThemeProvider());
    return instance;
  }

  /**
   * Cached presenter, shared by every UpdateLanguageFragment this component injects.
   */
  private UpdateLanguageFragment injectUpdateLanguageFragment(UpdateLanguageFragment instance) {
    UpdateLanguageFragment_MembersInjector.injectMPresenter(instance, provideUpdateLanguagePresenterProvider.get());
    return instance;
  }

  /**
   * Adapts the parent's appRepository() accessor to Provider. It keeps no value, so every get()
   * calls the parent again and throws NullPointerException if the parent returns null.
   */
  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_appRepository implements Provider<AppRepository> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_appRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppRepository get() {
      return Preconditions.checkNotNull(applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as the app repository bridge. Read by the clear-caching and
   * save-branded-app-setting factories.
   */
  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_cachingRepository implements Provider<CachingRepository> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_cachingRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CachingRepository get() {
      return Preconditions.checkNotNull(applicationComponent.cachingRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern. Read by the register-server, dev-register-server, register-app and push
   * registration factories.
   */
  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_deviceRepository implements Provider<DeviceRepository> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_deviceRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DeviceRepository get() {
      return Preconditions.checkNotNull(applicationComponent.deviceRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern. It is the bridge with the second-widest use among the factories, after the app
   * repository.
   */
  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_moduleRepository implements Provider<ModuleRepository> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_moduleRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ModuleRepository get() {
      return Preconditions.checkNotNull(applicationComponent.moduleRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern. Read only by the remove-shopping-cart factory.
   */
  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_onlineCartRepository implements Provider<OnlineCartRepository> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_onlineCartRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public OnlineCartRepository get() {
      return Preconditions.checkNotNull(applicationComponent.onlineCartRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern. Paired with the thread executor bridge in every use-case factory.
   */
  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_postExecutionThread implements Provider<PostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_postExecutionThread(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern. Read only by the remove-shopping-cart factory.
   */
  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_shoppingCartRepository implements Provider<ShoppingCartRepository> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_shoppingCartRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ShoppingCartRepository get() {
      return Preconditions.checkNotNull(applicationComponent.shoppingCartRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern. Every use-case factory created in initialize takes it.
   */
  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_threadExecutor implements Provider<ThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_threadExecutor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern. Taken by most dev login, logout and user use-case factories.
   */
  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_userRepository implements Provider<UserRepository> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_userRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNull(applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects modules and the parent component. Setters may be called in any order and repeated,
   * with the last value winning.
   */
  public static final class Builder {
    /**
     * Required: there is no default, and build() throws IllegalStateException without it.
     */
    private ActivityModule activityModule;

    private UserModule userModule;

    private DevBusinessModule devBusinessModule;

    private ShoppingCartModule shoppingCartModule;

    private GalriRioAppModule galriRioAppModule;

    private SpecialModule specialModule;

    private CheckoutModule checkoutModule;

    private MessageModule messageModule;

    /**
     * Required, like activityModule. Every repository and executor object comes from here.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Reachable only through DaggerUserComponent.builder().
     */
    private Builder() {}

    /**
     * Optional modules left null get default instances written back into this builder. Calling
     * build() twice therefore reuses those defaults while producing two components with separate
     * DoubleCheck caches.
     */
    public UserComponent build() {
      // Checked first, so with both required inputs missing, the message names ActivityModule
      // rather than ApplicationComponent.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (devBusinessModule == null) {
        this.devBusinessModule = new DevBusinessModule();
      }
      if (shoppingCartModule == null) {
        this.shoppingCartModule = new ShoppingCartModule();
      }
      if (galriRioAppModule == null) {
        this.galriRioAppModule = new GalriRioAppModule();
      }
      if (specialModule == null) {
        this.specialModule = new SpecialModule();
      }
      if (checkoutModule == null) {
        this.checkoutModule = new CheckoutModule();
      }
      if (messageModule == null) {
        this.messageModule = new MessageModule();
      }
      // Checked after the defaults are filled, so a missing parent still leaves those defaults
      // assigned in this builder.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // The constructor copies what it needs. Later setter calls on this builder do not reach the
      // returned component.
      return new DaggerUserComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException immediately on null. A null field can therefore
     * only come from never calling the setter, which build() then handles.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Optional: a module passed here replaces the default that build() would otherwise create.
     */
    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    /**
     * Optional; a supplied module is used for all six presenter factories and the dev use cases.
     */
    public Builder devBusinessModule(DevBusinessModule devBusinessModule) {
      this.devBusinessModule = Preconditions.checkNotNull(devBusinessModule);
      return this;
    }

    /**
     * Optional; only getNamedBaseUseCase14 consults it.
     */
    public Builder shoppingCartModule(ShoppingCartModule shoppingCartModule) {
      this.shoppingCartModule = Preconditions.checkNotNull(shoppingCartModule);
      return this;
    }

    /**
     * Optional; replaces the default GalriRioAppModule used by every unwrapped app and language
     * factory.
     */
    public Builder galriRioAppModule(GalriRioAppModule galriRioAppModule) {
      this.galriRioAppModule = Preconditions.checkNotNull(galriRioAppModule);
      return this;
    }

    /**
     * Optional; used by both the initialize factories and the private get methods.
     */
    public Builder specialModule(SpecialModule specialModule) {
      this.specialModule = Preconditions.checkNotNull(specialModule);
      return this;
    }

    /**
     * Optional; reached only through the remove-shopping-cart factory.
     */
    public Builder checkoutModule(CheckoutModule checkoutModule) {
      this.checkoutModule = Preconditions.checkNotNull(checkoutModule);
      return this;
    }

    public Builder messageModule(MessageModule messageModule) {
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    /**
     * Required. A null here throws at once, while omitting the call makes build() throw instead.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
