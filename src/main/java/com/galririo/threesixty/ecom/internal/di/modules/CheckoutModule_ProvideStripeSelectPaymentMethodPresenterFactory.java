/*
 * Supplies a StripeSelectPaymentMethodPresenter by resolving eight BaseUseCase providers and
 * passing them to CheckoutModule.provideStripeSelectPaymentMethodPresenter. The factory holds no
 * state beyond the module and those providers, and it forwards each use case untouched. get()
 * resolves them on each call, create() wraps the constructor, and the proxy method makes the same
 * module call with resolved instances. get() and the proxy both reject a null presenter from the
 * module.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.StripeSelectPaymentMethodPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutModule_ProvideStripeSelectPaymentMethodPresenterFactory
    implements Factory<StripeSelectPaymentMethodPresenter> {
  /**
   * Module instance whose provides method builds the presenter; it is called on every get().
   */
  private final CheckoutModule module;

  /**
   * All eight providers share the type BaseUseCase, so their identity rests only on position: the
   * constructor, get(), create() and the proxy must keep this exact order, because a swap still
   * compiles and gives the presenter a different use case in that slot.
   */
  private final Provider<BaseUseCase> getStripeEphemeralKeyUseCaseProvider;

  private final Provider<BaseUseCase> createStripeAssociateUseCaseProvider;

  private final Provider<BaseUseCase> createStripeChargeUseCaseProvider;

  private final Provider<BaseUseCase> cancelOrderUseCaseProvider;

  private final Provider<BaseUseCase> stripeChargeUseCaseProvider;

  private final Provider<BaseUseCase> getCasUserUseCaseProvider;

  private final Provider<BaseUseCase> stripeInitPaymentIntentUseCaseProvider;

  private final Provider<BaseUseCase> removeShoppingCartUseCaseProvider;

  /**
   * Keeps the providers without resolving them, so constructing the factory creates no use cases.
   */
  public CheckoutModule_ProvideStripeSelectPaymentMethodPresenterFactory(
      CheckoutModule module,
      Provider<BaseUseCase> getStripeEphemeralKeyUseCaseProvider,
      Provider<BaseUseCase> createStripeAssociateUseCaseProvider,
      Provider<BaseUseCase> createStripeChargeUseCaseProvider,
      Provider<BaseUseCase> cancelOrderUseCaseProvider,
      Provider<BaseUseCase> stripeChargeUseCaseProvider,
      Provider<BaseUseCase> getCasUserUseCaseProvider,
      Provider<BaseUseCase> stripeInitPaymentIntentUseCaseProvider,
      Provider<BaseUseCase> removeShoppingCartUseCaseProvider) {
    this.module = module;
    this.getStripeEphemeralKeyUseCaseProvider = getStripeEphemeralKeyUseCaseProvider;
    this.createStripeAssociateUseCaseProvider = createStripeAssociateUseCaseProvider;
    this.createStripeChargeUseCaseProvider = createStripeChargeUseCaseProvider;
    this.cancelOrderUseCaseProvider = cancelOrderUseCaseProvider;
    this.stripeChargeUseCaseProvider = stripeChargeUseCaseProvider;
    this.getCasUserUseCaseProvider = getCasUserUseCaseProvider;
    this.stripeInitPaymentIntentUseCaseProvider = stripeInitPaymentIntentUseCaseProvider;
    this.removeShoppingCartUseCaseProvider = removeShoppingCartUseCaseProvider;
  }

  /**
   * Builds a presenter per call with no caching; two calls mean sixteen provider lookups and two
   * module calls.
   */
  @Override
  public StripeSelectPaymentMethodPresenter get() {
    // Providers are asked left to right; the first that throws stops the rest and the module call,
    // and a null presenter from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideStripeSelectPaymentMethodPresenter(
            getStripeEphemeralKeyUseCaseProvider.get(),
            createStripeAssociateUseCaseProvider.get(),
            createStripeChargeUseCaseProvider.get(),
            cancelOrderUseCaseProvider.get(),
            stripeChargeUseCaseProvider.get(),
            getCasUserUseCaseProvider.get(),
            stripeInitPaymentIntentUseCaseProvider.get(),
            removeShoppingCartUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor with the same parameter order.
   */
  public static CheckoutModule_ProvideStripeSelectPaymentMethodPresenterFactory create(
      CheckoutModule module,
      Provider<BaseUseCase> getStripeEphemeralKeyUseCaseProvider,
      Provider<BaseUseCase> createStripeAssociateUseCaseProvider,
      Provider<BaseUseCase> createStripeChargeUseCaseProvider,
      Provider<BaseUseCase> cancelOrderUseCaseProvider,
      Provider<BaseUseCase> stripeChargeUseCaseProvider,
      Provider<BaseUseCase> getCasUserUseCaseProvider,
      Provider<BaseUseCase> stripeInitPaymentIntentUseCaseProvider,
      Provider<BaseUseCase> removeShoppingCartUseCaseProvider) {
    return new CheckoutModule_ProvideStripeSelectPaymentMethodPresenterFactory(
        module,
        getStripeEphemeralKeyUseCaseProvider,
        createStripeAssociateUseCaseProvider,
        createStripeChargeUseCaseProvider,
        cancelOrderUseCaseProvider,
        stripeChargeUseCaseProvider,
        getCasUserUseCaseProvider,
        stripeInitPaymentIntentUseCaseProvider,
        removeShoppingCartUseCaseProvider);
  }

  /**
   * Runs the module method with eight already-resolved use cases, skipping the providers; callers
   * must pass them in the same order as get().
   */
  public static StripeSelectPaymentMethodPresenter proxyProvideStripeSelectPaymentMethodPresenter(
      CheckoutModule instance,
      BaseUseCase getStripeEphemeralKeyUseCase,
      BaseUseCase createStripeAssociateUseCase,
      BaseUseCase createStripeChargeUseCase,
      BaseUseCase cancelOrderUseCase,
      BaseUseCase stripeChargeUseCase,
      BaseUseCase getCasUserUseCase,
      BaseUseCase stripeInitPaymentIntentUseCase,
      BaseUseCase removeShoppingCartUseCase) {
    // Shares the non-null rule of get(), so both paths fail the same way on a null presenter.
    return Preconditions.checkNotNull(
        instance.provideStripeSelectPaymentMethodPresenter(
            getStripeEphemeralKeyUseCase,
            createStripeAssociateUseCase,
            createStripeChargeUseCase,
            cancelOrderUseCase,
            stripeChargeUseCase,
            getCasUserUseCase,
            stripeInitPaymentIntentUseCase,
            removeShoppingCartUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
