/*
 * Builds a MagentoForgotPasswordPresenter for dependency injection by taking a BaseUseCase and a
 * UserModelDataMapper from two providers and passing them to
 * MyAccountModule.provideMagentoForgotPasswordPresenter. The instance method get resolves both
 * providers on every call. The static proxy method takes objects the caller has already resolved.
 * Both paths reject a null result from the module with a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoForgotPasswordPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvideMagentoForgotPasswordPresenterFactory implements Factory<MagentoForgotPasswordPresenter> {
  /**
   * Module whose provide method does the real construction; it is kept so that get can call it on
   * each request.
   */
  private final MyAccountModule module;

  /**
   * Typed only as BaseUseCase, so the binding behind this provider decides which use case the
   * presenter actually receives.
   */
  private final Provider<BaseUseCase> magentoSubmitForgotPasswordUseCaseProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  public MyAccountModule_ProvideMagentoForgotPasswordPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> magentoSubmitForgotPasswordUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    this.module = module;
    this.magentoSubmitForgotPasswordUseCaseProvider = magentoSubmitForgotPasswordUseCaseProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  /**
   * Asks both providers again on each call, left to right, then hands the results to the module.
   */
  @Override
  public MagentoForgotPasswordPresenter get() {
    return Preconditions.checkNotNull(
        module.provideMagentoForgotPasswordPresenter(magentoSubmitForgotPasswordUseCaseProvider.get(), userModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the same three arguments in the same order.
   */
  public static MyAccountModule_ProvideMagentoForgotPasswordPresenterFactory create(
      MyAccountModule module,
      Provider<BaseUseCase> magentoSubmitForgotPasswordUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    return new MyAccountModule_ProvideMagentoForgotPasswordPresenterFactory(module, magentoSubmitForgotPasswordUseCaseProvider, userModelDataMapperProvider);
  }

  /**
   * Bypasses the providers: the caller passes ready instances, and the module's return value gets
   * the same null check as in get.
   */
  public static MagentoForgotPasswordPresenter proxyProvideMagentoForgotPasswordPresenter(
      MyAccountModule instance,
      BaseUseCase magentoSubmitForgotPasswordUseCase,
      UserModelDataMapper userModelDataMapper) {
    return Preconditions.checkNotNull(
        instance.provideMagentoForgotPasswordPresenter(magentoSubmitForgotPasswordUseCase, userModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
