/*
 * Supplies the SideMenuPresenter built by SpecialModule.provideLeftSideMenuPresenter, packaged as
 * a Dagger Factory. It holds seventeen providers. Six of them supply the theme provider, the four
 * data mappers and the currency formatter; the other eleven supply BaseUseCase instances. Each
 * get() resolves all seventeen in declaration order, passes them by position to the module method
 * and refuses a null presenter. proxyProvideLeftSideMenuPresenter makes the same module call with
 * values already resolved, so it touches none of the providers.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.menu.presenter.SideMenuPresenter;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.MenuItemDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.melridex.common.price.CurrencyFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialModule_ProvideLeftSideMenuPresenterFactory implements Factory<SideMenuPresenter> {
  /**
   * The module whose provideLeftSideMenuPresenter method builds every presenter this factory
   * returns.
   */
  private final SpecialModule module;

  /**
   * Providers are kept rather than their values, so each get() asks all of them again instead of
   * reusing what an earlier call received.
   */
  private final Provider<AppThemeProvider> appThemeProviderProvider;

  private final Provider<MenuItemDataMapper> menuItemDataMapperProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  private final Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider;

  private final Provider<AppModelDataMapper> appModelDataMapperProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  /**
   * From here down, eleven fields share the type Provider<BaseUseCase>, so the compiler cannot
   * tell them apart. Which use case reaches which presenter parameter depends only on its position
   * in the constructor, in create and in the get() call.
   */
  private final Provider<BaseUseCase> getMenuItemUseCaseProvider;

  private final Provider<BaseUseCase> syncAppUseCaseProvider;

  private final Provider<BaseUseCase> getGeneralSettingUseCaseProvider;

  private final Provider<BaseUseCase> getUserUseCaseProvider;

  private final Provider<BaseUseCase> getCountUnReadMessageUseCaseProvider;

  private final Provider<BaseUseCase> getPushNotificationIdUseCaseProvider;

  private final Provider<BaseUseCase> getDevModeInfoUseCaseProvider;

  private final Provider<BaseUseCase> getAppInfoUseCaseProvider;

  private final Provider<BaseUseCase> getLanguageUseCaseProvider;

  private final Provider<BaseUseCase> getListLanguageUseCaseProvider;

  private final Provider<BaseUseCase> BCMGetLoggedInUserUseCaseProvider;

  /**
   * This parameter order must match the field assignments, create and get(). Swapping two
   * BaseUseCase providers still compiles, but it hands the presenter the wrong use case.
   */
  public SpecialModule_ProvideLeftSideMenuPresenterFactory(
      SpecialModule module,
      Provider<AppThemeProvider> appThemeProviderProvider,
      Provider<MenuItemDataMapper> menuItemDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider,
      Provider<AppModelDataMapper> appModelDataMapperProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<BaseUseCase> getMenuItemUseCaseProvider,
      Provider<BaseUseCase> syncAppUseCaseProvider,
      Provider<BaseUseCase> getGeneralSettingUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getCountUnReadMessageUseCaseProvider,
      Provider<BaseUseCase> getPushNotificationIdUseCaseProvider,
      Provider<BaseUseCase> getDevModeInfoUseCaseProvider,
      Provider<BaseUseCase> getAppInfoUseCaseProvider,
      Provider<BaseUseCase> getLanguageUseCaseProvider,
      Provider<BaseUseCase> getListLanguageUseCaseProvider,
      Provider<BaseUseCase> BCMGetLoggedInUserUseCaseProvider) {
    this.module = module;
    this.appThemeProviderProvider = appThemeProviderProvider;
    this.menuItemDataMapperProvider = menuItemDataMapperProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    this.generalSettingModelDataMapperProvider = generalSettingModelDataMapperProvider;
    this.appModelDataMapperProvider = appModelDataMapperProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.getMenuItemUseCaseProvider = getMenuItemUseCaseProvider;
    this.syncAppUseCaseProvider = syncAppUseCaseProvider;
    this.getGeneralSettingUseCaseProvider = getGeneralSettingUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getCountUnReadMessageUseCaseProvider = getCountUnReadMessageUseCaseProvider;
    this.getPushNotificationIdUseCaseProvider = getPushNotificationIdUseCaseProvider;
    this.getDevModeInfoUseCaseProvider = getDevModeInfoUseCaseProvider;
    this.getAppInfoUseCaseProvider = getAppInfoUseCaseProvider;
    this.getLanguageUseCaseProvider = getLanguageUseCaseProvider;
    this.getListLanguageUseCaseProvider = getListLanguageUseCaseProvider;
    this.BCMGetLoggedInUserUseCaseProvider = BCMGetLoggedInUserUseCaseProvider;
  }

  @Override
  public SideMenuPresenter get() {
    // Java evaluates the seventeen provider calls left to right, from appThemeProviderProvider to
    // BCMGetLoggedInUserUseCaseProvider, before the module method runs. If any provider throws,
    // the later ones are not resolved and no presenter is built. Whether a dependency is shared or
    // new depends on how each provider was bound. A null presenter raises a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.provideLeftSideMenuPresenter(appThemeProviderProvider.get(), menuItemDataMapperProvider.get(), userModelDataMapperProvider.get(), generalSettingModelDataMapperProvider.get(), appModelDataMapperProvider.get(), currencyFormatterProvider.get(), getMenuItemUseCaseProvider.get(), syncAppUseCaseProvider.get(), getGeneralSettingUseCaseProvider.get(), getUserUseCaseProvider.get(), getCountUnReadMessageUseCaseProvider.get(), getPushNotificationIdUseCaseProvider.get(), getDevModeInfoUseCaseProvider.get(), getAppInfoUseCaseProvider.get(), getLanguageUseCaseProvider.get(), getListLanguageUseCaseProvider.get(), BCMGetLoggedInUserUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor with the same seventeen parameters in the same order; it
   * adds no checks of its own.
   */
  public static SpecialModule_ProvideLeftSideMenuPresenterFactory create(
      SpecialModule module,
      Provider<AppThemeProvider> appThemeProviderProvider,
      Provider<MenuItemDataMapper> menuItemDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider,
      Provider<AppModelDataMapper> appModelDataMapperProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<BaseUseCase> getMenuItemUseCaseProvider,
      Provider<BaseUseCase> syncAppUseCaseProvider,
      Provider<BaseUseCase> getGeneralSettingUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getCountUnReadMessageUseCaseProvider,
      Provider<BaseUseCase> getPushNotificationIdUseCaseProvider,
      Provider<BaseUseCase> getDevModeInfoUseCaseProvider,
      Provider<BaseUseCase> getAppInfoUseCaseProvider,
      Provider<BaseUseCase> getLanguageUseCaseProvider,
      Provider<BaseUseCase> getListLanguageUseCaseProvider,
      Provider<BaseUseCase> BCMGetLoggedInUserUseCaseProvider) {
    return new SpecialModule_ProvideLeftSideMenuPresenterFactory(module, appThemeProviderProvider, menuItemDataMapperProvider, userModelDataMapperProvider, generalSettingModelDataMapperProvider, appModelDataMapperProvider, currencyFormatterProvider, getMenuItemUseCaseProvider, syncAppUseCaseProvider, getGeneralSettingUseCaseProvider, getUserUseCaseProvider, getCountUnReadMessageUseCaseProvider, getPushNotificationIdUseCaseProvider, getDevModeInfoUseCaseProvider, getAppInfoUseCaseProvider, getLanguageUseCaseProvider, getListLanguageUseCaseProvider, BCMGetLoggedInUserUseCaseProvider);
  }

  /**
   * Takes the dependencies directly rather than as providers. Some parameter names differ from the
   * field names: getCountUnReadUseCase receives what get() reads from
   * getCountUnReadMessageUseCaseProvider, and getDeviceInfoUseCase receives what comes from
   * getDevModeInfoUseCaseProvider. Only position links them.
   */
  public static SideMenuPresenter proxyProvideLeftSideMenuPresenter(
      SpecialModule instance,
      AppThemeProvider appThemeProvider,
      MenuItemDataMapper menuItemDataMapper,
      UserModelDataMapper userModelDataMapper,
      GeneralSettingModelDataMapper generalSettingModelDataMapper,
      AppModelDataMapper appModelDataMapper,
      CurrencyFormatter currencyFormatter,
      BaseUseCase getMenuItemUseCase,
      BaseUseCase syncAppUseCase,
      BaseUseCase getGeneralSettingUseCase,
      BaseUseCase getUserUseCase,
      BaseUseCase getCountUnReadUseCase,
      BaseUseCase getPushNotificationIdUseCase,
      BaseUseCase getDeviceInfoUseCase,
      BaseUseCase getAppInfoUseCase,
      BaseUseCase getLanguageUseCase,
      BaseUseCase getListLanguageUseCase,
      BaseUseCase bcmGetLoggedInUserUseCase) {
    // Same null rule as get(): a null presenter from the module becomes a NullPointerException
    // rather than being returned.
    return Preconditions.checkNotNull(
        instance.provideLeftSideMenuPresenter(appThemeProvider, menuItemDataMapper, userModelDataMapper, generalSettingModelDataMapper, appModelDataMapper, currencyFormatter, getMenuItemUseCase, syncAppUseCase, getGeneralSettingUseCase, getUserUseCase, getCountUnReadUseCase, getPushNotificationIdUseCase, getDeviceInfoUseCase, getAppInfoUseCase, getLanguageUseCase, getListLanguageUseCase, bcmGetLoggedInUserUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
