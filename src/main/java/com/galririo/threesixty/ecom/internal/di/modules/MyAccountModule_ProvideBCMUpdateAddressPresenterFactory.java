/*
 * Yields a BCMCreateAddressPresenter by calling MyAccountModule.provideBCMUpdateAddressPresenter
 * with five BaseUseCase values and a UserModelDataMapper, each read from its own provider. The
 * mapper sits fifth, between the use cases, and the logged-in-user use case comes last. The same
 * order is kept in the constructor, create, get and the proxy method, because the use case
 * providers share one type and only position tells them apart. Each get() resolves all six
 * providers again and calls the module once. A null presenter becomes a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMCreateAddressPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvideBCMUpdateAddressPresenterFactory implements Factory<BCMCreateAddressPresenter> {
  private final MyAccountModule module;

  /**
   * First module argument; like four of the other providers it is a Provider<BaseUseCase>, so a
   * misplaced field would compile but wire the wrong use case.
   */
  private final Provider<BaseUseCase> bcmGetEditAddressFormUseCaseProvider;

  private final Provider<BaseUseCase> BCMGetCountriesUseCaseProvider;

  private final Provider<BaseUseCase> BCMGetStateUseCaseProvider;

  private final Provider<BaseUseCase> BCMUpdateAddressUseCaseProvider;

  /**
   * The only non-use-case dependency, passed fifth, not last.
   */
  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  /**
   * Sixth and final argument of the module call.
   */
  private final Provider<BaseUseCase> BCMGetLoggedInUserUseCaseProvider;

  /**
   * Only stores the module and the six providers; nothing is resolved or null-checked until get().
   */
  public MyAccountModule_ProvideBCMUpdateAddressPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> bcmGetEditAddressFormUseCaseProvider,
      Provider<BaseUseCase> BCMGetCountriesUseCaseProvider,
      Provider<BaseUseCase> BCMGetStateUseCaseProvider,
      Provider<BaseUseCase> BCMUpdateAddressUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<BaseUseCase> BCMGetLoggedInUserUseCaseProvider) {
    this.module = module;
    this.bcmGetEditAddressFormUseCaseProvider = bcmGetEditAddressFormUseCaseProvider;
    this.BCMGetCountriesUseCaseProvider = BCMGetCountriesUseCaseProvider;
    this.BCMGetStateUseCaseProvider = BCMGetStateUseCaseProvider;
    this.BCMUpdateAddressUseCaseProvider = BCMUpdateAddressUseCaseProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    this.BCMGetLoggedInUserUseCaseProvider = BCMGetLoggedInUserUseCaseProvider;
  }

  @Override
  public BCMCreateAddressPresenter get() {
    // Providers are read left to right, so an exception from one skips the rest and the module
    // call. The result is typed as BCMCreateAddressPresenter, matching the factory's declared
    // type, and a null one is rejected with the message below.
    return Preconditions.checkNotNull(
        module.provideBCMUpdateAddressPresenter(bcmGetEditAddressFormUseCaseProvider.get(), BCMGetCountriesUseCaseProvider.get(), BCMGetStateUseCaseProvider.get(), BCMUpdateAddressUseCaseProvider.get(), userModelDataMapperProvider.get(), BCMGetLoggedInUserUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory matching the constructor parameter for parameter.
   */
  public static MyAccountModule_ProvideBCMUpdateAddressPresenterFactory create(
      MyAccountModule module,
      Provider<BaseUseCase> bcmGetEditAddressFormUseCaseProvider,
      Provider<BaseUseCase> BCMGetCountriesUseCaseProvider,
      Provider<BaseUseCase> BCMGetStateUseCaseProvider,
      Provider<BaseUseCase> BCMUpdateAddressUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<BaseUseCase> BCMGetLoggedInUserUseCaseProvider) {
    return new MyAccountModule_ProvideBCMUpdateAddressPresenterFactory(module, bcmGetEditAddressFormUseCaseProvider, BCMGetCountriesUseCaseProvider, BCMGetStateUseCaseProvider, BCMUpdateAddressUseCaseProvider, userModelDataMapperProvider, BCMGetLoggedInUserUseCaseProvider);
  }

  /**
   * Same module call and null check, with resolved objects passed in the provider order.
   */
  public static BCMCreateAddressPresenter proxyProvideBCMUpdateAddressPresenter(
      MyAccountModule instance,
      BaseUseCase bcmGetEditAddressFormUseCase,
      BaseUseCase bCMGetCountriesUseCase,
      BaseUseCase bCMGetStateUseCase,
      BaseUseCase bCMUpdateAddressUseCase,
      UserModelDataMapper userModelDataMapper,
      BaseUseCase bCMGetLoggedInUserUseCase) {
    return Preconditions.checkNotNull(
        instance.provideBCMUpdateAddressPresenter(bcmGetEditAddressFormUseCase, bCMGetCountriesUseCase, bCMGetStateUseCase, bCMUpdateAddressUseCase, userModelDataMapper, bCMGetLoggedInUserUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
