/*
 * Hands Dagger a registration presenter built from a user mapper and two use cases. get() obtains
 * each one from its provider and calls the held module's provideRegisterAccountPresenter, throwing
 * if the module yields null; the static proxy does the same for supplied instances. Unlike the
 * address factories, this one takes the mapper first in its argument list, and every entry point
 * keeps that order.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.RegisterAccountPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvideRegisterAccountPresenterFactory implements Factory<RegisterAccountPresenter> {
  private final MyAccountModule module;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  /**
   * The two use-case providers are both Provider<BaseUseCase>. The registration one precedes the
   * module-lookup one, and swapping them would still compile.
   */
  private final Provider<BaseUseCase> registerMagentoUserUseCaseProvider;

  private final Provider<BaseUseCase> getModuleByIdUseCaseProvider;

  public MyAccountModule_ProvideRegisterAccountPresenterFactory(
      MyAccountModule module,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<BaseUseCase> registerMagentoUserUseCaseProvider,
      Provider<BaseUseCase> getModuleByIdUseCaseProvider) {
    this.module = module;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    this.registerMagentoUserUseCaseProvider = registerMagentoUserUseCaseProvider;
    this.getModuleByIdUseCaseProvider = getModuleByIdUseCaseProvider;
  }

  @Override
  public RegisterAccountPresenter get() {
    // On each call the mapper provider is asked before the two use-case providers, matching the
    // module method's parameter order. A null result triggers a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideRegisterAccountPresenter(userModelDataMapperProvider.get(), registerMagentoUserUseCaseProvider.get(), getModuleByIdUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyAccountModule_ProvideRegisterAccountPresenterFactory create(
      MyAccountModule module,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<BaseUseCase> registerMagentoUserUseCaseProvider,
      Provider<BaseUseCase> getModuleByIdUseCaseProvider) {
    return new MyAccountModule_ProvideRegisterAccountPresenterFactory(module, userModelDataMapperProvider, registerMagentoUserUseCaseProvider, getModuleByIdUseCaseProvider);
  }

  public static RegisterAccountPresenter proxyProvideRegisterAccountPresenter(
      MyAccountModule instance,
      UserModelDataMapper userModelDataMapper,
      BaseUseCase registerMagentoUserUseCase,
      BaseUseCase getModuleByIdUseCase) {
    return Preconditions.checkNotNull(
        instance.provideRegisterAccountPresenter(userModelDataMapper, registerMagentoUserUseCase, getModuleByIdUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
