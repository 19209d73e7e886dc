/*
 * Supplies the RegisterToCheckoutPresenter that MyAccountModule's
 * provideRegisterToCheckoutPresenter builds, as a Dagger Factory. It holds the module, a provider
 * of a BaseUseCase and a provider of the UserModelDataMapper. Each get call reads both providers
 * and passes the use case first and the mapper second. It throws NullPointerException when the
 * module returns null.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.RegisterToCheckoutPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvideRegisterToCheckoutPresenterFactory implements Factory<RegisterToCheckoutPresenter> {
  private final MyAccountModule module;

  /**
   * Typed only as BaseUseCase, so the compiler cannot check which use case it yields; that is
   * decided by the provider passed to create.
   */
  private final Provider<BaseUseCase> registerUserUseCaseProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  public MyAccountModule_ProvideRegisterToCheckoutPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> registerUserUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    this.module = module;
    this.registerUserUseCaseProvider = registerUserUseCaseProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  @Override
  public RegisterToCheckoutPresenter get() {
    // Nothing is kept between calls, so each get runs the module method again.
    return Preconditions.checkNotNull(
        module.provideRegisterToCheckoutPresenter(registerUserUseCaseProvider.get(), userModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyAccountModule_ProvideRegisterToCheckoutPresenterFactory create(
      MyAccountModule module,
      Provider<BaseUseCase> registerUserUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    return new MyAccountModule_ProvideRegisterToCheckoutPresenterFactory(module, registerUserUseCaseProvider, userModelDataMapperProvider);
  }

  /**
   * Runs the same module call and null check as get, with the use case and mapper passed in
   * directly.
   */
  public static RegisterToCheckoutPresenter proxyProvideRegisterToCheckoutPresenter(
      MyAccountModule instance,
      BaseUseCase registerUserUseCase,
      UserModelDataMapper userModelDataMapper) {
    return Preconditions.checkNotNull(
        instance.provideRegisterToCheckoutPresenter(registerUserUseCase, userModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
