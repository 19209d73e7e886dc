/*
 * Supplies an OrderItemsDetailPresenter by handing one BaseUseCase from its provider to
 * ItemsModule.providerOrderItemsDetailPresenter. The provider is resolved on each get call, not
 * when the factory is created. The static proxy method performs the module call with a use case
 * the caller already has.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.OrderItemsDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemsModule_ProviderOrderItemsDetailPresenterFactory implements Factory<OrderItemsDetailPresenter> {
  private final ItemsModule module;

  /**
   * Declared only as BaseUseCase, so the caller must supply the provider for the
   * formatPriceUseCase binding.
   */
  private final Provider<BaseUseCase> formatPriceUseCaseProvider;

  public ItemsModule_ProviderOrderItemsDetailPresenterFactory(
      ItemsModule module,
      Provider<BaseUseCase> formatPriceUseCaseProvider) {
    this.module = module;
    this.formatPriceUseCaseProvider = formatPriceUseCaseProvider;
  }

  @Override
  public OrderItemsDetailPresenter get() {
    // A null presenter from the module raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providerOrderItemsDetailPresenter(formatPriceUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; nothing is resolved here.
   */
  public static ItemsModule_ProviderOrderItemsDetailPresenterFactory create(
      ItemsModule module,
      Provider<BaseUseCase> formatPriceUseCaseProvider) {
    return new ItemsModule_ProviderOrderItemsDetailPresenterFactory(module, formatPriceUseCaseProvider);
  }

  /**
   * Same module call and null check as get, without provider lookup.
   */
  public static OrderItemsDetailPresenter proxyProviderOrderItemsDetailPresenter(
      ItemsModule instance,
      BaseUseCase formatPriceUseCase) {
    return Preconditions.checkNotNull(
        instance.providerOrderItemsDetailPresenter(formatPriceUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
