/*
 * Delivers SelectAddressToCheckoutPresenter to Dagger by wrapping
 * MyAccountModule.providerSelectAddressToCheckoutPresenter. It takes the same four kinds of input
 * as the guest variant: load-address, get-address and delete-address use cases plus a
 * UserModelDataMapper. Providers are stored untouched at construction and resolved only inside
 * get(), anew on each call, after which the module result is checked for null. The static proxy
 * variant applies the same check to values supplied directly.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SelectAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProviderSelectAddressToCheckoutPresenterFactory implements Factory<SelectAddressToCheckoutPresenter> {
  private final MyAccountModule module;

  /**
   * Same type as the next two use-case providers. Keep the three in this order wherever they are
   * passed, because a swap still compiles.
   */
  private final Provider<BaseUseCase> loadAddressUseCaseProvider;

  private final Provider<BaseUseCase> getAddressUseCaseProvider;

  private final Provider<BaseUseCase> deleteAddressUseCaseProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  public MyAccountModule_ProviderSelectAddressToCheckoutPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> loadAddressUseCaseProvider,
      Provider<BaseUseCase> getAddressUseCaseProvider,
      Provider<BaseUseCase> deleteAddressUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    this.module = module;
    this.loadAddressUseCaseProvider = loadAddressUseCaseProvider;
    this.getAddressUseCaseProvider = getAddressUseCaseProvider;
    this.deleteAddressUseCaseProvider = deleteAddressUseCaseProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  /**
   * Builds a new set of arguments per call. Whether the presenter is reused depends only on what
   * the module method returns.
   */
  @Override
  public SelectAddressToCheckoutPresenter get() {
    // checkNotNull throws NullPointerException rather than return null, so get() yields a
    // presenter or fails.
    return Preconditions.checkNotNull(
        module.providerSelectAddressToCheckoutPresenter(loadAddressUseCaseProvider.get(), getAddressUseCaseProvider.get(), deleteAddressUseCaseProvider.get(), userModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyAccountModule_ProviderSelectAddressToCheckoutPresenterFactory create(
      MyAccountModule module,
      Provider<BaseUseCase> loadAddressUseCaseProvider,
      Provider<BaseUseCase> getAddressUseCaseProvider,
      Provider<BaseUseCase> deleteAddressUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    return new MyAccountModule_ProviderSelectAddressToCheckoutPresenterFactory(module, loadAddressUseCaseProvider, getAddressUseCaseProvider, deleteAddressUseCaseProvider, userModelDataMapperProvider);
  }

  /**
   * Static entry point that takes resolved arguments and reaches the module method without any
   * Provider.
   */
  public static SelectAddressToCheckoutPresenter proxyProviderSelectAddressToCheckoutPresenter(
      MyAccountModule instance,
      BaseUseCase loadAddressUseCase,
      BaseUseCase getAddressUseCase,
      BaseUseCase deleteAddressUseCase,
      UserModelDataMapper userModelDataMapper) {
    return Preconditions.checkNotNull(
        instance.providerSelectAddressToCheckoutPresenter(loadAddressUseCase, getAddressUseCase, deleteAddressUseCase, userModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
