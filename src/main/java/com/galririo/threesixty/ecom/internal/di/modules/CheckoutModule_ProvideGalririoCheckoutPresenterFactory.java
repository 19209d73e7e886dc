/*
 * Builds the checkout presenter from CheckoutModule.provideGalririoCheckoutPresenter, which needs
 * seventeen inputs: thirteen BaseUseCase values followed by four data mappers (checkout, shopping
 * cart, payment and user). The constructor or create stores the module and one Provider per input.
 * get() resolves every provider on each call and hands the values to the module in the declared
 * order. proxyProvideGalririoCheckoutPresenter accepts the seventeen values directly. Both paths
 * throw a NullPointerException if the module returns null, so callers never get a null presenter.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoCheckoutPresenter;
import com.galririo.threesixty.ecom.mapper.CheckoutModelDataMapper;
import com.galririo.threesixty.ecom.mapper.PaymentModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutModule_ProvideGalririoCheckoutPresenterFactory implements Factory<GalririoCheckoutPresenter> {
  /**
   * Module whose provider method is invoked on each get(). It is stored without a null check, so a
   * missing module fails only when a presenter is requested.
   */
  private final CheckoutModule module;

  /**
   * The thirteen use-case providers below all share the type Provider<BaseUseCase>. The compiler
   * therefore cannot catch two of them being swapped in the constructor, in create or in the get()
   * call. Each use case is identified only by its position, so any reordering must change all
   * three lists and the module method together.
   */
  private final Provider<BaseUseCase> getShoppingCartUseCaseProvider;

  private final Provider<BaseUseCase> submitShoppingCartUseCaseProvider;

  private final Provider<BaseUseCase> getProductOrderingSettingsUseCaseProvider;

  private final Provider<BaseUseCase> getPaymentSettingsUseCaseProvider;

  private final Provider<BaseUseCase> getMerchantSignatureUseCaseProvider;

  private final Provider<BaseUseCase> getBrainTreeTokenUseCaseProvider;

  private final Provider<BaseUseCase> brainTreePaymentsUseCaseProvider;

  private final Provider<BaseUseCase> getUserUseCaseProvider;

  private final Provider<BaseUseCase> getNabTransactParameterUseCaseProvider;

  private final Provider<BaseUseCase> getAddressUseCaseProvider;

  private final Provider<BaseUseCase> changeQuoteStatusUseCaseProvider;

  private final Provider<BaseUseCase> getCurrencySymbolUseCaseProvider;

  private final Provider<BaseUseCase> removeShoppingCartUseCaseProvider;

  /**
   * Unlike the use cases, the four mapper providers each have a distinct type. A mix-up among them
   * fails to compile instead of wiring the wrong object.
   */
  private final Provider<CheckoutModelDataMapper> checkoutMapperProvider;

  private final Provider<ShoppingCartModelDataMapper> shoppingCartMapperProvider;

  private final Provider<PaymentModelDataMapper> paymentMapperProvider;

  private final Provider<UserModelDataMapper> userMapperProvider;

  /**
   * Assigns each argument to the field of the same name and does no other work. The order of
   * parameters here must match the order create passes them in.
   */
  public CheckoutModule_ProvideGalririoCheckoutPresenterFactory(
      CheckoutModule module,
      Provider<BaseUseCase> getShoppingCartUseCaseProvider,
      Provider<BaseUseCase> submitShoppingCartUseCaseProvider,
      Provider<BaseUseCase> getProductOrderingSettingsUseCaseProvider,
      Provider<BaseUseCase> getPaymentSettingsUseCaseProvider,
      Provider<BaseUseCase> getMerchantSignatureUseCaseProvider,
      Provider<BaseUseCase> getBrainTreeTokenUseCaseProvider,
      Provider<BaseUseCase> brainTreePaymentsUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getNabTransactParameterUseCaseProvider,
      Provider<BaseUseCase> getAddressUseCaseProvider,
      Provider<BaseUseCase> changeQuoteStatusUseCaseProvider,
      Provider<BaseUseCase> getCurrencySymbolUseCaseProvider,
      Provider<BaseUseCase> removeShoppingCartUseCaseProvider,
      Provider<CheckoutModelDataMapper> checkoutMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartMapperProvider,
      Provider<PaymentModelDataMapper> paymentMapperProvider,
      Provider<UserModelDataMapper> userMapperProvider) {
    this.module = module;
    this.getShoppingCartUseCaseProvider = getShoppingCartUseCaseProvider;
    this.submitShoppingCartUseCaseProvider = submitShoppingCartUseCaseProvider;
    this.getProductOrderingSettingsUseCaseProvider = getProductOrderingSettingsUseCaseProvider;
    this.getPaymentSettingsUseCaseProvider = getPaymentSettingsUseCaseProvider;
    this.getMerchantSignatureUseCaseProvider = getMerchantSignatureUseCaseProvider;
    this.getBrainTreeTokenUseCaseProvider = getBrainTreeTokenUseCaseProvider;
    this.brainTreePaymentsUseCaseProvider = brainTreePaymentsUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getNabTransactParameterUseCaseProvider = getNabTransactParameterUseCaseProvider;
    this.getAddressUseCaseProvider = getAddressUseCaseProvider;
    this.changeQuoteStatusUseCaseProvider = changeQuoteStatusUseCaseProvider;
    this.getCurrencySymbolUseCaseProvider = getCurrencySymbolUseCaseProvider;
    this.removeShoppingCartUseCaseProvider = removeShoppingCartUseCaseProvider;
    this.checkoutMapperProvider = checkoutMapperProvider;
    this.shoppingCartMapperProvider = shoppingCartMapperProvider;
    this.paymentMapperProvider = paymentMapperProvider;
    this.userMapperProvider = userMapperProvider;
  }

  /**
   * Calls all seventeen providers on every invocation, left to right: the thirteen use cases
   * first, then the four mappers. It then calls the module method once. No presenter is kept
   * between calls, so two get() calls return whatever two separate module calls produce. If any
   * provider throws, the module method is not reached.
   */
  @Override
  public GalririoCheckoutPresenter get() {
    // checkNotNull returns the presenter unchanged when it is non-null. On null it throws a
    // NullPointerException carrying the message below, which points at the module method as the
    // source.
    return Preconditions.checkNotNull(
        module.provideGalririoCheckoutPresenter(getShoppingCartUseCaseProvider.get(), submitShoppingCartUseCaseProvider.get(), getProductOrderingSettingsUseCaseProvider.get(), getPaymentSettingsUseCaseProvider.get(), getMerchantSignatureUseCaseProvider.get(), getBrainTreeTokenUseCaseProvider.get(), brainTreePaymentsUseCaseProvider.get(), getUserUseCaseProvider.get(), getNabTransactParameterUseCaseProvider.get(), getAddressUseCaseProvider.get(), changeQuoteStatusUseCaseProvider.get(), getCurrencySymbolUseCaseProvider.get(), removeShoppingCartUseCaseProvider.get(), checkoutMapperProvider.get(), shoppingCartMapperProvider.get(), paymentMapperProvider.get(), userMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards its arguments to the constructor in the identical order. A shift of one position here
   * would wire the wrong use case without any compile error, since the thirteen use-case
   * parameters share a type.
   */
  public static CheckoutModule_ProvideGalririoCheckoutPresenterFactory create(
      CheckoutModule module,
      Provider<BaseUseCase> getShoppingCartUseCaseProvider,
      Provider<BaseUseCase> submitShoppingCartUseCaseProvider,
      Provider<BaseUseCase> getProductOrderingSettingsUseCaseProvider,
      Provider<BaseUseCase> getPaymentSettingsUseCaseProvider,
      Provider<BaseUseCase> getMerchantSignatureUseCaseProvider,
      Provider<BaseUseCase> getBrainTreeTokenUseCaseProvider,
      Provider<BaseUseCase> brainTreePaymentsUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getNabTransactParameterUseCaseProvider,
      Provider<BaseUseCase> getAddressUseCaseProvider,
      Provider<BaseUseCase> changeQuoteStatusUseCaseProvider,
      Provider<BaseUseCase> getCurrencySymbolUseCaseProvider,
      Provider<BaseUseCase> removeShoppingCartUseCaseProvider,
      Provider<CheckoutModelDataMapper> checkoutMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartMapperProvider,
      Provider<PaymentModelDataMapper> paymentMapperProvider,
      Provider<UserModelDataMapper> userMapperProvider) {
    return new CheckoutModule_ProvideGalririoCheckoutPresenterFactory(module, getShoppingCartUseCaseProvider, submitShoppingCartUseCaseProvider, getProductOrderingSettingsUseCaseProvider, getPaymentSettingsUseCaseProvider, getMerchantSignatureUseCaseProvider, getBrainTreeTokenUseCaseProvider, brainTreePaymentsUseCaseProvider, getUserUseCaseProvider, getNabTransactParameterUseCaseProvider, getAddressUseCaseProvider, changeQuoteStatusUseCaseProvider, getCurrencySymbolUseCaseProvider, removeShoppingCartUseCaseProvider, checkoutMapperProvider, shoppingCartMapperProvider, paymentMapperProvider, userMapperProvider);
  }

  /**
   * Lets a caller that already holds concrete instances build the presenter without wrapping each
   * one in a Provider. The third parameter is named productOrderingSettingsUseCase, but it fills
   * the same slot that getProductOrderingSettingsUseCaseProvider supplies in get().
   */
  public static GalririoCheckoutPresenter proxyProvideGalririoCheckoutPresenter(
      CheckoutModule instance,
      BaseUseCase getShoppingCartUseCase,
      BaseUseCase submitShoppingCartUseCase,
      BaseUseCase productOrderingSettingsUseCase,
      BaseUseCase getPaymentSettingsUseCase,
      BaseUseCase getMerchantSignatureUseCase,
      BaseUseCase getBrainTreeTokenUseCase,
      BaseUseCase brainTreePaymentsUseCase,
      BaseUseCase getUserUseCase,
      BaseUseCase getNabTransactParameterUseCase,
      BaseUseCase getAddressUseCase,
      BaseUseCase changeQuoteStatusUseCase,
      BaseUseCase getCurrencySymbolUseCase,
      BaseUseCase removeShoppingCartUseCase,
      CheckoutModelDataMapper checkoutMapper,
      ShoppingCartModelDataMapper shoppingCartMapper,
      PaymentModelDataMapper paymentMapper,
      UserModelDataMapper userMapper) {
    // Applies the same non-null rule as get(), so both routes fail identically when the module
    // returns null.
    return Preconditions.checkNotNull(
        instance.provideGalririoCheckoutPresenter(getShoppingCartUseCase, submitShoppingCartUseCase, productOrderingSettingsUseCase, getPaymentSettingsUseCase, getMerchantSignatureUseCase, getBrainTreeTokenUseCase, brainTreePaymentsUseCase, getUserUseCase, getNabTransactParameterUseCase, getAddressUseCase, changeQuoteStatusUseCase, getCurrencySymbolUseCase, removeShoppingCartUseCase, checkoutMapper, shoppingCartMapper, paymentMapper, userMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
