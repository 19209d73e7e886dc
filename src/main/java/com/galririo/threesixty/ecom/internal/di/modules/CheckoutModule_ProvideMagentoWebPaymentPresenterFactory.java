/*
 * Supplies the web payment presenter to the dependency graph from a CheckoutModule, eleven
 * use-case providers and one cart mapper provider. The constructor or create() only stores these.
 * Each get() resolves every provider and passes the results, in declaration order, to the module's
 * web payment presenter method, then rejects a null result. Nothing is cached, so each get()
 * yields whatever the module builds on that call. The static proxy method does the same for
 * callers that already hold the dependencies.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoWebPaymentPresenter;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Eleven of the twelve providers are typed Provider<BaseUseCase>, so only position tells the
 * module which use case is which. A swapped pair still compiles and wires the presenter wrongly.
 */
public final class CheckoutModule_ProvideMagentoWebPaymentPresenterFactory implements Factory<MagentoWebPaymentPresenter> {
  /**
   * The module whose web payment presenter method performs construction; it is called once per
   * get().
   */
  private final CheckoutModule module;

  private final Provider<BaseUseCase> removeShoppingCartUseCaseProvider;

  private final Provider<BaseUseCase> createWebPaymentUrlUseCaseProvider;

  private final Provider<BaseUseCase> getUserUseCaseProvider;

  private final Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider;

  /**
   * Has the same type as the other use-case providers despite its shorter name, and fills the
   * fifth use-case slot of the module call purely by position.
   */
  private final Provider<BaseUseCase> getCasUserProvider;

  private final Provider<BaseUseCase> saveCartIdUseCaseProvider;

  private final Provider<BaseUseCase> getAppUseCaseProvider;

  private final Provider<BaseUseCase> getBrainTreeTokenV2UseCaseProvider;

  private final Provider<BaseUseCase> updateOnlinePaymentCompleteUseCaseProvider;

  private final Provider<BaseUseCase> setPaymentMethodUseCaseProvider;

  private final Provider<BaseUseCase> stripeChargeUseCaseProvider;

  /**
   * The only provider with a distinct type; misplacing it would fail to compile, unlike the use
   * cases.
   */
  private final Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider;

  /**
   * Only stores the arguments, with no null checks, so a null provider fails only when get()
   * dereferences it.
   */
  public CheckoutModule_ProvideMagentoWebPaymentPresenterFactory(
      CheckoutModule module,
      Provider<BaseUseCase> removeShoppingCartUseCaseProvider,
      Provider<BaseUseCase> createWebPaymentUrlUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider,
      Provider<BaseUseCase> getCasUserProvider,
      Provider<BaseUseCase> saveCartIdUseCaseProvider,
      Provider<BaseUseCase> getAppUseCaseProvider,
      Provider<BaseUseCase> getBrainTreeTokenV2UseCaseProvider,
      Provider<BaseUseCase> updateOnlinePaymentCompleteUseCaseProvider,
      Provider<BaseUseCase> setPaymentMethodUseCaseProvider,
      Provider<BaseUseCase> stripeChargeUseCaseProvider,
      Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider) {
    this.module = module;
    this.removeShoppingCartUseCaseProvider = removeShoppingCartUseCaseProvider;
    this.createWebPaymentUrlUseCaseProvider = createWebPaymentUrlUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getAutoLoginUrlUseCaseProvider = getAutoLoginUrlUseCaseProvider;
    this.getCasUserProvider = getCasUserProvider;
    this.saveCartIdUseCaseProvider = saveCartIdUseCaseProvider;
    this.getAppUseCaseProvider = getAppUseCaseProvider;
    this.getBrainTreeTokenV2UseCaseProvider = getBrainTreeTokenV2UseCaseProvider;
    this.updateOnlinePaymentCompleteUseCaseProvider = updateOnlinePaymentCompleteUseCaseProvider;
    this.setPaymentMethodUseCaseProvider = setPaymentMethodUseCaseProvider;
    this.stripeChargeUseCaseProvider = stripeChargeUseCaseProvider;
    this.onlineCartModelDataMapperProvider = onlineCartModelDataMapperProvider;
  }

  /**
   * Every call goes back to the module, so callers wanting a single presenter must keep the one
   * returned.
   */
  @Override
  public MagentoWebPaymentPresenter get() {
    // Provider get() calls run left to right in the order of the fields above, and an exception
    // from any of them stops before the module is called. A null result from the module becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideMagentoWebPaymentPresenter(removeShoppingCartUseCaseProvider.get(), createWebPaymentUrlUseCaseProvider.get(), getUserUseCaseProvider.get(), getAutoLoginUrlUseCaseProvider.get(), getCasUserProvider.get(), saveCartIdUseCaseProvider.get(), getAppUseCaseProvider.get(), getBrainTreeTokenV2UseCaseProvider.get(), updateOnlinePaymentCompleteUseCaseProvider.get(), setPaymentMethodUseCaseProvider.get(), stripeChargeUseCaseProvider.get(), onlineCartModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor, taking the same thirteen arguments in the same order.
   */
  public static CheckoutModule_ProvideMagentoWebPaymentPresenterFactory create(
      CheckoutModule module,
      Provider<BaseUseCase> removeShoppingCartUseCaseProvider,
      Provider<BaseUseCase> createWebPaymentUrlUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider,
      Provider<BaseUseCase> getCasUserProvider,
      Provider<BaseUseCase> saveCartIdUseCaseProvider,
      Provider<BaseUseCase> getAppUseCaseProvider,
      Provider<BaseUseCase> getBrainTreeTokenV2UseCaseProvider,
      Provider<BaseUseCase> updateOnlinePaymentCompleteUseCaseProvider,
      Provider<BaseUseCase> setPaymentMethodUseCaseProvider,
      Provider<BaseUseCase> stripeChargeUseCaseProvider,
      Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider) {
    return new CheckoutModule_ProvideMagentoWebPaymentPresenterFactory(module, removeShoppingCartUseCaseProvider, createWebPaymentUrlUseCaseProvider, getUserUseCaseProvider, getAutoLoginUrlUseCaseProvider, getCasUserProvider, saveCartIdUseCaseProvider, getAppUseCaseProvider, getBrainTreeTokenV2UseCaseProvider, updateOnlinePaymentCompleteUseCaseProvider, setPaymentMethodUseCaseProvider, stripeChargeUseCaseProvider, onlineCartModelDataMapperProvider);
  }

  /**
   * Takes already built dependencies instead of providers. The eighth and ninth parameters are
   * named differently from their matching fields, but only their position decides which module
   * parameter they fill.
   */
  public static MagentoWebPaymentPresenter proxyProvideMagentoWebPaymentPresenter(
      CheckoutModule instance,
      BaseUseCase removeShoppingCartUseCase,
      BaseUseCase createWebPaymentUrlUseCase,
      BaseUseCase getUserUseCase,
      BaseUseCase getAutoLoginUrlUseCase,
      BaseUseCase getCasUser,
      BaseUseCase saveCartIdUseCase,
      BaseUseCase getAppUseCase,
      BaseUseCase getBrainTreeTokenUseCase,
      BaseUseCase updateOnlinePaymentComplete,
      BaseUseCase setPaymentMethodUseCase,
      BaseUseCase stripeChargeUseCase,
      OnlineCartModelDataMapper onlineCartModelDataMapper) {
    return Preconditions.checkNotNull(
        instance.provideMagentoWebPaymentPresenter(removeShoppingCartUseCase, createWebPaymentUrlUseCase, getUserUseCase, getAutoLoginUrlUseCase, getCasUser, saveCartIdUseCase, getAppUseCase, getBrainTreeTokenUseCase, updateOnlinePaymentComplete, setPaymentMethodUseCase, stripeChargeUseCase, onlineCartModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
