/*
 * Supplies a ProductCatalogueUIPresenter by delegating to
 * ProductPresenterModule.provideProductCatalogueUIPresenter through Dagger's Factory interface.
 * Its nine dependencies are all use cases, covering cart item counts, the user, wish lists and
 * wish list counts, plus three with the BCM or bcm prefix. get() resolves every provider in
 * declaration order on each call and passes the values by position to the module. A null result
 * raises an exception instead of being returned. proxyProvideProductCatalogueUIPresenter does the
 * same with ready values and no providers.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ProductCatalogueUIPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductPresenterModule_ProvideProductCatalogueUIPresenterFactory implements Factory<ProductCatalogueUIPresenter> {
  /**
   * Does all the building; this factory only gathers the nine arguments.
   */
  private final ProductPresenterModule module;

  /**
   * Every dependency field is a Provider<BaseUseCase>. With no mappers or other types in the list,
   * any reordering of the nine compiles cleanly, so order is the sole safeguard.
   */
  private final Provider<BaseUseCase> countShoppingCartItemsUseCaseProvider;

  private final Provider<BaseUseCase> getUserUseCaseProvider;

  private final Provider<BaseUseCase> getLocalWishListsV2UseCaseProvider;

  private final Provider<BaseUseCase> getWishListsV2UseCaseProvider;

  private final Provider<BaseUseCase> getWishListItemCountUseCaseProvider;

  private final Provider<BaseUseCase> getOnlineCartItemCountUseCaseProvider;

  /**
   * Field names with different capitalisation, here and in the proxy parameters, do not matter to
   * the wiring. Only the argument position reaches the module method.
   */
  private final Provider<BaseUseCase> BCMGetCartCountUseCaseProvider;

  private final Provider<BaseUseCase> BCMGetLoggedInUserUseCaseProvider;

  private final Provider<BaseUseCase> bcmGetCountWishListUseCaseProvider;

  /**
   * Stores the module and providers as given, without null checks. A null value fails later, when
   * get() dereferences it.
   */
  public ProductPresenterModule_ProvideProductCatalogueUIPresenterFactory(
      ProductPresenterModule module,
      Provider<BaseUseCase> countShoppingCartItemsUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getLocalWishListsV2UseCaseProvider,
      Provider<BaseUseCase> getWishListsV2UseCaseProvider,
      Provider<BaseUseCase> getWishListItemCountUseCaseProvider,
      Provider<BaseUseCase> getOnlineCartItemCountUseCaseProvider,
      Provider<BaseUseCase> BCMGetCartCountUseCaseProvider,
      Provider<BaseUseCase> BCMGetLoggedInUserUseCaseProvider,
      Provider<BaseUseCase> bcmGetCountWishListUseCaseProvider) {
    this.module = module;
    this.countShoppingCartItemsUseCaseProvider = countShoppingCartItemsUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getLocalWishListsV2UseCaseProvider = getLocalWishListsV2UseCaseProvider;
    this.getWishListsV2UseCaseProvider = getWishListsV2UseCaseProvider;
    this.getWishListItemCountUseCaseProvider = getWishListItemCountUseCaseProvider;
    this.getOnlineCartItemCountUseCaseProvider = getOnlineCartItemCountUseCaseProvider;
    this.BCMGetCartCountUseCaseProvider = BCMGetCartCountUseCaseProvider;
    this.BCMGetLoggedInUserUseCaseProvider = BCMGetLoggedInUserUseCaseProvider;
    this.bcmGetCountWishListUseCaseProvider = bcmGetCountWishListUseCaseProvider;
  }

  /**
   * Calls each provider afresh every time and keeps no presenter, so instance sharing is decided
   * by the providers and the module.
   */
  @Override
  public ProductCatalogueUIPresenter get() {
    // Providers are resolved left to right, from the shopping-cart count first to the bcm wish
    // list count last. The non-null check turns a null module result into a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideProductCatalogueUIPresenter(countShoppingCartItemsUseCaseProvider.get(), getUserUseCaseProvider.get(), getLocalWishListsV2UseCaseProvider.get(), getWishListsV2UseCaseProvider.get(), getWishListItemCountUseCaseProvider.get(), getOnlineCartItemCountUseCaseProvider.get(), BCMGetCartCountUseCaseProvider.get(), BCMGetLoggedInUserUseCaseProvider.get(), bcmGetCountWishListUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor with these ten arguments in this order.
   */
  public static ProductPresenterModule_ProvideProductCatalogueUIPresenterFactory create(
      ProductPresenterModule module,
      Provider<BaseUseCase> countShoppingCartItemsUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getLocalWishListsV2UseCaseProvider,
      Provider<BaseUseCase> getWishListsV2UseCaseProvider,
      Provider<BaseUseCase> getWishListItemCountUseCaseProvider,
      Provider<BaseUseCase> getOnlineCartItemCountUseCaseProvider,
      Provider<BaseUseCase> BCMGetCartCountUseCaseProvider,
      Provider<BaseUseCase> BCMGetLoggedInUserUseCaseProvider,
      Provider<BaseUseCase> bcmGetCountWishListUseCaseProvider) {
    return new ProductPresenterModule_ProvideProductCatalogueUIPresenterFactory(module, countShoppingCartItemsUseCaseProvider, getUserUseCaseProvider, getLocalWishListsV2UseCaseProvider, getWishListsV2UseCaseProvider, getWishListItemCountUseCaseProvider, getOnlineCartItemCountUseCaseProvider, BCMGetCartCountUseCaseProvider, BCMGetLoggedInUserUseCaseProvider, bcmGetCountWishListUseCaseProvider);
  }

  /**
   * Skips the providers and passes already obtained use cases straight to the module instance, in
   * the same nine positions as get().
   */
  public static ProductCatalogueUIPresenter proxyProvideProductCatalogueUIPresenter(
      ProductPresenterModule instance,
      BaseUseCase countShoppingCartItemsUseCase,
      BaseUseCase getUserUseCase,
      BaseUseCase getLocalWishListsV2UseCase,
      BaseUseCase getWishListsV2UseCase,
      BaseUseCase getWishListItemCountUseCase,
      BaseUseCase getOnlineCartItemCountUseCase,
      BaseUseCase bCMGetCartCountUseCase,
      BaseUseCase bCMGetLoggedInUserUseCase,
      BaseUseCase bcmGetCountWishListUseCase) {
    // A null return from the module is rejected here exactly as in get().
    return Preconditions.checkNotNull(
        instance.provideProductCatalogueUIPresenter(countShoppingCartItemsUseCase, getUserUseCase, getLocalWishListsV2UseCase, getWishListsV2UseCase, getWishListItemCountUseCase, getOnlineCartItemCountUseCase, bCMGetCartCountUseCase, bCMGetLoggedInUserUseCase, bcmGetCountWishListUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
