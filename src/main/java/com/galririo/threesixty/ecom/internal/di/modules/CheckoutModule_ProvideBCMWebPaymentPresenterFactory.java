/*
 * Exposes the presenter built by CheckoutModule.provideBCMWebPaymentPresenter to Dagger as a
 * Factory<BCMWebPaymentPresenter>. It holds the module and seven providers, all typed
 * Provider<BaseUseCase>. On each get() it pulls one use case from every provider and passes them
 * positionally to the module method. A null presenter from the module raises a
 * NullPointerException. The static create builds the factory, and the static proxy calls the
 * module with instances the caller already holds.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.bcm.BCMWebPaymentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Because all seven dependencies share one type, the compiler cannot detect two of them being
 * swapped. The meaning of each provider rests entirely on its position matching the module
 * method's parameter list.
 */
public final class CheckoutModule_ProvideBCMWebPaymentPresenterFactory implements Factory<BCMWebPaymentPresenter> {
  /**
   * Module whose provideBCMWebPaymentPresenter builds the presenter on each get().
   */
  private final CheckoutModule module;

  private final Provider<BaseUseCase> removeShoppingCartUseCaseProvider;

  private final Provider<BaseUseCase> createWebPaymentUrlUseCaseProvider;

  private final Provider<BaseUseCase> getUserUseCaseProvider;

  private final Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider;

  private final Provider<BaseUseCase> getCasUserProvider;

  private final Provider<BaseUseCase> saveCartIdUseCaseProvider;

  private final Provider<BaseUseCase> getAppUseCaseProvider;

  /**
   * Precondition: no argument may be null. The order of the seven providers must match the module
   * method's parameter order, since a reordering would still compile.
   */
  public CheckoutModule_ProvideBCMWebPaymentPresenterFactory(
      CheckoutModule module,
      Provider<BaseUseCase> removeShoppingCartUseCaseProvider,
      Provider<BaseUseCase> createWebPaymentUrlUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider,
      Provider<BaseUseCase> getCasUserProvider,
      Provider<BaseUseCase> saveCartIdUseCaseProvider,
      Provider<BaseUseCase> getAppUseCaseProvider) {
    this.module = module;
    this.removeShoppingCartUseCaseProvider = removeShoppingCartUseCaseProvider;
    this.createWebPaymentUrlUseCaseProvider = createWebPaymentUrlUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getAutoLoginUrlUseCaseProvider = getAutoLoginUrlUseCaseProvider;
    this.getCasUserProvider = getCasUserProvider;
    this.saveCartIdUseCaseProvider = saveCartIdUseCaseProvider;
    this.getAppUseCaseProvider = getAppUseCaseProvider;
  }

  /**
   * Calls the module on every invocation, so a new presenter is produced each time unless the
   * module itself reuses one.
   */
  @Override
  public BCMWebPaymentPresenter get() {
    // The providers are asked in this order: remove shopping cart, create web payment URL, get
    // user, get auto-login URL, getCasUser, save cart id, get app. Their results go to the module
    // in that same position. checkNotNull throws with the message below if the presenter is null.
    return Preconditions.checkNotNull(
        module.provideBCMWebPaymentPresenter(removeShoppingCartUseCaseProvider.get(), createWebPaymentUrlUseCaseProvider.get(), getUserUseCaseProvider.get(), getAutoLoginUrlUseCaseProvider.get(), getCasUserProvider.get(), saveCartIdUseCaseProvider.get(), getAppUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor; positional order matters here for the same reason as in
   * the constructor.
   */
  public static CheckoutModule_ProvideBCMWebPaymentPresenterFactory create(
      CheckoutModule module,
      Provider<BaseUseCase> removeShoppingCartUseCaseProvider,
      Provider<BaseUseCase> createWebPaymentUrlUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider,
      Provider<BaseUseCase> getCasUserProvider,
      Provider<BaseUseCase> saveCartIdUseCaseProvider,
      Provider<BaseUseCase> getAppUseCaseProvider) {
    return new CheckoutModule_ProvideBCMWebPaymentPresenterFactory(module, removeShoppingCartUseCaseProvider, createWebPaymentUrlUseCaseProvider, getUserUseCaseProvider, getAutoLoginUrlUseCaseProvider, getCasUserProvider, saveCartIdUseCaseProvider, getAppUseCaseProvider);
  }

  /**
   * Passes seven ready use cases straight to the module, so the caller must keep the same
   * positional order, and the same non-null rule applies to the presenter.
   */
  public static BCMWebPaymentPresenter proxyProvideBCMWebPaymentPresenter(
      CheckoutModule instance,
      BaseUseCase removeShoppingCartUseCase,
      BaseUseCase createWebPaymentUrlUseCase,
      BaseUseCase getUserUseCase,
      BaseUseCase getAutoLoginUrlUseCase,
      BaseUseCase getCasUser,
      BaseUseCase saveCartIdUseCase,
      BaseUseCase getAppUseCase) {
    return Preconditions.checkNotNull(
        instance.provideBCMWebPaymentPresenter(removeShoppingCartUseCase, createWebPaymentUrlUseCase, getUserUseCase, getAutoLoginUrlUseCase, getCasUser, saveCartIdUseCase, getAppUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
