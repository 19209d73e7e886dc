/*
 * Supplies the CurrencyFormatter that SpecialModule.provideCurrencyFormatter builds from an app
 * repository, rejecting a null result. get() resolves the repository provider on each call; the
 * static proxy method takes a repository directly.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.repository.AppRepository;
import com.melridex.common.price.CurrencyFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialModule_ProvideCurrencyFormatterFactory implements Factory<CurrencyFormatter> {
  /**
   * Module whose provide method builds the formatter.
   */
  private final SpecialModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  public SpecialModule_ProvideCurrencyFormatterFactory(
      SpecialModule module,
      Provider<AppRepository> appRepositoryProvider) {
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public CurrencyFormatter get() {
    // One provider lookup and one module call per get(), with no caching here.
    return Preconditions.checkNotNull(
        module.provideCurrencyFormatter(appRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SpecialModule_ProvideCurrencyFormatterFactory create(
      SpecialModule module,
      Provider<AppRepository> appRepositoryProvider) {
    return new SpecialModule_ProvideCurrencyFormatterFactory(module, appRepositoryProvider);
  }

  /**
   * Same module call for a caller that already holds the repository; the null check matches get().
   */
  public static CurrencyFormatter proxyProvideCurrencyFormatter(
      SpecialModule instance,
      AppRepository appRepository) {
    return Preconditions.checkNotNull(
        instance.provideCurrencyFormatter(appRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
