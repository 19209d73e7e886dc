/*
 * Supplies a PtsOfflineWishListPresenter by delegating to
 * ProductPresenterModule.providePtsOfflineWishListPresenter through Dagger's Factory interface.
 * Its twelve providers follow the same order and types as the OfflineWishList2 factory in this
 * document: nine use cases, then three mappers. The only difference is that
 * ptsGetLocalWishListUseCaseProvider fills the first slot. get() resolves all twelve in order on
 * each call and passes them by position to the module, refusing a null result.
 * proxyProvidePtsOfflineWishListPresenter does the same with ready values.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.PtsOfflineWishListPresenter;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.WishListModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductPresenterModule_ProvidePtsOfflineWishListPresenterFactory implements Factory<PtsOfflineWishListPresenter> {
  /**
   * The module whose provide method constructs the presenter; this class only forwards to it.
   */
  private final ProductPresenterModule module;

  /**
   * First of nine Provider<BaseUseCase> fields. Because they share one type, nothing but position
   * keeps this local wish list use case in the first module parameter rather than, say, the remove
   * slot.
   */
  private final Provider<BaseUseCase> ptsGetLocalWishListUseCaseProvider;

  private final Provider<BaseUseCase> addWishListV2UseCaseProvider;

  private final Provider<BaseUseCase> removeWishListV2UseCaseProvider;

  private final Provider<BaseUseCase> getUserUseCaseProvider;

  private final Provider<BaseUseCase> getProductDetailsV2UseCaseProvider;

  private final Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider;

  private final Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider;

  private final Provider<BaseUseCase> getLocalStoredCartIdUseCaseProvider;

  private final Provider<BaseUseCase> saveCartIdUseCaseProvider;

  /**
   * The mapper providers close the list and have distinct types, so moving one of them is caught
   * at compile time.
   */
  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;

  private final Provider<WishListModelDataMapper> wishListModelDataMapperProvider;

  /**
   * Stores each argument as given, with no validation. Nulls show up only as a
   * NullPointerException once get() runs.
   */
  public ProductPresenterModule_ProvidePtsOfflineWishListPresenterFactory(
      ProductPresenterModule module,
      Provider<BaseUseCase> ptsGetLocalWishListUseCaseProvider,
      Provider<BaseUseCase> addWishListV2UseCaseProvider,
      Provider<BaseUseCase> removeWishListV2UseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getProductDetailsV2UseCaseProvider,
      Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider,
      Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider,
      Provider<BaseUseCase> getLocalStoredCartIdUseCaseProvider,
      Provider<BaseUseCase> saveCartIdUseCaseProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<WishListModelDataMapper> wishListModelDataMapperProvider) {
    // Fields are assigned in parameter order. This order must stay aligned with get(), create()
    // and the proxy, since the module receives arguments by position.
    this.module = module;
    this.ptsGetLocalWishListUseCaseProvider = ptsGetLocalWishListUseCaseProvider;
    this.addWishListV2UseCaseProvider = addWishListV2UseCaseProvider;
    this.removeWishListV2UseCaseProvider = removeWishListV2UseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getProductDetailsV2UseCaseProvider = getProductDetailsV2UseCaseProvider;
    this.addItemIntoNewCartUseCaseProvider = addItemIntoNewCartUseCaseProvider;
    this.addItemIntoExistingCartUseCaseProvider = addItemIntoExistingCartUseCaseProvider;
    this.getLocalStoredCartIdUseCaseProvider = getLocalStoredCartIdUseCaseProvider;
    this.saveCartIdUseCaseProvider = saveCartIdUseCaseProvider;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
    this.wishListModelDataMapperProvider = wishListModelDataMapperProvider;
  }

  /**
   * Resolves every provider on each call and holds no presenter, so reuse of instances depends on
   * the providers and the module method.
   */
  @Override
  public PtsOfflineWishListPresenter get() {
    // The twelve provider calls run left to right, from the local wish list use case to the wish
    // list mapper, before the module method is invoked. A null presenter from the module triggers
    // checkNotNull's NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePtsOfflineWishListPresenter(ptsGetLocalWishListUseCaseProvider.get(), addWishListV2UseCaseProvider.get(), removeWishListV2UseCaseProvider.get(), getUserUseCaseProvider.get(), getProductDetailsV2UseCaseProvider.get(), addItemIntoNewCartUseCaseProvider.get(), addItemIntoExistingCartUseCaseProvider.get(), getLocalStoredCartIdUseCaseProvider.get(), saveCartIdUseCaseProvider.get(), productModelDataMapperProvider.get(), shoppingCartModelDataMapperProvider.get(), wishListModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method equivalent to the constructor, taking the same thirteen arguments in the
   * same order.
   */
  public static ProductPresenterModule_ProvidePtsOfflineWishListPresenterFactory create(
      ProductPresenterModule module,
      Provider<BaseUseCase> ptsGetLocalWishListUseCaseProvider,
      Provider<BaseUseCase> addWishListV2UseCaseProvider,
      Provider<BaseUseCase> removeWishListV2UseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getProductDetailsV2UseCaseProvider,
      Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider,
      Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider,
      Provider<BaseUseCase> getLocalStoredCartIdUseCaseProvider,
      Provider<BaseUseCase> saveCartIdUseCaseProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<WishListModelDataMapper> wishListModelDataMapperProvider) {
    // Forwards all arguments unchanged and in order, so factories from create() and from the
    // constructor behave identically.
    return new ProductPresenterModule_ProvidePtsOfflineWishListPresenterFactory(module, ptsGetLocalWishListUseCaseProvider, addWishListV2UseCaseProvider, removeWishListV2UseCaseProvider, getUserUseCaseProvider, getProductDetailsV2UseCaseProvider, addItemIntoNewCartUseCaseProvider, addItemIntoExistingCartUseCaseProvider, getLocalStoredCartIdUseCaseProvider, saveCartIdUseCaseProvider, productModelDataMapperProvider, shoppingCartModelDataMapperProvider, wishListModelDataMapperProvider);
  }

  /**
   * Builds directly from a supplied module instance and already resolved use cases and mappers,
   * bypassing all providers while keeping the same parameter order as get().
   */
  public static PtsOfflineWishListPresenter proxyProvidePtsOfflineWishListPresenter(
      ProductPresenterModule instance,
      BaseUseCase ptsGetLocalWishListUseCase,
      BaseUseCase addWishListV2UseCase,
      BaseUseCase removeWishListV2UseCase,
      BaseUseCase getUserUseCase,
      BaseUseCase getProductDetailsV2UseCase,
      BaseUseCase addItemIntoNewCartUseCase,
      BaseUseCase addItemIntoExistingCartUseCase,
      BaseUseCase getLocalStoredCartIdUseCase,
      BaseUseCase saveCartIdUseCase,
      ProductModelDataMapper productModelDataMapper,
      ShoppingCartModelDataMapper shoppingCartModelDataMapper,
      WishListModelDataMapper wishListModelDataMapper) {
    // The result must be non-null, exactly as in get(); a null from the module raises a
    // NullPointerException here.
    return Preconditions.checkNotNull(
        instance.providePtsOfflineWishListPresenter(ptsGetLocalWishListUseCase, addWishListV2UseCase, removeWishListV2UseCase, getUserUseCase, getProductDetailsV2UseCase, addItemIntoNewCartUseCase, addItemIntoExistingCartUseCase, getLocalStoredCartIdUseCase, saveCartIdUseCase, productModelDataMapper, shoppingCartModelDataMapper, wishListModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
