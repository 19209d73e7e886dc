/*
 * Supplies the address-editing presenter to Dagger. get() pulls two use cases and a user mapper
 * from stored providers and hands them to the module's providePtsEditAddressPresenter, failing if
 * that returns null. The fields are final and set only in the constructor, which create() simply
 * wraps. No argument is checked there, so a null provider surfaces only when get() dereferences
 * it.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.PtsEditAddressPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvidePtsEditAddressPresenterFactory implements Factory<PtsEditAddressPresenter> {
  private final MyAccountModule module;

  /**
   * Both use-case providers are Provider<BaseUseCase>. The settings one must come before the
   * update one, because the compiler cannot catch a swap.
   */
  private final Provider<BaseUseCase> getAdditionalAddressSettingUseCaseProvider;

  private final Provider<BaseUseCase> updateAdditionalAddressUseCaseProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  public MyAccountModule_ProvidePtsEditAddressPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> getAdditionalAddressSettingUseCaseProvider,
      Provider<BaseUseCase> updateAdditionalAddressUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    this.module = module;
    this.getAdditionalAddressSettingUseCaseProvider = getAdditionalAddressSettingUseCaseProvider;
    this.updateAdditionalAddressUseCaseProvider = updateAdditionalAddressUseCaseProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  @Override
  public PtsEditAddressPresenter get() {
    // The providers are queried left to right on each call. The non-null check then throws a
    // NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        module.providePtsEditAddressPresenter(getAdditionalAddressSettingUseCaseProvider.get(), updateAdditionalAddressUseCaseProvider.get(), userModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyAccountModule_ProvidePtsEditAddressPresenterFactory create(
      MyAccountModule module,
      Provider<BaseUseCase> getAdditionalAddressSettingUseCaseProvider,
      Provider<BaseUseCase> updateAdditionalAddressUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    return new MyAccountModule_ProvidePtsEditAddressPresenterFactory(module, getAdditionalAddressSettingUseCaseProvider, updateAdditionalAddressUseCaseProvider, userModelDataMapperProvider);
  }

  /**
   * Makes the same module call and null check as get(), for callers that already hold the three
   * objects rather than providers.
   */
  public static PtsEditAddressPresenter proxyProvidePtsEditAddressPresenter(
      MyAccountModule instance,
      BaseUseCase getAdditionalAddressSettingUseCase,
      BaseUseCase updateAdditionalAddressUseCase,
      UserModelDataMapper userModelDataMapper) {
    return Preconditions.checkNotNull(
        instance.providePtsEditAddressPresenter(getAdditionalAddressSettingUseCase, updateAdditionalAddressUseCase, userModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
