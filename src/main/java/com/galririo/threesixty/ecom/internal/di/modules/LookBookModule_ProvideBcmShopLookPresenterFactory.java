/*
 * Supplies a BcmShopLookPresenter by resolving a product mapper and one use case and passing them
 * to LookBookModule.provideBcmShopLookPresenter. get() goes through the providers on every call,
 * while the static proxy takes resolved values. Both turn a null result into a
 * NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.BcmShopLookPresenter;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LookBookModule_ProvideBcmShopLookPresenterFactory implements Factory<BcmShopLookPresenter> {
  private final LookBookModule module;

  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  private final Provider<BaseUseCase> getBCMProductDetailsUseCaseProvider;

  public LookBookModule_ProvideBcmShopLookPresenterFactory(
      LookBookModule module,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<BaseUseCase> getBCMProductDetailsUseCaseProvider) {
    this.module = module;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    this.getBCMProductDetailsUseCaseProvider = getBCMProductDetailsUseCaseProvider;
  }

  @Override
  public BcmShopLookPresenter get() {
    // Passes the mapper first, then the use case, matching the module method. The two have
    // different types, so a swap here would not compile.
    return Preconditions.checkNotNull(
        module.provideBcmShopLookPresenter(productModelDataMapperProvider.get(), getBCMProductDetailsUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LookBookModule_ProvideBcmShopLookPresenterFactory create(
      LookBookModule module,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<BaseUseCase> getBCMProductDetailsUseCaseProvider) {
    return new LookBookModule_ProvideBcmShopLookPresenterFactory(module, productModelDataMapperProvider, getBCMProductDetailsUseCaseProvider);
  }

  public static BcmShopLookPresenter proxyProvideBcmShopLookPresenter(
      LookBookModule instance,
      ProductModelDataMapper productModelDataMapper,
      BaseUseCase getBCMProductDetailsUseCase) {
    // Same module call and null guard as get(), with both values supplied by the caller.
    return Preconditions.checkNotNull(
        instance.provideBcmShopLookPresenter(productModelDataMapper, getBCMProductDetailsUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
