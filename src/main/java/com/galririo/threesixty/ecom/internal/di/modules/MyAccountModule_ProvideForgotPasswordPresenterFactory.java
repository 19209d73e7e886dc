/*
 * Provides a ForgotPasswordPresenter by calling MyAccountModule.provideForgotPasswordPresenter
 * with two BaseUseCase instances and a ModuleModelDataMapper. get() draws each dependency from its
 * provider on every call and caches nothing. The static proxy method does the same with instances
 * the caller already holds. A null presenter causes an exception on both paths.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ForgotPasswordPresenter;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvideForgotPasswordPresenterFactory implements Factory<ForgotPasswordPresenter> {
  private final MyAccountModule module;

  /**
   * Shares the type Provider<BaseUseCase> with getAuthModuleUseCaseProvider. The forgot-password
   * use case must stay first, because a swap still compiles but gives the presenter the use cases
   * in the wrong order.
   */
  private final Provider<BaseUseCase> forgotPasswordUseCaseProvider;

  private final Provider<BaseUseCase> getAuthModuleUseCaseProvider;

  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  /**
   * Stores the arguments without checking them. The providers are first called in get().
   */
  public MyAccountModule_ProvideForgotPasswordPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> forgotPasswordUseCaseProvider,
      Provider<BaseUseCase> getAuthModuleUseCaseProvider,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    this.module = module;
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
    this.getAuthModuleUseCaseProvider = getAuthModuleUseCaseProvider;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
  }

  /**
   * Resolves the forgot-password use case, then the auth-module use case, then the mapper, and
   * passes them in that order. A null presenter throws NullPointerException with the message
   * below.
   */
  @Override
  public ForgotPasswordPresenter get() {
    return Preconditions.checkNotNull(
        module.provideForgotPasswordPresenter(forgotPasswordUseCaseProvider.get(), getAuthModuleUseCaseProvider.get(), moduleModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, with the same argument order and therefore the same
   * positional rule for the two use-case providers.
   */
  public static MyAccountModule_ProvideForgotPasswordPresenterFactory create(
      MyAccountModule module,
      Provider<BaseUseCase> forgotPasswordUseCaseProvider,
      Provider<BaseUseCase> getAuthModuleUseCaseProvider,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    return new MyAccountModule_ProvideForgotPasswordPresenterFactory(module, forgotPasswordUseCaseProvider, getAuthModuleUseCaseProvider, moduleModelDataMapperProvider);
  }

  /**
   * Module call on caller-supplied instances, guarded by the same null check as get().
   */
  public static ForgotPasswordPresenter proxyProvideForgotPasswordPresenter(
      MyAccountModule instance,
      BaseUseCase forgotPasswordUseCase,
      BaseUseCase getAuthModuleUseCase,
      ModuleModelDataMapper moduleModelDataMapper) {
    return Preconditions.checkNotNull(
        instance.provideForgotPasswordPresenter(forgotPasswordUseCase, getAuthModuleUseCase, moduleModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
