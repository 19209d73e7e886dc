/*
 * Creates a WishListPresenter from three use cases and two mappers by resolving their providers
 * and calling ProductPresenterModule.provideWishListPresenter. Construction only records the
 * providers, and get resolves them on every call. The static proxy accepts resolved values, and
 * both paths reject a null presenter.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.WishListPresenter;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.WishListModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductPresenterModule_ProvideWishListPresenterFactory implements Factory<WishListPresenter> {
  private final ProductPresenterModule module;

  /**
   * The three use-case providers all yield BaseUseCase, so their order in the constructor call is
   * the only thing that keeps the wish-list, user and add-to-cart roles apart.
   */
  private final Provider<BaseUseCase> getWishListUseCaseProvider;

  private final Provider<BaseUseCase> getUserUseCaseProvider;

  private final Provider<BaseUseCase> addItemIntoCartUseCaseProvider;

  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  private final Provider<WishListModelDataMapper> wishListModelDataMapperProvider;

  /**
   * Records the module and the five providers without invoking any of them.
   */
  public ProductPresenterModule_ProvideWishListPresenterFactory(
      ProductPresenterModule module,
      Provider<BaseUseCase> getWishListUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> addItemIntoCartUseCaseProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<WishListModelDataMapper> wishListModelDataMapperProvider) {
    this.module = module;
    this.getWishListUseCaseProvider = getWishListUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.addItemIntoCartUseCaseProvider = addItemIntoCartUseCaseProvider;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    this.wishListModelDataMapperProvider = wishListModelDataMapperProvider;
  }

  @Override
  public WishListPresenter get() {
    // Resolves the five providers in the order listed and builds a presenter through the module
    // each time. A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideWishListPresenter(getWishListUseCaseProvider.get(), getUserUseCaseProvider.get(), addItemIntoCartUseCaseProvider.get(), productModelDataMapperProvider.get(), wishListModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductPresenterModule_ProvideWishListPresenterFactory create(
      ProductPresenterModule module,
      Provider<BaseUseCase> getWishListUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> addItemIntoCartUseCaseProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<WishListModelDataMapper> wishListModelDataMapperProvider) {
    return new ProductPresenterModule_ProvideWishListPresenterFactory(module, getWishListUseCaseProvider, getUserUseCaseProvider, addItemIntoCartUseCaseProvider, productModelDataMapperProvider, wishListModelDataMapperProvider);
  }

  /**
   * Same build and null check as get, but from objects the caller passes in, so no provider is
   * asked.
   */
  public static WishListPresenter proxyProvideWishListPresenter(
      ProductPresenterModule instance,
      BaseUseCase getWishListUseCase,
      BaseUseCase getUserUseCase,
      BaseUseCase addItemIntoCartUseCase,
      ProductModelDataMapper productModelDataMapper,
      WishListModelDataMapper wishListModelDataMapper) {
    return Preconditions.checkNotNull(
        instance.provideWishListPresenter(getWishListUseCase, getUserUseCase, addItemIntoCartUseCase, productModelDataMapper, wishListModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
