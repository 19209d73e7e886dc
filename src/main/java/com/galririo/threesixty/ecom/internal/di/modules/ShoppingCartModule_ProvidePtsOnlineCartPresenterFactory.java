/*
 * Supplies a PtsOnlineCartPresenter to the dependency graph by delegating to
 * ShoppingCartModule.providePtsOnlineCartPresenter. The constructor, or the static create method
 * that forwards to it, stores the module and one provider per dependency. get() pulls a value from
 * each provider, passes them to the module method and rejects a null result. The static proxy
 * method makes the same module call on values the caller already holds, with no providers
 * involved. Nothing changes after construction, so get() can be called any number of times, and
 * each call repeats the whole lookup.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.PtsOnlineCartPresenter;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends javax.inject.Provider, so code that needs the
 * presenter can hold this object and call get() whenever it wants one.
 */
public final class ShoppingCartModule_ProvidePtsOnlineCartPresenterFactory implements Factory<PtsOnlineCartPresenter> {
  /**
   * Module instance whose provide method actually builds the presenter; the factory adds only the
   * argument lookup and the null check around it.
   */
  private final ShoppingCartModule module;

  /**
   * This and the next three providers supply the mappers, which the module method takes as its
   * first four arguments.
   */
  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;

  private final Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  /**
   * Every use-case provider from here on has the same type, Provider<BaseUseCase>, so the compiler
   * cannot tell them apart. Each one reaches its module parameter only by its position in the
   * constructor, in create and in get().
   */
  private final Provider<BaseUseCase> getOnlineCartUseCaseProvider;

  private final Provider<BaseUseCase> deleteItemInCartUseCaseProvider;

  private final Provider<BaseUseCase> updateQuantityItemInCartUseCaseProvider;

  private final Provider<BaseUseCase> getUserUseCaseProvider;

  private final Provider<BaseUseCase> getProductOrderingSettingsUseCaseProvider;

  private final Provider<BaseUseCase> getMagentoSettingUseCaseProvider;

  private final Provider<BaseUseCase> saveCartIdUseCaseProvider;

  private final Provider<BaseUseCase> applyCouponV2UseCaseProvider;

  private final Provider<BaseUseCase> removeCouponV2UseCaseProvider;

  private final Provider<BaseUseCase> getCrossSellProductUseCaseProvider;

  private final Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider;

  private final Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider;

  private final Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider;

  /**
   * Arguments must arrive in exactly this order. Callers pass them by position, and thirteen of
   * them share the type Provider<BaseUseCase>, so swapping two still compiles but hands the
   * presenter the wrong use case.
   */
  public ShoppingCartModule_ProvidePtsOnlineCartPresenterFactory(
      ShoppingCartModule module,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<BaseUseCase> getOnlineCartUseCaseProvider,
      Provider<BaseUseCase> deleteItemInCartUseCaseProvider,
      Provider<BaseUseCase> updateQuantityItemInCartUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getProductOrderingSettingsUseCaseProvider,
      Provider<BaseUseCase> getMagentoSettingUseCaseProvider,
      Provider<BaseUseCase> saveCartIdUseCaseProvider,
      Provider<BaseUseCase> applyCouponV2UseCaseProvider,
      Provider<BaseUseCase> removeCouponV2UseCaseProvider,
      Provider<BaseUseCase> getCrossSellProductUseCaseProvider,
      Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider,
      Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider,
      Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider) {
    // Only stores references and calls no provider, so no dependency is resolved until the first
    // call to get().
    this.module = module;
    this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
    this.onlineCartModelDataMapperProvider = onlineCartModelDataMapperProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    this.getOnlineCartUseCaseProvider = getOnlineCartUseCaseProvider;
    this.deleteItemInCartUseCaseProvider = deleteItemInCartUseCaseProvider;
    this.updateQuantityItemInCartUseCaseProvider = updateQuantityItemInCartUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getProductOrderingSettingsUseCaseProvider = getProductOrderingSettingsUseCaseProvider;
    this.getMagentoSettingUseCaseProvider = getMagentoSettingUseCaseProvider;
    this.saveCartIdUseCaseProvider = saveCartIdUseCaseProvider;
    this.applyCouponV2UseCaseProvider = applyCouponV2UseCaseProvider;
    this.removeCouponV2UseCaseProvider = removeCouponV2UseCaseProvider;
    this.getCrossSellProductUseCaseProvider = getCrossSellProductUseCaseProvider;
    this.addItemIntoNewCartUseCaseProvider = addItemIntoNewCartUseCaseProvider;
    this.addItemIntoExistingCartUseCaseProvider = addItemIntoExistingCartUseCaseProvider;
    this.getAutoLoginUrlUseCaseProvider = getAutoLoginUrlUseCaseProvider;
  }

  /**
   * Calls get() on each provider from left to right, the order Java evaluates arguments in, then
   * hands the values to the module. Nothing is cached: two calls mean two module invocations, and
   * whether they return the same presenter depends on the module and on the providers' own
   * scoping. If a provider throws, the providers after it and the module are not reached.
   */
  @Override
  public PtsOnlineCartPresenter get() {
    // checkNotNull throws a NullPointerException with the message below when the module returns
    // null, so get() never returns null.
    return Preconditions.checkNotNull(
        module.providePtsOnlineCartPresenter(shoppingCartModelDataMapperProvider.get(), onlineCartModelDataMapperProvider.get(), userModelDataMapperProvider.get(), productModelDataMapperProvider.get(), getOnlineCartUseCaseProvider.get(), deleteItemInCartUseCaseProvider.get(), updateQuantityItemInCartUseCaseProvider.get(), getUserUseCaseProvider.get(), getProductOrderingSettingsUseCaseProvider.get(), getMagentoSettingUseCaseProvider.get(), saveCartIdUseCaseProvider.get(), applyCouponV2UseCaseProvider.get(), removeCouponV2UseCaseProvider.get(), getCrossSellProductUseCaseProvider.get(), addItemIntoNewCartUseCaseProvider.get(), addItemIntoExistingCartUseCaseProvider.get(), saveCartIdUseCaseProvider.get(), getAutoLoginUrlUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor; it passes every argument through unchanged and in the
   * same order, so the ordering rule above applies here too.
   */
  public static ShoppingCartModule_ProvidePtsOnlineCartPresenterFactory create(
      ShoppingCartModule module,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<BaseUseCase> getOnlineCartUseCaseProvider,
      Provider<BaseUseCase> deleteItemInCartUseCaseProvider,
      Provider<BaseUseCase> updateQuantityItemInCartUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getProductOrderingSettingsUseCaseProvider,
      Provider<BaseUseCase> getMagentoSettingUseCaseProvider,
      Provider<BaseUseCase> saveCartIdUseCaseProvider,
      Provider<BaseUseCase> applyCouponV2UseCaseProvider,
      Provider<BaseUseCase> removeCouponV2UseCaseProvider,
      Provider<BaseUseCase> getCrossSellProductUseCaseProvider,
      Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider,
      Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider,
      Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider) {
    return new ShoppingCartModule_ProvidePtsOnlineCartPresenterFactory(module, shoppingCartModelDataMapperProvider, onlineCartModelDataMapperProvider, userModelDataMapperProvider, productModelDataMapperProvider, getOnlineCartUseCaseProvider, deleteItemInCartUseCaseProvider, updateQuantityItemInCartUseCaseProvider, getUserUseCaseProvider, getProductOrderingSettingsUseCaseProvider, getMagentoSettingUseCaseProvider, saveCartIdUseCaseProvider, applyCouponV2UseCaseProvider, removeCouponV2UseCaseProvider, getCrossSellProductUseCaseProvider, addItemIntoNewCartUseCaseProvider, addItemIntoExistingCartUseCaseProvider, getAutoLoginUrlUseCaseProvider);
  }

  /**
   * Builds the presenter from ready-made values on the given module instance, using the same null
   * check as get(). Its parameters follow the module method's own order, so this is the place to
   * see which position each use case occupies.
   */
  public static PtsOnlineCartPresenter proxyProvidePtsOnlineCartPresenter(
      ShoppingCartModule instance,
      ShoppingCartModelDataMapper shoppingCartModelDataMapper,
      OnlineCartModelDataMapper onlineCartModelDataMapper,
      UserModelDataMapper userModelDataMapper,
      ProductModelDataMapper productModelDataMapper,
      BaseUseCase getShoppingCartUseCase,
      BaseUseCase deleteItemInShoppingCartUseCase,
      BaseUseCase updateShoppingCartQuantityUseCase,
      BaseUseCase getUserUseCase,
      BaseUseCase getProductOrderingSettingsUseCase,
      BaseUseCase getMagentoSettingsUseCase,
      BaseUseCase saveCartIdUseCase,
      BaseUseCase applyCouponV2UseCase,
      BaseUseCase removeCouponV2UseCase,
      BaseUseCase getCrossSellProductUseCase,
      BaseUseCase addItemIntoNewCartUseCase,
      BaseUseCase addItemIntoExistingCartUseCase,
      BaseUseCase saveLocalStoredCartIdUseCase,
      BaseUseCase getAutoLoginUrlUseCase) {
    return Preconditions.checkNotNull(
        instance.providePtsOnlineCartPresenter(shoppingCartModelDataMapper, onlineCartModelDataMapper, userModelDataMapper, productModelDataMapper, getShoppingCartUseCase, deleteItemInShoppingCartUseCase, updateShoppingCartQuantityUseCase, getUserUseCase, getProductOrderingSettingsUseCase, getMagentoSettingsUseCase, saveCartIdUseCase, applyCouponV2UseCase, removeCouponV2UseCase, getCrossSellProductUseCase, addItemIntoNewCartUseCase, addItemIntoExistingCartUseCase, saveLocalStoredCartIdUseCase, getAutoLoginUrlUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
