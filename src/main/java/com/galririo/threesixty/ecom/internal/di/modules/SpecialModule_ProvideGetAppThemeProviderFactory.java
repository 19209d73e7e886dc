/*
 * Supplies the AppThemeProvider that SpecialModule.provideGetAppThemeProvider builds from an app
 * repository and an app model mapper. The module and the two providers are stored at construction;
 * get() resolves both on every call, repository first, and passes them to the module. The static
 * proxy method takes both values ready-made. A null result throws NullPointerException on either
 * path.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialModule_ProvideGetAppThemeProviderFactory implements Factory<AppThemeProvider> {
  /**
   * Module whose provide method builds the theme provider; held by reference.
   */
  private final SpecialModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<AppModelDataMapper> appModelDataMapperProvider;

  public SpecialModule_ProvideGetAppThemeProviderFactory(
      SpecialModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<AppModelDataMapper> appModelDataMapperProvider) {
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
    this.appModelDataMapperProvider = appModelDataMapperProvider;
  }

  @Override
  public AppThemeProvider get() {
    // Both providers are asked on every call, repository before mapper, and the returned instance
    // is not remembered by this class.
    return Preconditions.checkNotNull(
        module.provideGetAppThemeProvider(appRepositoryProvider.get(), appModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SpecialModule_ProvideGetAppThemeProviderFactory create(
      SpecialModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<AppModelDataMapper> appModelDataMapperProvider) {
    return new SpecialModule_ProvideGetAppThemeProviderFactory(module, appRepositoryProvider, appModelDataMapperProvider);
  }

  /**
   * Same call with resolved values; the null check matches get().
   */
  public static AppThemeProvider proxyProvideGetAppThemeProvider(
      SpecialModule instance,
      AppRepository appRepository,
      AppModelDataMapper appModelDataMapper) {
    return Preconditions.checkNotNull(
        instance.provideGetAppThemeProvider(appRepository, appModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
