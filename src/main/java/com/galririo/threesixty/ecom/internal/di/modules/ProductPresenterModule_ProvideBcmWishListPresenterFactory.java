/*
 * Supplies BcmWishListPresenter instances to Dagger. It holds one Provider per dependency and, on
 * each request, resolves all twenty-two of them and passes them in a fixed order to
 * ProductPresenterModule.provideBcmWishListPresenter. The constructor or the static create method
 * captures the module and providers once. After that, get runs every provider call and the module
 * call each time it is invoked, and this class keeps no presenter of its own. The static proxy
 * method makes the same module call for callers that already hold resolved dependencies. Both
 * paths reject a null result with a NullPointerException carrying a fixed message.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.BcmWishListPresenter;
import com.galririo.threesixty.ecom.mapper.BcmWishListModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.WishListModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract, so a component can use it wherever a Provider of
 * BcmWishListPresenter is expected. Every field is final and set once in the constructor, so the
 * factory carries no mutable state between calls.
 */
public final class ProductPresenterModule_ProvideBcmWishListPresenterFactory implements Factory<BcmWishListPresenter> {
  /**
   * Module whose provideBcmWishListPresenter method actually builds the presenter; get calls it on
   * every request instead of reusing an earlier result.
   */
  private final ProductPresenterModule module;

  /**
   * Eighteen of the providers share the type Provider<BaseUseCase>, so the compiler cannot catch
   * two of them being swapped. Only their positions in the constructor, in create and in the
   * module call tie each one to its role.
   */
  private final Provider<BaseUseCase> getWishListsV2UseCaseProvider;

  private final Provider<BaseUseCase> removeWishListV2UseCaseProvider;

  private final Provider<BaseUseCase> updateWishListV2UseCaseProvider;

  private final Provider<BaseUseCase> getUserUseCaseProvider;

  private final Provider<BaseUseCase> getLocalWishListsV2UseCaseProvider;

  private final Provider<BaseUseCase> addToCartUseCaseProvider;

  private final Provider<BaseUseCase> getProductDetailsV2UseCaseProvider;

  private final Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider;

  private final Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider;

  private final Provider<BaseUseCase> getLocalStoredCartIdUseCaseProvider;

  private final Provider<BaseUseCase> saveLocalStoredCartIdUseCaseProvider;

  private final Provider<BaseUseCase> updateExistingCartUseCaseProvider;

  /**
   * The bcm-prefixed providers follow the twelve general use-case providers in every argument
   * list. Any reordering has to be made in the constructor, in create, in get and in the module
   * method together, or use cases reach the wrong parameters without a compile error.
   */
  private final Provider<BaseUseCase> bcmGetAllItemToWishListUseCaseProvider;

  private final Provider<BaseUseCase> bcmDeleteItemToWishListuseCaseProvider;

  private final Provider<BaseUseCase> bcmGetProductDetailUseCaseProvider;

  private final Provider<BaseUseCase> bcmUpdateWishListUseCaseProvider;

  private final Provider<BaseUseCase> bCMAddItemToCartUseCaseProvider;

  private final Provider<BaseUseCase> saveBCMCartIdUseCaseProvider;

  /**
   * The four mapper providers have distinct types, so a misplaced one fails to compile, unlike the
   * use-case providers. They sit last in every argument list.
   */
  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;

  private final Provider<WishListModelDataMapper> wishListModelDataMapperProvider;

  private final Provider<BcmWishListModelDataMapper> bcmWishListModelDataMapperProvider;

  /**
   * Stores the module and each provider without calling get on any of them, so nothing is resolved
   * at construction time. A null argument is accepted here and only shows up as a
   * NullPointerException once get dereferences it.
   */
  public ProductPresenterModule_ProvideBcmWishListPresenterFactory(
      ProductPresenterModule module,
      Provider<BaseUseCase> getWishListsV2UseCaseProvider,
      Provider<BaseUseCase> removeWishListV2UseCaseProvider,
      Provider<BaseUseCase> updateWishListV2UseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getLocalWishListsV2UseCaseProvider,
      Provider<BaseUseCase> addToCartUseCaseProvider,
      Provider<BaseUseCase> getProductDetailsV2UseCaseProvider,
      Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider,
      Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider,
      Provider<BaseUseCase> getLocalStoredCartIdUseCaseProvider,
      Provider<BaseUseCase> saveLocalStoredCartIdUseCaseProvider,
      Provider<BaseUseCase> updateExistingCartUseCaseProvider,
      Provider<BaseUseCase> bcmGetAllItemToWishListUseCaseProvider,
      Provider<BaseUseCase> bcmDeleteItemToWishListuseCaseProvider,
      Provider<BaseUseCase> bcmGetProductDetailUseCaseProvider,
      Provider<BaseUseCase> bcmUpdateWishListUseCaseProvider,
      Provider<BaseUseCase> bCMAddItemToCartUseCaseProvider,
      Provider<BaseUseCase> saveBCMCartIdUseCaseProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<WishListModelDataMapper> wishListModelDataMapperProvider,
      Provider<BcmWishListModelDataMapper> bcmWishListModelDataMapperProvider) {
    this.module = module;
    this.getWishListsV2UseCaseProvider = getWishListsV2UseCaseProvider;
    this.removeWishListV2UseCaseProvider = removeWishListV2UseCaseProvider;
    this.updateWishListV2UseCaseProvider = updateWishListV2UseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getLocalWishListsV2UseCaseProvider = getLocalWishListsV2UseCaseProvider;
    this.addToCartUseCaseProvider = addToCartUseCaseProvider;
    this.getProductDetailsV2UseCaseProvider = getProductDetailsV2UseCaseProvider;
    this.addItemIntoNewCartUseCaseProvider = addItemIntoNewCartUseCaseProvider;
    this.addItemIntoExistingCartUseCaseProvider = addItemIntoExistingCartUseCaseProvider;
    this.getLocalStoredCartIdUseCaseProvider = getLocalStoredCartIdUseCaseProvider;
    this.saveLocalStoredCartIdUseCaseProvider = saveLocalStoredCartIdUseCaseProvider;
    this.updateExistingCartUseCaseProvider = updateExistingCartUseCaseProvider;
    this.bcmGetAllItemToWishListUseCaseProvider = bcmGetAllItemToWishListUseCaseProvider;
    this.bcmDeleteItemToWishListuseCaseProvider = bcmDeleteItemToWishListuseCaseProvider;
    this.bcmGetProductDetailUseCaseProvider = bcmGetProductDetailUseCaseProvider;
    this.bcmUpdateWishListUseCaseProvider = bcmUpdateWishListUseCaseProvider;
    this.bCMAddItemToCartUseCaseProvider = bCMAddItemToCartUseCaseProvider;
    this.saveBCMCartIdUseCaseProvider = saveBCMCartIdUseCaseProvider;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
    this.wishListModelDataMapperProvider = wishListModelDataMapperProvider;
    this.bcmWishListModelDataMapperProvider = bcmWishListModelDataMapperProvider;
  }

  /**
   * Pulls one value from every provider on each call, in argument order from
   * getWishListsV2UseCaseProvider down to bcmWishListModelDataMapperProvider, because Java
   * evaluates arguments left to right. Whether those values are new objects or shared ones depends
   * on each provider's own binding, not on this method.
   */
  @Override
  public BcmWishListPresenter get() {
    // Preconditions.checkNotNull returns the module's result unchanged when it is non-null and
    // otherwise throws a NullPointerException with the message below, so callers of get never
    // receive null.
    return Preconditions.checkNotNull(
        module.provideBcmWishListPresenter(
            getWishListsV2UseCaseProvider.get(),
            removeWishListV2UseCaseProvider.get(),
            updateWishListV2UseCaseProvider.get(),
            getUserUseCaseProvider.get(),
            getLocalWishListsV2UseCaseProvider.get(),
            addToCartUseCaseProvider.get(),
            getProductDetailsV2UseCaseProvider.get(),
            addItemIntoNewCartUseCaseProvider.get(),
            addItemIntoExistingCartUseCaseProvider.get(),
            getLocalStoredCartIdUseCaseProvider.get(),
            saveLocalStoredCartIdUseCaseProvider.get(),
            updateExistingCartUseCaseProvider.get(),
            bcmGetAllItemToWishListUseCaseProvider.get(),
            bcmDeleteItemToWishListuseCaseProvider.get(),
            bcmGetProductDetailUseCaseProvider.get(),
            bcmUpdateWishListUseCaseProvider.get(),
            bCMAddItemToCartUseCaseProvider.get(),
            saveBCMCartIdUseCaseProvider.get(),
            productModelDataMapperProvider.get(),
            shoppingCartModelDataMapperProvider.get(),
            wishListModelDataMapperProvider.get(),
            bcmWishListModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor with the same parameter order. It resolves nothing and
   * builds a new factory on every call, so two calls give two independent factories over the same
   * providers.
   */
  public static ProductPresenterModule_ProvideBcmWishListPresenterFactory create(
      ProductPresenterModule module,
      Provider<BaseUseCase> getWishListsV2UseCaseProvider,
      Provider<BaseUseCase> removeWishListV2UseCaseProvider,
      Provider<BaseUseCase> updateWishListV2UseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getLocalWishListsV2UseCaseProvider,
      Provider<BaseUseCase> addToCartUseCaseProvider,
      Provider<BaseUseCase> getProductDetailsV2UseCaseProvider,
      Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider,
      Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider,
      Provider<BaseUseCase> getLocalStoredCartIdUseCaseProvider,
      Provider<BaseUseCase> saveLocalStoredCartIdUseCaseProvider,
      Provider<BaseUseCase> updateExistingCartUseCaseProvider,
      Provider<BaseUseCase> bcmGetAllItemToWishListUseCaseProvider,
      Provider<BaseUseCase> bcmDeleteItemToWishListuseCaseProvider,
      Provider<BaseUseCase> bcmGetProductDetailUseCaseProvider,
      Provider<BaseUseCase> bcmUpdateWishListUseCaseProvider,
      Provider<BaseUseCase> bCMAddItemToCartUseCaseProvider,
      Provider<BaseUseCase> saveBCMCartIdUseCaseProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<WishListModelDataMapper> wishListModelDataMapperProvider,
      Provider<BcmWishListModelDataMapper> bcmWishListModelDataMapperProvider) {
    return new ProductPresenterModule_ProvideBcmWishListPresenterFactory(module, getWishListsV2UseCaseProvider, removeWishListV2UseCaseProvider, updateWishListV2UseCaseProvider, getUserUseCaseProvider, getLocalWishListsV2UseCaseProvider, addToCartUseCaseProvider, getProductDetailsV2UseCaseProvider, addItemIntoNewCartUseCaseProvider, addItemIntoExistingCartUseCaseProvider, getLocalStoredCartIdUseCaseProvider, saveLocalStoredCartIdUseCaseProvider, updateExistingCartUseCaseProvider, bcmGetAllItemToWishListUseCaseProvider, bcmDeleteItemToWishListuseCaseProvider, bcmGetProductDetailUseCaseProvider, bcmUpdateWishListUseCaseProvider, bCMAddItemToCartUseCaseProvider, saveBCMCartIdUseCaseProvider, productModelDataMapperProvider, shoppingCartModelDataMapperProvider, wishListModelDataMapperProvider, bcmWishListModelDataMapperProvider);
  }

  /**
   * Skips the providers entirely: the caller passes already-resolved use cases and mappers, and
   * the method forwards them to the given module in the same order that get uses. For example,
   * passing one BaseUseCase as both getWishListsV2UseCase and removeWishListV2UseCase compiles and
   * reaches the module unchanged, since nothing here checks which use case fills which slot.
   */
  public static BcmWishListPresenter proxyProvideBcmWishListPresenter(
      ProductPresenterModule instance,
      BaseUseCase getWishListsV2UseCase,
      BaseUseCase removeWishListV2UseCase,
      BaseUseCase updateWishListV2UseCase,
      BaseUseCase getUserUseCase,
      BaseUseCase getLocalWishListsV2UseCase,
      BaseUseCase addToCartUseCase,
      BaseUseCase getProductDetailsV2UseCase,
      BaseUseCase addItemIntoNewCartUseCase,
      BaseUseCase addItemIntoExistingCartUseCase,
      BaseUseCase getLocalStoredCartIdUseCase,
      BaseUseCase saveLocalStoredCartIdUseCase,
      BaseUseCase updateExistingCartUseCase,
      BaseUseCase bcmGetAllItemToWishListUseCase,
      BaseUseCase bcmDeleteItemToWishListuseCase,
      BaseUseCase bcmGetProductDetailUseCase,
      BaseUseCase bcmUpdateWishListUseCase,
      BaseUseCase bCMAddItemToCartUseCase,
      BaseUseCase saveBCMCartIdUseCase,
      ProductModelDataMapper productModelDataMapper,
      ShoppingCartModelDataMapper shoppingCartModelDataMapper,
      WishListModelDataMapper wishListModelDataMapper,
      BcmWishListModelDataMapper bcmWishListModelDataMapper) {
    // Applies the same non-null rule as get, so a null from the module fails here instead of being
    // handed back to the caller.
    return Preconditions.checkNotNull(
        instance.provideBcmWishListPresenter(
            getWishListsV2UseCase, removeWishListV2UseCase, updateWishListV2UseCase, getUserUseCase, getLocalWishListsV2UseCase, addToCartUseCase, getProductDetailsV2UseCase, addItemIntoNewCartUseCase, addItemIntoExistingCartUseCase, getLocalStoredCartIdUseCase, saveLocalStoredCartIdUseCase, updateExistingCartUseCase, bcmGetAllItemToWishListUseCase, bcmDeleteItemToWishListuseCase, bcmGetProductDetailUseCase, bcmUpdateWishListUseCase, bCMAddItemToCartUseCase, saveBCMCartIdUseCase, productModelDataMapper, shoppingCartModelDataMapper, wishListModelDataMapper, bcmWishListModelDataMapper), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
