/*
 * Builds BCMSelectAddressToCheckoutPresenter through
 * MyAccountModule.providerBCMSelectAddressToCheckoutPresenter and serves it as a Dagger Factory
 * for that presenter. Two of its three providers have the same type, Provider<BaseUseCase>, so
 * only their position tells them apart. The constructor, create and get() all pass the get-address
 * provider first and the delete-address provider second. get() resolves the providers left to
 * right on every call and rejects a null presenter.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMSelectAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProviderBCMSelectAddressToCheckoutPresenterFactory implements Factory<BCMSelectAddressToCheckoutPresenter> {
  private final MyAccountModule module;

  /**
   * First of the two Provider<BaseUseCase> inputs. Swapping it with deleteAddressUseCaseProvider
   * in any argument list still compiles but hands the presenter the wrong use cases.
   */
  private final Provider<BaseUseCase> BCMGetAddressUseCaseProvider;

  private final Provider<BaseUseCase> deleteAddressUseCaseProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  public MyAccountModule_ProviderBCMSelectAddressToCheckoutPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> BCMGetAddressUseCaseProvider,
      Provider<BaseUseCase> deleteAddressUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    this.module = module;
    this.BCMGetAddressUseCaseProvider = BCMGetAddressUseCaseProvider;
    this.deleteAddressUseCaseProvider = deleteAddressUseCaseProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  /**
   * No presenter is cached here: every call resolves all three providers again and asks the module
   * for a presenter.
   */
  @Override
  public BCMSelectAddressToCheckoutPresenter get() {
    return Preconditions.checkNotNull(
        module.providerBCMSelectAddressToCheckoutPresenter(BCMGetAddressUseCaseProvider.get(), deleteAddressUseCaseProvider.get(), userModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyAccountModule_ProviderBCMSelectAddressToCheckoutPresenterFactory create(
      MyAccountModule module,
      Provider<BaseUseCase> BCMGetAddressUseCaseProvider,
      Provider<BaseUseCase> deleteAddressUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    return new MyAccountModule_ProviderBCMSelectAddressToCheckoutPresenterFactory(module, BCMGetAddressUseCaseProvider, deleteAddressUseCaseProvider, userModelDataMapperProvider);
  }

  /**
   * Same module call as get(), but with values supplied directly. A null presenter still ends in
   * NullPointerException.
   */
  public static BCMSelectAddressToCheckoutPresenter proxyProviderBCMSelectAddressToCheckoutPresenter(
      MyAccountModule instance,
      BaseUseCase bCMGetAddressUseCase,
      BaseUseCase deleteAddressUseCase,
      UserModelDataMapper userModelDataMapper) {
    return Preconditions.checkNotNull(
        instance.providerBCMSelectAddressToCheckoutPresenter(bCMGetAddressUseCase, deleteAddressUseCase, userModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
