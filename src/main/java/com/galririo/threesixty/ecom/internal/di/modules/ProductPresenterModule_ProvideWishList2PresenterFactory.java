/*
 * Assembles a WishList2Presenter by resolving thirteen use-case providers and three mapper
 * providers and passing them, in a fixed order, to
 * ProductPresenterModule.provideWishList2Presenter. The constructor and create capture the module
 * and providers without resolving anything. get resolves every provider on each call and builds a
 * presenter through the module, while the static proxy does the same from values already in hand.
 * All thirteen use cases share the type BaseUseCase, so only their position in the argument lists
 * tells them apart, and the field, constructor, get and proxy orders have to stay aligned.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.WishList2Presenter;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.WishListModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductPresenterModule_ProvideWishList2PresenterFactory implements Factory<WishList2Presenter> {
  private final ProductPresenterModule module;

  /**
   * First of thirteen BaseUseCase providers. The type cannot tell them apart, so which binding
   * each field holds depends entirely on the order in which they are passed to create or the
   * constructor.
   */
  private final Provider<BaseUseCase> getWishListsV2UseCaseProvider;

  private final Provider<BaseUseCase> removeWishListV2UseCaseProvider;

  private final Provider<BaseUseCase> updateWishListV2UseCaseProvider;

  private final Provider<BaseUseCase> updateWishListOptionV2UseCaseProvider;

  private final Provider<BaseUseCase> getUserUseCaseProvider;

  private final Provider<BaseUseCase> addToCartUseCaseProvider;

  private final Provider<BaseUseCase> addAllToCartUseCaseProvider;

  private final Provider<BaseUseCase> getProductDetailsV2UseCaseProvider;

  /**
   * The new-cart and existing-cart add use cases sit next to each other and are both BaseUseCase
   * providers. Exchanging them would still compile, so only their order keeps each in its own
   * slot.
   */
  private final Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider;

  private final Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider;

  private final Provider<BaseUseCase> getLocalStoredCartIdUseCaseProvider;

  private final Provider<BaseUseCase> saveCartIdUseCaseProvider;

  private final Provider<BaseUseCase> updateExistingCartUseCaseProvider;

  /**
   * The three mappers are distinct types, so unlike the use cases, a mix-up among them is a
   * compile error.
   */
  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;

  private final Provider<WishListModelDataMapper> wishListModelDataMapperProvider;

  /**
   * Stores all seventeen references without resolving or checking them; a null provider fails only
   * when get dereferences it.
   */
  public ProductPresenterModule_ProvideWishList2PresenterFactory(
      ProductPresenterModule module,
      Provider<BaseUseCase> getWishListsV2UseCaseProvider,
      Provider<BaseUseCase> removeWishListV2UseCaseProvider,
      Provider<BaseUseCase> updateWishListV2UseCaseProvider,
      Provider<BaseUseCase> updateWishListOptionV2UseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> addToCartUseCaseProvider,
      Provider<BaseUseCase> addAllToCartUseCaseProvider,
      Provider<BaseUseCase> getProductDetailsV2UseCaseProvider,
      Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider,
      Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider,
      Provider<BaseUseCase> getLocalStoredCartIdUseCaseProvider,
      Provider<BaseUseCase> saveCartIdUseCaseProvider,
      Provider<BaseUseCase> updateExistingCartUseCaseProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<WishListModelDataMapper> wishListModelDataMapperProvider) {
    this.module = module;
    this.getWishListsV2UseCaseProvider = getWishListsV2UseCaseProvider;
    this.removeWishListV2UseCaseProvider = removeWishListV2UseCaseProvider;
    this.updateWishListV2UseCaseProvider = updateWishListV2UseCaseProvider;
    this.updateWishListOptionV2UseCaseProvider = updateWishListOptionV2UseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.addToCartUseCaseProvider = addToCartUseCaseProvider;
    this.addAllToCartUseCaseProvider = addAllToCartUseCaseProvider;
    this.getProductDetailsV2UseCaseProvider = getProductDetailsV2UseCaseProvider;
    this.addItemIntoNewCartUseCaseProvider = addItemIntoNewCartUseCaseProvider;
    this.addItemIntoExistingCartUseCaseProvider = addItemIntoExistingCartUseCaseProvider;
    this.getLocalStoredCartIdUseCaseProvider = getLocalStoredCartIdUseCaseProvider;
    this.saveCartIdUseCaseProvider = saveCartIdUseCaseProvider;
    this.updateExistingCartUseCaseProvider = updateExistingCartUseCaseProvider;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
    this.wishListModelDataMapperProvider = wishListModelDataMapperProvider;
  }

  @Override
  public WishList2Presenter get() {
    // Sixteen provider calls run left to right, all before the module method, so any provider that
    // throws aborts the whole presenter build. The module's result is then null-checked, which
    // turns a null into a NullPointerException with the message below instead of passing null to
    // the injection site.
    return Preconditions.checkNotNull(
        module.provideWishList2Presenter(getWishListsV2UseCaseProvider.get(), removeWishListV2UseCaseProvider.get(), updateWishListV2UseCaseProvider.get(), updateWishListOptionV2UseCaseProvider.get(), getUserUseCaseProvider.get(), addToCartUseCaseProvider.get(), addAllToCartUseCaseProvider.get(), getProductDetailsV2UseCaseProvider.get(), addItemIntoNewCartUseCaseProvider.get(), addItemIntoExistingCartUseCaseProvider.get(), getLocalStoredCartIdUseCaseProvider.get(), saveCartIdUseCaseProvider.get(), updateExistingCartUseCaseProvider.get(), productModelDataMapperProvider.get(), shoppingCartModelDataMapperProvider.get(), wishListModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static route to the constructor, taking the same seventeen arguments in the same order.
   */
  public static ProductPresenterModule_ProvideWishList2PresenterFactory create(
      ProductPresenterModule module,
      Provider<BaseUseCase> getWishListsV2UseCaseProvider,
      Provider<BaseUseCase> removeWishListV2UseCaseProvider,
      Provider<BaseUseCase> updateWishListV2UseCaseProvider,
      Provider<BaseUseCase> updateWishListOptionV2UseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> addToCartUseCaseProvider,
      Provider<BaseUseCase> addAllToCartUseCaseProvider,
      Provider<BaseUseCase> getProductDetailsV2UseCaseProvider,
      Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider,
      Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider,
      Provider<BaseUseCase> getLocalStoredCartIdUseCaseProvider,
      Provider<BaseUseCase> saveCartIdUseCaseProvider,
      Provider<BaseUseCase> updateExistingCartUseCaseProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<WishListModelDataMapper> wishListModelDataMapperProvider) {
    return new ProductPresenterModule_ProvideWishList2PresenterFactory(module, getWishListsV2UseCaseProvider, removeWishListV2UseCaseProvider, updateWishListV2UseCaseProvider, updateWishListOptionV2UseCaseProvider, getUserUseCaseProvider, addToCartUseCaseProvider, addAllToCartUseCaseProvider, getProductDetailsV2UseCaseProvider, addItemIntoNewCartUseCaseProvider, addItemIntoExistingCartUseCaseProvider, getLocalStoredCartIdUseCaseProvider, saveCartIdUseCaseProvider, updateExistingCartUseCaseProvider, productModelDataMapperProvider, shoppingCartModelDataMapperProvider, wishListModelDataMapperProvider);
  }

  /**
   * Builds the presenter from already resolved objects and skips the providers. The argument order
   * mirrors get exactly, and the same null check applies.
   */
  public static WishList2Presenter proxyProvideWishList2Presenter(
      ProductPresenterModule instance,
      BaseUseCase getWishListsV2UseCase,
      BaseUseCase removeWishListV2UseCase,
      BaseUseCase updateWishListV2UseCase,
      BaseUseCase updateWishListOptionV2UseCase,
      BaseUseCase getUserUseCase,
      BaseUseCase addToCartUseCase,
      BaseUseCase addAllToCartUseCase,
      BaseUseCase getProductDetailsV2UseCase,
      BaseUseCase addItemIntoNewCartUseCase,
      BaseUseCase addItemIntoExistingCartUseCase,
      BaseUseCase getLocalStoredCartIdUseCase,
      BaseUseCase saveCartIdUseCase,
      BaseUseCase updateExistingCartUseCase,
      ProductModelDataMapper productModelDataMapper,
      ShoppingCartModelDataMapper shoppingCartModelDataMapper,
      WishListModelDataMapper wishListModelDataMapper) {
    return Preconditions.checkNotNull(
        instance.provideWishList2Presenter(getWishListsV2UseCase, removeWishListV2UseCase, updateWishListV2UseCase, updateWishListOptionV2UseCase, getUserUseCase, addToCartUseCase, addAllToCartUseCase, getProductDetailsV2UseCase, addItemIntoNewCartUseCase, addItemIntoExistingCartUseCase, getLocalStoredCartIdUseCase, saveCartIdUseCase, updateExistingCartUseCase, productModelDataMapper, shoppingCartModelDataMapper, wishListModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
