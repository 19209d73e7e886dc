/*
 * Supplies MagentoOrderItemDetailPresenter instances by resolving a single BaseUseCase provider
 * and passing the result to MyAccountModule.provideMagentoOrderItemDetailPresenter. get and the
 * static proxy method differ only in whether that dependency comes from the provider or from the
 * caller. Either way, a null return from the module raises a NullPointerException carrying the
 * shown message.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoOrderItemDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvideMagentoOrderItemDetailPresenterFactory implements Factory<MagentoOrderItemDetailPresenter> {
  private final MyAccountModule module;

  private final Provider<BaseUseCase> getProductUrlUseCaseProvider;

  public MyAccountModule_ProvideMagentoOrderItemDetailPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> getProductUrlUseCaseProvider) {
    this.module = module;
    this.getProductUrlUseCaseProvider = getProductUrlUseCaseProvider;
  }

  /**
   * The provider is queried on every call rather than once in the constructor, so no use case
   * instance is held here between calls.
   */
  @Override
  public MagentoOrderItemDetailPresenter get() {
    return Preconditions.checkNotNull(
        module.provideMagentoOrderItemDetailPresenter(getProductUrlUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyAccountModule_ProvideMagentoOrderItemDetailPresenterFactory create(
      MyAccountModule module,
      Provider<BaseUseCase> getProductUrlUseCaseProvider) {
    return new MyAccountModule_ProvideMagentoOrderItemDetailPresenterFactory(module, getProductUrlUseCaseProvider);
  }

  /**
   * For callers that already hold the use case; no provider is consulted.
   */
  public static MagentoOrderItemDetailPresenter proxyProvideMagentoOrderItemDetailPresenter(
      MyAccountModule instance,
      BaseUseCase getProductUrlUseCase) {
    return Preconditions.checkNotNull(
        instance.provideMagentoOrderItemDetailPresenter(getProductUrlUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
