/*
 * Supplies the product-catalogue presenter, the widest dependency set among these factories: three
 * model mappers and thirteen use cases. The constructor or create stores one provider per
 * dependency alongside the module. get pulls every provider in the module method's parameter order
 * and hands all sixteen values to provideBCMProductCataloguePresenter, and the proxy method does
 * the same with ready instances. Either way a null from the module method is rejected with a
 * NullPointerException, so callers of get receive a non-null presenter.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.BCMProductCataloguePresenter;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductPresenterModule_ProvideBCMProductCataloguePresenterFactory implements Factory<BCMProductCataloguePresenter> {
  /**
   * Module that performs construction; it is kept for the factory's lifetime and called once per
   * get.
   */
  private final ProductPresenterModule module;

  /**
   * The three mapper providers have distinct types, so the compiler checks their positions.
   */
  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  private final Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider;

  /**
   * From here on all thirteen providers share the type Provider<BaseUseCase>. Only their position
   * in the constructor, create and the module call ties each one to its role, so a reordering
   * compiles without error while handing the presenter the wrong use case.
   */
  private final Provider<BaseUseCase> getModuleSettingUseCaseProvider;

  private final Provider<BaseUseCase> saveModuleSettingUseCaseProvider;

  private final Provider<BaseUseCase> getModuleCategoryUseCaseProvider;

  private final Provider<BaseUseCase> checkShowTourGuideUseCaseProvider;

  private final Provider<BaseUseCase> updateShowTourGuideUseCaseProvider;

  private final Provider<BaseUseCase> getGeneralSettingUseCaseProvider;

  private final Provider<BaseUseCase> getBCMProductListUseCaseProvider;

  private final Provider<BaseUseCase> bCMRefreshProductListUseCaseProvider;

  private final Provider<BaseUseCase> getBCMProductDetailsUseCaseProvider;

  private final Provider<BaseUseCase> getBcmBrandUseCaseProvider;

  /**
   * The add-to-cart, save-cart-id and logged-in-user providers are also consumed by the
   * product-details factory. Whether both presenters receive the same instances depends on how
   * those providers are bound.
   */
  private final Provider<BaseUseCase> BCMAddItemToCartUseCaseProvider;

  private final Provider<BaseUseCase> saveBCMCartIdUseCaseProvider;

  private final Provider<BaseUseCase> BCMGetLoggedInUserUseCaseProvider;

  /**
   * Arguments are stored without checks, so a null provider goes unnoticed until get dereferences
   * it.
   */
  public ProductPresenterModule_ProvideBCMProductCataloguePresenterFactory(
      ProductPresenterModule module,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider,
      Provider<BaseUseCase> getModuleSettingUseCaseProvider,
      Provider<BaseUseCase> saveModuleSettingUseCaseProvider,
      Provider<BaseUseCase> getModuleCategoryUseCaseProvider,
      Provider<BaseUseCase> checkShowTourGuideUseCaseProvider,
      Provider<BaseUseCase> updateShowTourGuideUseCaseProvider,
      Provider<BaseUseCase> getGeneralSettingUseCaseProvider,
      Provider<BaseUseCase> getBCMProductListUseCaseProvider,
      Provider<BaseUseCase> bCMRefreshProductListUseCaseProvider,
      Provider<BaseUseCase> getBCMProductDetailsUseCaseProvider,
      Provider<BaseUseCase> getBcmBrandUseCaseProvider,
      Provider<BaseUseCase> BCMAddItemToCartUseCaseProvider,
      Provider<BaseUseCase> saveBCMCartIdUseCaseProvider,
      Provider<BaseUseCase> BCMGetLoggedInUserUseCaseProvider) {
    this.module = module;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    this.generalSettingModelDataMapperProvider = generalSettingModelDataMapperProvider;
    this.getModuleSettingUseCaseProvider = getModuleSettingUseCaseProvider;
    this.saveModuleSettingUseCaseProvider = saveModuleSettingUseCaseProvider;
    this.getModuleCategoryUseCaseProvider = getModuleCategoryUseCaseProvider;
    this.checkShowTourGuideUseCaseProvider = checkShowTourGuideUseCaseProvider;
    this.updateShowTourGuideUseCaseProvider = updateShowTourGuideUseCaseProvider;
    this.getGeneralSettingUseCaseProvider = getGeneralSettingUseCaseProvider;
    this.getBCMProductListUseCaseProvider = getBCMProductListUseCaseProvider;
    this.bCMRefreshProductListUseCaseProvider = bCMRefreshProductListUseCaseProvider;
    this.getBCMProductDetailsUseCaseProvider = getBCMProductDetailsUseCaseProvider;
    this.getBcmBrandUseCaseProvider = getBcmBrandUseCaseProvider;
    this.BCMAddItemToCartUseCaseProvider = BCMAddItemToCartUseCaseProvider;
    this.saveBCMCartIdUseCaseProvider = saveBCMCartIdUseCaseProvider;
    this.BCMGetLoggedInUserUseCaseProvider = BCMGetLoggedInUserUseCaseProvider;
  }

  /**
   * Each call resolves all sixteen providers and builds a new presenter. The module method runs
   * only after every provider has been resolved, so one provider that throws prevents construction
   * entirely. Example: with providers that return a new object per call, two calls yield two
   * presenters holding thirteen distinct use case objects each.
   */
  @Override
  public BCMProductCataloguePresenter get() {
    // The message names the rule being enforced: the module method is not marked nullable, so a
    // null is treated as a wiring error rather than passed on.
    return Preconditions.checkNotNull(
        module.provideBCMProductCataloguePresenter(moduleModelDataMapperProvider.get(), productModelDataMapperProvider.get(), generalSettingModelDataMapperProvider.get(), getModuleSettingUseCaseProvider.get(), saveModuleSettingUseCaseProvider.get(), getModuleCategoryUseCaseProvider.get(), checkShowTourGuideUseCaseProvider.get(), updateShowTourGuideUseCaseProvider.get(), getGeneralSettingUseCaseProvider.get(), getBCMProductListUseCaseProvider.get(), bCMRefreshProductListUseCaseProvider.get(), getBCMProductDetailsUseCaseProvider.get(), getBcmBrandUseCaseProvider.get(), BCMAddItemToCartUseCaseProvider.get(), saveBCMCartIdUseCaseProvider.get(), BCMGetLoggedInUserUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; the same positional rule for the thirteen use case providers
   * applies here.
   */
  public static ProductPresenterModule_ProvideBCMProductCataloguePresenterFactory create(
      ProductPresenterModule module,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider,
      Provider<BaseUseCase> getModuleSettingUseCaseProvider,
      Provider<BaseUseCase> saveModuleSettingUseCaseProvider,
      Provider<BaseUseCase> getModuleCategoryUseCaseProvider,
      Provider<BaseUseCase> checkShowTourGuideUseCaseProvider,
      Provider<BaseUseCase> updateShowTourGuideUseCaseProvider,
      Provider<BaseUseCase> getGeneralSettingUseCaseProvider,
      Provider<BaseUseCase> getBCMProductListUseCaseProvider,
      Provider<BaseUseCase> bCMRefreshProductListUseCaseProvider,
      Provider<BaseUseCase> getBCMProductDetailsUseCaseProvider,
      Provider<BaseUseCase> getBcmBrandUseCaseProvider,
      Provider<BaseUseCase> BCMAddItemToCartUseCaseProvider,
      Provider<BaseUseCase> saveBCMCartIdUseCaseProvider,
      Provider<BaseUseCase> BCMGetLoggedInUserUseCaseProvider) {
    return new ProductPresenterModule_ProvideBCMProductCataloguePresenterFactory(module, moduleModelDataMapperProvider, productModelDataMapperProvider, generalSettingModelDataMapperProvider, getModuleSettingUseCaseProvider, saveModuleSettingUseCaseProvider, getModuleCategoryUseCaseProvider, checkShowTourGuideUseCaseProvider, updateShowTourGuideUseCaseProvider, getGeneralSettingUseCaseProvider, getBCMProductListUseCaseProvider, bCMRefreshProductListUseCaseProvider, getBCMProductDetailsUseCaseProvider, getBcmBrandUseCaseProvider, BCMAddItemToCartUseCaseProvider, saveBCMCartIdUseCaseProvider, BCMGetLoggedInUserUseCaseProvider);
  }

  /**
   * Builds the presenter from already resolved instances, bypassing providers. The sixteen
   * arguments must follow the same order as in get, since the use case parameters are
   * interchangeable by type.
   */
  public static BCMProductCataloguePresenter proxyProvideBCMProductCataloguePresenter(
      ProductPresenterModule instance,
      ModuleModelDataMapper moduleModelDataMapper,
      ProductModelDataMapper productModelDataMapper,
      GeneralSettingModelDataMapper generalSettingModelDataMapper,
      BaseUseCase getModuleSettingUseCase,
      BaseUseCase saveModuleSettingUseCase,
      BaseUseCase getModuleCategoryUseCase,
      BaseUseCase checkShowTourGuideUseCase,
      BaseUseCase updateShowTourGuideUseCase,
      BaseUseCase getGeneralSettingUseCase,
      BaseUseCase getBCMProductListUseCase,
      BaseUseCase bCMRefreshProductListUseCase,
      BaseUseCase getBCMProductDetailsUseCase,
      BaseUseCase getBcmBrandUseCase,
      BaseUseCase bCMAddItemToCartUseCase,
      BaseUseCase saveBCMCartIdUseCase,
      BaseUseCase bCMGetLoggedInUserUseCase) {
    return Preconditions.checkNotNull(
        instance.provideBCMProductCataloguePresenter(moduleModelDataMapper, productModelDataMapper, generalSettingModelDataMapper, getModuleSettingUseCase, saveModuleSettingUseCase, getModuleCategoryUseCase, checkShowTourGuideUseCase, updateShowTourGuideUseCase, getGeneralSettingUseCase, getBCMProductListUseCase, bCMRefreshProductListUseCase, getBCMProductDetailsUseCase, getBcmBrandUseCase, bCMAddItemToCartUseCase, saveBCMCartIdUseCase, bCMGetLoggedInUserUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
