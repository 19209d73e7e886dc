/*
 * Builds a BCMCreateAddressPresenter on demand by taking one value from each of six providers and
 * passing them to MyAccountModule.provideBCMCreateAddressPresenter. The constructor only stores
 * the module and provider references, and nothing is resolved until get is called. The static
 * create method is a shorthand for the constructor. The static proxy method makes the same module
 * call with instances the caller already holds. Both paths turn a null presenter into a
 * NullPointerException carrying the given message.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMCreateAddressPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvideBCMCreateAddressPresenterFactory implements Factory<BCMCreateAddressPresenter> {
  private final MyAccountModule module;

  /**
   * Four of these providers share the type BaseUseCase, so the compiler cannot catch a swapped
   * argument; constructor parameter position alone decides which use case fills which presenter
   * slot.
   */
  private final Provider<BaseUseCase> bcmGetCreateAddressFormUseCaseProvider;

  private final Provider<BaseUseCase> BCMGetCountriesUseCaseProvider;

  private final Provider<BaseUseCase> BCMGetStateUseCaseProvider;

  private final Provider<BaseUseCase> BCMCreateAddressUseCaseProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  private final Provider<BaseUseCase> BCMGetLoggedInUserUseCaseProvider;

  public MyAccountModule_ProvideBCMCreateAddressPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> bcmGetCreateAddressFormUseCaseProvider,
      Provider<BaseUseCase> BCMGetCountriesUseCaseProvider,
      Provider<BaseUseCase> BCMGetStateUseCaseProvider,
      Provider<BaseUseCase> BCMCreateAddressUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<BaseUseCase> BCMGetLoggedInUserUseCaseProvider) {
    this.module = module;
    this.bcmGetCreateAddressFormUseCaseProvider = bcmGetCreateAddressFormUseCaseProvider;
    this.BCMGetCountriesUseCaseProvider = BCMGetCountriesUseCaseProvider;
    this.BCMGetStateUseCaseProvider = BCMGetStateUseCaseProvider;
    this.BCMCreateAddressUseCaseProvider = BCMCreateAddressUseCaseProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    this.BCMGetLoggedInUserUseCaseProvider = BCMGetLoggedInUserUseCaseProvider;
  }

  @Override
  public BCMCreateAddressPresenter get() {
    // Each call asks every provider again, in argument order, so whether two presenters share
    // use-case instances depends on how those providers are scoped; a null result fails here
    // rather than at the injection site.
    return Preconditions.checkNotNull(
        module.provideBCMCreateAddressPresenter(bcmGetCreateAddressFormUseCaseProvider.get(), BCMGetCountriesUseCaseProvider.get(), BCMGetStateUseCaseProvider.get(), BCMCreateAddressUseCaseProvider.get(), userModelDataMapperProvider.get(), BCMGetLoggedInUserUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Performs no checks on its arguments; a null provider goes unnoticed until get dereferences it.
   */
  public static MyAccountModule_ProvideBCMCreateAddressPresenterFactory create(
      MyAccountModule module,
      Provider<BaseUseCase> bcmGetCreateAddressFormUseCaseProvider,
      Provider<BaseUseCase> BCMGetCountriesUseCaseProvider,
      Provider<BaseUseCase> BCMGetStateUseCaseProvider,
      Provider<BaseUseCase> BCMCreateAddressUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<BaseUseCase> BCMGetLoggedInUserUseCaseProvider) {
    return new MyAccountModule_ProvideBCMCreateAddressPresenterFactory(module, bcmGetCreateAddressFormUseCaseProvider, BCMGetCountriesUseCaseProvider, BCMGetStateUseCaseProvider, BCMCreateAddressUseCaseProvider, userModelDataMapperProvider, BCMGetLoggedInUserUseCaseProvider);
  }

  /**
   * Skips the providers entirely: the six ready instances go straight to the module method in the
   * order given, and the same null check applies to the result.
   */
  public static BCMCreateAddressPresenter proxyProvideBCMCreateAddressPresenter(
      MyAccountModule instance,
      BaseUseCase bcmGetCreateAddressFormUseCase,
      BaseUseCase bCMGetCountriesUseCase,
      BaseUseCase bCMGetStateUseCase,
      BaseUseCase bCMCreateAddressUseCase,
      UserModelDataMapper userModelDataMapper,
      BaseUseCase bCMGetLoggedInUserUseCase) {
    return Preconditions.checkNotNull(
        instance.provideBCMCreateAddressPresenter(bcmGetCreateAddressFormUseCase, bCMGetCountriesUseCase, bCMGetStateUseCase, bCMCreateAddressUseCase, userModelDataMapper, bCMGetLoggedInUserUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
