/*
 * Exposes the presenter built by CheckoutModule.provideCheckoutCustomerInfoPresenter to Dagger as
 * a Factory<CheckoutCustomerInfoPresenter>. It stores the module, a provider for the user model
 * mapper, and a provider for a BaseUseCase. On each get() it pulls one instance from both
 * providers, passes them to the module, and rejects a null presenter with a NullPointerException.
 * The static create and proxy methods mirror the constructor and the direct module call.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.CheckoutCustomerInfoPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds only final references, so presenter reuse across get() calls depends on the module and the
 * providers.
 */
public final class CheckoutModule_ProvideCheckoutCustomerInfoPresenterFactory implements Factory<CheckoutCustomerInfoPresenter> {
  private final CheckoutModule module;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  private final Provider<BaseUseCase> getModuleByIdUseCaseProvider;

  /**
   * Precondition: all three arguments must be non-null, because get() dereferences each without
   * checking.
   */
  public CheckoutModule_ProvideCheckoutCustomerInfoPresenterFactory(
      CheckoutModule module,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<BaseUseCase> getModuleByIdUseCaseProvider) {
    this.module = module;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    this.getModuleByIdUseCaseProvider = getModuleByIdUseCaseProvider;
  }

  @Override
  public CheckoutCustomerInfoPresenter get() {
    // The mapper provider is queried first, then the use case provider. checkNotNull throws with
    // the message below if the module returns null.
    return Preconditions.checkNotNull(
        module.provideCheckoutCustomerInfoPresenter(userModelDataMapperProvider.get(), getModuleByIdUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor with the same argument order.
   */
  public static CheckoutModule_ProvideCheckoutCustomerInfoPresenterFactory create(
      CheckoutModule module,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<BaseUseCase> getModuleByIdUseCaseProvider) {
    return new CheckoutModule_ProvideCheckoutCustomerInfoPresenterFactory(module, userModelDataMapperProvider, getModuleByIdUseCaseProvider);
  }

  /**
   * Calls the module with a ready mapper and use case, and applies the same non-null rule to the
   * presenter.
   */
  public static CheckoutCustomerInfoPresenter proxyProvideCheckoutCustomerInfoPresenter(
      CheckoutModule instance,
      UserModelDataMapper userModelDataMapper,
      BaseUseCase getModuleByIdUseCase) {
    return Preconditions.checkNotNull(
        instance.provideCheckoutCustomerInfoPresenter(userModelDataMapper, getModuleByIdUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
