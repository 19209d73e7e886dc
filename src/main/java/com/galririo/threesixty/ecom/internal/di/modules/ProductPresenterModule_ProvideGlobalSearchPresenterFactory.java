/*
 * Builds a GlobalSearchPresenter through ProductPresenterModule.provideGlobalSearchPresenter from
 * fourteen dependencies: three data mappers and eleven BaseUseCase instances. The use cases cover
 * module settings, product listing, search, product details, recent searches and several cart
 * steps. The constructor or create() stores each dependency as a Provider, and only get() resolves
 * them. Each get() call reads all fourteen and calls the module once, without keeping the result.
 * The static proxy method makes the same module call from already resolved values, and both paths
 * turn a null presenter into a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.GlobalSearchPresenter;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductPresenterModule_ProvideGlobalSearchPresenterFactory implements Factory<GlobalSearchPresenter> {
  /**
   * Every get() call delegates to this module.
   */
  private final ProductPresenterModule module;

  /**
   * In every parameter list, the module and product mappers come first and the shopping cart
   * mapper comes last, with the eleven use case providers between them.
   */
  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  /**
   * All eleven use case providers share the type Provider<BaseUseCase>, so they are matched only
   * by position. If two are swapped in the constructor, create(), get() or the proxy method, the
   * code still compiles but the presenter receives the wrong use case, for example a search use
   * case where product details are expected.
   */
  private final Provider<BaseUseCase> getModuleSettingUseCaseProvider;

  private final Provider<BaseUseCase> getProductsUseCaseProvider;

  private final Provider<BaseUseCase> searchProductListV2UseCaseProvider;

  private final Provider<BaseUseCase> getProductDetailsV2UseCaseProvider;

  private final Provider<BaseUseCase> saveRecentSearchUseCaseProvider;

  private final Provider<BaseUseCase> getRecentSearchesUseCaseProvider;

  /**
   * These five cart-related providers, from the add-into-new-cart step through to add-into-cart,
   * sit next to each other and must be passed on in exactly this order.
   */
  private final Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider;

  private final Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider;

  private final Provider<BaseUseCase> getLocalStoredCartIdUseCaseProvider;

  private final Provider<BaseUseCase> saveCartIdUseCaseProvider;

  private final Provider<BaseUseCase> addItemIntoCartUseCaseProvider;

  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;

  /**
   * Only assigns the fifteen fields and reads no provider. A null provider therefore surfaces as a
   * NullPointerException only when get() first runs.
   */
  public ProductPresenterModule_ProvideGlobalSearchPresenterFactory(
      ProductPresenterModule module,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<BaseUseCase> getModuleSettingUseCaseProvider,
      Provider<BaseUseCase> getProductsUseCaseProvider,
      Provider<BaseUseCase> searchProductListV2UseCaseProvider,
      Provider<BaseUseCase> getProductDetailsV2UseCaseProvider,
      Provider<BaseUseCase> saveRecentSearchUseCaseProvider,
      Provider<BaseUseCase> getRecentSearchesUseCaseProvider,
      Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider,
      Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider,
      Provider<BaseUseCase> getLocalStoredCartIdUseCaseProvider,
      Provider<BaseUseCase> saveCartIdUseCaseProvider,
      Provider<BaseUseCase> addItemIntoCartUseCaseProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider) {
    this.module = module;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    this.getModuleSettingUseCaseProvider = getModuleSettingUseCaseProvider;
    this.getProductsUseCaseProvider = getProductsUseCaseProvider;
    this.searchProductListV2UseCaseProvider = searchProductListV2UseCaseProvider;
    this.getProductDetailsV2UseCaseProvider = getProductDetailsV2UseCaseProvider;
    this.saveRecentSearchUseCaseProvider = saveRecentSearchUseCaseProvider;
    this.getRecentSearchesUseCaseProvider = getRecentSearchesUseCaseProvider;
    this.addItemIntoNewCartUseCaseProvider = addItemIntoNewCartUseCaseProvider;
    this.addItemIntoExistingCartUseCaseProvider = addItemIntoExistingCartUseCaseProvider;
    this.getLocalStoredCartIdUseCaseProvider = getLocalStoredCartIdUseCaseProvider;
    this.saveCartIdUseCaseProvider = saveCartIdUseCaseProvider;
    this.addItemIntoCartUseCaseProvider = addItemIntoCartUseCaseProvider;
    this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
  }

  @Override
  public GlobalSearchPresenter get() {
    // Java evaluates the fourteen provider calls left to right, from the module mapper to the
    // shopping cart mapper. If any provider throws, the rest are not asked and the module is not
    // called. Each get() call repeats all fourteen lookups and one module call.
    return Preconditions.checkNotNull(
        module.provideGlobalSearchPresenter(moduleModelDataMapperProvider.get(), productModelDataMapperProvider.get(), getModuleSettingUseCaseProvider.get(), getProductsUseCaseProvider.get(), searchProductListV2UseCaseProvider.get(), getProductDetailsV2UseCaseProvider.get(), saveRecentSearchUseCaseProvider.get(), getRecentSearchesUseCaseProvider.get(), addItemIntoNewCartUseCaseProvider.get(), addItemIntoExistingCartUseCaseProvider.get(), getLocalStoredCartIdUseCaseProvider.get(), saveCartIdUseCaseProvider.get(), addItemIntoCartUseCaseProvider.get(), shoppingCartModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; its fifteen parameters must stay in the same order as
   * the constructor's.
   */
  public static ProductPresenterModule_ProvideGlobalSearchPresenterFactory create(
      ProductPresenterModule module,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<BaseUseCase> getModuleSettingUseCaseProvider,
      Provider<BaseUseCase> getProductsUseCaseProvider,
      Provider<BaseUseCase> searchProductListV2UseCaseProvider,
      Provider<BaseUseCase> getProductDetailsV2UseCaseProvider,
      Provider<BaseUseCase> saveRecentSearchUseCaseProvider,
      Provider<BaseUseCase> getRecentSearchesUseCaseProvider,
      Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider,
      Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider,
      Provider<BaseUseCase> getLocalStoredCartIdUseCaseProvider,
      Provider<BaseUseCase> saveCartIdUseCaseProvider,
      Provider<BaseUseCase> addItemIntoCartUseCaseProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider) {
    return new ProductPresenterModule_ProvideGlobalSearchPresenterFactory(module, moduleModelDataMapperProvider, productModelDataMapperProvider, getModuleSettingUseCaseProvider, getProductsUseCaseProvider, searchProductListV2UseCaseProvider, getProductDetailsV2UseCaseProvider, saveRecentSearchUseCaseProvider, getRecentSearchesUseCaseProvider, addItemIntoNewCartUseCaseProvider, addItemIntoExistingCartUseCaseProvider, getLocalStoredCartIdUseCaseProvider, saveCartIdUseCaseProvider, addItemIntoCartUseCaseProvider, shoppingCartModelDataMapperProvider);
  }

  /**
   * Skips the providers entirely for callers that already hold all fourteen values. It keeps the
   * same positional order and the same non-null check as get().
   */
  public static GlobalSearchPresenter proxyProvideGlobalSearchPresenter(
      ProductPresenterModule instance,
      ModuleModelDataMapper moduleModelDataMapper,
      ProductModelDataMapper productModelDataMapper,
      BaseUseCase getModuleSettingUseCase,
      BaseUseCase getProductsUseCase,
      BaseUseCase searchProductListV2UseCase,
      BaseUseCase getProductDetailsV2UseCase,
      BaseUseCase saveRecentSearchUseCase,
      BaseUseCase getRecentSearchesUseCase,
      BaseUseCase addItemIntoNewCartUseCase,
      BaseUseCase addItemIntoExistingCartUseCase,
      BaseUseCase getLocalStoredCartIdUseCase,
      BaseUseCase saveCartIdUseCase,
      BaseUseCase addItemIntoCartUseCase,
      ShoppingCartModelDataMapper shoppingCartModelDataMapper) {
    // A null presenter raises a NullPointerException with the message below instead of being
    // returned.
    return Preconditions.checkNotNull(
        instance.provideGlobalSearchPresenter(moduleModelDataMapper, productModelDataMapper, getModuleSettingUseCase, getProductsUseCase, searchProductListV2UseCase, getProductDetailsV2UseCase, saveRecentSearchUseCase, getRecentSearchesUseCase, addItemIntoNewCartUseCase, addItemIntoExistingCartUseCase, getLocalStoredCartIdUseCase, saveCartIdUseCase, addItemIntoCartUseCase, shoppingCartModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
