/*
 * Supplies a PtsOnlineCartCheckoutPresenter to Dagger by holding one Provider per dependency and,
 * on each get(), resolving all seventeen of them and handing the results to
 * CheckoutModule.providePtsOnlineCartCheckoutPresenter. Fourteen of the inputs are BaseUseCase
 * instances and three are model data mappers, and the factory only forwards them without
 * inspecting them. create() is the static way to build the factory, and the proxy method lets a
 * caller that already holds resolved instances invoke the same module method directly. Both paths
 * reject a null presenter from the module with a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.PtsOnlineCartCheckoutPresenter;
import com.galririo.threesixty.ecom.mapper.CheckoutModelDataMapper;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutModule_ProvidePtsOnlineCartCheckoutPresenterFactory
    implements Factory<PtsOnlineCartCheckoutPresenter> {
  /**
   * Module whose provides method builds the presenter; get() calls it on this same instance every
   * time, so any state the module keeps is shared across calls.
   */
  private final CheckoutModule module;

  /**
   * The fourteen use-case providers below all have the type BaseUseCase, so the compiler cannot
   * tell them apart: swapping two of them here, in the constructor or in get() still compiles but
   * hands the presenter the wrong use case in that slot.
   */
  private final Provider<BaseUseCase> applyCouponV2UseCaseProvider;

  private final Provider<BaseUseCase> removeCouponV2UseCaseProvider;

  private final Provider<BaseUseCase> ptsSetCartAddressUseCaseProvider;

  private final Provider<BaseUseCase> ptsSetShippingAndBillingAddressUseCaseProvider;

  private final Provider<BaseUseCase> setShippingMethodV2UseCaseProvider;

  private final Provider<BaseUseCase> getOnlineShoppingCartUseCaseProvider;

  private final Provider<BaseUseCase> getUserUseCaseProvider;

  private final Provider<BaseUseCase> loadAdditionalAddressUseCaseProvider;

  private final Provider<BaseUseCase> getAddressUseCaseProvider;

  private final Provider<BaseUseCase> getBrainTreeTokenV2UseCaseProvider;

  private final Provider<BaseUseCase> updateOnlinePaymentCompleteUseCaseProvider;

  private final Provider<BaseUseCase> setPaymentMethodUseCaseProvider;

  private final Provider<BaseUseCase> createWebPaymentUrlUseCaseProvider;

  private final Provider<BaseUseCase> validatePaymentUseCaseProvider;

  /**
   * The three mapper providers are the only inputs with distinct types, and they fill the last
   * three arguments of the module call.
   */
  private final Provider<CheckoutModelDataMapper> checkoutModelDataMapperProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  private final Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider;

  /**
   * Stores each provider without calling it or checking it for null, so building the factory
   * resolves nothing; a null provider only shows up as a NullPointerException when get() first
   * dereferences it.
   */
  public CheckoutModule_ProvidePtsOnlineCartCheckoutPresenterFactory(
      CheckoutModule module,
      Provider<BaseUseCase> applyCouponV2UseCaseProvider,
      Provider<BaseUseCase> removeCouponV2UseCaseProvider,
      Provider<BaseUseCase> ptsSetCartAddressUseCaseProvider,
      Provider<BaseUseCase> ptsSetShippingAndBillingAddressUseCaseProvider,
      Provider<BaseUseCase> setShippingMethodV2UseCaseProvider,
      Provider<BaseUseCase> getOnlineShoppingCartUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> loadAdditionalAddressUseCaseProvider,
      Provider<BaseUseCase> getAddressUseCaseProvider,
      Provider<BaseUseCase> getBrainTreeTokenV2UseCaseProvider,
      Provider<BaseUseCase> updateOnlinePaymentCompleteUseCaseProvider,
      Provider<BaseUseCase> setPaymentMethodUseCaseProvider,
      Provider<BaseUseCase> createWebPaymentUrlUseCaseProvider,
      Provider<BaseUseCase> validatePaymentUseCaseProvider,
      Provider<CheckoutModelDataMapper> checkoutModelDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider) {
    this.module = module;
    this.applyCouponV2UseCaseProvider = applyCouponV2UseCaseProvider;
    this.removeCouponV2UseCaseProvider = removeCouponV2UseCaseProvider;
    this.ptsSetCartAddressUseCaseProvider = ptsSetCartAddressUseCaseProvider;
    this.ptsSetShippingAndBillingAddressUseCaseProvider =
        ptsSetShippingAndBillingAddressUseCaseProvider;
    this.setShippingMethodV2UseCaseProvider = setShippingMethodV2UseCaseProvider;
    this.getOnlineShoppingCartUseCaseProvider = getOnlineShoppingCartUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.loadAdditionalAddressUseCaseProvider = loadAdditionalAddressUseCaseProvider;
    this.getAddressUseCaseProvider = getAddressUseCaseProvider;
    this.getBrainTreeTokenV2UseCaseProvider = getBrainTreeTokenV2UseCaseProvider;
    this.updateOnlinePaymentCompleteUseCaseProvider = updateOnlinePaymentCompleteUseCaseProvider;
    this.setPaymentMethodUseCaseProvider = setPaymentMethodUseCaseProvider;
    this.createWebPaymentUrlUseCaseProvider = createWebPaymentUrlUseCaseProvider;
    this.validatePaymentUseCaseProvider = validatePaymentUseCaseProvider;
    this.checkoutModelDataMapperProvider = checkoutModelDataMapperProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    this.onlineCartModelDataMapperProvider = onlineCartModelDataMapperProvider;
  }

  /**
   * Builds a presenter on demand with nothing cached here, so two calls resolve all seventeen
   * providers twice, 34 provider lookups in total, and return whatever the module produces each
   * time.
   */
  @Override
  public PtsOnlineCartCheckoutPresenter get() {
    // Java evaluates the arguments left to right, so the providers are resolved in declaration
    // order before the module method runs; if any provider throws, later providers are not asked
    // and the module is never called. A null result from the module raises a NullPointerException
    // carrying the message below instead of letting null reach the injection site.
    return Preconditions.checkNotNull(
        module.providePtsOnlineCartCheckoutPresenter(
            applyCouponV2UseCaseProvider.get(),
            removeCouponV2UseCaseProvider.get(),
            ptsSetCartAddressUseCaseProvider.get(),
            ptsSetShippingAndBillingAddressUseCaseProvider.get(),
            setShippingMethodV2UseCaseProvider.get(),
            getOnlineShoppingCartUseCaseProvider.get(),
            getUserUseCaseProvider.get(),
            loadAdditionalAddressUseCaseProvider.get(),
            getAddressUseCaseProvider.get(),
            getBrainTreeTokenV2UseCaseProvider.get(),
            updateOnlinePaymentCompleteUseCaseProvider.get(),
            setPaymentMethodUseCaseProvider.get(),
            createWebPaymentUrlUseCaseProvider.get(),
            validatePaymentUseCaseProvider.get(),
            checkoutModelDataMapperProvider.get(),
            userModelDataMapperProvider.get(),
            onlineCartModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor; it passes the providers through in the same
   * order and adds no checks.
   */
  public static CheckoutModule_ProvidePtsOnlineCartCheckoutPresenterFactory create(
      CheckoutModule module,
      Provider<BaseUseCase> applyCouponV2UseCaseProvider,
      Provider<BaseUseCase> removeCouponV2UseCaseProvider,
      Provider<BaseUseCase> ptsSetCartAddressUseCaseProvider,
      Provider<BaseUseCase> ptsSetShippingAndBillingAddressUseCaseProvider,
      Provider<BaseUseCase> setShippingMethodV2UseCaseProvider,
      Provider<BaseUseCase> getOnlineShoppingCartUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> loadAdditionalAddressUseCaseProvider,
      Provider<BaseUseCase> getAddressUseCaseProvider,
      Provider<BaseUseCase> getBrainTreeTokenV2UseCaseProvider,
      Provider<BaseUseCase> updateOnlinePaymentCompleteUseCaseProvider,
      Provider<BaseUseCase> setPaymentMethodUseCaseProvider,
      Provider<BaseUseCase> createWebPaymentUrlUseCaseProvider,
      Provider<BaseUseCase> validatePaymentUseCaseProvider,
      Provider<CheckoutModelDataMapper> checkoutModelDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider) {
    // Returns a new factory on each call; two factories built from the same providers share those
    // providers but no results, since the factory keeps none.
    return new CheckoutModule_ProvidePtsOnlineCartCheckoutPresenterFactory(
        module,
        applyCouponV2UseCaseProvider,
        removeCouponV2UseCaseProvider,
        ptsSetCartAddressUseCaseProvider,
        ptsSetShippingAndBillingAddressUseCaseProvider,
        setShippingMethodV2UseCaseProvider,
        getOnlineShoppingCartUseCaseProvider,
        getUserUseCaseProvider,
        loadAdditionalAddressUseCaseProvider,
        getAddressUseCaseProvider,
        getBrainTreeTokenV2UseCaseProvider,
        updateOnlinePaymentCompleteUseCaseProvider,
        setPaymentMethodUseCaseProvider,
        createWebPaymentUrlUseCaseProvider,
        validatePaymentUseCaseProvider,
        checkoutModelDataMapperProvider,
        userModelDataMapperProvider,
        onlineCartModelDataMapperProvider);
  }

  /**
   * Calls the same module method with instances the caller has already resolved, skipping the
   * providers entirely; the argument order must match get() exactly, because any use-case slot
   * accepts any other use case without a compile error.
   */
  public static PtsOnlineCartCheckoutPresenter proxyProvidePtsOnlineCartCheckoutPresenter(
      CheckoutModule instance,
      BaseUseCase applyCouponV2UseCase,
      BaseUseCase removeCouponV2UseCase,
      BaseUseCase ptsSetCartAddressUseCase,
      BaseUseCase ptsSetShippingAndBillingAddressUseCase,
      BaseUseCase setShippingMethodV2UseCase,
      BaseUseCase getOnlineShoppingCartUseCase,
      BaseUseCase getUserUseCase,
      BaseUseCase loadAdditionalAddressUseCase,
      BaseUseCase getAddressUseCase,
      BaseUseCase getBrainTreeTokenV2UseCase,
      BaseUseCase updateOnlinePaymentCompleteUseCase,
      BaseUseCase setPaymentMethodUseCase,
      BaseUseCase createWebPaymentUrlUseCase,
      BaseUseCase validatePaymentUseCase,
      CheckoutModelDataMapper checkoutModelDataMapper,
      UserModelDataMapper userModelDataMapper,
      OnlineCartModelDataMapper onlineCartModelDataMapper) {
    // Applies the same non-null rule as get(), so both paths fail the same way when the module
    // returns null.
    return Preconditions.checkNotNull(
        instance.providePtsOnlineCartCheckoutPresenter(
            applyCouponV2UseCase,
            removeCouponV2UseCase,
            ptsSetCartAddressUseCase,
            ptsSetShippingAndBillingAddressUseCase,
            setShippingMethodV2UseCase,
            getOnlineShoppingCartUseCase,
            getUserUseCase,
            loadAdditionalAddressUseCase,
            getAddressUseCase,
            getBrainTreeTokenV2UseCase,
            updateOnlinePaymentCompleteUseCase,
            setPaymentMethodUseCase,
            createWebPaymentUrlUseCase,
            validatePaymentUseCase,
            checkoutModelDataMapper,
            userModelDataMapper,
            onlineCartModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
