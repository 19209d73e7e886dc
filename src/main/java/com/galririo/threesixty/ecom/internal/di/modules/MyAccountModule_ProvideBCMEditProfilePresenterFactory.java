/*
 * Supplies a BCMEditProfilePresenter by reading one value from each of four providers and passing
 * them, in order, to MyAccountModule.provideBCMEditProfilePresenter. References are stored at
 * construction, and the providers are first queried in get. The static create method wraps the
 * constructor, while the static proxy method performs the same module call with ready instances.
 * Both reject a null presenter with a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMEditProfilePresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvideBCMEditProfilePresenterFactory implements Factory<BCMEditProfilePresenter> {
  private final MyAccountModule module;

  /**
   * Three providers share the type BaseUseCase, so their constructor position is the only thing
   * tying each one to its presenter argument.
   */
  private final Provider<BaseUseCase> bcmGetSignUpFormUseCaseProvider;

  private final Provider<BaseUseCase> bCMGetStateUseCaseProvider;

  private final Provider<BaseUseCase> bCMEditProfileUseCaseProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  public MyAccountModule_ProvideBCMEditProfilePresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> bcmGetSignUpFormUseCaseProvider,
      Provider<BaseUseCase> bCMGetStateUseCaseProvider,
      Provider<BaseUseCase> bCMEditProfileUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    this.module = module;
    this.bcmGetSignUpFormUseCaseProvider = bcmGetSignUpFormUseCaseProvider;
    this.bCMGetStateUseCaseProvider = bCMGetStateUseCaseProvider;
    this.bCMEditProfileUseCaseProvider = bCMEditProfileUseCaseProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  @Override
  public BCMEditProfilePresenter get() {
    // Each get re-queries all four providers, so repeated calls may yield presenters with distinct
    // or shared use cases depending on the providers' scoping.
    return Preconditions.checkNotNull(
        module.provideBCMEditProfilePresenter(bcmGetSignUpFormUseCaseProvider.get(), bCMGetStateUseCaseProvider.get(), bCMEditProfileUseCaseProvider.get(), userModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards its arguments unchanged and does not check them for null.
   */
  public static MyAccountModule_ProvideBCMEditProfilePresenterFactory create(
      MyAccountModule module,
      Provider<BaseUseCase> bcmGetSignUpFormUseCaseProvider,
      Provider<BaseUseCase> bCMGetStateUseCaseProvider,
      Provider<BaseUseCase> bCMEditProfileUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    return new MyAccountModule_ProvideBCMEditProfilePresenterFactory(module, bcmGetSignUpFormUseCaseProvider, bCMGetStateUseCaseProvider, bCMEditProfileUseCaseProvider, userModelDataMapperProvider);
  }

  /**
   * Bypasses the providers and applies the same non-null rule to the module's result.
   */
  public static BCMEditProfilePresenter proxyProvideBCMEditProfilePresenter(
      MyAccountModule instance,
      BaseUseCase bcmGetSignUpFormUseCase,
      BaseUseCase bCMGetStateUseCase,
      BaseUseCase bCMEditProfileUseCase,
      UserModelDataMapper userModelDataMapper) {
    return Preconditions.checkNotNull(
        instance.provideBCMEditProfilePresenter(bcmGetSignUpFormUseCase, bCMGetStateUseCase, bCMEditProfileUseCase, userModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
