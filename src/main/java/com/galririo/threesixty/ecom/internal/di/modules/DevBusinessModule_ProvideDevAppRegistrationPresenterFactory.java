/*
 * Produces a DevAppRegistrationPresenter from fifteen dependencies: an AppRepository, a
 * MenuItemDataMapper, a GeneralSettingModelDataMapper and twelve BaseUseCase instances. get()
 * pulls each from its provider and passes them by position to
 * DevBusinessModule.provideDevAppRegistrationPresenter. proxyProvideDevAppRegistrationPresenter
 * accepts the same fifteen values directly. Construction goes through the module on every get(),
 * and a null presenter from either path raises a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevAppRegistrationPresenter;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.MenuItemDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the module plus one final provider per module parameter, set once in the constructor, so a
 * given factory instance always wires the same providers.
 */
public final class DevBusinessModule_ProvideDevAppRegistrationPresenterFactory implements Factory<DevAppRegistrationPresenter> {
  private final DevBusinessModule module;

  /**
   * This is the only dependency here that is a repository rather than a mapper or a use case, and
   * it fills the first parameter of the module method.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<MenuItemDataMapper> menuItemDataMapperProvider;

  private final Provider<GeneralSettingModelDataMapper> generalSettingDataMapperProvider;

  /**
   * From this field on, twelve providers share the type Provider<BaseUseCase>. Adding, removing or
   * reordering one must be mirrored in the constructor, create, get(), the proxy and the module
   * method. Otherwise a different use case arrives silently in that slot, because the type system
   * cannot tell them apart.
   */
  private final Provider<BaseUseCase> saveBrandedAppSettingUseCaseProvider;

  private final Provider<BaseUseCase> saveAppDataUseCaseProvider;

  private final Provider<BaseUseCase> registerAppUseCaseProvider;

  private final Provider<BaseUseCase> getAppThemeUseCaseProvider;

  private final Provider<BaseUseCase> getMenuItemUseCaseProvider;

  private final Provider<BaseUseCase> checkUserAuthenticationUseCaseProvider;

  private final Provider<BaseUseCase> getGeneralSettingUseCaseProvider;

  private final Provider<BaseUseCase> removeShoppingCartUseCaseProvider;

  private final Provider<BaseUseCase> getLanguageUseCaseProvider;

  /**
   * The thirteenth of the fifteen arguments; any Provider<BaseUseCase> fits this slot as far as
   * the compiler is concerned, so only the wiring decides which use case fills it.
   */
  private final Provider<BaseUseCase> checkAppUpgradeUseCaseProvider;

  private final Provider<BaseUseCase> logOutUserUseCaseProvider;

  private final Provider<BaseUseCase> registerPushNotificationUseCaseProvider;

  /**
   * The order of these parameters decides the slot each provider fills in get(); with fifteen
   * positional arguments, one miscount shifts every later use case by one place.
   */
  public DevBusinessModule_ProvideDevAppRegistrationPresenterFactory(
      DevBusinessModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<MenuItemDataMapper> menuItemDataMapperProvider,
      Provider<GeneralSettingModelDataMapper> generalSettingDataMapperProvider,
      Provider<BaseUseCase> saveBrandedAppSettingUseCaseProvider,
      Provider<BaseUseCase> saveAppDataUseCaseProvider,
      Provider<BaseUseCase> registerAppUseCaseProvider,
      Provider<BaseUseCase> getAppThemeUseCaseProvider,
      Provider<BaseUseCase> getMenuItemUseCaseProvider,
      Provider<BaseUseCase> checkUserAuthenticationUseCaseProvider,
      Provider<BaseUseCase> getGeneralSettingUseCaseProvider,
      Provider<BaseUseCase> removeShoppingCartUseCaseProvider,
      Provider<BaseUseCase> getLanguageUseCaseProvider,
      Provider<BaseUseCase> checkAppUpgradeUseCaseProvider,
      Provider<BaseUseCase> logOutUserUseCaseProvider,
      Provider<BaseUseCase> registerPushNotificationUseCaseProvider) {
    // Stores references only, with no null checks; a null provider shows up later as a
    // NullPointerException when get() calls it.
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
    this.menuItemDataMapperProvider = menuItemDataMapperProvider;
    this.generalSettingDataMapperProvider = generalSettingDataMapperProvider;
    this.saveBrandedAppSettingUseCaseProvider = saveBrandedAppSettingUseCaseProvider;
    this.saveAppDataUseCaseProvider = saveAppDataUseCaseProvider;
    this.registerAppUseCaseProvider = registerAppUseCaseProvider;
    this.getAppThemeUseCaseProvider = getAppThemeUseCaseProvider;
    this.getMenuItemUseCaseProvider = getMenuItemUseCaseProvider;
    this.checkUserAuthenticationUseCaseProvider = checkUserAuthenticationUseCaseProvider;
    this.getGeneralSettingUseCaseProvider = getGeneralSettingUseCaseProvider;
    this.removeShoppingCartUseCaseProvider = removeShoppingCartUseCaseProvider;
    this.getLanguageUseCaseProvider = getLanguageUseCaseProvider;
    this.checkAppUpgradeUseCaseProvider = checkAppUpgradeUseCaseProvider;
    this.logOutUserUseCaseProvider = logOutUserUseCaseProvider;
    this.registerPushNotificationUseCaseProvider = registerPushNotificationUseCaseProvider;
  }

  @Override
  public DevAppRegistrationPresenter get() {
    // All fifteen providers run on every call, left to right, before the module is reached, so an
    // exception from any one of them aborts the call with no presenter built. For example,
    // checkAppUpgradeUseCaseProvider.get() is the thirteenth value and becomes the module's
    // checkAppUpgradeUseCase argument.
    return Preconditions.checkNotNull(
        module.provideDevAppRegistrationPresenter(appRepositoryProvider.get(), menuItemDataMapperProvider.get(), generalSettingDataMapperProvider.get(), saveBrandedAppSettingUseCaseProvider.get(), saveAppDataUseCaseProvider.get(), registerAppUseCaseProvider.get(), getAppThemeUseCaseProvider.get(), getMenuItemUseCaseProvider.get(), checkUserAuthenticationUseCaseProvider.get(), getGeneralSettingUseCaseProvider.get(), removeShoppingCartUseCaseProvider.get(), getLanguageUseCaseProvider.get(), checkAppUpgradeUseCaseProvider.get(), logOutUserUseCaseProvider.get(), registerPushNotificationUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards its sixteen arguments unchanged to the constructor.
   */
  public static DevBusinessModule_ProvideDevAppRegistrationPresenterFactory create(
      DevBusinessModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<MenuItemDataMapper> menuItemDataMapperProvider,
      Provider<GeneralSettingModelDataMapper> generalSettingDataMapperProvider,
      Provider<BaseUseCase> saveBrandedAppSettingUseCaseProvider,
      Provider<BaseUseCase> saveAppDataUseCaseProvider,
      Provider<BaseUseCase> registerAppUseCaseProvider,
      Provider<BaseUseCase> getAppThemeUseCaseProvider,
      Provider<BaseUseCase> getMenuItemUseCaseProvider,
      Provider<BaseUseCase> checkUserAuthenticationUseCaseProvider,
      Provider<BaseUseCase> getGeneralSettingUseCaseProvider,
      Provider<BaseUseCase> removeShoppingCartUseCaseProvider,
      Provider<BaseUseCase> getLanguageUseCaseProvider,
      Provider<BaseUseCase> checkAppUpgradeUseCaseProvider,
      Provider<BaseUseCase> logOutUserUseCaseProvider,
      Provider<BaseUseCase> registerPushNotificationUseCaseProvider) {
    return new DevBusinessModule_ProvideDevAppRegistrationPresenterFactory(module, appRepositoryProvider, menuItemDataMapperProvider, generalSettingDataMapperProvider, saveBrandedAppSettingUseCaseProvider, saveAppDataUseCaseProvider, registerAppUseCaseProvider, getAppThemeUseCaseProvider, getMenuItemUseCaseProvider, checkUserAuthenticationUseCaseProvider, getGeneralSettingUseCaseProvider, removeShoppingCartUseCaseProvider, getLanguageUseCaseProvider, checkAppUpgradeUseCaseProvider, logOutUserUseCaseProvider, registerPushNotificationUseCaseProvider);
  }

  /**
   * Builds the presenter from instances already in hand, bypassing every provider; arguments must
   * follow the same fifteen-slot order as get().
   */
  public static DevAppRegistrationPresenter proxyProvideDevAppRegistrationPresenter(
      DevBusinessModule instance,
      AppRepository appRepository,
      MenuItemDataMapper menuItemDataMapper,
      GeneralSettingModelDataMapper generalSettingDataMapper,
      BaseUseCase saveBrandedAppSettingUseCase,
      BaseUseCase saveAppDataUseCase,
      BaseUseCase registerAppUseCase,
      BaseUseCase getAppThemeUseCase,
      BaseUseCase getMenuItemUseCase,
      BaseUseCase checkUserAuthenticationUseCase,
      BaseUseCase getGeneralSettingUseCase,
      BaseUseCase removeShoppingCartUseCase,
      BaseUseCase getLanguageUseCase,
      BaseUseCase checkAppUpgradeUseCase,
      BaseUseCase logOutUserUseCase,
      BaseUseCase registerPushNotificationUseCase) {
    // The same null guard as get(): a null from provideDevAppRegistrationPresenter throws a
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(
        instance.provideDevAppRegistrationPresenter(appRepository, menuItemDataMapper, generalSettingDataMapper, saveBrandedAppSettingUseCase, saveAppDataUseCase, registerAppUseCase, getAppThemeUseCase, getMenuItemUseCase, checkUserAuthenticationUseCase, getGeneralSettingUseCase, removeShoppingCartUseCase, getLanguageUseCase, checkAppUpgradeUseCase, logOutUserUseCase, registerPushNotificationUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
