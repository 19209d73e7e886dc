/*
 * Supplies ProductsScanB2BPresenter instances for injection by holding a ProductModule and eight
 * providers, then delegating to the module's provideProductsScanPresenter. The constructor and the
 * static create method only store the providers. Nothing is resolved until get() runs. At that
 * point each provider is asked for its value left to right, and the results are passed to the
 * module method. The static proxy method makes the same module call with values already in hand
 * and skips the providers. Both paths reject a null result with the same NullPointerException
 * message.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ProductsScanB2BPresenter;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implementing Dagger's Factory makes this usable wherever a javax.inject.Provider of the
 * presenter is expected.
 */
public final class ProductModule_ProvideProductsScanPresenterFactory implements Factory<ProductsScanB2BPresenter> {
  private final ProductModule module;

  /**
   * Six of the eight provider fields share the type Provider<BaseUseCase>, so only their position
   * tells them apart. Swapping two of them in a constructor or create call still compiles, but it
   * hands the presenter the wrong use case.
   */
  private final Provider<BaseUseCase> getLocalStoredCartIdUseCaseProvider;

  private final Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider;

  private final Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider;

  private final Provider<BaseUseCase> saveLocalStoredCartIdUseCaseProvider;

  private final Provider<BaseUseCase> getProductDetailsV2UseCaseProvider;

  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  private final Provider<BaseUseCase> addItemToCartUseCaseProvider;

  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;

  public ProductModule_ProvideProductsScanPresenterFactory(ProductModule module,
      Provider<BaseUseCase> getLocalStoredCartIdUseCaseProvider,
      Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider,
      Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider,
      Provider<BaseUseCase> saveLocalStoredCartIdUseCaseProvider,
      Provider<BaseUseCase> getProductDetailsV2UseCaseProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<BaseUseCase> addItemToCartUseCaseProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider) {
    // Fields are stored exactly as given, with no null check. A null provider therefore shows up
    // only later, as a NullPointerException inside get().
    this.module = module;
    this.getLocalStoredCartIdUseCaseProvider = getLocalStoredCartIdUseCaseProvider;
    this.addItemIntoNewCartUseCaseProvider = addItemIntoNewCartUseCaseProvider;
    this.addItemIntoExistingCartUseCaseProvider = addItemIntoExistingCartUseCaseProvider;
    this.saveLocalStoredCartIdUseCaseProvider = saveLocalStoredCartIdUseCaseProvider;
    this.getProductDetailsV2UseCaseProvider = getProductDetailsV2UseCaseProvider;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    this.addItemToCartUseCaseProvider = addItemToCartUseCaseProvider;
    this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
  }

  @Override
  public ProductsScanB2BPresenter get() {
    // Every call asks each provider again and runs the module method again. Whether callers end up
    // sharing one presenter therefore depends on those providers and the module, not on this
    // factory. If the module returns null, checkNotNull throws a NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        module.provideProductsScanPresenter(getLocalStoredCartIdUseCaseProvider.get(), addItemIntoNewCartUseCaseProvider.get(), addItemIntoExistingCartUseCaseProvider.get(), saveLocalStoredCartIdUseCaseProvider.get(), getProductDetailsV2UseCaseProvider.get(), productModelDataMapperProvider.get(), addItemToCartUseCaseProvider.get(), shoppingCartModelDataMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static ProductModule_ProvideProductsScanPresenterFactory create(ProductModule module,
      Provider<BaseUseCase> getLocalStoredCartIdUseCaseProvider,
      Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider,
      Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider,
      Provider<BaseUseCase> saveLocalStoredCartIdUseCaseProvider,
      Provider<BaseUseCase> getProductDetailsV2UseCaseProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<BaseUseCase> addItemToCartUseCaseProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider) {
    return new ProductModule_ProvideProductsScanPresenterFactory(module, getLocalStoredCartIdUseCaseProvider, addItemIntoNewCartUseCaseProvider, addItemIntoExistingCartUseCaseProvider, saveLocalStoredCartIdUseCaseProvider, getProductDetailsV2UseCaseProvider, productModelDataMapperProvider, addItemToCartUseCaseProvider, shoppingCartModelDataMapperProvider);
  }

  /**
   * For callers that already hold resolved dependencies. It calls the module directly with the
   * same argument order get() uses and applies the same null check, so no provider is touched.
   */
  public static ProductsScanB2BPresenter proxyProvideProductsScanPresenter(
      ProductModule instance, BaseUseCase getLocalStoredCartIdUseCase,
      BaseUseCase addItemIntoNewCartUseCase, BaseUseCase addItemIntoExistingCartUseCase,
      BaseUseCase saveLocalStoredCartIdUseCase, BaseUseCase getProductDetailsV2UseCase,
      ProductModelDataMapper productModelDataMapper, BaseUseCase addItemToCartUseCase,
      ShoppingCartModelDataMapper shoppingCartModelDataMapper) {
    return Preconditions.checkNotNull(instance.provideProductsScanPresenter(getLocalStoredCartIdUseCase, addItemIntoNewCartUseCase, addItemIntoExistingCartUseCase, saveLocalStoredCartIdUseCase, getProductDetailsV2UseCase, productModelDataMapper, addItemToCartUseCase, shoppingCartModelDataMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
