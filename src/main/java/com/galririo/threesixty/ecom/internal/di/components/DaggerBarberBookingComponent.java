/*
 * Builds the object graph for the barber booking screens and hands presenters to the booking
 * activity and its treatment, date and slot fragments. The Builder collects modules and a parent
 * ApplicationComponent, and build() passes them to initialize(), which chains provider factories
 * together. Repositories, executors and the post-execution thread come from the parent through
 * small adapter providers. The three step presenters and their use cases are created once per
 * component and then shared. The activity's CommonPresenter and AutoSyncPresenter, with all their
 * use cases, are rebuilt on every activity injection.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import android.app.Activity;
import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.BarberRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.base.activity.BaseActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectDatePresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectSlotPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectTreatmentPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.view.BarberBookingActivity;
import com.galririo.threesixty.ecom.feature.baberbooking.view.BarberBookingActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.baberbooking.view.SelectDateFragment;
import com.galririo.threesixty.ecom.feature.baberbooking.view.SelectDateFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.baberbooking.view.SelectSlotFragment;
import com.galririo.threesixty.ecom.feature.baberbooking.view.SelectSlotFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.baberbooking.view.SelectTreatmentFragment;
import com.galririo.threesixty.ecom.feature.baberbooking.view.SelectTreatmentFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.menu.presenter.AutoSyncPresenter;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule_ActivityFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule_ProvideGetBarberUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule_ProvideGetDateUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule_ProvideGetSlotUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule_ProvideGetTreatmentUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule_ProvideNewAppointmentUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule_ProvideSelectDatePresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule_ProvideSelectSlotPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule_ProvideSelectTreatmentPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule;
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
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideRegisterPushNotificationUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideSyncAppUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideUpdateEnableWishListFeatureUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideUpdateShowMyAccountTourGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideUpdateShowShakeGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideBCMGetLoggedInUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideSaveRecentSearchUseCaseFactory;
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
 * Dagger implementation of BarberBookingComponent. Bindings scoped @PerActivity are built once per
 * component through DoubleCheck providers; the others are built anew on each request.
 */
public final class DaggerBarberBookingComponent implements BarberBookingComponent {
  /**
   * Parent graph that supplies every repository, executor and thread used here. It is set once in
   * initialize() and never replaced, and build() refuses a null one, so the private getters can
   * dereference it without a check.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Module instances kept for the direct proxy calls in the private getters. build() substitutes a
   * default instance for any module the caller did not set, so these fields are non-null by the
   * time initialize() copies them.
   */
  private ShoppingCartModule shoppingCartModule;

  private SpecialModule specialModule;

  private BarberBookingModule barberBookingModule;

  private UserModule userModule;

  /**
   * Mapper factory fields are linked into a tree inside initialize(). Outside it, only
   * generalSettingModelDataMapperProvider and userModelDataMapperProvider are read, in
   * getCommonPresenter(). The other fields exist to feed those two.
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
   * Shared input of the photo, module and user mapper factories, so it must be assigned before any
   * of them.
   */
  private ProductModelDataMapper_Factory productModelDataMapperProvider;

  private LayerNavigationItemDataMapper_Factory layerNavigationItemDataMapperProvider;

  private LayerNavigationDataMapper_Factory layerNavigationDataMapperProvider;

  private PhotoModelDataMapper_Factory photoModelDataMapperProvider;

  private ModuleModelDataMapper_Factory moduleModelDataMapperProvider;

  /**
   * Top of the longest mapper chain, which runs general setting to module to product plus layer
   * navigation and photo. getCommonPresenter() calls get() on it once per activity injection.
   */
  private GeneralSettingModelDataMapper_Factory generalSettingModelDataMapperProvider;

  private UserModelDataMapper_Factory userModelDataMapperProvider;

  /**
   * Adapter that asks the parent for the repository on every get(); nothing is cached at this
   * level. Any caching comes only from the DoubleCheck wrappers of the use cases that consume it.
   */
  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_appRepository appRepositoryProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_barberRepository barberRepositoryProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_threadExecutor threadExecutorProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_postExecutionThread postExecutionThreadProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the use case and later calls return that
   * same object. The treatment presenter provider is its only consumer.
   */
  private Provider<BaseUseCase> provideGetTreatmentUseCaseProvider;

  /**
   * Cached like the treatment use case. It goes only into the treatment presenter provider.
   */
  private Provider<BaseUseCase> provideGetBarberUseCaseProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_userRepository userRepositoryProvider;

  /**
   * Left as a plain factory, without DoubleCheck. The treatment presenter and the slot presenter
   * both receive this same factory object. getNamedBaseUseCase8() does not read this field; it
   * calls the module method through its own proxy.
   */
  private UserModule_ProvideGetUserUseCaseFactory provideGetUserUseCaseProvider;

  /**
   * Cached presenter that every SelectTreatmentFragment injected by this component receives.
   */
  private Provider<SelectTreatmentPresenter> provideSelectTreatmentPresenterProvider;

  private Provider<BaseUseCase> provideGetDateUseCaseProvider;

  /**
   * Cached presenter for SelectDateFragment. It depends only on the cached date use case.
   */
  private Provider<SelectDatePresenter> provideSelectDatePresenterProvider;

  private Provider<BaseUseCase> provideGetSlotUseCaseProvider;

  private Provider<BaseUseCase> provideNewAppointmentUseCaseProvider;

  /**
   * Cached presenter that both SelectSlotFragment and BarberBookingActivity receive. Both
   * injection paths therefore hold one instance for the life of this component.
   */
  private Provider<SelectSlotPresenter> provideSelectSlotPresenterProvider;

  /**
   * Cached Activity taken from the ActivityModule. The activity() accessor returns it.
   */
  private Provider<Activity> activityProvider;

  /**
   * Reached only from Builder.build(), so initialize() always runs after the required-module
   * checks have passed.
   */
  private DaggerBarberBookingComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers. A fresh Builder holds no modules, so at least activityModule and
   * applicationComponent must be set before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new formatter on each call from specialModule and the parent's AppRepository. If the
   * parent returns null, checkNotNull throws NullPointerException with the quoted message before
   * the module method runs.
   */
  private CurrencyFormatter getCurrencyFormatter() {
    return SpecialModule_ProvideCurrencyFormatterFactory
        .proxyProvideCurrencyFormatter(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Every call runs the module method again with a new AppModelDataMapper. One activity injection
   * calls this twice: once inside getCommonPresenter() and once directly in
   * injectBarberBookingActivity().
   */
  private AppThemeProvider getAppThemeProvider() {
    return SpecialModule_ProvideGetAppThemeProviderFactory
        .proxyProvideGetAppThemeProvider(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            new AppModelDataMapper());
  }

  /**
   * General-setting use case, built from the executor, post-execution thread, app repository and
   * module repository. The numeric suffixes of these getters only keep the names distinct.
   * getCommonPresenter() passes them in the order unsuffixed, 2, 3 … 15, and that order must match
   * the module method's parameters.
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
   * Takes seven parent dependencies, including caching and online cart repositories. Java
   * evaluates arguments left to right, so if two are null the first null in the list is the one
   * reported.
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
   * Push-notification check built from executor, thread, module repository and app repository.
   * Here the module repository comes before the app repository, unlike getNamedBaseUseCase().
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
   * Register-push use case. It is one of only two getters that read the parent's deviceRepository;
   * the other is getNamedBaseUseCase16().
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
   * Clears cached products using the caching and module repositories. Like every getter here, it
   * builds a new instance on each call.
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
   * Shake-guide check that needs only the executor, the thread and the app repository.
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
   * Update counterpart of getNamedBaseUseCase6(), with the same three dependencies in the same
   * order.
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
   * Calls the get-user module method directly. It therefore produces an object separate from
   * anything the provideGetUserUseCaseProvider field supplies to the step presenters. Here the
   * user repository comes first and the executor after it.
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
   * Save-recent-search use case. It is the only getter that reads the parent's productRepository.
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
   * My-account tour-guide check; its dependency list matches the shake-guide getters.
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

  /**
   * Update counterpart of getNamedBaseUseCase10(), with identical inputs.
   */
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
   * Wish-list toggle use case built from executor, thread and app repository.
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
   * Clear-app-data use case. Its seven dependencies and their order match getNamedBaseUseCase2(),
   * but it goes through a different module method.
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
   * Delete-all-cart-items use case, the only call that uses shoppingCartModule.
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
   * Logged-in-user use case from userModule. Its dependency order matches getNamedBaseUseCase8().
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
   * Assembles the shared activity presenter from two mappers, a formatter, a theme provider and
   * fifteen use cases, all created fresh on this call. Its only caller is
   * injectBarberBookingActivity(), so each injected activity gets its own presenter and its own
   * use cases.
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
   * Sync use case. Its order differs from the others: app and device repositories come before the
   * executor and thread.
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
   * Wraps a freshly built sync use case. Nothing caches it, so every activity injection gets a new
   * AutoSyncPresenter.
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
    // Copies the module references from the Builder. The factory calls below read
    // builder.barberBookingModule and builder.userModule directly, and these are the same objects.
    this.applicationComponent = builder.applicationComponent;
    this.shoppingCartModule = builder.shoppingCartModule;
    this.specialModule = builder.specialModule;
    this.barberBookingModule = builder.barberBookingModule;
    this.userModule = builder.userModule;
    // Leaf factories such as SimpleSelectionMapper_Factory and PriceMapper_Factory are created
    // inline with create() wherever needed instead of being stored.
    this.simpleOptionMapperProvider = SimpleOptionMapper_Factory.create(SimpleSelectionMapper_Factory.create());
    this.groupedItemMapperProvider = GroupedItemMapper_Factory.create(PriceMapper_Factory.create());
    this.bundleOptionMapperProvider = BundleOptionMapper_Factory.create(BundleSelectionMapper_Factory.create());
    this.attributeValueMapperProvider = AttributeValueMapper_Factory.create(AssociatedProductMapper_Factory.create());
    // Needs attributeValueMapperProvider from the previous line. Assigning this field first would
    // hand the factory a null provider.
    this.associatedAttributeMapperProvider = AssociatedAttributeMapper_Factory.create(attributeValueMapperProvider, AssociatedProductMapper_Factory.create());
    // The SC chain must stay in this order: product, then option, then attribute. Each factory
    // takes the one assigned just above it.
    this.sCProductMapperProvider = SCProductMapper_Factory.create(PriceMapper_Factory.create());
    this.sCOptionMapperProvider = SCOptionMapper_Factory.create(sCProductMapperProvider);
    this.sCAttributeMapperProvider = SCAttributeMapper_Factory.create(sCOptionMapperProvider);
    // Takes eight inputs, including the simple, grouped, bundle, associated-attribute and
    // SC-attribute providers. All five of those fields must already be assigned by this point.
    this.productModelDataMapperProvider = ProductModelDataMapper_Factory.create(PriceMapper_Factory.create(), simpleOptionMapperProvider, SimpleSelectionMapper_Factory.create(), groupedItemMapperProvider, bundleOptionMapperProvider, AssociatedProductMapper_Factory.create(), associatedAttributeMapperProvider, sCAttributeMapperProvider);
    this.layerNavigationItemDataMapperProvider = LayerNavigationItemDataMapper_Factory.create();
    // Depends on the item mapper factory assigned on the previous line.
    this.layerNavigationDataMapperProvider = LayerNavigationDataMapper_Factory.create(layerNavigationItemDataMapperProvider);
    this.photoModelDataMapperProvider = PhotoModelDataMapper_Factory.create(productModelDataMapperProvider);
    // Combines the product, layer-navigation and photo factories. All three are assigned above, so
    // this is the deepest node before the general-setting mapper.
    this.moduleModelDataMapperProvider = ModuleModelDataMapper_Factory.create(productModelDataMapperProvider, layerNavigationDataMapperProvider, photoModelDataMapperProvider);
    this.generalSettingModelDataMapperProvider = GeneralSettingModelDataMapper_Factory.create(moduleModelDataMapperProvider);
    this.userModelDataMapperProvider = UserModelDataMapper_Factory.create(productModelDataMapperProvider);
    // The adapters keep the parent reference and call it only when get() runs. A null repository
    // is therefore reported when a use case is first built, not when the component is built.
    this.appRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_appRepository(builder.applicationComponent);
    this.barberRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_barberRepository(builder.applicationComponent);
    this.threadExecutorProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_threadExecutor(builder.applicationComponent);
    this.postExecutionThreadProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_postExecutionThread(builder.applicationComponent);
    // The treatment use case is created on the first get() and reused afterwards. Its four
    // dependency providers are all assigned just above.
    this.provideGetTreatmentUseCaseProvider =
        DoubleCheck.provider(BarberBookingModule_ProvideGetTreatmentUseCaseFactory.create(builder.barberBookingModule, appRepositoryProvider, barberRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideGetBarberUseCaseProvider =
        DoubleCheck.provider(BarberBookingModule_ProvideGetBarberUseCaseFactory.create(builder.barberBookingModule, appRepositoryProvider, barberRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Assigned this late because only the get-user factory on the next line reads it.
    this.userRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_userRepository(builder.applicationComponent);
    this.provideGetUserUseCaseProvider =
        UserModule_ProvideGetUserUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    // Combines the two cached use cases with the uncached get-user factory. After DoubleCheck, one
    // presenter holds them for the component's lifetime.
    this.provideSelectTreatmentPresenterProvider =
        DoubleCheck.provider(BarberBookingModule_ProvideSelectTreatmentPresenterFactory.create(builder.barberBookingModule, provideGetTreatmentUseCaseProvider, provideGetBarberUseCaseProvider, provideGetUserUseCaseProvider));
    this.provideGetDateUseCaseProvider =
        DoubleCheck.provider(BarberBookingModule_ProvideGetDateUseCaseFactory.create(builder.barberBookingModule, appRepositoryProvider, barberRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // The date presenter depends on nothing but the cached date use case.
    this.provideSelectDatePresenterProvider =
        DoubleCheck.provider(BarberBookingModule_ProvideSelectDatePresenterFactory.create(builder.barberBookingModule, provideGetDateUseCaseProvider));
    this.provideGetSlotUseCaseProvider =
        DoubleCheck.provider(BarberBookingModule_ProvideGetSlotUseCaseFactory.create(builder.barberBookingModule, appRepositoryProvider, barberRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideNewAppointmentUseCaseProvider =
        DoubleCheck.provider(BarberBookingModule_ProvideNewAppointmentUseCaseFactory.create(builder.barberBookingModule, appRepositoryProvider, barberRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Shares provideGetUserUseCaseProvider with the treatment presenter. It also adds the cached
    // slot and new-appointment use cases, which must be assigned first.
    this.provideSelectSlotPresenterProvider =
        DoubleCheck.provider(BarberBookingModule_ProvideSelectSlotPresenterFactory.create(builder.barberBookingModule, provideGetSlotUseCaseProvider, provideNewAppointmentUseCaseProvider, provideGetUserUseCaseProvider));
    // This is the only read of builder.activityModule. build() has already thrown if it was null,
    // so the factory receives a real module.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
  }

  /**
   * Returns the one Activity instance that activityProvider caches for this component, however
   * many times it is called.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Every fragment passed here receives the same cached treatment presenter, including a fragment
   * that is recreated or injected twice.
   */
  @Override
  public void inject(SelectTreatmentFragment selectTreatmentFragment) {
    injectSelectTreatmentFragment(selectTreatmentFragment);
  }

  /**
   * Delegates so that the date presenter comes from the cached provider, not from a new build.
   */
  @Override
  public void inject(SelectDateFragment selectDateFragment) {
    injectSelectDateFragment(selectDateFragment);
  }

  /**
   * The slot presenter given here is the same object later placed into BarberBookingActivity.
   */
  @Override
  public void inject(SelectSlotFragment selectSlotFragment) {
    injectSelectSlotFragment(selectSlotFragment);
  }

  /**
   * Fills the activity's base fields and its slot presenter. Each call rebuilds the uncached part
   * of the graph.
   */
  @Override
  public void inject(BarberBookingActivity barberBookingActivity) {
    injectBarberBookingActivity(barberBookingActivity);
  }

  /**
   * Returns the instance so calls can be chained; inject() ignores the return value.
   */
  private SelectTreatmentFragment injectSelectTreatmentFragment(SelectTreatmentFragment instance) {
    SelectTreatmentFragment_MembersInjector.injectMPresenter(instance, provideSelectTreatmentPresenterProvider.get());
    return instance;
  }

  private SelectDateFragment injectSelectDateFragment(SelectDateFragment instance) {
    SelectDateFragment_MembersInjector.injectMPresenter(instance, provideSelectDatePresenterProvider.get());
    return instance;
  }

  private SelectSlotFragment injectSelectSlotFragment(SelectSlotFragment instance) {
    SelectSlotFragment_MembersInjector.injectMPresenter(instance, provideSelectSlotPresenterProvider.get());
    return instance;
  }

  /**
   * Sets the BaseActivity fields first and the booking-specific slot presenter last. Each call
   * creates a new Navigator, CommonPresenter, AutoSyncPresenter and theme provider for the
   * activity.
   */
  private BarberBookingActivity injectBarberBookingActivity(BarberBookingActivity instance) {
    BaseActivity_MembersInjector.injectMNavigator(instance, new Navigator());
    // Most costly step here: it builds about twenty objects and queries the parent once for each
    // repository argument.
    BaseActivity_MembersInjector.injectMCommonPresenter(instance, getCommonPresenter());
    BaseActivity_MembersInjector.injectMPresenter(instance, getAutoSyncPresenter());
    // A second theme-provider build, separate from the one already passed into the CommonPresenter
    // above.
    BaseActivity_MembersInjector.injectMAppThemeProvider(instance, getAppThemeProvider());
    // Same cached instance that injectSelectSlotFragment() hands out, so the activity and the slot
    // fragment work on one presenter.
    BarberBookingActivity_MembersInjector.injectMSlotPresenter(instance, provideSelectSlotPresenterProvider.get());
    return instance;
  }

  /**
   * Turns the parent's appRepository() accessor into a Provider that factory create() calls can
   * accept. It holds only the parent reference.
   */
  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_appRepository implements Provider<AppRepository> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_appRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Asks the parent again on every call and rejects a null result with NullPointerException.
     */
    @Override
    public AppRepository get() {
      return Preconditions.checkNotNull(applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider view of the parent's barberRepository(). All five barber use case factories in
   * initialize() receive it.
   */
  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_barberRepository implements Provider<BarberRepository> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_barberRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Re-fetches from the parent on each call; any reuse comes from the DoubleCheck around the
     * consuming use case.
     */
    @Override
    public BarberRepository get() {
      return Preconditions.checkNotNull(applicationComponent.barberRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider view of the parent's postExecutionThread(), given to every barber use case factory
   * and to the get-user factory.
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
   * Provider view of the parent's threadExecutor(), passed alongside the post-execution thread
   * adapter everywhere it appears.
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
   * Provider view of the parent's userRepository(). Only the get-user use case factory consumes
   * it.
   */
  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_userRepository implements Provider<UserRepository> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_userRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Checked on every call, so a parent returning null fails each time the get-user factory
     * builds a use case.
     */
    @Override
    public UserRepository get() {
      return Preconditions.checkNotNull(applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Setters take effect immediately and return the Builder for chaining. Required modules are
   * checked only in build(), while optional ones receive defaults there.
   */
  public static final class Builder {
    /**
     * Required. build() throws IllegalStateException if it was never set, and no default is
     * created.
     */
    private ActivityModule activityModule;

    private BarberBookingModule barberBookingModule;

    private UserModule userModule;

    private SpecialModule specialModule;

    private ShoppingCartModule shoppingCartModule;

    private MessageModule messageModule;

    private GalriRioAppModule galriRioAppModule;

    /**
     * Required parent graph; build() throws if it is missing. It supplies every repository through
     * the adapters and the private getters.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private Builder() {}

    /**
     * Each call returns a new component with new DoubleCheck wrappers, so two builds do not share
     * presenters. A default module stored on this Builder's field during the first build is reused
     * by a second build.
     */
    public BarberBookingComponent build() {
      // Checked before any default module is created. For example,
      // builder().applicationComponent(app).build() throws naming ActivityModule and leaves the
      // optional fields untouched.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Optional: a no-argument instance is used when the caller did not supply one. The same
      // pattern holds for the other optional modules below.
      if (barberBookingModule == null) {
        this.barberBookingModule = new BarberBookingModule();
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
      // Checked after the defaults, so a missing parent still throws, but the Builder's optional
      // fields are already filled by then.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBarberBookingComponent(this);
    }

    /**
     * A null argument throws NullPointerException here, at set time, instead of surfacing later as
     * the IllegalStateException from build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Replaces the default BarberBookingModule that build() would otherwise create; null is
     * rejected at once.
     */
    public Builder barberBookingModule(BarberBookingModule barberBookingModule) {
      this.barberBookingModule = Preconditions.checkNotNull(barberBookingModule);
      return this;
    }

    /**
     * Overrides the default user module used by the get-user factory and the user-related getters.
     */
    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    /**
     * Overrides the default SpecialModule used by most of the private getters.
     */
    public Builder specialModule(SpecialModule specialModule) {
      this.specialModule = Preconditions.checkNotNull(specialModule);
      return this;
    }

    /**
     * Overrides the default cart module, which only getNamedBaseUseCase14() uses.
     */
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
     * Sets the required parent. Its accessors are called lazily, so the parent need not be able to
     * supply its repositories until a provider is first asked for one.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
