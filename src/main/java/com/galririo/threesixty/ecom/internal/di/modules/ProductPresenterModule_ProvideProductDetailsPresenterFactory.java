/*
 * Supplies a ProductDetailsPresenter by delegating to
 * ProductPresenterModule.provideProductDetailsPresenter through Dagger's Factory interface. It
 * carries the widest dependency list in this document, seventeen providers: three mappers and a
 * currency formatter, followed by thirteen use cases. These cover product details, related and
 * up-sell products, review settings and display, the user, the wish list and several cart
 * operations. Every get() resolves all seventeen in declaration order, builds through the module
 * and rejects a null result. proxyProvideProductDetailsPresenter performs the same call with
 * values supplied directly.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductDetailsPresenter;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.melridex.common.price.CurrencyFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductPresenterModule_ProvideProductDetailsPresenterFactory implements Factory<ProductDetailsPresenter> {
  /**
   * Performs the actual construction; the factory contributes only argument gathering and the null
   * check.
   */
  private final ProductPresenterModule module;

  /**
   * The first four providers have distinct types (product, user and shopping-cart mappers and the
   * currency formatter), so moving any of them breaks compilation rather than the wiring.
   */
  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  /**
   * The thirteen fields from here on are all Provider<BaseUseCase>. Swapping, for example,
   * addItemIntoNewCartUseCaseProvider with addItemIntoExistingCartUseCaseProvider would compile
   * and pass each use case into the other's parameter slot.
   */
  private final Provider<BaseUseCase> getProductDetailsV2UseCaseProvider;

  private final Provider<BaseUseCase> getRelatedProductUseCaseProvider;

  private final Provider<BaseUseCase> getUpSellProductUseCaseProvider;

  private final Provider<BaseUseCase> getReviewSettingUseCaseProvider;

  private final Provider<BaseUseCase> getUserUseCaseProvider;

  private final Provider<BaseUseCase> addWishListV2UseCaseProvider;

  private final Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider;

  private final Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider;

  private final Provider<BaseUseCase> getLocalStoredCartIdUseCaseProvider;

  private final Provider<BaseUseCase> saveCartIdUseCaseProvider;

  /**
   * This use case sits after the new-cart, existing-cart, stored-cart-id and save-cart-id
   * providers. Its position, not its name, decides which module parameter receives it.
   */
  private final Provider<BaseUseCase> addItemIntoCartUseCaseProvider;

  private final Provider<BaseUseCase> getReviewDisplayUseCaseProvider;

  /**
   * Last in the list, so it is also the last argument resolved in get() and the last parameter of
   * the module method.
   */
  private final Provider<BaseUseCase> getPtsReviewDisplayUseCaseProvider;

  /**
   * Copies its eighteen arguments into fields with no checks. A null module or provider is
   * detected only when get() uses it.
   */
  public ProductPresenterModule_ProvideProductDetailsPresenterFactory(
      ProductPresenterModule module,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<BaseUseCase> getProductDetailsV2UseCaseProvider,
      Provider<BaseUseCase> getRelatedProductUseCaseProvider,
      Provider<BaseUseCase> getUpSellProductUseCaseProvider,
      Provider<BaseUseCase> getReviewSettingUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> addWishListV2UseCaseProvider,
      Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider,
      Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider,
      Provider<BaseUseCase> getLocalStoredCartIdUseCaseProvider,
      Provider<BaseUseCase> saveCartIdUseCaseProvider,
      Provider<BaseUseCase> addItemIntoCartUseCaseProvider,
      Provider<BaseUseCase> getReviewDisplayUseCaseProvider,
      Provider<BaseUseCase> getPtsReviewDisplayUseCaseProvider) {
    // Assignment order mirrors the parameter order. Adding a dependency means inserting it at the
    // same index in the fields, here, get(), create() and the proxy.
    this.module = module;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.getProductDetailsV2UseCaseProvider = getProductDetailsV2UseCaseProvider;
    this.getRelatedProductUseCaseProvider = getRelatedProductUseCaseProvider;
    this.getUpSellProductUseCaseProvider = getUpSellProductUseCaseProvider;
    this.getReviewSettingUseCaseProvider = getReviewSettingUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.addWishListV2UseCaseProvider = addWishListV2UseCaseProvider;
    this.addItemIntoNewCartUseCaseProvider = addItemIntoNewCartUseCaseProvider;
    this.addItemIntoExistingCartUseCaseProvider = addItemIntoExistingCartUseCaseProvider;
    this.getLocalStoredCartIdUseCaseProvider = getLocalStoredCartIdUseCaseProvider;
    this.saveCartIdUseCaseProvider = saveCartIdUseCaseProvider;
    this.addItemIntoCartUseCaseProvider = addItemIntoCartUseCaseProvider;
    this.getReviewDisplayUseCaseProvider = getReviewDisplayUseCaseProvider;
    this.getPtsReviewDisplayUseCaseProvider = getPtsReviewDisplayUseCaseProvider;
  }

  /**
   * Asks every provider for a value on each call, so seventeen provider lookups happen per
   * presenter. No result is cached by this class.
   */
  @Override
  public ProductDetailsPresenter get() {
    // Arguments evaluate left to right: mappers and formatter first, then the use cases from
    // product details through the Pts review display. If the module method returns null,
    // checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideProductDetailsPresenter(productModelDataMapperProvider.get(), userModelDataMapperProvider.get(), shoppingCartModelDataMapperProvider.get(), currencyFormatterProvider.get(), getProductDetailsV2UseCaseProvider.get(), getRelatedProductUseCaseProvider.get(), getUpSellProductUseCaseProvider.get(), getReviewSettingUseCaseProvider.get(), getUserUseCaseProvider.get(), addWishListV2UseCaseProvider.get(), addItemIntoNewCartUseCaseProvider.get(), addItemIntoExistingCartUseCaseProvider.get(), getLocalStoredCartIdUseCaseProvider.get(), saveCartIdUseCaseProvider.get(), addItemIntoCartUseCaseProvider.get(), getReviewDisplayUseCaseProvider.get(), getPtsReviewDisplayUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart to the constructor with the identical eighteen-parameter list.
   */
  public static ProductPresenterModule_ProvideProductDetailsPresenterFactory create(
      ProductPresenterModule module,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<BaseUseCase> getProductDetailsV2UseCaseProvider,
      Provider<BaseUseCase> getRelatedProductUseCaseProvider,
      Provider<BaseUseCase> getUpSellProductUseCaseProvider,
      Provider<BaseUseCase> getReviewSettingUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> addWishListV2UseCaseProvider,
      Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider,
      Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider,
      Provider<BaseUseCase> getLocalStoredCartIdUseCaseProvider,
      Provider<BaseUseCase> saveCartIdUseCaseProvider,
      Provider<BaseUseCase> addItemIntoCartUseCaseProvider,
      Provider<BaseUseCase> getReviewDisplayUseCaseProvider,
      Provider<BaseUseCase> getPtsReviewDisplayUseCaseProvider) {
    // Passes every argument through unchanged and in order, so a factory from create() behaves the
    // same as one from the constructor.
    return new ProductPresenterModule_ProvideProductDetailsPresenterFactory(module, productModelDataMapperProvider, userModelDataMapperProvider, shoppingCartModelDataMapperProvider, currencyFormatterProvider, getProductDetailsV2UseCaseProvider, getRelatedProductUseCaseProvider, getUpSellProductUseCaseProvider, getReviewSettingUseCaseProvider, getUserUseCaseProvider, addWishListV2UseCaseProvider, addItemIntoNewCartUseCaseProvider, addItemIntoExistingCartUseCaseProvider, getLocalStoredCartIdUseCaseProvider, saveCartIdUseCaseProvider, addItemIntoCartUseCaseProvider, getReviewDisplayUseCaseProvider, getPtsReviewDisplayUseCaseProvider);
  }

  /**
   * Builds the presenter from a given module instance and already resolved values, without
   * touching any provider. Parameter order matches get() slot for slot.
   */
  public static ProductDetailsPresenter proxyProvideProductDetailsPresenter(
      ProductPresenterModule instance,
      ProductModelDataMapper productModelDataMapper,
      UserModelDataMapper userModelDataMapper,
      ShoppingCartModelDataMapper shoppingCartModelDataMapper,
      CurrencyFormatter currencyFormatter,
      BaseUseCase getProductDetailsV2UseCase,
      BaseUseCase getRelatedProductUseCase,
      BaseUseCase getUpSellProductUseCase,
      BaseUseCase getReviewSettingUseCase,
      BaseUseCase getUserUseCase,
      BaseUseCase addWishListV2UseCase,
      BaseUseCase addItemIntoNewCartUseCase,
      BaseUseCase addItemIntoExistingCartUseCase,
      BaseUseCase getLocalStoredCartIdUseCase,
      BaseUseCase saveCartIdUseCase,
      BaseUseCase addItemIntoCartUseCase,
      BaseUseCase getReviewDisplayUseCase,
      BaseUseCase getPtsReviewDisplayUseCase) {
    // Applies the same non-null rule as get() to the module's result.
    return Preconditions.checkNotNull(
        instance.provideProductDetailsPresenter(productModelDataMapper, userModelDataMapper, shoppingCartModelDataMapper, currencyFormatter, getProductDetailsV2UseCase, getRelatedProductUseCase, getUpSellProductUseCase, getReviewSettingUseCase, getUserUseCase, addWishListV2UseCase, addItemIntoNewCartUseCase, addItemIntoExistingCartUseCase, getLocalStoredCartIdUseCase, saveCartIdUseCase, addItemIntoCartUseCase, getReviewDisplayUseCase, getPtsReviewDisplayUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
