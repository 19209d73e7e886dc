/*
 * Adapts MyAccountModule.provideAccountManagerInfoPresenter to a Dagger Factory. The module and
 * two Providers, one for the user mapper and one for the account manager info use case, are fixed
 * at construction. Each get() resolves both providers afresh and passes their values to the
 * module, so nothing is cached between calls.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.AccountManagerInfoPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvideAccountManagerInfoPresenterFactory implements Factory<AccountManagerInfoPresenter> {
  private final MyAccountModule module;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  private final Provider<BaseUseCase> getAccountManagerInfoUseCaseProvider;

  /**
   * Only stores references; no provider is asked for a value until get() runs.
   */
  public MyAccountModule_ProvideAccountManagerInfoPresenterFactory(
      MyAccountModule module, 
      Provider<UserModelDataMapper> userModelDataMapperProvider, 
      Provider<BaseUseCase> getAccountManagerInfoUseCaseProvider) {
    this.module = module;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    this.getAccountManagerInfoUseCaseProvider = getAccountManagerInfoUseCaseProvider;
  }

  @Override
  public AccountManagerInfoPresenter get() {
    // The mapper is resolved before the use case, matching the module method's parameter order,
    // and a null result from the module raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAccountManagerInfoPresenter(
            userModelDataMapperProvider.get(), 
            getAccountManagerInfoUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyAccountModule_ProvideAccountManagerInfoPresenterFactory create(
      MyAccountModule module, 
      Provider<UserModelDataMapper> userModelDataMapperProvider, 
      Provider<BaseUseCase> getAccountManagerInfoUseCaseProvider) {
    return new MyAccountModule_ProvideAccountManagerInfoPresenterFactory(module, userModelDataMapperProvider, getAccountManagerInfoUseCaseProvider);
  }

  /**
   * Bypasses the providers entirely: the caller supplies the resolved mapper and use case, and the
   * same non-null check on the module's result still applies.
   */
  public static AccountManagerInfoPresenter proxyProvideAccountManagerInfoPresenter(
      MyAccountModule instance, 
      UserModelDataMapper userModelDataMapper, 
      BaseUseCase getAccountManagerInfoUseCase) {
    return Preconditions.checkNotNull(
        instance.provideAccountManagerInfoPresenter(userModelDataMapper, getAccountManagerInfoUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
