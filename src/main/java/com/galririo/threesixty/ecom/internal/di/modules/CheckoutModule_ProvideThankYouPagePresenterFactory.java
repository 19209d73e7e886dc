/*
 * Builds a ThankYouPagePresenter by taking four BaseUseCase values from their providers and
 * passing them to CheckoutModule.provideThankYouPagePresenter. All four providers share the type
 * Provider<BaseUseCase>, so only their position tells them apart. Wiring one in the wrong slot
 * would still compile and would hand the presenter the wrong use case. Each get() resolves all
 * four again and rejects a null presenter.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.ThankYouPagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutModule_ProvideThankYouPagePresenterFactory implements Factory<ThankYouPagePresenter> {
  /**
   * Module called on each get() to build the presenter.
   */
  private final CheckoutModule module;

  /**
   * The four BaseUseCase providers below differ only by name and position; their order here
   * matches the constructor, create and get.
   */
  private final Provider<BaseUseCase> isUserLoggedInUseCaseProvider;

  private final Provider<BaseUseCase> completeOrderUseCaseProvider;

  private final Provider<BaseUseCase> removeShoppingCartUseCaseProvider;

  private final Provider<BaseUseCase> BCMGetLoggedInUserUseCaseProvider;

  /**
   * Positional order matters: logged-in check, complete order, remove shopping cart, then the BCM
   * logged-in user case.
   */
  public CheckoutModule_ProvideThankYouPagePresenterFactory(
      CheckoutModule module,
      Provider<BaseUseCase> isUserLoggedInUseCaseProvider,
      Provider<BaseUseCase> completeOrderUseCaseProvider,
      Provider<BaseUseCase> removeShoppingCartUseCaseProvider,
      Provider<BaseUseCase> BCMGetLoggedInUserUseCaseProvider) {
    this.module = module;
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
    this.completeOrderUseCaseProvider = completeOrderUseCaseProvider;
    this.removeShoppingCartUseCaseProvider = removeShoppingCartUseCaseProvider;
    this.BCMGetLoggedInUserUseCaseProvider = BCMGetLoggedInUserUseCaseProvider;
  }

  @Override
  public ThankYouPagePresenter get() {
    // Each provider is read once per call, in positional order, and passed straight to the module.
    // A null presenter makes checkNotNull throw a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideThankYouPagePresenter(isUserLoggedInUseCaseProvider.get(), completeOrderUseCaseProvider.get(), removeShoppingCartUseCaseProvider.get(), BCMGetLoggedInUserUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory with the same four providers in the same positional order.
   */
  public static CheckoutModule_ProvideThankYouPagePresenterFactory create(
      CheckoutModule module,
      Provider<BaseUseCase> isUserLoggedInUseCaseProvider,
      Provider<BaseUseCase> completeOrderUseCaseProvider,
      Provider<BaseUseCase> removeShoppingCartUseCaseProvider,
      Provider<BaseUseCase> BCMGetLoggedInUserUseCaseProvider) {
    return new CheckoutModule_ProvideThankYouPagePresenterFactory(module, isUserLoggedInUseCaseProvider, completeOrderUseCaseProvider, removeShoppingCartUseCaseProvider, BCMGetLoggedInUserUseCaseProvider);
  }

  /**
   * Takes already-resolved use cases in the same order; as all are BaseUseCase, the compiler
   * cannot catch swapped arguments.
   */
  public static ThankYouPagePresenter proxyProvideThankYouPagePresenter(
      CheckoutModule instance,
      BaseUseCase isUserLoggedInUseCase,
      BaseUseCase completeOrderUseCase,
      BaseUseCase removeShoppingCartUseCase,
      BaseUseCase bcmGetLoggedInUserUseCase) {
    return Preconditions.checkNotNull(
        instance.provideThankYouPagePresenter(isUserLoggedInUseCase, completeOrderUseCase, removeShoppingCartUseCase, bcmGetLoggedInUserUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
