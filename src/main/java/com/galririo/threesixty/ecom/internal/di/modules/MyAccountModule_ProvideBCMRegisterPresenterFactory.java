/*
 * Builds a BCMRegisterPresenter by calling MyAccountModule.provideBCMRegisterPresenter with five
 * BaseUseCase values followed by a UserModelDataMapper and a ModuleModelDataMapper. The five use
 * case providers share one type, so the argument order, identical in the constructor, create, get
 * and the proxy method, is what matches each one to its module parameter. Every get() reads all
 * seven providers again and invokes the module once. A null presenter becomes a
 * NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMRegisterPresenter;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvideBCMRegisterPresenterFactory implements Factory<BCMRegisterPresenter> {
  private final MyAccountModule module;

  /**
   * Every use case field shares the Provider<BaseUseCase> type, so an accidental reordering of
   * these five would compile yet wire the wrong use case into the presenter.
   */
  private final Provider<BaseUseCase> getAuthModuleUseCaseProvider;

  private final Provider<BaseUseCase> bCMGetCountriesUseCaseProvider;

  private final Provider<BaseUseCase> bCMGetStateUseCaseProvider;

  private final Provider<BaseUseCase> bCMRegisterUserUseCaseProvider;

  private final Provider<BaseUseCase> bcmGetSignUpFormUseCaseProvider;

  /**
   * The two mappers follow the use cases and are the last two arguments of the module call.
   */
  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  /**
   * Only stores the module and the seven providers; nothing is resolved and nothing is
   * null-checked until get().
   */
  public MyAccountModule_ProvideBCMRegisterPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> getAuthModuleUseCaseProvider,
      Provider<BaseUseCase> bCMGetCountriesUseCaseProvider,
      Provider<BaseUseCase> bCMGetStateUseCaseProvider,
      Provider<BaseUseCase> bCMRegisterUserUseCaseProvider,
      Provider<BaseUseCase> bcmGetSignUpFormUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    this.module = module;
    this.getAuthModuleUseCaseProvider = getAuthModuleUseCaseProvider;
    this.bCMGetCountriesUseCaseProvider = bCMGetCountriesUseCaseProvider;
    this.bCMGetStateUseCaseProvider = bCMGetStateUseCaseProvider;
    this.bCMRegisterUserUseCaseProvider = bCMRegisterUserUseCaseProvider;
    this.bcmGetSignUpFormUseCaseProvider = bcmGetSignUpFormUseCaseProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
  }

  @Override
  public BCMRegisterPresenter get() {
    // The seven providers are queried left to right, so an exception from one of them stops the
    // later ones and the module call. checkNotNull rejects a null presenter using the message
    // shown.
    return Preconditions.checkNotNull(
        module.provideBCMRegisterPresenter(getAuthModuleUseCaseProvider.get(), bCMGetCountriesUseCaseProvider.get(), bCMGetStateUseCaseProvider.get(), bCMRegisterUserUseCaseProvider.get(), bcmGetSignUpFormUseCaseProvider.get(), userModelDataMapperProvider.get(), moduleModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory mirroring the constructor parameter for parameter.
   */
  public static MyAccountModule_ProvideBCMRegisterPresenterFactory create(
      MyAccountModule module,
      Provider<BaseUseCase> getAuthModuleUseCaseProvider,
      Provider<BaseUseCase> bCMGetCountriesUseCaseProvider,
      Provider<BaseUseCase> bCMGetStateUseCaseProvider,
      Provider<BaseUseCase> bCMRegisterUserUseCaseProvider,
      Provider<BaseUseCase> bcmGetSignUpFormUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    return new MyAccountModule_ProvideBCMRegisterPresenterFactory(module, getAuthModuleUseCaseProvider, bCMGetCountriesUseCaseProvider, bCMGetStateUseCaseProvider, bCMRegisterUserUseCaseProvider, bcmGetSignUpFormUseCaseProvider, userModelDataMapperProvider, moduleModelDataMapperProvider);
  }

  /**
   * For callers holding the resolved objects: it makes the same module call in the same order and
   * applies the same null check.
   */
  public static BCMRegisterPresenter proxyProvideBCMRegisterPresenter(
      MyAccountModule instance,
      BaseUseCase getAuthModuleUseCase,
      BaseUseCase bCMGetCountriesUseCase,
      BaseUseCase bCMGetStateUseCase,
      BaseUseCase bCMRegisterUserUseCase,
      BaseUseCase bcmGetSignUpFormUseCase,
      UserModelDataMapper userModelDataMapper,
      ModuleModelDataMapper moduleModelDataMapper) {
    return Preconditions.checkNotNull(
        instance.provideBCMRegisterPresenter(getAuthModuleUseCase, bCMGetCountriesUseCase, bCMGetStateUseCase, bCMRegisterUserUseCase, bcmGetSignUpFormUseCase, userModelDataMapper, moduleModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
