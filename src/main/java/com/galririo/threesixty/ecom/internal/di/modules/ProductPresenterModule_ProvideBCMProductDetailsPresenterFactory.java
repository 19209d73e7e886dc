/*
 * Supplies the product-details presenter from three model mappers, a currency formatter and nine
 * use cases. The constructor or create stores the module and thirteen providers. get resolves each
 * provider in parameter order and passes the results to provideBCMProductDetailsPresenter, while
 * the proxy method passes instances the caller already holds. A null from the module method
 * becomes a NullPointerException in both paths, so the returned presenter is never null.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.BCMProductDetailsPresenter;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.mapper.WishListModelDataMapper;
import com.melridex.common.price.CurrencyFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductPresenterModule_ProvideBCMProductDetailsPresenterFactory implements Factory<BCMProductDetailsPresenter> {
  /**
   * Module that builds the presenter; the same instance is used on every get.
   */
  private final ProductPresenterModule module;

  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  private final Provider<WishListModelDataMapper> wishListModelDataMapperProvider;

  /**
   * This is the only dependency that is neither a mapper nor a use case; its distinct type keeps
   * its position compile-checked.
   */
  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  /**
   * The nine use case providers from here down share one type, so their order in the constructor,
   * create and the module call is the only thing that matches each to its role. Swapping, say, the
   * add-to-cart and update-cart-item providers would compile and make the presenter add where it
   * meant to update.
   */
  private final Provider<BaseUseCase> getBCMProductDetailsUseCaseProvider;

  private final Provider<BaseUseCase> BCMAddItemToCartUseCaseProvider;

  private final Provider<BaseUseCase> BCMUpdateCartItemUseCaseProvider;

  private final Provider<BaseUseCase> saveBCMCartIdUseCaseProvider;

  private final Provider<BaseUseCase> getBCMCartIdUseCaseProvider;

  private final Provider<BaseUseCase> BCMGetLoggedInUserUseCaseProvider;

  private final Provider<BaseUseCase> getBCMReviewDisplayUseCaseProvider;

  private final Provider<BaseUseCase> bcmAddWishListUseCaseProvider;

  private final Provider<BaseUseCase> bcmUpdateWishListUseCaseProvider;

  /**
   * Neither the module nor any of the thirteen providers is null-checked here; a missing one fails
   * only when get runs.
   */
  public ProductPresenterModule_ProvideBCMProductDetailsPresenterFactory(
      ProductPresenterModule module,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<WishListModelDataMapper> wishListModelDataMapperProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<BaseUseCase> getBCMProductDetailsUseCaseProvider,
      Provider<BaseUseCase> BCMAddItemToCartUseCaseProvider,
      Provider<BaseUseCase> BCMUpdateCartItemUseCaseProvider,
      Provider<BaseUseCase> saveBCMCartIdUseCaseProvider,
      Provider<BaseUseCase> getBCMCartIdUseCaseProvider,
      Provider<BaseUseCase> BCMGetLoggedInUserUseCaseProvider,
      Provider<BaseUseCase> getBCMReviewDisplayUseCaseProvider,
      Provider<BaseUseCase> bcmAddWishListUseCaseProvider,
      Provider<BaseUseCase> bcmUpdateWishListUseCaseProvider) {
    this.module = module;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    this.wishListModelDataMapperProvider = wishListModelDataMapperProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.getBCMProductDetailsUseCaseProvider = getBCMProductDetailsUseCaseProvider;
    this.BCMAddItemToCartUseCaseProvider = BCMAddItemToCartUseCaseProvider;
    this.BCMUpdateCartItemUseCaseProvider = BCMUpdateCartItemUseCaseProvider;
    this.saveBCMCartIdUseCaseProvider = saveBCMCartIdUseCaseProvider;
    this.getBCMCartIdUseCaseProvider = getBCMCartIdUseCaseProvider;
    this.BCMGetLoggedInUserUseCaseProvider = BCMGetLoggedInUserUseCaseProvider;
    this.getBCMReviewDisplayUseCaseProvider = getBCMReviewDisplayUseCaseProvider;
    this.bcmAddWishListUseCaseProvider = bcmAddWishListUseCaseProvider;
    this.bcmUpdateWishListUseCaseProvider = bcmUpdateWishListUseCaseProvider;
  }

  /**
   * Each invocation resolves all thirteen providers fresh and builds a new presenter. The cart and
   * logged-in-user providers are the same kinds the catalogue factory uses. If they are bound to
   * shared instances, both presenters observe the same state; if not, each presenter has its own.
   */
  @Override
  public BCMProductDetailsPresenter get() {
    // Left-to-right evaluation requests the product mapper first and the wish-list update use case
    // last. A provider that throws midway leaves the presenter unbuilt.
    return Preconditions.checkNotNull(
        module.provideBCMProductDetailsPresenter(productModelDataMapperProvider.get(), userModelDataMapperProvider.get(), wishListModelDataMapperProvider.get(), currencyFormatterProvider.get(), getBCMProductDetailsUseCaseProvider.get(), BCMAddItemToCartUseCaseProvider.get(), BCMUpdateCartItemUseCaseProvider.get(), saveBCMCartIdUseCaseProvider.get(), getBCMCartIdUseCaseProvider.get(), BCMGetLoggedInUserUseCaseProvider.get(), getBCMReviewDisplayUseCaseProvider.get(), bcmAddWishListUseCaseProvider.get(), bcmUpdateWishListUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor with identical parameter order.
   */
  public static ProductPresenterModule_ProvideBCMProductDetailsPresenterFactory create(
      ProductPresenterModule module,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<WishListModelDataMapper> wishListModelDataMapperProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<BaseUseCase> getBCMProductDetailsUseCaseProvider,
      Provider<BaseUseCase> BCMAddItemToCartUseCaseProvider,
      Provider<BaseUseCase> BCMUpdateCartItemUseCaseProvider,
      Provider<BaseUseCase> saveBCMCartIdUseCaseProvider,
      Provider<BaseUseCase> getBCMCartIdUseCaseProvider,
      Provider<BaseUseCase> BCMGetLoggedInUserUseCaseProvider,
      Provider<BaseUseCase> getBCMReviewDisplayUseCaseProvider,
      Provider<BaseUseCase> bcmAddWishListUseCaseProvider,
      Provider<BaseUseCase> bcmUpdateWishListUseCaseProvider) {
    return new ProductPresenterModule_ProvideBCMProductDetailsPresenterFactory(module, productModelDataMapperProvider, userModelDataMapperProvider, wishListModelDataMapperProvider, currencyFormatterProvider, getBCMProductDetailsUseCaseProvider, BCMAddItemToCartUseCaseProvider, BCMUpdateCartItemUseCaseProvider, saveBCMCartIdUseCaseProvider, getBCMCartIdUseCaseProvider, BCMGetLoggedInUserUseCaseProvider, getBCMReviewDisplayUseCaseProvider, bcmAddWishListUseCaseProvider, bcmUpdateWishListUseCaseProvider);
  }

  /**
   * For callers holding resolved instances. Parameter names here start in lower case, but
   * position, not name, decides which use case lands where.
   */
  public static BCMProductDetailsPresenter proxyProvideBCMProductDetailsPresenter(
      ProductPresenterModule instance,
      ProductModelDataMapper productModelDataMapper,
      UserModelDataMapper userModelDataMapper,
      WishListModelDataMapper wishListModelDataMapper,
      CurrencyFormatter currencyFormatter,
      BaseUseCase getBCMProductDetailsUseCase,
      BaseUseCase bCMAddItemToCartUseCase,
      BaseUseCase bCMUpdateCartItemUseCase,
      BaseUseCase saveBCMCartIdUseCase,
      BaseUseCase getBCMCartIdUseCase,
      BaseUseCase bCMGetLoggedInUserUseCase,
      BaseUseCase getBCMReviewDisplayUseCase,
      BaseUseCase bcmAddWishListUseCase,
      BaseUseCase bcmUpdateWishListUseCase) {
    // Applies the same null rule as get. The check runs after the module method returns, so any
    // side effect of construction has already happened.
    return Preconditions.checkNotNull(
        instance.provideBCMProductDetailsPresenter(productModelDataMapper, userModelDataMapper, wishListModelDataMapper, currencyFormatter, getBCMProductDetailsUseCase, bCMAddItemToCartUseCase, bCMUpdateCartItemUseCase, saveBCMCartIdUseCase, getBCMCartIdUseCase, bCMGetLoggedInUserUseCase, getBCMReviewDisplayUseCase, bcmAddWishListUseCase, bcmUpdateWishListUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
