/*
 * Produces a CrossSellPresenter by calling ShoppingCartModule.provideCrossSellPresenter with three
 * model data mappers (product, online cart and shopping cart) and seven BaseUseCase instances. The
 * constructor and create keep the module and ten providers. Each get() asks all ten providers for
 * a value in argument order and then calls the module once. The seven use cases share one type, so
 * only their position decides which module parameter each fills. A null presenter from the module
 * causes NullPointerException. The static proxy performs the same call and check for callers with
 * resolved instances.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.CrossSellPresenter;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShoppingCartModule_ProvideCrossSellPresenterFactory implements Factory<CrossSellPresenter> {
  private final ShoppingCartModule module;

  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  private final Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider;

  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;

  /**
   * This is the first of seven providers of the same BaseUseCase type. Their order across the
   * constructor, create and get must stay aligned, since the compiler cannot catch a swap between
   * them.
   */
  private final Provider<BaseUseCase> getOnlineCartUseCaseProvider;

  private final Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider;

  private final Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider;

  private final Provider<BaseUseCase> saveCartIdUseCaseProvider;

  private final Provider<BaseUseCase> getCrossSellProductUseCaseProvider;

  private final Provider<BaseUseCase> formatCrossSellUseCaseProvider;

  private final Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider;

  public ShoppingCartModule_ProvideCrossSellPresenterFactory(
      ShoppingCartModule module,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<BaseUseCase> getOnlineCartUseCaseProvider,
      Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider,
      Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider,
      Provider<BaseUseCase> saveCartIdUseCaseProvider,
      Provider<BaseUseCase> getCrossSellProductUseCaseProvider,
      Provider<BaseUseCase> formatCrossSellUseCaseProvider,
      Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider) {
    // Plain assignment of the ten providers; no presenter or use case is built until get() is
    // called.
    this.module = module;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    this.onlineCartModelDataMapperProvider = onlineCartModelDataMapperProvider;
    this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
    this.getOnlineCartUseCaseProvider = getOnlineCartUseCaseProvider;
    this.addItemIntoNewCartUseCaseProvider = addItemIntoNewCartUseCaseProvider;
    this.addItemIntoExistingCartUseCaseProvider = addItemIntoExistingCartUseCaseProvider;
    this.saveCartIdUseCaseProvider = saveCartIdUseCaseProvider;
    this.getCrossSellProductUseCaseProvider = getCrossSellProductUseCaseProvider;
    this.formatCrossSellUseCaseProvider = formatCrossSellUseCaseProvider;
    this.getAutoLoginUrlUseCaseProvider = getAutoLoginUrlUseCaseProvider;
  }

  @Override
  public CrossSellPresenter get() {
    // Positional binding: getOnlineCartUseCaseProvider.get(), the fourth argument, fills the
    // module parameter the proxy names getShoppingCartUseCase, and
    // getAutoLoginUrlUseCaseProvider.get(), the tenth, fills the last one. All ten providers are
    // queried on every call, so each get() yields the module's output for a freshly resolved set.
    // A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCrossSellPresenter(productModelDataMapperProvider.get(), onlineCartModelDataMapperProvider.get(), shoppingCartModelDataMapperProvider.get(), getOnlineCartUseCaseProvider.get(), addItemIntoNewCartUseCaseProvider.get(), addItemIntoExistingCartUseCaseProvider.get(), saveCartIdUseCaseProvider.get(), getCrossSellProductUseCaseProvider.get(), formatCrossSellUseCaseProvider.get(), getAutoLoginUrlUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShoppingCartModule_ProvideCrossSellPresenterFactory create(
      ShoppingCartModule module,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<BaseUseCase> getOnlineCartUseCaseProvider,
      Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider,
      Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider,
      Provider<BaseUseCase> saveCartIdUseCaseProvider,
      Provider<BaseUseCase> getCrossSellProductUseCaseProvider,
      Provider<BaseUseCase> formatCrossSellUseCaseProvider,
      Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider) {
    // Passes its eleven arguments to the constructor in the same order; there is no other setup.
    return new ShoppingCartModule_ProvideCrossSellPresenterFactory(module, productModelDataMapperProvider, onlineCartModelDataMapperProvider, shoppingCartModelDataMapperProvider, getOnlineCartUseCaseProvider, addItemIntoNewCartUseCaseProvider, addItemIntoExistingCartUseCaseProvider, saveCartIdUseCaseProvider, getCrossSellProductUseCaseProvider, formatCrossSellUseCaseProvider, getAutoLoginUrlUseCaseProvider);
  }

  /**
   * Callers must order the seven use cases as get() does. For example, the fourth one is what
   * get() draws from getOnlineCartUseCaseProvider, here named getShoppingCartUseCase.
   */
  public static CrossSellPresenter proxyProvideCrossSellPresenter(
      ShoppingCartModule instance,
      ProductModelDataMapper productModelDataMapper,
      OnlineCartModelDataMapper onlineCartModelDataMapper,
      ShoppingCartModelDataMapper shoppingCartModelDataMapper,
      BaseUseCase getShoppingCartUseCase,
      BaseUseCase addItemIntoNewCartUseCase,
      BaseUseCase addItemIntoExistingCartUseCase,
      BaseUseCase saveCartIdUseCase,
      BaseUseCase getCrossSellProductUseCase,
      BaseUseCase formatCrossSellUseCase,
      BaseUseCase getAutoLoginUrlUseCase) {
    // A null from the module fails here, so a null presenter is never returned.
    return Preconditions.checkNotNull(
        instance.provideCrossSellPresenter(productModelDataMapper, onlineCartModelDataMapper, shoppingCartModelDataMapper, getShoppingCartUseCase, addItemIntoNewCartUseCase, addItemIntoExistingCartUseCase, saveCartIdUseCase, getCrossSellProductUseCase, formatCrossSellUseCase, getAutoLoginUrlUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
