/*
 * Supplies the CommonPresenter that SpecialModule.provideCommonPresenter builds from four helpers
 * (a general setting mapper, a user mapper, a currency formatter and an app theme provider)
 * followed by fifteen BaseUseCase dependencies. The constructor or create stores the module and
 * nineteen providers; each get() call resolves every one of them in parameter order and forwards
 * the values. Because fifteen providers share the type BaseUseCase, only their positions tell them
 * apart, so the order in the constructor, create, get() and the proxy must stay aligned with the
 * module method. The static proxy method accepts resolved values, and both paths turn a null
 * presenter into a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.melridex.common.price.CurrencyFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialModule_ProvideCommonPresenterFactory implements Factory<CommonPresenter> {
  /**
   * Module that owns provideCommonPresenter; held by reference.
   */
  private final SpecialModule module;

  /**
   * First of four non-use-case helpers, each with its own type, so the compiler checks their
   * order.
   */
  private final Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<AppThemeProvider> appThemeProviderProvider;

  /**
   * From here on all fifteen providers are typed Provider<BaseUseCase>; swapping two of them would
   * compile and silently hand the presenter the wrong use case.
   */
  private final Provider<BaseUseCase> getGeneralSettingUseCaseProvider;

  private final Provider<BaseUseCase> backToDevAppListUseCaseProvider;

  private final Provider<BaseUseCase> checkPushNotificationUseCaseProvider;

  private final Provider<BaseUseCase> registerPushNotificationUseCaseProvider;

  private final Provider<BaseUseCase> clearCachingUseCaseProvider;

  private final Provider<BaseUseCase> checkShowShakeGuideUseCaseProvider;

  private final Provider<BaseUseCase> updateShowShakeGuideUseCaseProvider;

  private final Provider<BaseUseCase> getUserUseCaseProvider;

  private final Provider<BaseUseCase> saveRecentSearchUseCaseProvider;

  private final Provider<BaseUseCase> checkShowMyAccountTourGuideUseCaseProvider;

  private final Provider<BaseUseCase> updateShowMyAccountTourGuideUseCaseProvider;

  private final Provider<BaseUseCase> updateEnableWishListFeatureUseCaseProvider;

  private final Provider<BaseUseCase> clearAppDataUseCaseProvider;

  private final Provider<BaseUseCase> deleteAllItemInCartUseCaseProvider;

  /**
   * Fifteenth and last BaseUseCase provider; the name is kept as it stands and must match the
   * argument name the graph wiring passes in.
   */
  private final Provider<BaseUseCase> BCMGetLoggedInUserUseCaseProvider;

  /**
   * Parameters are stored in the order given; the types alone cannot catch a mix-up among the
   * BaseUseCase providers, so callers must follow this exact sequence.
   */
  public SpecialModule_ProvideCommonPresenterFactory(
      SpecialModule module,
      Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<AppThemeProvider> appThemeProviderProvider,
      Provider<BaseUseCase> getGeneralSettingUseCaseProvider,
      Provider<BaseUseCase> backToDevAppListUseCaseProvider,
      Provider<BaseUseCase> checkPushNotificationUseCaseProvider,
      Provider<BaseUseCase> registerPushNotificationUseCaseProvider,
      Provider<BaseUseCase> clearCachingUseCaseProvider,
      Provider<BaseUseCase> checkShowShakeGuideUseCaseProvider,
      Provider<BaseUseCase> updateShowShakeGuideUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> saveRecentSearchUseCaseProvider,
      Provider<BaseUseCase> checkShowMyAccountTourGuideUseCaseProvider,
      Provider<BaseUseCase> updateShowMyAccountTourGuideUseCaseProvider,
      Provider<BaseUseCase> updateEnableWishListFeatureUseCaseProvider,
      Provider<BaseUseCase> clearAppDataUseCaseProvider,
      Provider<BaseUseCase> deleteAllItemInCartUseCaseProvider,
      Provider<BaseUseCase> BCMGetLoggedInUserUseCaseProvider) {
    // Plain assignments with no null checks; a null provider fails only when get() reaches it.
    this.module = module;
    this.generalSettingModelDataMapperProvider = generalSettingModelDataMapperProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.appThemeProviderProvider = appThemeProviderProvider;
    this.getGeneralSettingUseCaseProvider = getGeneralSettingUseCaseProvider;
    this.backToDevAppListUseCaseProvider = backToDevAppListUseCaseProvider;
    this.checkPushNotificationUseCaseProvider = checkPushNotificationUseCaseProvider;
    this.registerPushNotificationUseCaseProvider = registerPushNotificationUseCaseProvider;
    this.clearCachingUseCaseProvider = clearCachingUseCaseProvider;
    this.checkShowShakeGuideUseCaseProvider = checkShowShakeGuideUseCaseProvider;
    this.updateShowShakeGuideUseCaseProvider = updateShowShakeGuideUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.saveRecentSearchUseCaseProvider = saveRecentSearchUseCaseProvider;
    this.checkShowMyAccountTourGuideUseCaseProvider = checkShowMyAccountTourGuideUseCaseProvider;
    this.updateShowMyAccountTourGuideUseCaseProvider = updateShowMyAccountTourGuideUseCaseProvider;
    this.updateEnableWishListFeatureUseCaseProvider = updateEnableWishListFeatureUseCaseProvider;
    this.clearAppDataUseCaseProvider = clearAppDataUseCaseProvider;
    this.deleteAllItemInCartUseCaseProvider = deleteAllItemInCartUseCaseProvider;
    this.BCMGetLoggedInUserUseCaseProvider = BCMGetLoggedInUserUseCaseProvider;
  }

  @Override
  public CommonPresenter get() {
    // Resolves all nineteen providers on every call, from the general setting mapper through the
    // last use case, so building one presenter triggers every provider even when a use case is
    // never used; nothing is cached between calls.
    return Preconditions.checkNotNull(
        module.provideCommonPresenter(generalSettingModelDataMapperProvider.get(), userModelDataMapperProvider.get(), currencyFormatterProvider.get(), appThemeProviderProvider.get(), getGeneralSettingUseCaseProvider.get(), backToDevAppListUseCaseProvider.get(), checkPushNotificationUseCaseProvider.get(), registerPushNotificationUseCaseProvider.get(), clearCachingUseCaseProvider.get(), checkShowShakeGuideUseCaseProvider.get(), updateShowShakeGuideUseCaseProvider.get(), getUserUseCaseProvider.get(), saveRecentSearchUseCaseProvider.get(), checkShowMyAccountTourGuideUseCaseProvider.get(), updateShowMyAccountTourGuideUseCaseProvider.get(), updateEnableWishListFeatureUseCaseProvider.get(), clearAppDataUseCaseProvider.get(), deleteAllItemInCartUseCaseProvider.get(), BCMGetLoggedInUserUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, with the same nineteen providers in the same order.
   */
  public static SpecialModule_ProvideCommonPresenterFactory create(
      SpecialModule module,
      Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<AppThemeProvider> appThemeProviderProvider,
      Provider<BaseUseCase> getGeneralSettingUseCaseProvider,
      Provider<BaseUseCase> backToDevAppListUseCaseProvider,
      Provider<BaseUseCase> checkPushNotificationUseCaseProvider,
      Provider<BaseUseCase> registerPushNotificationUseCaseProvider,
      Provider<BaseUseCase> clearCachingUseCaseProvider,
      Provider<BaseUseCase> checkShowShakeGuideUseCaseProvider,
      Provider<BaseUseCase> updateShowShakeGuideUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> saveRecentSearchUseCaseProvider,
      Provider<BaseUseCase> checkShowMyAccountTourGuideUseCaseProvider,
      Provider<BaseUseCase> updateShowMyAccountTourGuideUseCaseProvider,
      Provider<BaseUseCase> updateEnableWishListFeatureUseCaseProvider,
      Provider<BaseUseCase> clearAppDataUseCaseProvider,
      Provider<BaseUseCase> deleteAllItemInCartUseCaseProvider,
      Provider<BaseUseCase> BCMGetLoggedInUserUseCaseProvider) {
    return new SpecialModule_ProvideCommonPresenterFactory(module, generalSettingModelDataMapperProvider, userModelDataMapperProvider, currencyFormatterProvider, appThemeProviderProvider, getGeneralSettingUseCaseProvider, backToDevAppListUseCaseProvider, checkPushNotificationUseCaseProvider, registerPushNotificationUseCaseProvider, clearCachingUseCaseProvider, checkShowShakeGuideUseCaseProvider, updateShowShakeGuideUseCaseProvider, getUserUseCaseProvider, saveRecentSearchUseCaseProvider, checkShowMyAccountTourGuideUseCaseProvider, updateShowMyAccountTourGuideUseCaseProvider, updateEnableWishListFeatureUseCaseProvider, clearAppDataUseCaseProvider, deleteAllItemInCartUseCaseProvider, BCMGetLoggedInUserUseCaseProvider);
  }

  /**
   * Binds by position, not by name: the tenth, eleventh and thirteenth use cases here line up with
   * checkShowShakeGuideUseCaseProvider, updateShowShakeGuideUseCaseProvider and
   * saveRecentSearchUseCaseProvider in get(), although their parameter names differ.
   */
  public static CommonPresenter proxyProvideCommonPresenter(
      SpecialModule instance,
      GeneralSettingModelDataMapper generalSettingModelDataMapper,
      UserModelDataMapper userModelDataMapper,
      CurrencyFormatter currencyFormatter,
      AppThemeProvider appThemeProvider,
      BaseUseCase getGeneralSettingUseCase,
      BaseUseCase backToDevAppListUseCase,
      BaseUseCase checkPushNotificationUseCase,
      BaseUseCase registerPushNotificationUseCase,
      BaseUseCase clearCachingUseCase,
      BaseUseCase checkShakeGuideCountUseCase,
      BaseUseCase updateShakeGuideCountUseCase,
      BaseUseCase getUserUseCase,
      BaseUseCase clearRecentSearchesUseCase,
      BaseUseCase checkShowMyAccountTourGuideUseCase,
      BaseUseCase updateShowMyAccountTourGuideUseCase,
      BaseUseCase updateEnableWishListFeatureUseCase,
      BaseUseCase clearAppDataUseCase,
      BaseUseCase deleteAllItemInCartUseCase,
      BaseUseCase bcmGetLoggedInUserUseCase) {
    // Passes the nineteen values straight through in the same positions as get(); a null presenter
    // throws with the same message.
    return Preconditions.checkNotNull(
        instance.provideCommonPresenter(generalSettingModelDataMapper, userModelDataMapper, currencyFormatter, appThemeProvider, getGeneralSettingUseCase, backToDevAppListUseCase, checkPushNotificationUseCase, registerPushNotificationUseCase, clearCachingUseCase, checkShakeGuideCountUseCase, updateShakeGuideCountUseCase, getUserUseCase, clearRecentSearchesUseCase, checkShowMyAccountTourGuideUseCase, updateShowMyAccountTourGuideUseCase, updateEnableWishListFeatureUseCase, clearAppDataUseCase, deleteAllItemInCartUseCase, bcmGetLoggedInUserUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
