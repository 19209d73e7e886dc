/*
 * Builds a LocationListPresenter on demand by pulling a mapper and three use cases from their
 * providers and passing them to LocationModule.provideLocationListPresenter. The instance path
 * runs through get(), which resolves the providers on every call. The static create() wraps the
 * constructor, and the static proxy method makes the same module call with values the caller has
 * already resolved. Both paths turn a null presenter into a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationListPresenter;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideLocationListPresenterFactory implements Factory<LocationListPresenter> {
  /**
   * The module whose provideLocationListPresenter builds the presenter. The reference is kept as
   * given, so any state the module holds is shared by every call.
   */
  private final LocationModule module;

  /**
   * The three use-case providers share the type Provider<BaseUseCase>, so the compiler cannot
   * catch a swap. They are told apart only by position: the module-location one, then
   * getLatLngFromAddress, then getLatLngFromAddress2.
   */
  private final Provider<BaseUseCase> getModuleLocationUseCaseProvider;

  private final Provider<BaseUseCase> getLatLngFromAddressUseCaseProvider;

  private final Provider<BaseUseCase> getLatLngFromAddress2UseCaseProvider;

  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  /**
   * Stores the references without checking them for null, so a missing provider fails only when
   * get() first dereferences it.
   */
  public LocationModule_ProvideLocationListPresenterFactory(
      LocationModule module,
      Provider<BaseUseCase> getModuleLocationUseCaseProvider,
      Provider<BaseUseCase> getLatLngFromAddressUseCaseProvider,
      Provider<BaseUseCase> getLatLngFromAddress2UseCaseProvider,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    this.module = module;
    this.getModuleLocationUseCaseProvider = getModuleLocationUseCaseProvider;
    this.getLatLngFromAddressUseCaseProvider = getLatLngFromAddressUseCaseProvider;
    this.getLatLngFromAddress2UseCaseProvider = getLatLngFromAddress2UseCaseProvider;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
  }

  @Override
  public LocationListPresenter get() {
    // Asks each provider for its value in parameter order and then calls the module; nothing is
    // cached here. checkNotNull throws NullPointerException with the message below if the module
    // returns null, so callers never receive a null presenter.
    return Preconditions.checkNotNull(
        module.provideLocationListPresenter(getModuleLocationUseCaseProvider.get(), getLatLngFromAddressUseCaseProvider.get(), getLatLngFromAddress2UseCaseProvider.get(), moduleModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationModule_ProvideLocationListPresenterFactory create(
      LocationModule module,
      Provider<BaseUseCase> getModuleLocationUseCaseProvider,
      Provider<BaseUseCase> getLatLngFromAddressUseCaseProvider,
      Provider<BaseUseCase> getLatLngFromAddress2UseCaseProvider,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    return new LocationModule_ProvideLocationListPresenterFactory(module, getModuleLocationUseCaseProvider, getLatLngFromAddressUseCaseProvider, getLatLngFromAddress2UseCaseProvider, moduleModelDataMapperProvider);
  }

  public static LocationListPresenter proxyProvideLocationListPresenter(
      LocationModule instance,
      BaseUseCase getModuleLocationUseCase,
      BaseUseCase getLatLngFromAddressUseCase,
      BaseUseCase getLatLngFromAddress2UseCase,
      ModuleModelDataMapper moduleModelDataMapper) {
    // The same null guard as get(), but the caller supplies the four values in the same order and
    // no providers are involved.
    return Preconditions.checkNotNull(
        instance.provideLocationListPresenter(getModuleLocationUseCase, getLatLngFromAddressUseCase, getLatLngFromAddress2UseCase, moduleModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
