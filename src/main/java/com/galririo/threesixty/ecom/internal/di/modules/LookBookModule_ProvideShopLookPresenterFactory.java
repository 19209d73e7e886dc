/*
 * Supplies a ShopLookPresenter by resolving a product mapper and the product-details use case and
 * passing them to LookBookModule.provideShopLookPresenter. get() resolves through providers on
 * each call, while the proxy takes values already resolved. A null presenter from the module
 * becomes a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.ShopLookPresenter;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LookBookModule_ProvideShopLookPresenterFactory implements Factory<ShopLookPresenter> {
  private final LookBookModule module;

  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  private final Provider<BaseUseCase> getProductDetailsV2UseCaseProvider;

  public LookBookModule_ProvideShopLookPresenterFactory(
      LookBookModule module,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<BaseUseCase> getProductDetailsV2UseCaseProvider) {
    this.module = module;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    this.getProductDetailsV2UseCaseProvider = getProductDetailsV2UseCaseProvider;
  }

  @Override
  public ShopLookPresenter get() {
    // Passes the mapper, then the use case. Nothing is cached here, so each get() reaches the
    // module again.
    return Preconditions.checkNotNull(
        module.provideShopLookPresenter(productModelDataMapperProvider.get(), getProductDetailsV2UseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LookBookModule_ProvideShopLookPresenterFactory create(
      LookBookModule module,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<BaseUseCase> getProductDetailsV2UseCaseProvider) {
    return new LookBookModule_ProvideShopLookPresenterFactory(module, productModelDataMapperProvider, getProductDetailsV2UseCaseProvider);
  }

  public static ShopLookPresenter proxyProvideShopLookPresenter(
      LookBookModule instance,
      ProductModelDataMapper productModelDataMapper,
      BaseUseCase getProductDetailsV2UseCase) {
    // Same null guard as get(), for callers holding the module and both values directly.
    return Preconditions.checkNotNull(
        instance.provideShopLookPresenter(productModelDataMapper, getProductDetailsV2UseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
