/*
 * Supplies ScanB2BPresenter instances by passing one mapper pair and seven use cases, each held
 * behind a provider, to ProductModule.provideSearchProductsByBarCodePresenter. Construction only
 * records the providers. Each get() resolves all nine in the listed order and then calls the
 * module. The static proxy method does the same call with ready-made values. Either way, a null
 * presenter from the module becomes a NullPointerException with a fixed message.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ScanB2BPresenter;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductModule_ProvideSearchProductsByBarCodePresenterFactory implements Factory<ScanB2BPresenter> {
  private final ProductModule module;

  /**
   * Seven of the nine provider fields are Provider<BaseUseCase>, so argument position alone
   * decides which use case the presenter receives. A misordered call still compiles.
   */
  private final Provider<BaseUseCase> searchProductsByBarCodeUseCaseProvider;

  /**
   * The mapper comes second here but seventh in the ProductsScanB2BPresenter factory. That factory
   * starts with the cart-id use case instead of the bar-code search, so argument lists copied
   * between the two factories end up misaligned.
   */
  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  private final Provider<BaseUseCase> getLocalStoredCartIdUseCaseProvider;

  private final Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider;

  private final Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider;

  private final Provider<BaseUseCase> saveLocalStoredCartIdUseCaseProvider;

  private final Provider<BaseUseCase> getProductDetailsV2UseCaseProvider;

  private final Provider<BaseUseCase> addItemToCartUseCaseProvider;

  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;

  public ProductModule_ProvideSearchProductsByBarCodePresenterFactory(ProductModule module,
      Provider<BaseUseCase> searchProductsByBarCodeUseCaseProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<BaseUseCase> getLocalStoredCartIdUseCaseProvider,
      Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider,
      Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider,
      Provider<BaseUseCase> saveLocalStoredCartIdUseCaseProvider,
      Provider<BaseUseCase> getProductDetailsV2UseCaseProvider,
      Provider<BaseUseCase> addItemToCartUseCaseProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider) {
    // Assignments only. No provider is called and nothing is validated, so an invalid provider
    // goes unnoticed until get().
    this.module = module;
    this.searchProductsByBarCodeUseCaseProvider = searchProductsByBarCodeUseCaseProvider;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    this.getLocalStoredCartIdUseCaseProvider = getLocalStoredCartIdUseCaseProvider;
    this.addItemIntoNewCartUseCaseProvider = addItemIntoNewCartUseCaseProvider;
    this.addItemIntoExistingCartUseCaseProvider = addItemIntoExistingCartUseCaseProvider;
    this.saveLocalStoredCartIdUseCaseProvider = saveLocalStoredCartIdUseCaseProvider;
    this.getProductDetailsV2UseCaseProvider = getProductDetailsV2UseCaseProvider;
    this.addItemToCartUseCaseProvider = addItemToCartUseCaseProvider;
    this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
  }

  @Override
  public ScanB2BPresenter get() {
    // Java evaluates the arguments left to right, so the search use case is resolved first and the
    // cart mapper last before the module method runs. This happens again on every call.
    // checkNotNull turns a null module result into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSearchProductsByBarCodePresenter(searchProductsByBarCodeUseCaseProvider.get(), productModelDataMapperProvider.get(), getLocalStoredCartIdUseCaseProvider.get(), addItemIntoNewCartUseCaseProvider.get(), addItemIntoExistingCartUseCaseProvider.get(), saveLocalStoredCartIdUseCaseProvider.get(), getProductDetailsV2UseCaseProvider.get(), addItemToCartUseCaseProvider.get(), shoppingCartModelDataMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart to the constructor, with identical parameters in identical order.
   */
  public static ProductModule_ProvideSearchProductsByBarCodePresenterFactory create(
      ProductModule module,
      Provider<BaseUseCase> searchProductsByBarCodeUseCaseProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<BaseUseCase> getLocalStoredCartIdUseCaseProvider,
      Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider,
      Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider,
      Provider<BaseUseCase> saveLocalStoredCartIdUseCaseProvider,
      Provider<BaseUseCase> getProductDetailsV2UseCaseProvider,
      Provider<BaseUseCase> addItemToCartUseCaseProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider) {
    return new ProductModule_ProvideSearchProductsByBarCodePresenterFactory(module, searchProductsByBarCodeUseCaseProvider, productModelDataMapperProvider, getLocalStoredCartIdUseCaseProvider, addItemIntoNewCartUseCaseProvider, addItemIntoExistingCartUseCaseProvider, saveLocalStoredCartIdUseCaseProvider, getProductDetailsV2UseCaseProvider, addItemToCartUseCaseProvider, shoppingCartModelDataMapperProvider);
  }

  /**
   * Makes the module call directly with already-resolved dependencies in the same order as get(),
   * with the same null check and no provider involved.
   */
  public static ScanB2BPresenter proxyProvideSearchProductsByBarCodePresenter(ProductModule instance,
      BaseUseCase searchProductsByBarCodeUseCase, ProductModelDataMapper productModelDataMapper,
      BaseUseCase getLocalStoredCartIdUseCase, BaseUseCase addItemIntoNewCartUseCase,
      BaseUseCase addItemIntoExistingCartUseCase, BaseUseCase saveLocalStoredCartIdUseCase,
      BaseUseCase getProductDetailsV2UseCase, BaseUseCase addItemToCartUseCase,
      ShoppingCartModelDataMapper shoppingCartModelDataMapper) {
    return Preconditions.checkNotNull(instance.provideSearchProductsByBarCodePresenter(searchProductsByBarCodeUseCase, productModelDataMapper, getLocalStoredCartIdUseCase, addItemIntoNewCartUseCase, addItemIntoExistingCartUseCase, saveLocalStoredCartIdUseCase, getProductDetailsV2UseCase, addItemToCartUseCase, shoppingCartModelDataMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
