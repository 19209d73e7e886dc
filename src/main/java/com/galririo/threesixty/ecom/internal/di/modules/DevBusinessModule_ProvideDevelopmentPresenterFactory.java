/*
 * Provides a DevBusinessPresenter by resolving an AppModelDataMapper and nine BaseUseCase
 * providers and passing them by position to DevBusinessModule.provideDevelopmentPresenter. Several
 * of the slots have counterparts in the other presenter factories here, such as getCasUserProvider
 * and registerServerUseCaseProvider in the app-list factory and saveServerUseCaseProvider in the
 * login factory. Which concrete use case fills each slot is settled by the wiring outside this
 * class. Both get() and the proxy reject a null presenter.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevBusinessPresenter;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DevBusinessModule_ProvideDevelopmentPresenterFactory implements Factory<DevBusinessPresenter> {
  private final DevBusinessModule module;

  /**
   * The only non-use-case dependency, placed first in the module method's parameters.
   */
  private final Provider<AppModelDataMapper> appModelDataMapperProvider;

  private final Provider<BaseUseCase> getCasUserProvider;

  private final Provider<BaseUseCase> getAppUseCaseProvider;

  private final Provider<BaseUseCase> clearCachingUseCaseProvider;

  private final Provider<BaseUseCase> getAvailableLanguageUseCaseProvider;

  private final Provider<BaseUseCase> getLanguageUseCaseProvider;

  /**
   * Its counterpart in proxyProvideDevelopmentPresenter is named getAvailableByParamUseCase;
   * despite the different names, both fill the seventh slot.
   */
  private final Provider<BaseUseCase> getAvailableLanguageWithAppKeyUseCaseProvider;

  private final Provider<BaseUseCase> saveServerUseCaseProvider;

  private final Provider<BaseUseCase> removeLanguageUseCaseProvider;

  private final Provider<BaseUseCase> registerServerUseCaseProvider;

  /**
   * Takes the module and ten providers in module-parameter order; with nine providers of one type,
   * this order is the only guard against miswiring.
   */
  public DevBusinessModule_ProvideDevelopmentPresenterFactory(
      DevBusinessModule module,
      Provider<AppModelDataMapper> appModelDataMapperProvider,
      Provider<BaseUseCase> getCasUserProvider,
      Provider<BaseUseCase> getAppUseCaseProvider,
      Provider<BaseUseCase> clearCachingUseCaseProvider,
      Provider<BaseUseCase> getAvailableLanguageUseCaseProvider,
      Provider<BaseUseCase> getLanguageUseCaseProvider,
      Provider<BaseUseCase> getAvailableLanguageWithAppKeyUseCaseProvider,
      Provider<BaseUseCase> saveServerUseCaseProvider,
      Provider<BaseUseCase> removeLanguageUseCaseProvider,
      Provider<BaseUseCase> registerServerUseCaseProvider) {
    // Assigns references only, so the factory costs nothing until get() is called.
    this.module = module;
    this.appModelDataMapperProvider = appModelDataMapperProvider;
    this.getCasUserProvider = getCasUserProvider;
    this.getAppUseCaseProvider = getAppUseCaseProvider;
    this.clearCachingUseCaseProvider = clearCachingUseCaseProvider;
    this.getAvailableLanguageUseCaseProvider = getAvailableLanguageUseCaseProvider;
    this.getLanguageUseCaseProvider = getLanguageUseCaseProvider;
    this.getAvailableLanguageWithAppKeyUseCaseProvider = getAvailableLanguageWithAppKeyUseCaseProvider;
    this.saveServerUseCaseProvider = saveServerUseCaseProvider;
    this.removeLanguageUseCaseProvider = removeLanguageUseCaseProvider;
    this.registerServerUseCaseProvider = registerServerUseCaseProvider;
  }

  @Override
  public DevBusinessPresenter get() {
    // Resolves ten providers left to right and then calls the module, once per get(). For example,
    // removeLanguageUseCaseProvider.get() is the ninth value and becomes removeLanguageUseCase. An
    // exception in any provider stops the call before the module runs.
    return Preconditions.checkNotNull(
        module.provideDevelopmentPresenter(appModelDataMapperProvider.get(), getCasUserProvider.get(), getAppUseCaseProvider.get(), clearCachingUseCaseProvider.get(), getAvailableLanguageUseCaseProvider.get(), getLanguageUseCaseProvider.get(), getAvailableLanguageWithAppKeyUseCaseProvider.get(), saveServerUseCaseProvider.get(), removeLanguageUseCaseProvider.get(), registerServerUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation helper that forwards to the constructor unchanged.
   */
  public static DevBusinessModule_ProvideDevelopmentPresenterFactory create(
      DevBusinessModule module,
      Provider<AppModelDataMapper> appModelDataMapperProvider,
      Provider<BaseUseCase> getCasUserProvider,
      Provider<BaseUseCase> getAppUseCaseProvider,
      Provider<BaseUseCase> clearCachingUseCaseProvider,
      Provider<BaseUseCase> getAvailableLanguageUseCaseProvider,
      Provider<BaseUseCase> getLanguageUseCaseProvider,
      Provider<BaseUseCase> getAvailableLanguageWithAppKeyUseCaseProvider,
      Provider<BaseUseCase> saveServerUseCaseProvider,
      Provider<BaseUseCase> removeLanguageUseCaseProvider,
      Provider<BaseUseCase> registerServerUseCaseProvider) {
    return new DevBusinessModule_ProvideDevelopmentPresenterFactory(module, appModelDataMapperProvider, getCasUserProvider, getAppUseCaseProvider, clearCachingUseCaseProvider, getAvailableLanguageUseCaseProvider, getLanguageUseCaseProvider, getAvailableLanguageWithAppKeyUseCaseProvider, saveServerUseCaseProvider, removeLanguageUseCaseProvider, registerServerUseCaseProvider);
  }

  /**
   * Builds the presenter from caller-held instances, in the same ten-slot order that get() uses.
   */
  public static DevBusinessPresenter proxyProvideDevelopmentPresenter(
      DevBusinessModule instance,
      AppModelDataMapper appModelDataMapper,
      BaseUseCase getCasUserUseCase,
      BaseUseCase getAppUseCase,
      BaseUseCase clearCachingUseCase,
      BaseUseCase getAvailableLanguageUseCase,
      BaseUseCase getLanguageUseCase,
      BaseUseCase getAvailableByParamUseCase,
      BaseUseCase saveServerUseCase,
      BaseUseCase removeLanguageUseCase,
      BaseUseCase registerServerUseCase) {
    // A null presenter from the module throws a NullPointerException with the quoted message,
    // matching get().
    return Preconditions.checkNotNull(
        instance.provideDevelopmentPresenter(appModelDataMapper, getCasUserUseCase, getAppUseCase, clearCachingUseCase, getAvailableLanguageUseCase, getLanguageUseCase, getAvailableByParamUseCase, saveServerUseCase, removeLanguageUseCase, registerServerUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
