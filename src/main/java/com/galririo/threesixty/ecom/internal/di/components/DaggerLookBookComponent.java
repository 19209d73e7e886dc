/*
 * Builds and holds the object graph for the look-book screens. It injects presenters into two
 * activities and two fragments, and the two activities also receive a navigator, a common
 * presenter, an auto-sync presenter and a theme provider. Repositories, the thread executor and
 * the post-execution thread come from an ApplicationComponent, which the Builder must be given
 * along with an ActivityModule; every other module falls back to a new instance. The constructor
 * runs initialize once to wire mapper factories, repository adapters and cached use-case and
 * presenter providers in dependency order, without building any use case yet. Each inject call
 * then draws on those providers: cached ones return the same object for the life of this
 * component, while the private get helpers assemble a new CommonPresenter, AutoSyncPresenter and
 * theme provider on every activity injection.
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
import com.galririo.threesixty.domain.repository.WishListRepository;
import com.galririo.threesixty.ecom.base.activity.BaseActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.BcmShopLookPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.LookBookPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.LookBookUIPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.ShopLookPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.ViewLookUIPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.view.book.LookBookActivity;
import com.galririo.threesixty.ecom.feature.lookbook.view.book.LookBookActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.lookbook.view.shop.BcmShopLookFragment;
import com.galririo.threesixty.ecom.feature.lookbook.view.shop.BcmShopLookFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.lookbook.view.shop.ShopLookActivity;
import com.galririo.threesixty.ecom.feature.lookbook.view.shop.ShopLookActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.lookbook.view.shop.ShopLookFragment;
import com.galririo.threesixty.ecom.feature.lookbook.view.shop.ShopLookFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.menu.presenter.AutoSyncPresenter;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule_ActivityFactory;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule;
import com.galririo.threesixty.ecom.internal.di.modules.LookBookModule;
import com.galririo.threesixty.ecom.internal.di.modules.LookBookModule_ProvideBcmShopLookPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.LookBookModule_ProvideGetBcmProductOfLookBookUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.LookBookModule_ProvideGetModuleLookBookUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.LookBookModule_ProvideGetProductOfLookBookUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.LookBookModule_ProvideLookBookPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.LookBookModule_ProvideLookBookUIPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.LookBookModule_ProvideShopLookPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.LookBookModule_ProvideViewLookUIPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetBCMProductDetailsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetProductDetailsV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideCountShoppingCartItemsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideGetOnlineCartItemCountUseCaseFactory;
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
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideRegisterPushNotificationUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideSyncAppUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideUpdateEnableWishListFeatureUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideUpdateShowMyAccountTourGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideUpdateShowShakeGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideBCMGetLoggedInUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideSaveRecentSearchUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper_Factory;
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
 * Dagger implementation of LookBookComponent. Bindings scoped @PerActivity are built once per
 * component through DoubleCheck providers; the others are built anew on each request.
 */
public final class DaggerLookBookComponent implements LookBookComponent {
  /**
   * Source of every repository, executor and post-execution thread used here. The private helpers
   * ask it again on each call instead of keeping what it returned, so a changed answer from the
   * application component shows up in the next injection.
   */
  private ApplicationComponent applicationComponent;

  private LookBookModule lookBookModule;

  private ProductModule productModule;

  private ProductPresenterModule productPresenterModule;

  /**
   * Read only by the helper that builds the delete-all-items-in-cart use case for CommonPresenter.
   */
  private ShoppingCartModule shoppingCartModule;

  /**
   * Read by every private helper that goes through a SpecialModule proxy: the currency formatter,
   * the theme provider, the auto-sync presenter and most of the common-presenter use cases.
   */
  private SpecialModule specialModule;

  /**
   * Read by the three helpers that build the get-user, save-recent-search and logged-in-user use
   * cases.
   */
  private UserModule userModule;

  /**
   * The mapper providers below are unscoped factories, so each get() on one of them builds a new
   * mapper and, through its own providers, a new mapper tree beneath it.
   */
  private SimpleOptionMapper_Factory simpleOptionMapperProvider;

  private GroupedItemMapper_Factory groupedItemMapperProvider;

  private BundleOptionMapper_Factory bundleOptionMapperProvider;

  private AttributeValueMapper_Factory attributeValueMapperProvider;

  private AssociatedAttributeMapper_Factory associatedAttributeMapperProvider;

  private SCProductMapper_Factory sCProductMapperProvider;

  private SCOptionMapper_Factory sCOptionMapperProvider;

  private SCAttributeMapper_Factory sCAttributeMapperProvider;

  /**
   * Root of the product mapping tree. The photo, module and user mappers use it, and so do the
   * shop-look, bcm-shop-look and view-look presenter factories.
   */
  private ProductModelDataMapper_Factory productModelDataMapperProvider;

  private LayerNavigationItemDataMapper_Factory layerNavigationItemDataMapperProvider;

  private LayerNavigationDataMapper_Factory layerNavigationDataMapperProvider;

  private PhotoModelDataMapper_Factory photoModelDataMapperProvider;

  /**
   * Used by the general-setting mapper and by both look-book presenters. Each get() also builds
   * new product, layer-navigation and photo mappers beneath it.
   */
  private ModuleModelDataMapper_Factory moduleModelDataMapperProvider;

  /**
   * Read directly by getCommonPresenter, so each activity injection gets its own general-setting
   * mapper.
   */
  private GeneralSettingModelDataMapper_Factory generalSettingModelDataMapperProvider;

  /**
   * Also read directly by getCommonPresenter, and it builds a new product mapper under itself on
   * each get().
   */
  private UserModelDataMapper_Factory userModelDataMapperProvider;

  /**
   * The repository and executor adapters below pass the application component's objects into
   * module factories without caching them. Caching happens only in the DoubleCheck providers built
   * on top of them.
   */
  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_moduleRepository moduleRepositoryProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_appRepository appRepositoryProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_threadExecutor threadExecutorProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_postExecutionThread postExecutionThreadProvider;

  /**
   * One cached instance is shared by the LookBookUIPresenter and LookBookPresenter providers, so
   * both presenters receive the same use case object.
   */
  private Provider<BaseUseCase> provideGetModuleLookBookUseCaseProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_shoppingCartRepository shoppingCartRepositoryProvider;

  /**
   * Shopping-cart count use case. Only the LookBookUIPresenter provider reads it.
   */
  private Provider<BaseUseCase> provideCountShoppingCartItemsUseCaseProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_userRepository userRepositoryProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_onlineCartRepository onlineCartRepositoryProvider;

  /**
   * Online-cart count use case, which also feeds only the LookBookUIPresenter.
   */
  private Provider<BaseUseCase> provideGetOnlineCartItemCountUseCaseProvider;

  /**
   * Cached, so every activity injected by this component receives one shared UI presenter.
   */
  private Provider<LookBookUIPresenter> provideLookBookUIPresenterProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_productRepository productRepositoryProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_wishListRepository wishListRepositoryProvider;

  /**
   * Product-details use case behind ShopLookPresenter. It is the only binding here that needs the
   * wish-list repository.
   */
  private Provider<BaseUseCase> provideGetProductDetailsV2UseCaseProvider;

  /**
   * Cached, so every ShopLookFragment injected by this component gets the same presenter.
   */
  private Provider<ShopLookPresenter> provideShopLookPresenterProvider;

  private Provider<BaseUseCase> provideGetBCMProductDetailsUseCaseProvider;

  /**
   * Counterpart of the shop-look presenter for BcmShopLookFragment, built from the BCM
   * product-details use case.
   */
  private Provider<BcmShopLookPresenter> provideBcmShopLookPresenterProvider;

  /**
   * The only place the builder's ActivityModule is used. activity() returns the cached value.
   */
  private Provider<Activity> activityProvider;

  private Provider<LookBookPresenter> provideLookBookPresenterProvider;

  private Provider<BaseUseCase> provideGetProductOfLookBookUseCaseProvider;

  private Provider<BaseUseCase> provideGetBcmProductOfLookBookUseCaseProvider;

  /**
   * Built from both product-of-look-book use cases and the product mapper, and injected only into
   * LookBookActivity.
   */
  private Provider<ViewLookUIPresenter> provideViewLookUIPresenterProvider;

  /**
   * Private, so a component can be made only through Builder.build, which first checks that the
   * ActivityModule and the ApplicationComponent are set.
   */
  private DaggerLookBookComponent(Builder builder) {
    // Must run before any getter or inject method, because the helpers and the providers read
    // fields that initialize assigns.
    initialize(builder);
  }

  /**
   * Starts with every module unset. build() fills in defaults and rejects a missing ActivityModule
   * or ApplicationComponent.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: each call asks SpecialModule for a new formatter based on the app repository. It
   * is reached only through getCommonPresenter.
   */
  private CurrencyFormatter getCurrencyFormatter() {
    // If appRepository() returns null, checkNotNull throws NullPointerException with this message
    // before the module method is called.
    return SpecialModule_ProvideCurrencyFormatterFactory
        .proxyProvideCurrencyFormatter(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called twice per activity injection, once inside getCommonPresenter and once for the
   * base-activity theme field, so the two receive separate provider objects. Each call also
   * creates its own AppModelDataMapper.
   */
  private AppThemeProvider getAppThemeProvider() {
    return SpecialModule_ProvideGetAppThemeProviderFactory
        .proxyProvideGetAppThemeProvider(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            new AppModelDataMapper());
  }

  /**
   * First of fifteen use cases passed by position to the common presenter. All are typed
   * BaseUseCase, so the compiler cannot catch a wrong order, and the order of these helpers' calls
   * in getCommonPresenter decides which use case fills which slot.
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
   * Needs all four repositories that the app-data clearing helper also uses, plus the executor
   * pair, seven arguments in all.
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
   * Arguments follow the proxy's parameter order, which varies between use cases: here the module
   * repository comes before the app repository.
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
   * The device repository is requested only here and in the sync-app helper.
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
   * The caching repository is requested only here and in the back-to-dev-app-list and
   * clear-app-data helpers.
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
   * Check and update for the shake guide are built as two separate use cases from the same app
   * repository.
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
   * Takes the user repository first and the executors last, the reverse of the SpecialModule
   * helpers, because it follows this UserModule proxy's signature.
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
   * Needs both the product and the user repository along with the app repository.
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
   * The check/update pair for the account tour guide mirrors the shake-guide pair: both need only
   * the executors and the app repository.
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
   * Built from the same three inputs as the guide use cases.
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
   * Takes the same seven inputs, in the same order, as the back-to-dev-app-list use case.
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
   * The only helper that goes through ShoppingCartModule. It needs the app, user and online-cart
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
   * Same inputs and order as the get-user helper, but built through a different UserModule proxy.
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
   * Not cached: each call builds two mappers, a formatter, a theme provider and fifteen use cases
   * before the presenter. Java evaluates the arguments left to right, so a null from the
   * application component inside any helper throws before the presenter exists. Injecting both
   * activities from one component builds two independent common presenters.
   */
  private CommonPresenter getCommonPresenter() {
    // The mapper providers are read with get() here, so this presenter's mappers are new ones and
    // are not shared with any look-book presenter.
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
   * Used only by getAutoSyncPresenter. It takes the app and device repositories before the
   * executors.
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
   * A new auto-sync presenter with a new sync use case on every call, so activities never share
   * one.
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
    // Copies the builder's module references; the helpers read these fields later. The factory
    // calls below read the builder's fields directly, which hold the same objects.
    this.applicationComponent = builder.applicationComponent;
    this.lookBookModule = builder.lookBookModule;
    this.productModule = builder.productModule;
    this.productPresenterModule = builder.productPresenterModule;
    this.shoppingCartModule = builder.shoppingCartModule;
    this.specialModule = builder.specialModule;
    this.userModule = builder.userModule;
    // Each mapper factory receives the factory of the mapper it needs, so nothing is constructed
    // until get() is called.
    this.simpleOptionMapperProvider = SimpleOptionMapper_Factory.create(SimpleSelectionMapper_Factory.create());
    this.groupedItemMapperProvider = GroupedItemMapper_Factory.create(PriceMapper_Factory.create());
    this.bundleOptionMapperProvider = BundleOptionMapper_Factory.create(BundleSelectionMapper_Factory.create());
    this.attributeValueMapperProvider = AttributeValueMapper_Factory.create(AssociatedProductMapper_Factory.create());
    // Depends on attributeValueMapperProvider from the line above. Swapping the two lines would
    // hand this factory a null provider.
    this.associatedAttributeMapperProvider = AssociatedAttributeMapper_Factory.create(attributeValueMapperProvider, AssociatedProductMapper_Factory.create());
    // The single-choice chain goes product, then option, then attribute, each created from the one
    // before. One get() on the attribute provider builds three such mappers plus a price mapper.
    this.sCProductMapperProvider = SCProductMapper_Factory.create(PriceMapper_Factory.create());
    this.sCOptionMapperProvider = SCOptionMapper_Factory.create(sCProductMapperProvider);
    this.sCAttributeMapperProvider = SCAttributeMapper_Factory.create(sCOptionMapperProvider);
    // Needs the five providers created above. Because none of them is scoped, every get() on this
    // provider builds a complete new tree of product sub-mappers.
    this.productModelDataMapperProvider = ProductModelDataMapper_Factory.create(PriceMapper_Factory.create(), simpleOptionMapperProvider, SimpleSelectionMapper_Factory.create(), groupedItemMapperProvider, bundleOptionMapperProvider, AssociatedProductMapper_Factory.create(), associatedAttributeMapperProvider, sCAttributeMapperProvider);
    this.layerNavigationItemDataMapperProvider = LayerNavigationItemDataMapper_Factory.create();
    this.layerNavigationDataMapperProvider = LayerNavigationDataMapper_Factory.create(layerNavigationItemDataMapperProvider);
    // Photo mapping wraps product mapping, so it must follow the product mapper provider.
    this.photoModelDataMapperProvider = PhotoModelDataMapper_Factory.create(productModelDataMapperProvider);
    // Worked count: one get() here calls the product provider directly and once more through the
    // photo provider, which builds two separate product mapper trees.
    this.moduleModelDataMapperProvider = ModuleModelDataMapper_Factory.create(productModelDataMapperProvider, layerNavigationDataMapperProvider, photoModelDataMapperProvider);
    // Sits on top of the module mapper, so each general-setting mapper in getCommonPresenter
    // carries its own module, photo and product mappers.
    this.generalSettingModelDataMapperProvider = GeneralSettingModelDataMapper_Factory.create(moduleModelDataMapperProvider);
    this.userModelDataMapperProvider = UserModelDataMapper_Factory.create(productModelDataMapperProvider);
    // All the adapters wrap the builder's application component and call it only when their get()
    // runs, so a null repository fails at injection time, not here.
    this.moduleRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_moduleRepository(builder.applicationComponent);
    this.appRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_appRepository(builder.applicationComponent);
    this.threadExecutorProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_threadExecutor(builder.applicationComponent);
    this.postExecutionThreadProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_postExecutionThread(builder.applicationComponent);
    // Cached with DoubleCheck, so the LookBookUIPresenter and LookBookPresenter providers created
    // later both receive this single instance.
    this.provideGetModuleLookBookUseCaseProvider =
        DoubleCheck.provider(LookBookModule_ProvideGetModuleLookBookUseCaseFactory.create(builder.lookBookModule, moduleRepositoryProvider, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.shoppingCartRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_shoppingCartRepository(builder.applicationComponent);
    // Needs the shopping-cart repository adapter from the line above, which is created just before
    // its first use.
    this.provideCountShoppingCartItemsUseCaseProvider =
        DoubleCheck.provider(ProductPresenterModule_ProvideCountShoppingCartItemsUseCaseFactory.create(builder.productPresenterModule, shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.userRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_userRepository(builder.applicationComponent);
    this.onlineCartRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_onlineCartRepository(builder.applicationComponent);
    // The user and online-cart adapters are created just before this factory, which is their first
    // user.
    this.provideGetOnlineCartItemCountUseCaseProvider =
        DoubleCheck.provider(ProductPresenterModule_ProvideGetOnlineCartItemCountUseCaseFactory.create(builder.productPresenterModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, onlineCartRepositoryProvider));
    // Takes the three cached use-case providers and the unscoped module mapper. The presenter is
    // built on the first get() and then reused.
    this.provideLookBookUIPresenterProvider =
        DoubleCheck.provider(LookBookModule_ProvideLookBookUIPresenterFactory.create(builder.lookBookModule, moduleModelDataMapperProvider, provideGetModuleLookBookUseCaseProvider, provideCountShoppingCartItemsUseCaseProvider, provideGetOnlineCartItemCountUseCaseProvider));
    this.productRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_productRepository(builder.applicationComponent);
    this.wishListRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_wishListRepository(builder.applicationComponent);
    // The product and wish-list adapters are created just above because this is the first factory
    // that needs them.
    this.provideGetProductDetailsV2UseCaseProvider =
        DoubleCheck.provider(ProductModule_ProvideGetProductDetailsV2UseCaseFactory.create(builder.productModule, productRepositoryProvider, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider, wishListRepositoryProvider));
    // Each ShopLookPresenter instance receives the single cached product-details-v2 use case.
    this.provideShopLookPresenterProvider =
        DoubleCheck.provider(LookBookModule_ProvideShopLookPresenterFactory.create(builder.lookBookModule, productModelDataMapperProvider, provideGetProductDetailsV2UseCaseProvider));
    // Uses the same repositories as the v2 use case except the wish-list repository.
    this.provideGetBCMProductDetailsUseCaseProvider =
        DoubleCheck.provider(ProductModule_ProvideGetBCMProductDetailsUseCaseFactory.create(builder.productModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, productRepositoryProvider, userRepositoryProvider));
    this.provideBcmShopLookPresenterProvider =
        DoubleCheck.provider(LookBookModule_ProvideBcmShopLookPresenterFactory.create(builder.lookBookModule, productModelDataMapperProvider, provideGetBCMProductDetailsUseCaseProvider));
    // builder.activityModule is read only here. build() has already rejected a null module, and
    // the factory is not called until the first get().
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Shares the cached module-look-book use case with the UI presenter and gets its own module
    // mapper.
    this.provideLookBookPresenterProvider =
        DoubleCheck.provider(LookBookModule_ProvideLookBookPresenterFactory.create(builder.lookBookModule, moduleModelDataMapperProvider, provideGetModuleLookBookUseCaseProvider));
    // The two product-of-look-book use cases take identical inputs but come from different module
    // factories.
    this.provideGetProductOfLookBookUseCaseProvider =
        DoubleCheck.provider(LookBookModule_ProvideGetProductOfLookBookUseCaseFactory.create(builder.lookBookModule, productRepositoryProvider, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideGetBcmProductOfLookBookUseCaseProvider =
        DoubleCheck.provider(LookBookModule_ProvideGetBcmProductOfLookBookUseCaseFactory.create(builder.lookBookModule, productRepositoryProvider, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Both use-case providers must be assigned before this line, since the factory keeps them for
    // its first get().
    this.provideViewLookUIPresenterProvider =
        DoubleCheck.provider(LookBookModule_ProvideViewLookUIPresenterFactory.create(builder.lookBookModule, provideGetProductOfLookBookUseCaseProvider, provideGetBcmProductOfLookBookUseCaseProvider, productModelDataMapperProvider));
  }

  /**
   * The first call resolves the activity from the ActivityModule; later calls return that cached
   * value.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Entry point for ShopLookActivity. The returned instance is discarded because the argument is
   * filled in place.
   */
  @Override
  public void inject(ShopLookActivity shopLookActivity) {
    injectShopLookActivity(shopLookActivity);
  }

  /**
   * Fragments get only their presenter; none of the base-activity members are set on them.
   */
  @Override
  public void inject(ShopLookFragment shopLookFragment) {
    injectShopLookFragment(shopLookFragment);
  }

  @Override
  public void inject(BcmShopLookFragment bcmShopLookFragment) {
    injectBcmShopLookFragment(bcmShopLookFragment);
  }

  @Override
  public void inject(LookBookActivity lookBookActivity) {
    injectLookBookActivity(lookBookActivity);
  }

  /**
   * Base-activity members are set first, then the subclass presenter. All four base members are
   * new objects on each call; only the UI presenter comes from a cache.
   */
  private ShopLookActivity injectShopLookActivity(ShopLookActivity instance) {
    BaseActivity_MembersInjector.injectMNavigator(instance, new Navigator());
    BaseActivity_MembersInjector.injectMCommonPresenter(instance, getCommonPresenter());
    // The base-class injector's presenter slot receives the auto-sync presenter, which is separate
    // from the look-book presenters set afterwards.
    BaseActivity_MembersInjector.injectMPresenter(instance, getAutoSyncPresenter());
    // This theme provider is a separate object from the one passed into the CommonPresenter two
    // lines above.
    BaseActivity_MembersInjector.injectMAppThemeProvider(instance, getAppThemeProvider());
    // Same instance that LookBookActivity receives when both activities are injected by this
    // component.
    ShopLookActivity_MembersInjector.injectMPresenter(instance, provideLookBookUIPresenterProvider.get());
    return instance;
  }

  /**
   * Two ShopLookFragments injected by the same component share one ShopLookPresenter, because its
   * provider is cached.
   */
  private ShopLookFragment injectShopLookFragment(ShopLookFragment instance) {
    ShopLookFragment_MembersInjector.injectMPresenter(instance, provideShopLookPresenterProvider.get());
    return instance;
  }

  /**
   * Same pattern as the shop-look fragment, but with the BCM presenter.
   */
  private BcmShopLookFragment injectBcmShopLookFragment(BcmShopLookFragment instance) {
    BcmShopLookFragment_MembersInjector.injectMPresenter(instance, provideBcmShopLookPresenterProvider.get());
    return instance;
  }

  /**
   * Receives the same base members as ShopLookActivity, then three look-book presenters from
   * cached providers.
   */
  private LookBookActivity injectLookBookActivity(LookBookActivity instance) {
    BaseActivity_MembersInjector.injectMNavigator(instance, new Navigator());
    BaseActivity_MembersInjector.injectMCommonPresenter(instance, getCommonPresenter());
    BaseActivity_MembersInjector.injectMPresenter(instance, getAutoSyncPresenter());
    BaseActivity_MembersInjector.injectMAppThemeProvider(instance, getAppThemeProvider());
    // This presenter and the UI presenter on the next line were given the same module-look-book
    // use case instance.
    LookBookActivity_MembersInjector.injectMPresenter(instance, provideLookBookPresenterProvider.get());
    LookBookActivity_MembersInjector.injectMUIPresenter(instance, provideLookBookUIPresenterProvider.get());
    // Building this presenter on first use also builds both product-of-look-book use cases.
    LookBookActivity_MembersInjector.injectMViewLookPresenter(instance, provideViewLookUIPresenterProvider.get());
    return instance;
  }

  /**
   * Each adapter class exposes one application-component getter as a Provider so the module
   * factories can accept it. None of them caches.
   */
  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_appRepository implements Provider<AppRepository> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_appRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppRepository get() {
      // Asks the application component again on every call and throws NullPointerException if it
      // returns null.
      return Preconditions.checkNotNull(applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_moduleRepository implements Provider<ModuleRepository> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_moduleRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ModuleRepository get() {
      // Called each time a scoped use case needing module data is first built, and the value is
      // not kept here.
      return Preconditions.checkNotNull(applicationComponent.moduleRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_onlineCartRepository implements Provider<OnlineCartRepository> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_onlineCartRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public OnlineCartRepository get() {
      // Reached both from the online-cart count use case and through the common presenter's helper
      // calls, which ask the application component directly.
      return Preconditions.checkNotNull(applicationComponent.onlineCartRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_postExecutionThread implements Provider<PostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_postExecutionThread(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PostExecutionThread get() {
      // The post-execution thread is passed to every use case built in this component.
      return Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_productRepository implements Provider<ProductRepository> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_productRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ProductRepository get() {
      // Feeds the product-details and product-of-look-book use cases. The save-recent-search
      // helper asks the application component directly.
      return Preconditions.checkNotNull(applicationComponent.productRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_shoppingCartRepository implements Provider<ShoppingCartRepository> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_shoppingCartRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ShoppingCartRepository get() {
      // Used only by the shopping-cart count use case.
      return Preconditions.checkNotNull(applicationComponent.shoppingCartRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_threadExecutor implements Provider<ThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_threadExecutor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ThreadExecutor get() {
      // Paired with the post-execution thread adapter in every use-case factory above.
      return Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_userRepository implements Provider<UserRepository> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_userRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserRepository get() {
      // Consumed by the online-count, product-details and look-book product use cases.
      return Preconditions.checkNotNull(applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_wishListRepository implements Provider<WishListRepository> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_wishListRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public WishListRepository get() {
      // Only the product-details-v2 use case takes this adapter.
      return Preconditions.checkNotNull(applicationComponent.wishListRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects modules and the parent component. Each setter replaces the previous value, so the
   * last call for a module wins.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private LookBookModule lookBookModule;

    private ProductModule productModule;

    private ProductPresenterModule productPresenterModule;

    private WishListModule wishListModule;

    private UserModule userModule;

    private SpecialModule specialModule;

    private ShoppingCartModule shoppingCartModule;

    private MessageModule messageModule;

    private GalriRioAppModule galriRioAppModule;

    /**
     * Required; build() throws if it is still null.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Instances come only from DaggerLookBookComponent.builder().
     */
    private Builder() {}

    /**
     * Calling build twice returns two components that share the builder's module objects but keep
     * separate caches, so each has its own UI presenter instance.
     */
    public LookBookComponent build() {
      // Checked first, so when both required inputs are missing the error names ActivityModule.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Optional modules get a new default instance when unset, and the default is stored back
      // into the builder for later builds.
      if (lookBookModule == null) {
        this.lookBookModule = new LookBookModule();
      }
      if (productModule == null) {
        this.productModule = new ProductModule();
      }
      if (productPresenterModule == null) {
        this.productPresenterModule = new ProductPresenterModule();
      }
      if (wishListModule == null) {
        this.wishListModule = new WishListModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (specialModule == null) {
        this.specialModule = new SpecialModule();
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
      // Checked last, after the defaults have already been filled in on this builder.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // The constructor runs initialize, so all providers exist when this returns.
      return new DaggerLookBookComponent(this);
    }

    /**
     * A null argument throws NullPointerException right away instead of surfacing later in
     * build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Overrides the default LookBookModule; the component's look-book factories read this value.
     */
    public Builder lookBookModule(LookBookModule lookBookModule) {
      this.lookBookModule = Preconditions.checkNotNull(lookBookModule);
      return this;
    }

    /**
     * The product-details factories read the module given here.
     */
    public Builder productModule(ProductModule productModule) {
      this.productModule = Preconditions.checkNotNull(productModule);
      return this;
    }

    /**
     * Supplies the module behind both cart-count use cases.
     */
    public Builder productPresenterModule(ProductPresenterModule productPresenterModule) {
      this.productPresenterModule = Preconditions.checkNotNull(productPresenterModule);
      return this;
    }

    public Builder wishListModule(WishListModule wishListModule) {
      this.wishListModule = Preconditions.checkNotNull(wishListModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    /**
     * Every SpecialModule helper reads the instance set here or created by build().
     */
    public Builder specialModule(SpecialModule specialModule) {
      this.specialModule = Preconditions.checkNotNull(specialModule);
      return this;
    }

    public Builder shoppingCartModule(ShoppingCartModule shoppingCartModule) {
      this.shoppingCartModule = Preconditions.checkNotNull(shoppingCartModule);
      return this;
    }

    public Builder messageModule(MessageModule messageModule) {
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder galriRioAppModule(GalriRioAppModule galriRioAppModule) {
      this.galriRioAppModule = Preconditions.checkNotNull(galriRioAppModule);
      return this;
    }

    /**
     * Required input; passing null throws here, and never setting it makes build() throw
     * IllegalStateException.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
