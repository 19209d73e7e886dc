/*
 * Adapts the module's provideMagentoWebPresenterImp method to Dagger's Factory interface so the
 * component can build a MagentoWebPresenter when asked. Each get call first takes one BaseUseCase
 * from each of the two providers, in the order written, passes both to the module method and turns
 * a null result into a NullPointerException carrying the message shown. Nothing is cached here, so
 * every get runs the module method again. The static create method wires up an instance, and the
 * static proxy makes the same checked module call with arguments already resolved.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoWebPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActionModule_ProvideMagentoWebPresenterImpFactory implements Factory<MagentoWebPresenter> {
  private final ActionModule module;

  private final Provider<BaseUseCase> autoLoginUrlUseCaseProvider;

  /**
   * Both providers have the type BaseUseCase, so the argument order in get alone decides which use
   * case reaches which module parameter.
   */
  private final Provider<BaseUseCase> userUseCaseProvider;

  public ActionModule_ProvideMagentoWebPresenterImpFactory(
      ActionModule module,
      Provider<BaseUseCase> autoLoginUrlUseCaseProvider,
      Provider<BaseUseCase> userUseCaseProvider) {
    this.module = module;
    this.autoLoginUrlUseCaseProvider = autoLoginUrlUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public MagentoWebPresenter get() {
    return Preconditions.checkNotNull(
        module.provideMagentoWebPresenterImp(autoLoginUrlUseCaseProvider.get(), userUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActionModule_ProvideMagentoWebPresenterImpFactory create(
      ActionModule module,
      Provider<BaseUseCase> autoLoginUrlUseCaseProvider,
      Provider<BaseUseCase> userUseCaseProvider) {
    return new ActionModule_ProvideMagentoWebPresenterImpFactory(module, autoLoginUrlUseCaseProvider, userUseCaseProvider);
  }

  public static MagentoWebPresenter proxyProvideMagentoWebPresenterImp(
      ActionModule instance,
      BaseUseCase autoLoginUrlUseCase,
      BaseUseCase userUseCase) {
    return Preconditions.checkNotNull(
        instance.provideMagentoWebPresenterImp(autoLoginUrlUseCase, userUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
