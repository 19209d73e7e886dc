/*
 * Wraps ApplicationModule.provideDeviceRepository so the component can hand out a DeviceRepository
 * backed by the DeviceDataRepository its provider yields. The provider is consulted inside get
 * rather than in the constructor, so the data repository is only requested when a DeviceRepository
 * is asked for.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.DeviceDataRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDeviceRepositoryFactory implements Factory<DeviceRepository> {
  private final ApplicationModule module;

  private final Provider<DeviceDataRepository> deviceDataRepositoryProvider;

  public ApplicationModule_ProvideDeviceRepositoryFactory(
      ApplicationModule module,
      Provider<DeviceDataRepository> deviceDataRepositoryProvider) {
    this.module = module;
    this.deviceDataRepositoryProvider = deviceDataRepositoryProvider;
  }

  @Override
  public DeviceRepository get() {
    // Preconditions.checkNotNull throws a NullPointerException with the message below if the
    // module returns null, and otherwise passes the value through unchanged.
    return Preconditions.checkNotNull(
        module.provideDeviceRepository(deviceDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideDeviceRepositoryFactory create(
      ApplicationModule module,
      Provider<DeviceDataRepository> deviceDataRepositoryProvider) {
    return new ApplicationModule_ProvideDeviceRepositoryFactory(module, deviceDataRepositoryProvider);
  }

  /**
   * For callers that already hold a DeviceDataRepository; there is no provider lookup.
   */
  public static DeviceRepository proxyProvideDeviceRepository(
      ApplicationModule instance,
      DeviceDataRepository deviceDataRepository) {
    return Preconditions.checkNotNull(
        instance.provideDeviceRepository(deviceDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
