/*
 * Supplies the ShoppingCartDataPresenter built by
 * ShoppingCartModule.provideShoppingCartListPresenter from three data mappers and ten use cases.
 * The constructor or create stores the module and one provider per dependency. get() resolves
 * every provider in declaration order and passes the values straight to the module, throwing if it
 * returns null. The static proxy method does the same with values supplied directly, so the module
 * method's parameter order governs all three entry points.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ShoppingCartDataPresenter;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the graph hands this object out as the Provider for
 * ShoppingCartDataPresenter and calls get() when a presenter is needed.
 */
public final class ShoppingCartModule_ProvideShoppingCartListPresenterFactory implements Factory<ShoppingCartDataPresenter> {
  /**
   * Module instance whose provide method creates the presenter; the factory only gathers its
   * arguments and checks the result.
   */
  private final ShoppingCartModule module;

  /**
   * This and the next two providers supply the mappers, which the module method takes as its first
   * three arguments.
   */
  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  private final Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider;

  /**
   * From here on every provider is Provider<BaseUseCase>, so the type system cannot catch a swap.
   * The cart, delete, update and submit use cases are told apart only by their position.
   */
  private final Provider<BaseUseCase> getShoppingCartUseCaseProvider;

  private final Provider<BaseUseCase> deleteShoppingCartUseCaseProvider;

  private final Provider<BaseUseCase> updateShoppingCartQuantityUseCaseProvider;

  private final Provider<BaseUseCase> submitShoppingCartUseCaseProvider;

  private final Provider<BaseUseCase> getUserUseCaseProvider;

  private final Provider<BaseUseCase> getApplicationTypeUseCaseProvider;

  private final Provider<BaseUseCase> getProductOrderingSettingsUseCaseProvider;

  /**
   * A second cart-reading use case alongside getShoppingCartUseCaseProvider; both are passed, and
   * the module decides how each is used.
   */
  private final Provider<BaseUseCase> getShoppingCartV2UseCaseProvider;

  private final Provider<BaseUseCase> getMagentoSettingUseCaseProvider;

  private final Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider;

  /**
   * Argument order must match the field order and the module method's parameters. Ten arguments
   * share one type, so a misordered caller compiles and quietly wires the wrong use case into the
   * presenter.
   */
  public ShoppingCartModule_ProvideShoppingCartListPresenterFactory(
      ShoppingCartModule module,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider,
      Provider<BaseUseCase> getShoppingCartUseCaseProvider,
      Provider<BaseUseCase> deleteShoppingCartUseCaseProvider,
      Provider<BaseUseCase> updateShoppingCartQuantityUseCaseProvider,
      Provider<BaseUseCase> submitShoppingCartUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getApplicationTypeUseCaseProvider,
      Provider<BaseUseCase> getProductOrderingSettingsUseCaseProvider,
      Provider<BaseUseCase> getShoppingCartV2UseCaseProvider,
      Provider<BaseUseCase> getMagentoSettingUseCaseProvider,
      Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider) {
    // Stores references only; no mapper or use case is created until get() runs.
    this.module = module;
    this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    this.generalSettingModelDataMapperProvider = generalSettingModelDataMapperProvider;
    this.getShoppingCartUseCaseProvider = getShoppingCartUseCaseProvider;
    this.deleteShoppingCartUseCaseProvider = deleteShoppingCartUseCaseProvider;
    this.updateShoppingCartQuantityUseCaseProvider = updateShoppingCartQuantityUseCaseProvider;
    this.submitShoppingCartUseCaseProvider = submitShoppingCartUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getApplicationTypeUseCaseProvider = getApplicationTypeUseCaseProvider;
    this.getProductOrderingSettingsUseCaseProvider = getProductOrderingSettingsUseCaseProvider;
    this.getShoppingCartV2UseCaseProvider = getShoppingCartV2UseCaseProvider;
    this.getMagentoSettingUseCaseProvider = getMagentoSettingUseCaseProvider;
    this.getAutoLoginUrlUseCaseProvider = getAutoLoginUrlUseCaseProvider;
  }

  /**
   * Calls get() on all thirteen providers, left to right, then invokes the module once. A second
   * call repeats every lookup and the module call, and whether that yields a new presenter depends
   * on the module and the providers' scoping. If any provider throws, the providers after it and
   * the module are not called.
   */
  @Override
  public ShoppingCartDataPresenter get() {
    // checkNotNull turns a null presenter into a NullPointerException with the message below, so
    // callers of get() can rely on a non-null value.
    return Preconditions.checkNotNull(
        module.provideShoppingCartListPresenter(shoppingCartModelDataMapperProvider.get(), userModelDataMapperProvider.get(), generalSettingModelDataMapperProvider.get(), getShoppingCartUseCaseProvider.get(), deleteShoppingCartUseCaseProvider.get(), updateShoppingCartQuantityUseCaseProvider.get(), submitShoppingCartUseCaseProvider.get(), getUserUseCaseProvider.get(), getApplicationTypeUseCaseProvider.get(), getProductOrderingSettingsUseCaseProvider.get(), getShoppingCartV2UseCaseProvider.get(), getMagentoSettingUseCaseProvider.get(), getAutoLoginUrlUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor; it keeps the argument order exactly, so the positional
   * rule above applies here as well.
   */
  public static ShoppingCartModule_ProvideShoppingCartListPresenterFactory create(
      ShoppingCartModule module,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider,
      Provider<BaseUseCase> getShoppingCartUseCaseProvider,
      Provider<BaseUseCase> deleteShoppingCartUseCaseProvider,
      Provider<BaseUseCase> updateShoppingCartQuantityUseCaseProvider,
      Provider<BaseUseCase> submitShoppingCartUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getApplicationTypeUseCaseProvider,
      Provider<BaseUseCase> getProductOrderingSettingsUseCaseProvider,
      Provider<BaseUseCase> getShoppingCartV2UseCaseProvider,
      Provider<BaseUseCase> getMagentoSettingUseCaseProvider,
      Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider) {
    return new ShoppingCartModule_ProvideShoppingCartListPresenterFactory(module, shoppingCartModelDataMapperProvider, userModelDataMapperProvider, generalSettingModelDataMapperProvider, getShoppingCartUseCaseProvider, deleteShoppingCartUseCaseProvider, updateShoppingCartQuantityUseCaseProvider, submitShoppingCartUseCaseProvider, getUserUseCaseProvider, getApplicationTypeUseCaseProvider, getProductOrderingSettingsUseCaseProvider, getShoppingCartV2UseCaseProvider, getMagentoSettingUseCaseProvider, getAutoLoginUrlUseCaseProvider);
  }

  /**
   * Builds the presenter on an explicit module instance from ready-made values, bypassing the
   * providers but keeping the null check. Parameter order here is the module method's, so it shows
   * which slot each use case fills.
   */
  public static ShoppingCartDataPresenter proxyProvideShoppingCartListPresenter(
      ShoppingCartModule instance,
      ShoppingCartModelDataMapper shoppingCartModelDataMapper,
      UserModelDataMapper userModelDataMapper,
      GeneralSettingModelDataMapper generalSettingModelDataMapper,
      BaseUseCase getShoppingCartUseCase,
      BaseUseCase deleteShoppingCartUseCase,
      BaseUseCase updateShoppingCartQuantityUseCase,
      BaseUseCase submitShoppingCartUseCase,
      BaseUseCase getUserUseCase,
      BaseUseCase getApplicationTypeUseCase,
      BaseUseCase getProductOrderingSettingsUseCase,
      BaseUseCase getShoppingCartV2UseCase,
      BaseUseCase getMagentoSettingUseCase,
      BaseUseCase getAutoLoginUrlUseCase) {
    return Preconditions.checkNotNull(
        instance.provideShoppingCartListPresenter(shoppingCartModelDataMapper, userModelDataMapper, generalSettingModelDataMapper, getShoppingCartUseCase, deleteShoppingCartUseCase, updateShoppingCartQuantityUseCase, submitShoppingCartUseCase, getUserUseCase, getApplicationTypeUseCase, getProductOrderingSettingsUseCase, getShoppingCartV2UseCase, getMagentoSettingUseCase, getAutoLoginUrlUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
