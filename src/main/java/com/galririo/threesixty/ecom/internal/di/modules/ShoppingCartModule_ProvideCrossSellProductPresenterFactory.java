/*
 * Creates a CrossSellProductPresenter through ShoppingCartModule.provideCrossSellProductPresenter,
 * using a product mapper, an online-cart mapper and four BaseUseCase instances. The factory stores
 * the module and six providers at construction and does no work until get(). Each get() then
 * resolves all six providers left to right and calls the module once. A null presenter from the
 * module fails with NullPointerException. The static proxy offers the same call and check to
 * callers holding the six dependencies directly.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.CrossSellProductPresenter;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShoppingCartModule_ProvideCrossSellProductPresenterFactory implements Factory<CrossSellProductPresenter> {
  private final ShoppingCartModule module;

  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  private final Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider;

  /**
   * This is the first of four same-typed BaseUseCase providers. Their place in the argument list,
   * not their names, decides which module parameter each fills.
   */
  private final Provider<BaseUseCase> getOnlineCartUseCaseProvider;

  private final Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider;

  private final Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider;

  private final Provider<BaseUseCase> saveCartIdUseCaseProvider;

  public ShoppingCartModule_ProvideCrossSellProductPresenterFactory(
      ShoppingCartModule module,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider,
      Provider<BaseUseCase> getOnlineCartUseCaseProvider,
      Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider,
      Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider,
      Provider<BaseUseCase> saveCartIdUseCaseProvider) {
    // Only stores references; construction creates no presenter and calls no provider.
    this.module = module;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    this.onlineCartModelDataMapperProvider = onlineCartModelDataMapperProvider;
    this.getOnlineCartUseCaseProvider = getOnlineCartUseCaseProvider;
    this.addItemIntoNewCartUseCaseProvider = addItemIntoNewCartUseCaseProvider;
    this.addItemIntoExistingCartUseCaseProvider = addItemIntoExistingCartUseCaseProvider;
    this.saveCartIdUseCaseProvider = saveCartIdUseCaseProvider;
  }

  @Override
  public CrossSellProductPresenter get() {
    // Each call resolves the six dependencies again and invokes the module again. The third
    // argument, from getOnlineCartUseCaseProvider, fills the parameter the proxy names
    // getShoppingCartUseCase. A null return throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCrossSellProductPresenter(productModelDataMapperProvider.get(), onlineCartModelDataMapperProvider.get(), getOnlineCartUseCaseProvider.get(), addItemIntoNewCartUseCaseProvider.get(), addItemIntoExistingCartUseCaseProvider.get(), saveCartIdUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShoppingCartModule_ProvideCrossSellProductPresenterFactory create(
      ShoppingCartModule module,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider,
      Provider<BaseUseCase> getOnlineCartUseCaseProvider,
      Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider,
      Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider,
      Provider<BaseUseCase> saveCartIdUseCaseProvider) {
    return new ShoppingCartModule_ProvideCrossSellProductPresenterFactory(module, productModelDataMapperProvider, onlineCartModelDataMapperProvider, getOnlineCartUseCaseProvider, addItemIntoNewCartUseCaseProvider, addItemIntoExistingCartUseCaseProvider, saveCartIdUseCaseProvider);
  }

  /**
   * Lets a caller with already-resolved dependencies build the presenter without providers. The
   * four use cases must be passed in the same order get() uses.
   */
  public static CrossSellProductPresenter proxyProvideCrossSellProductPresenter(
      ShoppingCartModule instance,
      ProductModelDataMapper productModelDataMapper,
      OnlineCartModelDataMapper onlineCartModelDataMapper,
      BaseUseCase getShoppingCartUseCase,
      BaseUseCase addItemIntoNewCartUseCase,
      BaseUseCase addItemIntoExistingCartUseCase,
      BaseUseCase saveCartIdUseCase) {
    // Same guard as get(): a null from the module becomes NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideCrossSellProductPresenter(productModelDataMapper, onlineCartModelDataMapper, getShoppingCartUseCase, addItemIntoNewCartUseCase, addItemIntoExistingCartUseCase, saveCartIdUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
