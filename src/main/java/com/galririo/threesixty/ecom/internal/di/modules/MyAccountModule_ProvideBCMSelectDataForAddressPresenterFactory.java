/*
 * Creates a BCMSelectDataForAddressPresenter by giving
 * MyAccountModule.provideBCMSelectDataForAddressPresenter two BaseUseCase values and an
 * AppModelDataMapper, all taken from providers. The two use case providers share one type, so
 * their order, general setting first and region list second, must match the module parameters.
 * Each get() re-reads the three providers and calls the module once, rejecting a null presenter
 * with a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMSelectDataForAddressPresenter;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvideBCMSelectDataForAddressPresenterFactory implements Factory<BCMSelectDataForAddressPresenter> {
  private final MyAccountModule module;

  /**
   * This provider and the next one are both Provider<BaseUseCase>, so swapping them would still
   * compile but would pass each use case into the other's parameter.
   */
  private final Provider<BaseUseCase> getGeneralSettingUseCaseProvider;

  private final Provider<BaseUseCase> getRegionListUseCaseProvider;

  /**
   * Third and last argument of the module call.
   */
  private final Provider<AppModelDataMapper> appModelDataMapperProvider;

  public MyAccountModule_ProvideBCMSelectDataForAddressPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> getGeneralSettingUseCaseProvider,
      Provider<BaseUseCase> getRegionListUseCaseProvider,
      Provider<AppModelDataMapper> appModelDataMapperProvider) {
    // Stores the module and providers without resolving or checking them.
    this.module = module;
    this.getGeneralSettingUseCaseProvider = getGeneralSettingUseCaseProvider;
    this.getRegionListUseCaseProvider = getRegionListUseCaseProvider;
    this.appModelDataMapperProvider = appModelDataMapperProvider;
  }

  @Override
  public BCMSelectDataForAddressPresenter get() {
    // Providers are read left to right before the module runs, and the message below is used if
    // the module returns null.
    return Preconditions.checkNotNull(
        module.provideBCMSelectDataForAddressPresenter(getGeneralSettingUseCaseProvider.get(), getRegionListUseCaseProvider.get(), appModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor.
   */
  public static MyAccountModule_ProvideBCMSelectDataForAddressPresenterFactory create(
      MyAccountModule module,
      Provider<BaseUseCase> getGeneralSettingUseCaseProvider,
      Provider<BaseUseCase> getRegionListUseCaseProvider,
      Provider<AppModelDataMapper> appModelDataMapperProvider) {
    return new MyAccountModule_ProvideBCMSelectDataForAddressPresenterFactory(module, getGeneralSettingUseCaseProvider, getRegionListUseCaseProvider, appModelDataMapperProvider);
  }

  /**
   * Runs the same module call and null check with already-resolved arguments.
   */
  public static BCMSelectDataForAddressPresenter proxyProvideBCMSelectDataForAddressPresenter(
      MyAccountModule instance,
      BaseUseCase getGeneralSettingUseCase,
      BaseUseCase getRegionListUseCase,
      AppModelDataMapper appModelDataMapper) {
    return Preconditions.checkNotNull(
        instance.provideBCMSelectDataForAddressPresenter(getGeneralSettingUseCase, getRegionListUseCase, appModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
