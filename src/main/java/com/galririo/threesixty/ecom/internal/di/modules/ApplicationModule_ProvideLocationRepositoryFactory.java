/*
 * Lets the component build a LocationRepository from the LocationDataRepository its provider
 * returns, by routing it through ApplicationModule.provideLocationRepository, which returns its
 * argument under the interface type.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.LocationDataRepository;
import com.galririo.threesixty.domain.repository.LocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLocationRepositoryFactory implements Factory<LocationRepository> {
  private final ApplicationModule module;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  public ApplicationModule_ProvideLocationRepositoryFactory(
      ApplicationModule module,
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    this.module = module;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
  }

  @Override
  public LocationRepository get() {
    // Order on each call: the provider first, then the module, then the null check, which throws a
    // NullPointerException with the message below instead of returning null; nothing is kept for
    // the next call.
    return Preconditions.checkNotNull(
        module.provideLocationRepository(locationDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the public constructor, offered as a static entry point.
   */
  public static ApplicationModule_ProvideLocationRepositoryFactory create(
      ApplicationModule module,
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    return new ApplicationModule_ProvideLocationRepositoryFactory(module, locationDataRepositoryProvider);
  }

  public static LocationRepository proxyProvideLocationRepository(
      ApplicationModule instance,
      LocationDataRepository locationDataRepository) {
    return Preconditions.checkNotNull(
        instance.provideLocationRepository(locationDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
