/*
 * Builds a PtsCreateAddressPresenter from two BaseUseCase providers and a UserModelDataMapper
 * provider by calling MyAccountModule.providePtsCreateAddressPresenter. get resolves all three on
 * every request. The static proxy method accepts resolved instances. In both, a null module result
 * is turned into a NullPointerException with the shown message.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.PtsCreateAddressPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvidePtsCreateAddressPresenterFactory implements Factory<PtsCreateAddressPresenter> {
  private final MyAccountModule module;

  /**
   * Comes before createAdditionalAddress in every signature; both are BaseUseCase, so only this
   * order tells the module which is which.
   */
  private final Provider<BaseUseCase> getAdditionalAddressSettingUseCaseProvider;

  private final Provider<BaseUseCase> createAdditionalAddressUseCaseProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  /**
   * Stores providers only; no dependency is created until get is called.
   */
  public MyAccountModule_ProvidePtsCreateAddressPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> getAdditionalAddressSettingUseCaseProvider,
      Provider<BaseUseCase> createAdditionalAddressUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    this.module = module;
    this.getAdditionalAddressSettingUseCaseProvider = getAdditionalAddressSettingUseCaseProvider;
    this.createAdditionalAddressUseCaseProvider = createAdditionalAddressUseCaseProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  /**
   * Resolves getAdditionalAddressSetting, then createAdditionalAddress, then the mapper. Example:
   * reversing the first two would still compile, but the module would then receive the create use
   * case where it expects the settings one.
   */
  @Override
  public PtsCreateAddressPresenter get() {
    return Preconditions.checkNotNull(
        module.providePtsCreateAddressPresenter(getAdditionalAddressSettingUseCaseProvider.get(), createAdditionalAddressUseCaseProvider.get(), userModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor with the same parameter order.
   */
  public static MyAccountModule_ProvidePtsCreateAddressPresenterFactory create(
      MyAccountModule module,
      Provider<BaseUseCase> getAdditionalAddressSettingUseCaseProvider,
      Provider<BaseUseCase> createAdditionalAddressUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    return new MyAccountModule_ProvidePtsCreateAddressPresenterFactory(module, getAdditionalAddressSettingUseCaseProvider, createAdditionalAddressUseCaseProvider, userModelDataMapperProvider);
  }

  /**
   * Same construction and null check as get, with the dependencies passed in directly instead of
   * through providers.
   */
  public static PtsCreateAddressPresenter proxyProvidePtsCreateAddressPresenter(
      MyAccountModule instance,
      BaseUseCase getAdditionalAddressSettingUseCase,
      BaseUseCase createAdditionalAddressUseCase,
      UserModelDataMapper userModelDataMapper) {
    return Preconditions.checkNotNull(
        instance.providePtsCreateAddressPresenter(getAdditionalAddressSettingUseCase, createAdditionalAddressUseCase, userModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
