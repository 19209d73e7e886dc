/*
 * Builds ScanB2BPresenterImp instances for Dagger's Factory contract from three providers: one for
 * BaseUseCase, one for the product mapper and one for the shopping cart mapper. The static create
 * method wraps the providers, and each get call asks them for values and passes these into the
 * presenter constructor in a fixed positional order.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanB2BPresenterImp_Factory implements Factory<ScanB2BPresenterImp> {
  /**
   * Supplies all seven BaseUseCase constructor arguments; it is queried once per argument, so
   * whether they share one instance depends on how the provider is bound.
   */
  private final Provider<BaseUseCase> useCaseProvider;

  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;

  public ScanB2BPresenterImp_Factory(
      Provider<BaseUseCase> useCaseProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider) {
    this.useCaseProvider = useCaseProvider;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
  }

  @Override
  public ScanB2BPresenterImp get() {
    // The order of these calls must match the constructor's parameters: use cases at positions one
    // and three to eight, product mapper second, cart mapper last.
    return new ScanB2BPresenterImp(
        useCaseProvider.get(),
        productModelDataMapperProvider.get(),
        useCaseProvider.get(),
        useCaseProvider.get(),
        useCaseProvider.get(),
        useCaseProvider.get(),
        useCaseProvider.get(),
        useCaseProvider.get(),
        shoppingCartModelDataMapperProvider.get());
  }

  public static ScanB2BPresenterImp_Factory create(
      Provider<BaseUseCase> useCaseProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider) {
    return new ScanB2BPresenterImp_Factory(useCaseProvider, productModelDataMapperProvider, shoppingCartModelDataMapperProvider);
  }
}
