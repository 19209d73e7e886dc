/*
 * Builds the checkout address-creation presenter for Dagger on demand. get() asks each of four
 * stored providers for a dependency, passes them in a fixed order to the module's
 * providePtsCreateCheckoutAddressPresenter, and rejects a null result. The module instance and the
 * providers are set once, through the constructor or create(), and never change, so repeated get()
 * calls reuse them. The static proxy method runs the same module call and null check with
 * ready-made instances instead of providers.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.PtsCreateCheckoutAddressPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvidePtsCreateCheckoutAddressPresenterFactory implements Factory<PtsCreateCheckoutAddressPresenter> {
  private final MyAccountModule module;

  /**
   * The three use-case providers share the type Provider<BaseUseCase>, so only their parameter
   * position tells them apart. Swapping two of them in the constructor or in create() still
   * compiles, but it hands the presenter a different use case in that slot.
   */
  private final Provider<BaseUseCase> getAdditionalAddressSettingUseCaseProvider;

  private final Provider<BaseUseCase> createAdditionalAddressUseCaseProvider;

  private final Provider<BaseUseCase> getUserUseCaseProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  public MyAccountModule_ProvidePtsCreateCheckoutAddressPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> getAdditionalAddressSettingUseCaseProvider,
      Provider<BaseUseCase> createAdditionalAddressUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    this.module = module;
    this.getAdditionalAddressSettingUseCaseProvider = getAdditionalAddressSettingUseCaseProvider;
    this.createAdditionalAddressUseCaseProvider = createAdditionalAddressUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  @Override
  public PtsCreateCheckoutAddressPresenter get() {
    // Each call asks every provider again, in argument order, before calling the module. Whether
    // that yields new or shared objects depends on how those providers are scoped. A null from the
    // module makes checkNotNull throw a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.providePtsCreateCheckoutAddressPresenter(getAdditionalAddressSettingUseCaseProvider.get(), createAdditionalAddressUseCaseProvider.get(), getUserUseCaseProvider.get(), userModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyAccountModule_ProvidePtsCreateCheckoutAddressPresenterFactory create(
      MyAccountModule module,
      Provider<BaseUseCase> getAdditionalAddressSettingUseCaseProvider,
      Provider<BaseUseCase> createAdditionalAddressUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    return new MyAccountModule_ProvidePtsCreateCheckoutAddressPresenterFactory(module, getAdditionalAddressSettingUseCaseProvider, createAdditionalAddressUseCaseProvider, getUserUseCaseProvider, userModelDataMapperProvider);
  }

  /**
   * Skips the providers entirely: callers pass the finished use cases and the mapper in the same
   * order get() uses, and the result gets the same null check.
   */
  public static PtsCreateCheckoutAddressPresenter proxyProvidePtsCreateCheckoutAddressPresenter(
      MyAccountModule instance,
      BaseUseCase getAdditionalAddressSettingUseCase,
      BaseUseCase createAdditionalAddressUseCase,
      BaseUseCase getUserUseCase,
      UserModelDataMapper userModelDataMapper) {
    return Preconditions.checkNotNull(
        instance.providePtsCreateCheckoutAddressPresenter(getAdditionalAddressSettingUseCase, createAdditionalAddressUseCase, getUserUseCase, userModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
