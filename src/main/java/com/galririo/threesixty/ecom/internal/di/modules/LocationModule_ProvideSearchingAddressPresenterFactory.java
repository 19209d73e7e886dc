/*
 * Supplies a SearchingAddressPresenter. get() resolves two mappers and three use cases from their
 * providers and hands them, in a fixed order, to LocationModule.provideSearchingAddressPresenter.
 * create() is a static wrapper for the constructor. The proxy method makes the same module call
 * with values that are already resolved. Either way, a null presenter from the module is turned
 * into a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SearchingAddressPresenter;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.LocationModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideSearchingAddressPresenterFactory implements Factory<SearchingAddressPresenter> {
  private final LocationModule module;

  /**
   * The two mapper providers have distinct types, so a mix-up between them would not compile. The
   * three BaseUseCase providers below share one type and are kept apart only by their position.
   */
  private final Provider<AppModelDataMapper> appModelDataMapperProvider;

  private final Provider<LocationModelDataMapper> locationModelDataMapperProvider;

  /**
   * Position three in the module call. Both get() and the proxy pass search address, then address
   * detail, then general settings. Reordering them would still compile but would wire the wrong
   * use case into the presenter.
   */
  private final Provider<BaseUseCase> searchAddressUseCaseProvider;

  private final Provider<BaseUseCase> getAddressDetailUseCaseProvider;

  private final Provider<BaseUseCase> getGeneralSettingsUseCaseProvider;

  /**
   * Keeps all six references as given, with no null checks, so a null provider surfaces only when
   * get() dereferences it.
   */
  public LocationModule_ProvideSearchingAddressPresenterFactory(
      LocationModule module,
      Provider<AppModelDataMapper> appModelDataMapperProvider,
      Provider<LocationModelDataMapper> locationModelDataMapperProvider,
      Provider<BaseUseCase> searchAddressUseCaseProvider,
      Provider<BaseUseCase> getAddressDetailUseCaseProvider,
      Provider<BaseUseCase> getGeneralSettingsUseCaseProvider) {
    this.module = module;
    this.appModelDataMapperProvider = appModelDataMapperProvider;
    this.locationModelDataMapperProvider = locationModelDataMapperProvider;
    this.searchAddressUseCaseProvider = searchAddressUseCaseProvider;
    this.getAddressDetailUseCaseProvider = getAddressDetailUseCaseProvider;
    this.getGeneralSettingsUseCaseProvider = getGeneralSettingsUseCaseProvider;
  }

  @Override
  public SearchingAddressPresenter get() {
    // Resolves all five providers on each call, left to right, before the module runs. If a
    // provider throws, the module is never reached and no presenter is built.
    return Preconditions.checkNotNull(
        module.provideSearchingAddressPresenter(appModelDataMapperProvider.get(), locationModelDataMapperProvider.get(), searchAddressUseCaseProvider.get(), getAddressDetailUseCaseProvider.get(), getGeneralSettingsUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationModule_ProvideSearchingAddressPresenterFactory create(
      LocationModule module,
      Provider<AppModelDataMapper> appModelDataMapperProvider,
      Provider<LocationModelDataMapper> locationModelDataMapperProvider,
      Provider<BaseUseCase> searchAddressUseCaseProvider,
      Provider<BaseUseCase> getAddressDetailUseCaseProvider,
      Provider<BaseUseCase> getGeneralSettingsUseCaseProvider) {
    return new LocationModule_ProvideSearchingAddressPresenterFactory(module, appModelDataMapperProvider, locationModelDataMapperProvider, searchAddressUseCaseProvider, getAddressDetailUseCaseProvider, getGeneralSettingsUseCaseProvider);
  }

  public static SearchingAddressPresenter proxyProvideSearchingAddressPresenter(
      LocationModule instance,
      AppModelDataMapper appModelDataMapper,
      LocationModelDataMapper locationModelDataMapper,
      BaseUseCase searchAddressUseCase,
      BaseUseCase getAddressDetailUseCase,
      BaseUseCase getGeneralSettingsUseCase) {
    // Skips the providers entirely. The caller must already hold all five values and pass them in
    // the order get() uses.
    return Preconditions.checkNotNull(
        instance.provideSearchingAddressPresenter(appModelDataMapper, locationModelDataMapper, searchAddressUseCase, getAddressDetailUseCase, getGeneralSettingsUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
