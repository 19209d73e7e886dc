/*
 * Supplies BCMGlobalSearchPresenter instances by handing two mappers and ten use cases to
 * ProductPresenterModule.provideBCMGlobalSearchPresenter. The twelve providers are kept from
 * construction and resolved only inside get(), in declaration order, right before the module call.
 * The static proxy method reaches the same module method with values the caller already has. Both
 * paths reject a null presenter with a NullPointerException. Unlike the other factories in this
 * package, it depends on ProductPresenterModule rather than ProductModule.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.BCMGlobalSearchPresenter;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductPresenterModule_ProvideBCMGlobalSearchPresenterFactory implements Factory<BCMGlobalSearchPresenter> {
  /**
   * Module instance whose provideBCMGlobalSearchPresenter builds the presenter. Every get() call
   * goes through it.
   */
  private final ProductPresenterModule module;

  /**
   * The two mapper providers lead the parameter list here. In the ProductModule presenter
   * factories the mappers sit partway through, so parameter positions do not carry over between
   * them.
   */
  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  /**
   * Ten of the twelve provider fields are Provider<BaseUseCase>. Position is the only thing
   * separating, for example, the product details use case from the BCM product details use case,
   * and an out-of-order argument still compiles.
   */
  private final Provider<BaseUseCase> getModuleSettingUseCaseProvider;

  private final Provider<BaseUseCase> getProductsUseCaseProvider;

  private final Provider<BaseUseCase> searchProductListV2UseCaseProvider;

  private final Provider<BaseUseCase> getProductDetailsV2UseCaseProvider;

  private final Provider<BaseUseCase> saveRecentSearchUseCaseProvider;

  private final Provider<BaseUseCase> getRecentSearchUseCaseProvider;

  private final Provider<BaseUseCase> searchBCMProductListUseCaseProvider;

  private final Provider<BaseUseCase> getBCMProductDetailsUseCaseProvider;

  private final Provider<BaseUseCase> getBcmBrandUseCaseProvider;

  private final Provider<BaseUseCase> searchBCMProductBarCodeUseCaseProvider;

  public ProductPresenterModule_ProvideBCMGlobalSearchPresenterFactory(
      ProductPresenterModule module, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<BaseUseCase> getModuleSettingUseCaseProvider,
      Provider<BaseUseCase> getProductsUseCaseProvider,
      Provider<BaseUseCase> searchProductListV2UseCaseProvider,
      Provider<BaseUseCase> getProductDetailsV2UseCaseProvider,
      Provider<BaseUseCase> saveRecentSearchUseCaseProvider,
      Provider<BaseUseCase> getRecentSearchUseCaseProvider,
      Provider<BaseUseCase> searchBCMProductListUseCaseProvider,
      Provider<BaseUseCase> getBCMProductDetailsUseCaseProvider,
      Provider<BaseUseCase> getBcmBrandUseCaseProvider,
      Provider<BaseUseCase> searchBCMProductBarCodeUseCaseProvider) {
    // Plain assignments with no validation. A null provider is detected only when get()
    // dereferences it.
    this.module = module;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    this.getModuleSettingUseCaseProvider = getModuleSettingUseCaseProvider;
    this.getProductsUseCaseProvider = getProductsUseCaseProvider;
    this.searchProductListV2UseCaseProvider = searchProductListV2UseCaseProvider;
    this.getProductDetailsV2UseCaseProvider = getProductDetailsV2UseCaseProvider;
    this.saveRecentSearchUseCaseProvider = saveRecentSearchUseCaseProvider;
    this.getRecentSearchUseCaseProvider = getRecentSearchUseCaseProvider;
    this.searchBCMProductListUseCaseProvider = searchBCMProductListUseCaseProvider;
    this.getBCMProductDetailsUseCaseProvider = getBCMProductDetailsUseCaseProvider;
    this.getBcmBrandUseCaseProvider = getBcmBrandUseCaseProvider;
    this.searchBCMProductBarCodeUseCaseProvider = searchBCMProductBarCodeUseCaseProvider;
  }

  @Override
  public BCMGlobalSearchPresenter get() {
    // All twelve providers are resolved left to right on every call, then the module method runs.
    // Repeated calls therefore repeat the full resolution. If the module returns null,
    // checkNotNull throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideBCMGlobalSearchPresenter(moduleModelDataMapperProvider.get(), productModelDataMapperProvider.get(), getModuleSettingUseCaseProvider.get(), getProductsUseCaseProvider.get(), searchProductListV2UseCaseProvider.get(), getProductDetailsV2UseCaseProvider.get(), saveRecentSearchUseCaseProvider.get(), getRecentSearchUseCaseProvider.get(), searchBCMProductListUseCaseProvider.get(), getBCMProductDetailsUseCaseProvider.get(), getBcmBrandUseCaseProvider.get(), searchBCMProductBarCodeUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, taking the module and the twelve providers in the same order.
   */
  public static ProductPresenterModule_ProvideBCMGlobalSearchPresenterFactory create(
      ProductPresenterModule module,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<BaseUseCase> getModuleSettingUseCaseProvider,
      Provider<BaseUseCase> getProductsUseCaseProvider,
      Provider<BaseUseCase> searchProductListV2UseCaseProvider,
      Provider<BaseUseCase> getProductDetailsV2UseCaseProvider,
      Provider<BaseUseCase> saveRecentSearchUseCaseProvider,
      Provider<BaseUseCase> getRecentSearchUseCaseProvider,
      Provider<BaseUseCase> searchBCMProductListUseCaseProvider,
      Provider<BaseUseCase> getBCMProductDetailsUseCaseProvider,
      Provider<BaseUseCase> getBcmBrandUseCaseProvider,
      Provider<BaseUseCase> searchBCMProductBarCodeUseCaseProvider) {
    return new ProductPresenterModule_ProvideBCMGlobalSearchPresenterFactory(module, moduleModelDataMapperProvider, productModelDataMapperProvider, getModuleSettingUseCaseProvider, getProductsUseCaseProvider, searchProductListV2UseCaseProvider, getProductDetailsV2UseCaseProvider, saveRecentSearchUseCaseProvider, getRecentSearchUseCaseProvider, searchBCMProductListUseCaseProvider, getBCMProductDetailsUseCaseProvider, getBcmBrandUseCaseProvider, searchBCMProductBarCodeUseCaseProvider);
  }

  /**
   * For callers that already hold all twelve dependencies. It forwards them to the module in the
   * order get() uses and applies the same null check, without touching any provider.
   */
  public static BCMGlobalSearchPresenter proxyProvideBCMGlobalSearchPresenter(
      ProductPresenterModule instance, ModuleModelDataMapper moduleModelDataMapper,
      ProductModelDataMapper productModelDataMapper, BaseUseCase getModuleSettingUseCase,
      BaseUseCase getProductsUseCase, BaseUseCase searchProductListV2UseCase,
      BaseUseCase getProductDetailsV2UseCase, BaseUseCase saveRecentSearchUseCase,
      BaseUseCase getRecentSearchUseCase, BaseUseCase searchBCMProductListUseCase,
      BaseUseCase getBCMProductDetailsUseCase, BaseUseCase getBcmBrandUseCase,
      BaseUseCase searchBCMProductBarCodeUseCase) {
    return Preconditions.checkNotNull(instance.provideBCMGlobalSearchPresenter(moduleModelDataMapper, productModelDataMapper, getModuleSettingUseCase, getProductsUseCase, searchProductListV2UseCase, getProductDetailsV2UseCase, saveRecentSearchUseCase, getRecentSearchUseCase, searchBCMProductListUseCase, getBCMProductDetailsUseCase, getBcmBrandUseCase, searchBCMProductBarCodeUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
