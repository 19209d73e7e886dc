/*
 * Builds BCMOnlineCartCheckoutPresenter objects by collecting eight dependencies through providers
 * and passing them to CheckoutModule.provideBCMOnlineCartCheckoutPresenter. Six are BaseUseCase
 * objects for cart address, shipping method, web payment URL, logged-in user, review checkout URL
 * and billing-with-shipping address. The other two are the user and online cart model mappers. The
 * constructor only stores the providers. get resolves them on each call and asks the module for a
 * new result. The static proxy method gives a provider-free path for callers already holding all
 * eight.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.BCMOnlineCartCheckoutPresenter;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutModule_ProvideBCMOnlineCartCheckoutPresenterFactory implements Factory<BCMOnlineCartCheckoutPresenter> {
  private final CheckoutModule module;

  /**
   * The six BaseUseCase providers share one type and differ only by position, so a swap among them
   * compiles silently and hands the presenter the wrong use case.
   */
  private final Provider<BaseUseCase> BCMSetCartAddressUseCaseProvider;

  private final Provider<BaseUseCase> BCMSetShippingMethodUseCaseProvider;

  private final Provider<BaseUseCase> createWebPaymentUrlUseCaseProvider;

  /**
   * The two mappers have their own types, so passing one in a use case slot fails to compile,
   * unlike reordering the use case providers.
   */
  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  private final Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider;

  private final Provider<BaseUseCase> BCMGetLoggedInUserUseCaseProvider;

  private final Provider<BaseUseCase> BCMGetReviewCheckoutUrlUseCaseProvider;

  /**
   * Last argument in each call, after the logged-in-user and review-URL providers; it must stay
   * aligned with the module's final parameter.
   */
  private final Provider<BaseUseCase> BCMSetBillingAndShippingAddressUseCaseProvider;

  public CheckoutModule_ProvideBCMOnlineCartCheckoutPresenterFactory(
      CheckoutModule module,
      Provider<BaseUseCase> BCMSetCartAddressUseCaseProvider,
      Provider<BaseUseCase> BCMSetShippingMethodUseCaseProvider,
      Provider<BaseUseCase> createWebPaymentUrlUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider,
      Provider<BaseUseCase> BCMGetLoggedInUserUseCaseProvider,
      Provider<BaseUseCase> BCMGetReviewCheckoutUrlUseCaseProvider,
      Provider<BaseUseCase> BCMSetBillingAndShippingAddressUseCaseProvider) {
    // Each provider is stored without being read, so building the factory triggers none of the
    // eight dependencies.
    this.module = module;
    this.BCMSetCartAddressUseCaseProvider = BCMSetCartAddressUseCaseProvider;
    this.BCMSetShippingMethodUseCaseProvider = BCMSetShippingMethodUseCaseProvider;
    this.createWebPaymentUrlUseCaseProvider = createWebPaymentUrlUseCaseProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    this.onlineCartModelDataMapperProvider = onlineCartModelDataMapperProvider;
    this.BCMGetLoggedInUserUseCaseProvider = BCMGetLoggedInUserUseCaseProvider;
    this.BCMGetReviewCheckoutUrlUseCaseProvider = BCMGetReviewCheckoutUrlUseCaseProvider;
    this.BCMSetBillingAndShippingAddressUseCaseProvider = BCMSetBillingAndShippingAddressUseCaseProvider;
  }

  @Override
  public BCMOnlineCartCheckoutPresenter get() {
    // All eight providers are read on every call, in field order with the mappers in fourth and
    // fifth place. A null presenter is turned into NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideBCMOnlineCartCheckoutPresenter(BCMSetCartAddressUseCaseProvider.get(), BCMSetShippingMethodUseCaseProvider.get(), createWebPaymentUrlUseCaseProvider.get(), userModelDataMapperProvider.get(), onlineCartModelDataMapperProvider.get(), BCMGetLoggedInUserUseCaseProvider.get(), BCMGetReviewCheckoutUrlUseCaseProvider.get(), BCMSetBillingAndShippingAddressUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, kept static so a caller needs no access to the constructor's argument
   * shape beyond this method.
   */
  public static CheckoutModule_ProvideBCMOnlineCartCheckoutPresenterFactory create(
      CheckoutModule module,
      Provider<BaseUseCase> BCMSetCartAddressUseCaseProvider,
      Provider<BaseUseCase> BCMSetShippingMethodUseCaseProvider,
      Provider<BaseUseCase> createWebPaymentUrlUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider,
      Provider<BaseUseCase> BCMGetLoggedInUserUseCaseProvider,
      Provider<BaseUseCase> BCMGetReviewCheckoutUrlUseCaseProvider,
      Provider<BaseUseCase> BCMSetBillingAndShippingAddressUseCaseProvider) {
    return new CheckoutModule_ProvideBCMOnlineCartCheckoutPresenterFactory(module, BCMSetCartAddressUseCaseProvider, BCMSetShippingMethodUseCaseProvider, createWebPaymentUrlUseCaseProvider, userModelDataMapperProvider, onlineCartModelDataMapperProvider, BCMGetLoggedInUserUseCaseProvider, BCMGetReviewCheckoutUrlUseCaseProvider, BCMSetBillingAndShippingAddressUseCaseProvider);
  }

  /**
   * The parameter names here, such as setCartAddressUseCase, differ from the provider field names.
   * Each value still goes to the module by position in the same order as get, and the null check
   * matches.
   */
  public static BCMOnlineCartCheckoutPresenter proxyProvideBCMOnlineCartCheckoutPresenter(
      CheckoutModule instance,
      BaseUseCase setCartAddressUseCase,
      BaseUseCase setShippingMethodUseCase,
      BaseUseCase createWebPaymentUrlUseCase,
      UserModelDataMapper userModelDataMapper,
      OnlineCartModelDataMapper onlineCartModelDataMapper,
      BaseUseCase bcmGetLoggedInUserUseCase,
      BaseUseCase bcmGetReviewCheckoutUrlUseCase,
      BaseUseCase bcmSetBillingAndShippingAddressUseCase) {
    return Preconditions.checkNotNull(
        instance.provideBCMOnlineCartCheckoutPresenter(setCartAddressUseCase, setShippingMethodUseCase, createWebPaymentUrlUseCase, userModelDataMapper, onlineCartModelDataMapper, bcmGetLoggedInUserUseCase, bcmGetReviewCheckoutUrlUseCase, bcmSetBillingAndShippingAddressUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
