/*
 * Builds BCMEnterCardPresenter objects from three BaseUseCase dependencies: pay order, cancel
 * order and remove card id. Each is read from a Provider and passed to
 * CheckoutModule.provideBCMEnterCardPresenter. get performs this on every request, with the module
 * and providers fixed at construction. The proxy method passes values the caller already holds.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.BCMEnterCardPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutModule_ProvideBCMEnterCardPresenterFactory implements Factory<BCMEnterCardPresenter> {
  private final CheckoutModule module;

  private final Provider<BaseUseCase> BCMPayOrderUseCaseProvider;

  /**
   * The same type as the other two providers, so the compiler cannot catch a swap; keep pay,
   * cancel and remove in this order.
   */
  private final Provider<BaseUseCase> BCMCancelOrderUseCaseProvider;

  private final Provider<BaseUseCase> BCMRemoveCardIdUseCaseProvider;

  public CheckoutModule_ProvideBCMEnterCardPresenterFactory(
      CheckoutModule module,
      Provider<BaseUseCase> BCMPayOrderUseCaseProvider,
      Provider<BaseUseCase> BCMCancelOrderUseCaseProvider,
      Provider<BaseUseCase> BCMRemoveCardIdUseCaseProvider) {
    this.module = module;
    this.BCMPayOrderUseCaseProvider = BCMPayOrderUseCaseProvider;
    this.BCMCancelOrderUseCaseProvider = BCMCancelOrderUseCaseProvider;
    this.BCMRemoveCardIdUseCaseProvider = BCMRemoveCardIdUseCaseProvider;
  }

  @Override
  public BCMEnterCardPresenter get() {
    // Reads the pay, cancel and remove providers in turn, and throws NullPointerException if the
    // module returns null.
    return Preconditions.checkNotNull(
        module.provideBCMEnterCardPresenter(BCMPayOrderUseCaseProvider.get(), BCMCancelOrderUseCaseProvider.get(), BCMRemoveCardIdUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CheckoutModule_ProvideBCMEnterCardPresenterFactory create(
      CheckoutModule module,
      Provider<BaseUseCase> BCMPayOrderUseCaseProvider,
      Provider<BaseUseCase> BCMCancelOrderUseCaseProvider,
      Provider<BaseUseCase> BCMRemoveCardIdUseCaseProvider) {
    return new CheckoutModule_ProvideBCMEnterCardPresenterFactory(module, BCMPayOrderUseCaseProvider, BCMCancelOrderUseCaseProvider, BCMRemoveCardIdUseCaseProvider);
  }

  /**
   * The parameters use lowercase bcm names while the fields use BCM; they still line up only by
   * position, in the same three-slot order.
   */
  public static BCMEnterCardPresenter proxyProvideBCMEnterCardPresenter(
      CheckoutModule instance,
      BaseUseCase bcmPayOrderUseCase,
      BaseUseCase bcmCancelOrderUseCase,
      BaseUseCase bcmRemoveCardIdUseCase) {
    return Preconditions.checkNotNull(
        instance.provideBCMEnterCardPresenter(bcmPayOrderUseCase, bcmCancelOrderUseCase, bcmRemoveCardIdUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
