/*
 * Provides a LocationDetailPresenter from a BaseUseCase and a ModuleModelDataMapper through
 * LocationModule.provideLocationDetailPresenter. Both providers are resolved inside get, on each
 * call. The proxy method performs the same module call with arguments the caller has already
 * resolved.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationDetailPresenter;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideLocationDetailPresenterFactory implements Factory<LocationDetailPresenter> {
  private final LocationModule module;

  /**
   * Typed as plain BaseUseCase, so this factory cannot check which use case it is given; the
   * caller's choice of provider decides.
   */
  private final Provider<BaseUseCase> getLatLngFromAddressProvider;

  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  public LocationModule_ProvideLocationDetailPresenterFactory(
      LocationModule module,
      Provider<BaseUseCase> getLatLngFromAddressProvider,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    this.module = module;
    this.getLatLngFromAddressProvider = getLatLngFromAddressProvider;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
  }

  @Override
  public LocationDetailPresenter get() {
    // The use case provider is called before the mapper provider. A null presenter becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLocationDetailPresenter(getLatLngFromAddressProvider.get(), moduleModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; the providers are stored and not yet called.
   */
  public static LocationModule_ProvideLocationDetailPresenterFactory create(
      LocationModule module,
      Provider<BaseUseCase> getLatLngFromAddressProvider,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    return new LocationModule_ProvideLocationDetailPresenterFactory(module, getLatLngFromAddressProvider, moduleModelDataMapperProvider);
  }

  /**
   * Bypasses both providers; the null rule on the result still holds.
   */
  public static LocationDetailPresenter proxyProvideLocationDetailPresenter(
      LocationModule instance,
      BaseUseCase getLatLngFromAddressUseCase,
      ModuleModelDataMapper moduleModelDataMapper) {
    return Preconditions.checkNotNull(
        instance.provideLocationDetailPresenter(getLatLngFromAddressUseCase, moduleModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
