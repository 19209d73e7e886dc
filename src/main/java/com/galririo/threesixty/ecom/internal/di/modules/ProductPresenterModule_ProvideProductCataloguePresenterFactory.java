/*
 * Supplies ProductCataloguePresenter instances to Dagger. It keeps twenty-one providers and, on
 * each request, resolves them and hands the results in a fixed order to
 * ProductPresenterModule.provideProductCataloguePresenter. Construction, directly or through
 * create, only captures the module and providers. The get method does all resolution and calls the
 * module again each time, with no presenter kept between calls. The static proxy method forwards
 * caller-supplied dependencies to the same module method, and both paths turn a null result into a
 * NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductCataloguePresenter;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract so a component can treat it as a Provider of
 * ProductCataloguePresenter. All fields are final and assigned once, so repeated get calls share
 * no changing state here.
 */
public final class ProductPresenterModule_ProvideProductCataloguePresenterFactory implements Factory<ProductCataloguePresenter> {
  /**
   * Module whose provideProductCataloguePresenter method builds each presenter; get invokes it
   * once per request.
   */
  private final ProductPresenterModule module;

  /**
   * The four mapper providers come first in every argument list here, the reverse of the wish-list
   * presenter factory, where the mappers come last. Their types differ from one another, so a
   * misplaced mapper fails to compile.
   */
  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  private final Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider;

  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;

  /**
   * Seventeen providers share the type Provider<BaseUseCase>. Only argument position distinguishes
   * them, so the order in the constructor, create, get and the module method must stay identical
   * or use cases are silently crossed.
   */
  private final Provider<BaseUseCase> getModuleSettingUseCaseProvider;

  private final Provider<BaseUseCase> saveModuleSettingUseCaseProvider;

  private final Provider<BaseUseCase> getProductsUseCaseProvider;

  private final Provider<BaseUseCase> getModuleCategoryUseCaseProvider;

  private final Provider<BaseUseCase> getTemporaryProductListUseCaseProvider;

  private final Provider<BaseUseCase> refreshProductListUseCaseProvider;

  private final Provider<BaseUseCase> getProductListV2UseCaseProvider;

  private final Provider<BaseUseCase> refreshProductListV2UseCaseProvider;

  private final Provider<BaseUseCase> getProductDetailsV2UseCaseProvider;

  private final Provider<BaseUseCase> checkShowTourGuideUseCaseProvider;

  private final Provider<BaseUseCase> updateShowTourGuideUseCaseProvider;

  private final Provider<BaseUseCase> getGeneralSettingUseCaseProvider;

  /**
   * The four cart-related use-case providers are passed last, after
   * getGeneralSettingUseCaseProvider. Adding a dependency between them shifts every later position
   * in all four argument lists.
   */
  private final Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider;

  private final Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider;

  private final Provider<BaseUseCase> getLocalStoredCartIdUseCaseProvider;

  private final Provider<BaseUseCase> saveLocalStoredCartIdUseCaseProvider;

  private final Provider<BaseUseCase> addItemToCartUseCaseProvider;

  /**
   * Saves references only and calls no provider, so a provider that fails on get is not detected
   * until the first presenter request. Null arguments are not rejected here; they fail later
   * inside get.
   */
  public ProductPresenterModule_ProvideProductCataloguePresenterFactory(
      ProductPresenterModule module,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<BaseUseCase> getModuleSettingUseCaseProvider,
      Provider<BaseUseCase> saveModuleSettingUseCaseProvider,
      Provider<BaseUseCase> getProductsUseCaseProvider,
      Provider<BaseUseCase> getModuleCategoryUseCaseProvider,
      Provider<BaseUseCase> getTemporaryProductListUseCaseProvider,
      Provider<BaseUseCase> refreshProductListUseCaseProvider,
      Provider<BaseUseCase> getProductListV2UseCaseProvider,
      Provider<BaseUseCase> refreshProductListV2UseCaseProvider,
      Provider<BaseUseCase> getProductDetailsV2UseCaseProvider,
      Provider<BaseUseCase> checkShowTourGuideUseCaseProvider,
      Provider<BaseUseCase> updateShowTourGuideUseCaseProvider,
      Provider<BaseUseCase> getGeneralSettingUseCaseProvider,
      Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider,
      Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider,
      Provider<BaseUseCase> getLocalStoredCartIdUseCaseProvider,
      Provider<BaseUseCase> saveLocalStoredCartIdUseCaseProvider,
      Provider<BaseUseCase> addItemToCartUseCaseProvider) {
    this.module = module;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    this.generalSettingModelDataMapperProvider = generalSettingModelDataMapperProvider;
    this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
    this.getModuleSettingUseCaseProvider = getModuleSettingUseCaseProvider;
    this.saveModuleSettingUseCaseProvider = saveModuleSettingUseCaseProvider;
    this.getProductsUseCaseProvider = getProductsUseCaseProvider;
    this.getModuleCategoryUseCaseProvider = getModuleCategoryUseCaseProvider;
    this.getTemporaryProductListUseCaseProvider = getTemporaryProductListUseCaseProvider;
    this.refreshProductListUseCaseProvider = refreshProductListUseCaseProvider;
    this.getProductListV2UseCaseProvider = getProductListV2UseCaseProvider;
    this.refreshProductListV2UseCaseProvider = refreshProductListV2UseCaseProvider;
    this.getProductDetailsV2UseCaseProvider = getProductDetailsV2UseCaseProvider;
    this.checkShowTourGuideUseCaseProvider = checkShowTourGuideUseCaseProvider;
    this.updateShowTourGuideUseCaseProvider = updateShowTourGuideUseCaseProvider;
    this.getGeneralSettingUseCaseProvider = getGeneralSettingUseCaseProvider;
    this.addItemIntoNewCartUseCaseProvider = addItemIntoNewCartUseCaseProvider;
    this.addItemIntoExistingCartUseCaseProvider = addItemIntoExistingCartUseCaseProvider;
    this.getLocalStoredCartIdUseCaseProvider = getLocalStoredCartIdUseCaseProvider;
    this.saveLocalStoredCartIdUseCaseProvider = saveLocalStoredCartIdUseCaseProvider;
    this.addItemToCartUseCaseProvider = addItemToCartUseCaseProvider;
  }

  /**
   * Each call asks every provider for a value once, left to right from
   * moduleModelDataMapperProvider to addItemToCartUseCaseProvider, then builds a presenter from
   * them. Any sharing of instances across calls comes from the providers' own bindings.
   */
  @Override
  public ProductCataloguePresenter get() {
    // checkNotNull passes a non-null presenter straight through and otherwise throws a
    // NullPointerException with the fixed message, so get never returns null.
    return Preconditions.checkNotNull(
        module.provideProductCataloguePresenter(
            moduleModelDataMapperProvider.get(),
            productModelDataMapperProvider.get(),
            generalSettingModelDataMapperProvider.get(),
            shoppingCartModelDataMapperProvider.get(),
            getModuleSettingUseCaseProvider.get(),
            saveModuleSettingUseCaseProvider.get(),
            getProductsUseCaseProvider.get(),
            getModuleCategoryUseCaseProvider.get(),
            getTemporaryProductListUseCaseProvider.get(),
            refreshProductListUseCaseProvider.get(),
            getProductListV2UseCaseProvider.get(),
            refreshProductListV2UseCaseProvider.get(),
            getProductDetailsV2UseCaseProvider.get(),
            checkShowTourGuideUseCaseProvider.get(),
            updateShowTourGuideUseCaseProvider.get(),
            getGeneralSettingUseCaseProvider.get(),
            addItemIntoNewCartUseCaseProvider.get(),
            addItemIntoExistingCartUseCaseProvider.get(),
            getLocalStoredCartIdUseCaseProvider.get(),
            saveLocalStoredCartIdUseCaseProvider.get(),
            addItemToCartUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same parameters and order as the constructor. Each call returns a separate factory, and
   * nothing is resolved until that factory's get runs.
   */
  public static ProductPresenterModule_ProvideProductCataloguePresenterFactory create(
      ProductPresenterModule module,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<BaseUseCase> getModuleSettingUseCaseProvider,
      Provider<BaseUseCase> saveModuleSettingUseCaseProvider,
      Provider<BaseUseCase> getProductsUseCaseProvider,
      Provider<BaseUseCase> getModuleCategoryUseCaseProvider,
      Provider<BaseUseCase> getTemporaryProductListUseCaseProvider,
      Provider<BaseUseCase> refreshProductListUseCaseProvider,
      Provider<BaseUseCase> getProductListV2UseCaseProvider,
      Provider<BaseUseCase> refreshProductListV2UseCaseProvider,
      Provider<BaseUseCase> getProductDetailsV2UseCaseProvider,
      Provider<BaseUseCase> checkShowTourGuideUseCaseProvider,
      Provider<BaseUseCase> updateShowTourGuideUseCaseProvider,
      Provider<BaseUseCase> getGeneralSettingUseCaseProvider,
      Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider,
      Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider,
      Provider<BaseUseCase> getLocalStoredCartIdUseCaseProvider,
      Provider<BaseUseCase> saveLocalStoredCartIdUseCaseProvider,
      Provider<BaseUseCase> addItemToCartUseCaseProvider) {
    return new ProductPresenterModule_ProvideProductCataloguePresenterFactory(module, moduleModelDataMapperProvider, productModelDataMapperProvider, generalSettingModelDataMapperProvider, shoppingCartModelDataMapperProvider, getModuleSettingUseCaseProvider, saveModuleSettingUseCaseProvider, getProductsUseCaseProvider, getModuleCategoryUseCaseProvider, getTemporaryProductListUseCaseProvider, refreshProductListUseCaseProvider, getProductListV2UseCaseProvider, refreshProductListV2UseCaseProvider, getProductDetailsV2UseCaseProvider, checkShowTourGuideUseCaseProvider, updateShowTourGuideUseCaseProvider, getGeneralSettingUseCaseProvider, addItemIntoNewCartUseCaseProvider, addItemIntoExistingCartUseCaseProvider, getLocalStoredCartIdUseCaseProvider, saveLocalStoredCartIdUseCaseProvider, addItemToCartUseCaseProvider);
  }

  /**
   * Builds a presenter from dependencies the caller has already resolved, passing them to the
   * given module in the order get uses. For example, supplying the same BaseUseCase for
   * getProductsUseCase and getProductListV2UseCase compiles and is forwarded as is, because no
   * slot is checked here.
   */
  public static ProductCataloguePresenter proxyProvideProductCataloguePresenter(
      ProductPresenterModule instance,
      ModuleModelDataMapper moduleModelDataMapper,
      ProductModelDataMapper productModelDataMapper,
      GeneralSettingModelDataMapper generalSettingModelDataMapper,
      ShoppingCartModelDataMapper shoppingCartModelDataMapper,
      BaseUseCase getModuleSettingUseCase,
      BaseUseCase saveModuleSettingUseCase,
      BaseUseCase getProductsUseCase,
      BaseUseCase getModuleCategoryUseCase,
      BaseUseCase getTemporaryProductListUseCase,
      BaseUseCase refreshProductListUseCase,
      BaseUseCase getProductListV2UseCase,
      BaseUseCase refreshProductListV2UseCase,
      BaseUseCase getProductDetailsV2UseCase,
      BaseUseCase checkShowTourGuideUseCase,
      BaseUseCase updateShowTourGuideUseCase,
      BaseUseCase getGeneralSettingUseCase,
      BaseUseCase addItemIntoNewCartUseCase,
      BaseUseCase addItemIntoExistingCartUseCase,
      BaseUseCase getLocalStoredCartIdUseCase,
      BaseUseCase saveLocalStoredCartIdUseCase,
      BaseUseCase addItemToCartUseCase) {
    // Same null rule as get: a null from the module throws instead of being returned.
    return Preconditions.checkNotNull(
        instance.provideProductCataloguePresenter(
            moduleModelDataMapper, productModelDataMapper, generalSettingModelDataMapper, shoppingCartModelDataMapper, getModuleSettingUseCase, saveModuleSettingUseCase, getProductsUseCase, getModuleCategoryUseCase, getTemporaryProductListUseCase, refreshProductListUseCase, getProductListV2UseCase, refreshProductListV2UseCase, getProductDetailsV2UseCase, checkShowTourGuideUseCase, updateShowTourGuideUseCase, getGeneralSettingUseCase, addItemIntoNewCartUseCase, addItemIntoExistingCartUseCase, getLocalStoredCartIdUseCase, saveLocalStoredCartIdUseCase, addItemToCartUseCase), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
