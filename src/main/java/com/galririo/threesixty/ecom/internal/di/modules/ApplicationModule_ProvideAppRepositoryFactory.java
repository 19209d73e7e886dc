/*
 * Lets the component obtain an AppRepository by calling the module's provideAppRepository with an
 * AppDataRepository taken from the injected provider. Each get call asks the provider first, then
 * the module, and turns a null result into a NullPointerException carrying the message shown. The
 * static create method pairs a module with the provider, and the static proxy runs the same module
 * call for a caller that already holds an AppDataRepository.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.AppDataRepository;
import com.galririo.threesixty.domain.repository.AppRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppRepositoryFactory implements Factory<AppRepository> {
  private final ApplicationModule module;

  private final Provider<AppDataRepository> appDataRepositoryProvider;

  public ApplicationModule_ProvideAppRepositoryFactory(
      ApplicationModule module,
      Provider<AppDataRepository> appDataRepositoryProvider) {
    this.module = module;
    this.appDataRepositoryProvider = appDataRepositoryProvider;
  }

  @Override
  public AppRepository get() {
    return Preconditions.checkNotNull(
        module.provideAppRepository(appDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideAppRepositoryFactory create(
      ApplicationModule module,
      Provider<AppDataRepository> appDataRepositoryProvider) {
    return new ApplicationModule_ProvideAppRepositoryFactory(module, appDataRepositoryProvider);
  }

  public static AppRepository proxyProvideAppRepository(
      ApplicationModule instance,
      AppDataRepository appDataRepository) {
    return Preconditions.checkNotNull(
        instance.provideAppRepository(appDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
