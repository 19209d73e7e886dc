/*
 * Builds a BcmWishListPresenterImp for Dagger from five providers: one supplies BaseUseCase
 * instances and four supply model data mappers. The factory only holds the providers and resolves
 * nothing until get() is called. Each get() call queries the providers again and returns a new
 * presenter.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.mapper.BcmWishListModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.WishListModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BcmWishListPresenterImp_Factory implements Factory<BcmWishListPresenterImp> {
  /**
   * Fills every use-case argument of the presenter constructor, and is the only BaseUseCase
   * provider held here.
   */
  private final Provider<BaseUseCase> useCaseProvider;

  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;

  private final Provider<WishListModelDataMapper> wishListModelDataMapperProvider;

  private final Provider<BcmWishListModelDataMapper> bcmWishListModelDataMapperProvider;

  /**
   * Stores the providers without calling them, so building the factory never creates use cases or
   * mappers.
   */
  public BcmWishListPresenterImp_Factory(
      Provider<BaseUseCase>useCaseProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<WishListModelDataMapper> wishListModelDataMapperProvider,
      Provider<BcmWishListModelDataMapper> bcmWishListModelDataMapperProvider) {
    this.useCaseProvider = useCaseProvider;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
    this.wishListModelDataMapperProvider = wishListModelDataMapperProvider;
    this.bcmWishListModelDataMapperProvider = bcmWishListModelDataMapperProvider;
  }

  @Override 
  public BcmWishListPresenterImp  get() {  
    // Argument order matters here. The constructor first takes eighteen BaseUseCase values, each
    // from a separate useCaseProvider.get() call, then the product, shopping cart, wish list and
    // BcmWishList mappers in that order. Whether those eighteen calls return distinct objects
    // depends on how the provider is scoped.
    return new BcmWishListPresenterImp(
        useCaseProvider.get(),
      useCaseProvider.get(),
      useCaseProvider.get(),
      useCaseProvider.get(),
      useCaseProvider.get(),
      useCaseProvider.get(),
      useCaseProvider.get(),
      useCaseProvider.get(),
      useCaseProvider.get(),
            useCaseProvider.get(),
            useCaseProvider.get(),
      useCaseProvider.get(),
      useCaseProvider.get(),
            useCaseProvider.get(),
            useCaseProvider.get(),
            useCaseProvider.get(),
            useCaseProvider.get(),
            useCaseProvider.get(),
      productModelDataMapperProvider.get(),
      shoppingCartModelDataMapperProvider.get(),
      wishListModelDataMapperProvider.get(),
      bcmWishListModelDataMapperProvider.get());
  }

  /**
   * Static entry point that passes the five providers unchanged to the constructor. It adds no
   * checks, so a null provider only fails later, inside get().
   */
  public static BcmWishListPresenterImp_Factory create(
          Provider<BaseUseCase>useCaseProvider,
          Provider<ProductModelDataMapper> productModelDataMapperProvider,
          Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
          Provider<WishListModelDataMapper> wishListModelDataMapperProvider,
          Provider<BcmWishListModelDataMapper> bcmWishListModelDataMapperProvider) {
    return new BcmWishListPresenterImp_Factory( useCaseProvider,
            productModelDataMapperProvider,
            shoppingCartModelDataMapperProvider,
            wishListModelDataMapperProvider,
            bcmWishListModelDataMapperProvider);  
  }
}
