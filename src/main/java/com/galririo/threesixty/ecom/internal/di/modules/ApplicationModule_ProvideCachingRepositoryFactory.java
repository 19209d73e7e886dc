/*
 * Produces a CachingRepository for the component by pulling a CachingDataRepository from its
 * provider and passing it through ApplicationModule.provideCachingRepository, which returns the
 * same object typed as the interface.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.CachingDataRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCachingRepositoryFactory implements Factory<CachingRepository> {
  private final ApplicationModule module;

  private final Provider<CachingDataRepository> cachingDataRepositoryProvider;

  public ApplicationModule_ProvideCachingRepositoryFactory(
      ApplicationModule module,
      Provider<CachingDataRepository> cachingDataRepositoryProvider) {
    this.module = module;
    this.cachingDataRepositoryProvider = cachingDataRepositoryProvider;
  }

  @Override
  public CachingRepository get() {
    // Nothing is stored between calls, so each get repeats the provider lookup and module call;
    // the null check turns a null module result into a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideCachingRepository(cachingDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideCachingRepositoryFactory create(
      ApplicationModule module,
      Provider<CachingDataRepository> cachingDataRepositoryProvider) {
    return new ApplicationModule_ProvideCachingRepositoryFactory(module, cachingDataRepositoryProvider);
  }

  /**
   * Same call as get, but with the argument already resolved, so no provider is involved.
   */
  public static CachingRepository proxyProvideCachingRepository(
      ApplicationModule instance,
      CachingDataRepository cachingDataRepository) {
    return Preconditions.checkNotNull(
        instance.provideCachingRepository(cachingDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
