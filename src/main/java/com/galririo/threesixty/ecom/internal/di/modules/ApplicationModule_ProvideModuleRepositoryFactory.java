/*
 * Provides a ModuleRepository to the component by sending the ModuleDataRepository from its
 * provider through ApplicationModule.provideModuleRepository, which returns that object under the
 * interface type. The module and provider are captured at construction, and get uses them in turn
 * and turns a null result into a NullPointerException with the shown message. The static create
 * method builds an instance, and the static proxy makes the same checked call with an argument the
 * caller supplies.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.ModuleDataRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideModuleRepositoryFactory implements Factory<ModuleRepository> {
  private final ApplicationModule module;

  private final Provider<ModuleDataRepository> moduleDataRepositoryProvider;

  public ApplicationModule_ProvideModuleRepositoryFactory(
      ApplicationModule module,
      Provider<ModuleDataRepository> moduleDataRepositoryProvider) {
    this.module = module;
    this.moduleDataRepositoryProvider = moduleDataRepositoryProvider;
  }

  @Override
  public ModuleRepository get() {
    return Preconditions.checkNotNull(
        module.provideModuleRepository(moduleDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideModuleRepositoryFactory create(
      ApplicationModule module,
      Provider<ModuleDataRepository> moduleDataRepositoryProvider) {
    return new ApplicationModule_ProvideModuleRepositoryFactory(module, moduleDataRepositoryProvider);
  }

  public static ModuleRepository proxyProvideModuleRepository(
      ApplicationModule instance,
      ModuleDataRepository moduleDataRepository) {
    return Preconditions.checkNotNull(
        instance.provideModuleRepository(moduleDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
