/*
 * Dagger factory for the Magento social web-login presenter. Each get() first resolves the
 * auto-login-URL use case and then the social-login use case from their providers, in
 * left-to-right argument order, and passes both to the module method, so nothing is cached here. A
 * null return from the module becomes a NullPointerException. The static proxy takes use cases
 * that are already resolved and applies the same check.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoSocialWebLoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActionModule_ProvideMagentoSocialWebLoginPresenterFactory implements Factory<MagentoSocialWebLoginPresenter> {
  private final ActionModule module;

  /**
   * Both use-case providers have the same type, BaseUseCase, so only parameter position tells them
   * apart. Swapping the two constructor arguments would still compile but would pass each use case
   * in the other's place.
   */
  private final Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider;

  private final Provider<BaseUseCase> socialLoginUseCaseProvider;

  public ActionModule_ProvideMagentoSocialWebLoginPresenterFactory(
      ActionModule module,
      Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider,
      Provider<BaseUseCase> socialLoginUseCaseProvider) {
    this.module = module;
    this.getAutoLoginUrlUseCaseProvider = getAutoLoginUrlUseCaseProvider;
    this.socialLoginUseCaseProvider = socialLoginUseCaseProvider;
  }

  @Override
  public MagentoSocialWebLoginPresenter get() {
    // Each call asks both providers again. Whether the two use cases are new instances or shared
    // ones depends on how those providers are scoped, not on this factory.
    return Preconditions.checkNotNull(
        module.provideMagentoSocialWebLoginPresenter(getAutoLoginUrlUseCaseProvider.get(), socialLoginUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActionModule_ProvideMagentoSocialWebLoginPresenterFactory create(
      ActionModule module,
      Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider,
      Provider<BaseUseCase> socialLoginUseCaseProvider) {
    return new ActionModule_ProvideMagentoSocialWebLoginPresenterFactory(module, getAutoLoginUrlUseCaseProvider, socialLoginUseCaseProvider);
  }

  /**
   * The argument order matches get(): the auto-login-URL use case first, then the social-login
   * one.
   */
  public static MagentoSocialWebLoginPresenter proxyProvideMagentoSocialWebLoginPresenter(
      ActionModule instance,
      BaseUseCase autoLoginUrlUseCase,
      BaseUseCase socialLoginUseCase) {
    return Preconditions.checkNotNull(
        instance.provideMagentoSocialWebLoginPresenter(autoLoginUrlUseCase, socialLoginUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
