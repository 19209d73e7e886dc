/*
 * Supplies the checkout presenter to the dependency graph. The constructor or create() captures a
 * CheckoutModule and eighteen providers: fifteen use cases and three mappers. Each get() resolves
 * every provider and passes the results, in a fixed order, to the module's checkout presenter
 * method. Providers are only read inside get(), so building the factory fetches nothing, and no
 * presenter is kept here, so every get() calls the module again. The static proxy method makes the
 * same module call and null check for callers that already hold the instances.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoCheckoutPresenter;
import com.galririo.threesixty.ecom.mapper.CheckoutModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * All fifteen use-case providers share the type Provider<BaseUseCase>, so the compiler cannot tell
 * them apart. Each is matched to a presenter parameter only by its position in the constructor, in
 * create() and in the module call. Swapping two of them still compiles but gives the presenter the
 * wrong use case, so any reordering must be done in all three places at once.
 */
public final class CheckoutModule_ProvideMagentoCheckoutPresenterFactory implements Factory<MagentoCheckoutPresenter> {
  /**
   * The module that actually builds the presenter; it is set once and used on every get().
   */
  private final CheckoutModule module;

  /**
   * Stored unresolved, like every provider field, so its get() runs only when a presenter is
   * requested. Whether it hands back a new or a shared use case depends on its own binding, not on
   * this class.
   */
  private final Provider<BaseUseCase> applyCouponUseCaseProvider;

  private final Provider<BaseUseCase> cancelCouponUseCaseProvider;

  private final Provider<BaseUseCase> setCartAddressUseCaseProvider;

  private final Provider<BaseUseCase> setShippingMethodUseCaseProvider;

  private final Provider<BaseUseCase> getShoppingCartUseCaseProvider;

  private final Provider<BaseUseCase> submitShoppingCartUseCaseProvider;

  private final Provider<BaseUseCase> getUserUseCaseProvider;

  private final Provider<BaseUseCase> getDefaultAddressUseCaseProvider;

  private final Provider<BaseUseCase> getMagentoSettingUseCaseProvider;

  private final Provider<BaseUseCase> getAddressUseCaseProvider;

  private final Provider<BaseUseCase> getBrainTreeTokenV2UseCaseProvider;

  private final Provider<BaseUseCase> setPaymentMethodUseCaseProvider;

  private final Provider<BaseUseCase> updateOfflinePaymentCompleteUseCaseProvider;

  private final Provider<BaseUseCase> removeShoppingCartUseCaseProvider;

  private final Provider<BaseUseCase> createWebPaymentUrlUseCaseProvider;

  /**
   * The three mapper providers have distinct types, so unlike the use cases a misplaced mapper
   * would be a compile error rather than a silent mix-up.
   */
  private final Provider<CheckoutModelDataMapper> checkoutModelDataMapperProvider;

  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  /**
   * Stores each argument exactly as given, with no null checks. A null module or provider only
   * surfaces later, as a NullPointerException when get() first dereferences it.
   */
  public CheckoutModule_ProvideMagentoCheckoutPresenterFactory(
      CheckoutModule module,
      Provider<BaseUseCase> applyCouponUseCaseProvider,
      Provider<BaseUseCase> cancelCouponUseCaseProvider,
      Provider<BaseUseCase> setCartAddressUseCaseProvider,
      Provider<BaseUseCase> setShippingMethodUseCaseProvider,
      Provider<BaseUseCase> getShoppingCartUseCaseProvider,
      Provider<BaseUseCase> submitShoppingCartUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getDefaultAddressUseCaseProvider,
      Provider<BaseUseCase> getMagentoSettingUseCaseProvider,
      Provider<BaseUseCase> getAddressUseCaseProvider,
      Provider<BaseUseCase> getBrainTreeTokenV2UseCaseProvider,
      Provider<BaseUseCase> setPaymentMethodUseCaseProvider,
      Provider<BaseUseCase> updateOfflinePaymentCompleteUseCaseProvider,
      Provider<BaseUseCase> removeShoppingCartUseCaseProvider,
      Provider<BaseUseCase> createWebPaymentUrlUseCaseProvider,
      Provider<CheckoutModelDataMapper> checkoutModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    // The field assignments carry no ordering rules among themselves; only the parameter order
    // above must line up with create() and the module method.
    this.module = module;
    this.applyCouponUseCaseProvider = applyCouponUseCaseProvider;
    this.cancelCouponUseCaseProvider = cancelCouponUseCaseProvider;
    this.setCartAddressUseCaseProvider = setCartAddressUseCaseProvider;
    this.setShippingMethodUseCaseProvider = setShippingMethodUseCaseProvider;
    this.getShoppingCartUseCaseProvider = getShoppingCartUseCaseProvider;
    this.submitShoppingCartUseCaseProvider = submitShoppingCartUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getDefaultAddressUseCaseProvider = getDefaultAddressUseCaseProvider;
    this.getMagentoSettingUseCaseProvider = getMagentoSettingUseCaseProvider;
    this.getAddressUseCaseProvider = getAddressUseCaseProvider;
    this.getBrainTreeTokenV2UseCaseProvider = getBrainTreeTokenV2UseCaseProvider;
    this.setPaymentMethodUseCaseProvider = setPaymentMethodUseCaseProvider;
    this.updateOfflinePaymentCompleteUseCaseProvider = updateOfflinePaymentCompleteUseCaseProvider;
    this.removeShoppingCartUseCaseProvider = removeShoppingCartUseCaseProvider;
    this.createWebPaymentUrlUseCaseProvider = createWebPaymentUrlUseCaseProvider;
    this.checkoutModelDataMapperProvider = checkoutModelDataMapperProvider;
    this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  /**
   * Can be called any number of times, and each call builds a fresh presenter through the module.
   */
  @Override
  public MagentoCheckoutPresenter get() {
    // Java evaluates the eighteen provider.get() calls left to right, from the coupon use cases
    // through to the user mapper. If any of them throws, the later providers are not touched and
    // the module is never called. If the module returns null, checkNotNull throws a
    // NullPointerException carrying the message below instead of handing null to the injection
    // site.
    return Preconditions.checkNotNull(
        module.provideMagentoCheckoutPresenter(applyCouponUseCaseProvider.get(), cancelCouponUseCaseProvider.get(), setCartAddressUseCaseProvider.get(), setShippingMethodUseCaseProvider.get(), getShoppingCartUseCaseProvider.get(), submitShoppingCartUseCaseProvider.get(), getUserUseCaseProvider.get(), getDefaultAddressUseCaseProvider.get(), getMagentoSettingUseCaseProvider.get(), getAddressUseCaseProvider.get(), getBrainTreeTokenV2UseCaseProvider.get(), setPaymentMethodUseCaseProvider.get(), updateOfflinePaymentCompleteUseCaseProvider.get(), removeShoppingCartUseCaseProvider.get(), createWebPaymentUrlUseCaseProvider.get(), checkoutModelDataMapperProvider.get(), shoppingCartModelDataMapperProvider.get(), userModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor. It takes the same nineteen arguments in the same order
   * and adds no checks or caching.
   */
  public static CheckoutModule_ProvideMagentoCheckoutPresenterFactory create(
      CheckoutModule module,
      Provider<BaseUseCase> applyCouponUseCaseProvider,
      Provider<BaseUseCase> cancelCouponUseCaseProvider,
      Provider<BaseUseCase> setCartAddressUseCaseProvider,
      Provider<BaseUseCase> setShippingMethodUseCaseProvider,
      Provider<BaseUseCase> getShoppingCartUseCaseProvider,
      Provider<BaseUseCase> submitShoppingCartUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getDefaultAddressUseCaseProvider,
      Provider<BaseUseCase> getMagentoSettingUseCaseProvider,
      Provider<BaseUseCase> getAddressUseCaseProvider,
      Provider<BaseUseCase> getBrainTreeTokenV2UseCaseProvider,
      Provider<BaseUseCase> setPaymentMethodUseCaseProvider,
      Provider<BaseUseCase> updateOfflinePaymentCompleteUseCaseProvider,
      Provider<BaseUseCase> removeShoppingCartUseCaseProvider,
      Provider<BaseUseCase> createWebPaymentUrlUseCaseProvider,
      Provider<CheckoutModelDataMapper> checkoutModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    return new CheckoutModule_ProvideMagentoCheckoutPresenterFactory(module, applyCouponUseCaseProvider, cancelCouponUseCaseProvider, setCartAddressUseCaseProvider, setShippingMethodUseCaseProvider, getShoppingCartUseCaseProvider, submitShoppingCartUseCaseProvider, getUserUseCaseProvider, getDefaultAddressUseCaseProvider, getMagentoSettingUseCaseProvider, getAddressUseCaseProvider, getBrainTreeTokenV2UseCaseProvider, setPaymentMethodUseCaseProvider, updateOfflinePaymentCompleteUseCaseProvider, removeShoppingCartUseCaseProvider, createWebPaymentUrlUseCaseProvider, checkoutModelDataMapperProvider, shoppingCartModelDataMapperProvider, userModelDataMapperProvider);
  }

  /**
   * Bypasses the providers: the caller passes ready-made use cases and mappers, and the only work
   * left is the module call plus the same non-null check. The arguments are forwarded
   * positionally, so the order rule for the use cases applies here as well.
   */
  public static MagentoCheckoutPresenter proxyProvideMagentoCheckoutPresenter(
      CheckoutModule instance,
      BaseUseCase applyCouponUseCase,
      BaseUseCase cancelCouponUseCase,
      BaseUseCase setCartAddressUseCase,
      BaseUseCase setShippingMethodUseCase,
      BaseUseCase getShoppingCartUseCase,
      BaseUseCase submitShoppingCartUseCase,
      BaseUseCase getUserUseCase,
      BaseUseCase getDefaultAddressUseCase,
      BaseUseCase getMagentoSettingUseCase,
      BaseUseCase getAddressUseCase,
      BaseUseCase getBrainTreeTokenV2UseCase,
      BaseUseCase setPaymentMethodUseCase,
      BaseUseCase updateOfflinePaymentCompleteUseCase,
      BaseUseCase removeShoppingCartUseCase,
      BaseUseCase createWebPaymentUrlUseCase,
      CheckoutModelDataMapper checkoutModelDataMapper,
      ShoppingCartModelDataMapper shoppingCartModelDataMapper,
      UserModelDataMapper userModelDataMapper) {
    return Preconditions.checkNotNull(
        instance.provideMagentoCheckoutPresenter(applyCouponUseCase, cancelCouponUseCase, setCartAddressUseCase, setShippingMethodUseCase, getShoppingCartUseCase, submitShoppingCartUseCase, getUserUseCase, getDefaultAddressUseCase, getMagentoSettingUseCase, getAddressUseCase, getBrainTreeTokenV2UseCase, setPaymentMethodUseCase, updateOfflinePaymentCompleteUseCase, removeShoppingCartUseCase, createWebPaymentUrlUseCase, checkoutModelDataMapper, shoppingCartModelDataMapper, userModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
