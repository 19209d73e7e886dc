/*
 * Supplies an UpdateLanguagePresenter from DevBusinessModule.provideUpdateLanguagePresenter. On
 * each get() it fetches an app data mapper and three use cases from their providers and hands them
 * over in that order. A null presenter is rejected. Because three inputs share the BaseUseCase
 * type, the only thing tying each provider to its parameter is position, both in the constructor
 * and in the calls below.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.language.presenter.UpdateLanguagePresenter;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DevBusinessModule_ProvideUpdateLanguagePresenterFactory implements Factory<UpdateLanguagePresenter> {
  private final DevBusinessModule module;

  private final Provider<AppModelDataMapper> appDataMapperProvider;

  /**
   * This field and the two after it all have type Provider<BaseUseCase>. Swapping any two of them
   * still compiles but feeds the presenter the wrong use case, so their order must track the
   * module method's parameters.
   */
  private final Provider<BaseUseCase> saveLanguageUseCaseProvider;

  private final Provider<BaseUseCase> getLanguageUseCaseProvider;

  private final Provider<BaseUseCase> getAvailableLanguageWithAppKeyUseCaseProvider;

  public DevBusinessModule_ProvideUpdateLanguagePresenterFactory(
      DevBusinessModule module,
      Provider<AppModelDataMapper> appDataMapperProvider,
      Provider<BaseUseCase> saveLanguageUseCaseProvider,
      Provider<BaseUseCase> getLanguageUseCaseProvider,
      Provider<BaseUseCase> getAvailableLanguageWithAppKeyUseCaseProvider) {
    this.module = module;
    this.appDataMapperProvider = appDataMapperProvider;
    this.saveLanguageUseCaseProvider = saveLanguageUseCaseProvider;
    this.getLanguageUseCaseProvider = getLanguageUseCaseProvider;
    this.getAvailableLanguageWithAppKeyUseCaseProvider = getAvailableLanguageWithAppKeyUseCaseProvider;
  }

  @Override
  public UpdateLanguagePresenter get() {
    // Each call re-resolves all four inputs left to right and builds through the module. If the
    // module returns null, NullPointerException is thrown with the message below.
    return Preconditions.checkNotNull(
        module.provideUpdateLanguagePresenter(appDataMapperProvider.get(), saveLanguageUseCaseProvider.get(), getLanguageUseCaseProvider.get(), getAvailableLanguageWithAppKeyUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor. It takes the same positional, same-typed use case providers,
   * so the argument order matters here too.
   */
  public static DevBusinessModule_ProvideUpdateLanguagePresenterFactory create(
      DevBusinessModule module,
      Provider<AppModelDataMapper> appDataMapperProvider,
      Provider<BaseUseCase> saveLanguageUseCaseProvider,
      Provider<BaseUseCase> getLanguageUseCaseProvider,
      Provider<BaseUseCase> getAvailableLanguageWithAppKeyUseCaseProvider) {
    return new DevBusinessModule_ProvideUpdateLanguagePresenterFactory(module, appDataMapperProvider, saveLanguageUseCaseProvider, getLanguageUseCaseProvider, getAvailableLanguageWithAppKeyUseCaseProvider);
  }

  /**
   * Direct call with caller-held instances. The three BaseUseCase arguments are matched by
   * position alone, and the result is null-checked as in get().
   */
  public static UpdateLanguagePresenter proxyProvideUpdateLanguagePresenter(
      DevBusinessModule instance,
      AppModelDataMapper appDataMapper,
      BaseUseCase saveLanguageUseCase,
      BaseUseCase getLanguageUseCase,
      BaseUseCase getAvailableLanguageWithAppKeyUseCase) {
    return Preconditions.checkNotNull(
        instance.provideUpdateLanguagePresenter(appDataMapper, saveLanguageUseCase, getLanguageUseCase, getAvailableLanguageWithAppKeyUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
