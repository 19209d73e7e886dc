/*
 * Supplies the component's BarberRepository binding by delegating to
 * ApplicationModule.provideBarberRepository, which hands back the BarberDataRepository it is given
 * under the interface type. A get call resolves the data repository from the provider, passes it
 * to the module and throws a NullPointerException with the listed message if the result is null.
 * The create method builds an instance from a module and provider, while the static proxy makes
 * the module call directly for a caller that already has the argument.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.BarberDataRepository;
import com.galririo.threesixty.domain.repository.BarberRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBarberRepositoryFactory implements Factory<BarberRepository> {
  private final ApplicationModule module;

  private final Provider<BarberDataRepository> barberDataRepositoryProvider;

  public ApplicationModule_ProvideBarberRepositoryFactory(
      ApplicationModule module,
      Provider<BarberDataRepository> barberDataRepositoryProvider) {
    this.module = module;
    this.barberDataRepositoryProvider = barberDataRepositoryProvider;
  }

  @Override
  public BarberRepository get() {
    return Preconditions.checkNotNull(
        module.provideBarberRepository(barberDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideBarberRepositoryFactory create(
      ApplicationModule module,
      Provider<BarberDataRepository> barberDataRepositoryProvider) {
    return new ApplicationModule_ProvideBarberRepositoryFactory(module, barberDataRepositoryProvider);
  }

  public static BarberRepository proxyProvideBarberRepository(
      ApplicationModule instance,
      BarberDataRepository barberDataRepository) {
    return Preconditions.checkNotNull(
        instance.provideBarberRepository(barberDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
