/*
 * Feeds Dagger the presenter for picking address data, built from a general-settings use case, a
 * region-list use case and an AppModelDataMapper. get() takes one value from each provider in that
 * order and calls provideSelectDataForAddressPresenter on the held module, throwing if that
 * returns null. The constructor and create() only store the providers, and the static proxy
 * repeats the module call with ready instances.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SelectDataForAddressPresenter;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvideSelectDataForAddressPresenterFactory implements Factory<SelectDataForAddressPresenter> {
  private final MyAccountModule module;

  /**
   * The two use-case providers share the type Provider<BaseUseCase>. Settings comes before region
   * list, and the compiler does not enforce that order.
   */
  private final Provider<BaseUseCase> getGeneralSettingUseCaseProvider;

  private final Provider<BaseUseCase> getRegionListUseCaseProvider;

  private final Provider<AppModelDataMapper> appModelDataMapperProvider;

  public MyAccountModule_ProvideSelectDataForAddressPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> getGeneralSettingUseCaseProvider,
      Provider<BaseUseCase> getRegionListUseCaseProvider,
      Provider<AppModelDataMapper> appModelDataMapperProvider) {
    this.module = module;
    this.getGeneralSettingUseCaseProvider = getGeneralSettingUseCaseProvider;
    this.getRegionListUseCaseProvider = getRegionListUseCaseProvider;
    this.appModelDataMapperProvider = appModelDataMapperProvider;
  }

  @Override
  public SelectDataForAddressPresenter get() {
    // The providers are queried again on each call. The non-null check raises a
    // NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        module.provideSelectDataForAddressPresenter(getGeneralSettingUseCaseProvider.get(), getRegionListUseCaseProvider.get(), appModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyAccountModule_ProvideSelectDataForAddressPresenterFactory create(
      MyAccountModule module,
      Provider<BaseUseCase> getGeneralSettingUseCaseProvider,
      Provider<BaseUseCase> getRegionListUseCaseProvider,
      Provider<AppModelDataMapper> appModelDataMapperProvider) {
    return new MyAccountModule_ProvideSelectDataForAddressPresenterFactory(module, getGeneralSettingUseCaseProvider, getRegionListUseCaseProvider, appModelDataMapperProvider);
  }

  /**
   * For callers that hold instances: same argument order and same null check as get().
   */
  public static SelectDataForAddressPresenter proxyProvideSelectDataForAddressPresenter(
      MyAccountModule instance,
      BaseUseCase getGeneralSettingUseCase,
      BaseUseCase getRegionListUseCase,
      AppModelDataMapper appModelDataMapper) {
    return Preconditions.checkNotNull(
        instance.provideSelectDataForAddressPresenter(getGeneralSettingUseCase, getRegionListUseCase, appModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
