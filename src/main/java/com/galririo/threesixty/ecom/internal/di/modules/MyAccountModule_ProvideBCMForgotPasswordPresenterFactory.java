/*
 * Builds a BCMForgotPasswordPresenter by passing a BaseUseCase and a UserModelDataMapper, each
 * taken from its provider, to MyAccountModule.provideBCMForgotPasswordPresenter. Each get() call
 * invokes the module method anew, and a null return becomes a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.BCMForgotPasswordPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvideBCMForgotPasswordPresenterFactory implements Factory<BCMForgotPasswordPresenter> {
  private final MyAccountModule module;

  /**
   * This provider is typed only as BaseUseCase, so the compiler cannot tell this use case apart
   * from any other. Its position as the first argument of the module call is what ties it to the
   * right parameter.
   */
  private final Provider<BaseUseCase> BCMSubmitForgotPasswordUseCaseProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  public MyAccountModule_ProvideBCMForgotPasswordPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> BCMSubmitForgotPasswordUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    // Only stores the two providers; nothing is resolved until get() runs.
    this.module = module;
    this.BCMSubmitForgotPasswordUseCaseProvider = BCMSubmitForgotPasswordUseCaseProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  @Override
  public BCMForgotPasswordPresenter get() {
    // Provider values are fetched on every call in argument order, use case before mapper. The
    // second argument to checkNotNull is the exception message used when the module returns null.
    return Preconditions.checkNotNull(
        module.provideBCMForgotPasswordPresenter(BCMSubmitForgotPasswordUseCaseProvider.get(), userModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static MyAccountModule_ProvideBCMForgotPasswordPresenterFactory create(
      MyAccountModule module,
      Provider<BaseUseCase> BCMSubmitForgotPasswordUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    return new MyAccountModule_ProvideBCMForgotPasswordPresenterFactory(module, BCMSubmitForgotPasswordUseCaseProvider, userModelDataMapperProvider);
  }

  /**
   * Performs the same module call and null check, but with instances supplied directly by the
   * caller instead of providers.
   */
  public static BCMForgotPasswordPresenter proxyProvideBCMForgotPasswordPresenter(
      MyAccountModule instance,
      BaseUseCase bCMSubmitForgotPasswordUseCase,
      UserModelDataMapper userModelDataMapper) {
    return Preconditions.checkNotNull(
        instance.provideBCMForgotPasswordPresenter(bCMSubmitForgotPasswordUseCase, userModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
