/*
 * Assembles the shipping and billing address presenter for Dagger from load, get and delete
 * address use cases and a user mapper. get() requests one object per provider in that order,
 * passes them to the module's provideShippingBillingPresenter, and returns the presenter only if
 * it is non-null. The module reference and providers are fixed at construction, through the
 * constructor or create(). The static proxy offers the same module call with plain instances.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ShippingBillingPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvideShippingBillingPresenterFactory implements Factory<ShippingBillingPresenter> {
  private final MyAccountModule module;

  /**
   * All three use-case providers are Provider<BaseUseCase>, so the load, get and delete positions
   * are kept only by argument order. Exchanging two of them still compiles and wires the presenter
   * to a different operation.
   */
  private final Provider<BaseUseCase> loadAddressUseCaseProvider;

  private final Provider<BaseUseCase> getAddressUseCaseProvider;

  private final Provider<BaseUseCase> deleteAddressUseCaseProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  public MyAccountModule_ProvideShippingBillingPresenterFactory(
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

  @Override
  public ShippingBillingPresenter get() {
    // Each call asks every provider again. A null from the module throws a NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideShippingBillingPresenter(loadAddressUseCaseProvider.get(), getAddressUseCaseProvider.get(), deleteAddressUseCaseProvider.get(), userModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyAccountModule_ProvideShippingBillingPresenterFactory create(
      MyAccountModule module,
      Provider<BaseUseCase> loadAddressUseCaseProvider,
      Provider<BaseUseCase> getAddressUseCaseProvider,
      Provider<BaseUseCase> deleteAddressUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    return new MyAccountModule_ProvideShippingBillingPresenterFactory(module, loadAddressUseCaseProvider, getAddressUseCaseProvider, deleteAddressUseCaseProvider, userModelDataMapperProvider);
  }

  public static ShippingBillingPresenter proxyProvideShippingBillingPresenter(
      MyAccountModule instance,
      BaseUseCase loadAddressUseCase,
      BaseUseCase getAddressUseCase,
      BaseUseCase deleteAddressUseCase,
      UserModelDataMapper userModelDataMapper) {
    return Preconditions.checkNotNull(
        instance.provideShippingBillingPresenter(loadAddressUseCase, getAddressUseCase, deleteAddressUseCase, userModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
