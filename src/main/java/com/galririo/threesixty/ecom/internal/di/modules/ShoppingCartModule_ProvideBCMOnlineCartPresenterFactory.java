/*
 * Assembles a BCMOnlineCartPresenter from three model data mappers and ten BaseUseCase instances
 * through ShoppingCartModule.provideBCMOnlineCartPresenter. Providers are stored at construction
 * and only queried in get(), so each get() resolves all thirteen dependencies afresh and calls the
 * module once. Ten of the dependencies share the type BaseUseCase, so the compiler cannot tell
 * them apart, and the module receives each one purely by its position in the argument list. A null
 * presenter from the module fails with NullPointerException. The static proxy makes the same call
 * for code that already holds resolved instances.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.BCMOnlineCartPresenter;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShoppingCartModule_ProvideBCMOnlineCartPresenterFactory implements Factory<BCMOnlineCartPresenter> {
  private final ShoppingCartModule module;

  private final Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  /**
   * This is the first of ten providers of the same BaseUseCase type. They are told apart only by
   * field name and by the slot they fill in the module call, so the order in the constructor,
   * create and get must stay aligned for each use case to reach its intended parameter.
   */
  private final Provider<BaseUseCase> BCMGetLoggedInUserUseCaseProvider;

  private final Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider;

  private final Provider<BaseUseCase> BCMGetOnlineCartUseCaseProvider;

  private final Provider<BaseUseCase> BCMDeleteItemInCartUseCaseProvider;

  private final Provider<BaseUseCase> BCMUpdateCartItemUseCaseProvider;

  private final Provider<BaseUseCase> BCMGetCheckoutUrlUseCaseProvider;

  private final Provider<BaseUseCase> saveBCMCartIdUseCaseProvider;

  private final Provider<BaseUseCase> updateBCMQtyCartItemUseCaseProvider;

  private final Provider<BaseUseCase> addBCMCouponCodeUseCaseProvider;

  private final Provider<BaseUseCase> removeBCMCouponCodeUseCaseProvider;

  public ShoppingCartModule_ProvideBCMOnlineCartPresenterFactory(
      ShoppingCartModule module,
      Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<BaseUseCase> BCMGetLoggedInUserUseCaseProvider,
      Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider,
      Provider<BaseUseCase> BCMGetOnlineCartUseCaseProvider,
      Provider<BaseUseCase> BCMDeleteItemInCartUseCaseProvider,
      Provider<BaseUseCase> BCMUpdateCartItemUseCaseProvider,
      Provider<BaseUseCase> BCMGetCheckoutUrlUseCaseProvider,
      Provider<BaseUseCase> saveBCMCartIdUseCaseProvider,
      Provider<BaseUseCase> updateBCMQtyCartItemUseCaseProvider,
      Provider<BaseUseCase> addBCMCouponCodeUseCaseProvider,
      Provider<BaseUseCase> removeBCMCouponCodeUseCaseProvider) {
    // Stores the thirteen providers without calling them. The constructor and create take them in
    // the same order, and get() must pass them on in that order.
    this.module = module;
    this.onlineCartModelDataMapperProvider = onlineCartModelDataMapperProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    this.BCMGetLoggedInUserUseCaseProvider = BCMGetLoggedInUserUseCaseProvider;
    this.getAutoLoginUrlUseCaseProvider = getAutoLoginUrlUseCaseProvider;
    this.BCMGetOnlineCartUseCaseProvider = BCMGetOnlineCartUseCaseProvider;
    this.BCMDeleteItemInCartUseCaseProvider = BCMDeleteItemInCartUseCaseProvider;
    this.BCMUpdateCartItemUseCaseProvider = BCMUpdateCartItemUseCaseProvider;
    this.BCMGetCheckoutUrlUseCaseProvider = BCMGetCheckoutUrlUseCaseProvider;
    this.saveBCMCartIdUseCaseProvider = saveBCMCartIdUseCaseProvider;
    this.updateBCMQtyCartItemUseCaseProvider = updateBCMQtyCartItemUseCaseProvider;
    this.addBCMCouponCodeUseCaseProvider = addBCMCouponCodeUseCaseProvider;
    this.removeBCMCouponCodeUseCaseProvider = removeBCMCouponCodeUseCaseProvider;
  }

  @Override
  public BCMOnlineCartPresenter get() {
    // Ten of these arguments are BaseUseCase, so swapping two of them would still compile. Binding
    // is by position: for example, the fourth argument, BCMGetLoggedInUserUseCaseProvider.get(),
    // lands in the module parameter the proxy calls getUserUseCase, and the fifth,
    // getAutoLoginUrlUseCaseProvider.get(), lands in the one it calls cartSelectionsUseCase. A
    // null return throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideBCMOnlineCartPresenter(onlineCartModelDataMapperProvider.get(), userModelDataMapperProvider.get(), productModelDataMapperProvider.get(), BCMGetLoggedInUserUseCaseProvider.get(), getAutoLoginUrlUseCaseProvider.get(), BCMGetOnlineCartUseCaseProvider.get(), BCMDeleteItemInCartUseCaseProvider.get(), BCMUpdateCartItemUseCaseProvider.get(), BCMGetCheckoutUrlUseCaseProvider.get(), saveBCMCartIdUseCaseProvider.get(), updateBCMQtyCartItemUseCaseProvider.get(), addBCMCouponCodeUseCaseProvider.get(), removeBCMCouponCodeUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShoppingCartModule_ProvideBCMOnlineCartPresenterFactory create(
      ShoppingCartModule module,
      Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<BaseUseCase> BCMGetLoggedInUserUseCaseProvider,
      Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider,
      Provider<BaseUseCase> BCMGetOnlineCartUseCaseProvider,
      Provider<BaseUseCase> BCMDeleteItemInCartUseCaseProvider,
      Provider<BaseUseCase> BCMUpdateCartItemUseCaseProvider,
      Provider<BaseUseCase> BCMGetCheckoutUrlUseCaseProvider,
      Provider<BaseUseCase> saveBCMCartIdUseCaseProvider,
      Provider<BaseUseCase> updateBCMQtyCartItemUseCaseProvider,
      Provider<BaseUseCase> addBCMCouponCodeUseCaseProvider,
      Provider<BaseUseCase> removeBCMCouponCodeUseCaseProvider) {
    // Forwards its fourteen arguments unchanged and in the constructor's order, so callers get the
    // same object from this method as from new.
    return new ShoppingCartModule_ProvideBCMOnlineCartPresenterFactory(module, onlineCartModelDataMapperProvider, userModelDataMapperProvider, productModelDataMapperProvider, BCMGetLoggedInUserUseCaseProvider, getAutoLoginUrlUseCaseProvider, BCMGetOnlineCartUseCaseProvider, BCMDeleteItemInCartUseCaseProvider, BCMUpdateCartItemUseCaseProvider, BCMGetCheckoutUrlUseCaseProvider, saveBCMCartIdUseCaseProvider, updateBCMQtyCartItemUseCaseProvider, addBCMCouponCodeUseCaseProvider, removeBCMCouponCodeUseCaseProvider);
  }

  /**
   * The parameter names here follow the module method and need not match the provider field names,
   * because binding is by position. To reproduce get()'s wiring, a caller must pass instances in
   * get()'s order. For instance, the use case from BCMUpdateCartItemUseCaseProvider goes in the
   * slot named bcmGetCheckoutUrlUseCase.
   */
  public static BCMOnlineCartPresenter proxyProvideBCMOnlineCartPresenter(
      ShoppingCartModule instance,
      OnlineCartModelDataMapper onlineCartModelDataMapper,
      UserModelDataMapper userModelDataMapper,
      ProductModelDataMapper productModelDataMapper,
      BaseUseCase getUserUseCase,
      BaseUseCase cartSelectionsUseCase,
      BaseUseCase bcmGetOnlineCartUseCase,
      BaseUseCase bcmDeleteItemInCartUseCase,
      BaseUseCase bcmGetCheckoutUrlUseCase,
      BaseUseCase bcmGetCheckoutUrlNoAuthenticationUseCase,
      BaseUseCase saveBCMCartIdUseCase,
      BaseUseCase updateBCMQtyCartItemUseCase,
      BaseUseCase addCouponCodeUseCase,
      BaseUseCase removeCouponCodeUseCase) {
    // Same null check as get(): a module returning null surfaces here as NullPointerException, so
    // a null presenter never reaches the caller.
    return Preconditions.checkNotNull(
        instance.provideBCMOnlineCartPresenter(onlineCartModelDataMapper, userModelDataMapper, productModelDataMapper, getUserUseCase, cartSelectionsUseCase, bcmGetOnlineCartUseCase, bcmDeleteItemInCartUseCase, bcmGetCheckoutUrlUseCase, bcmGetCheckoutUrlNoAuthenticationUseCase, saveBCMCartIdUseCase, updateBCMQtyCartItemUseCase, addCouponCodeUseCase, removeCouponCodeUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
