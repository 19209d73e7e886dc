/*
 * Supplies a LookBookUIPresenter by resolving a module mapper and three use cases and passing them
 * to LookBookModule.provideLookBookUIPresenter. get() resolves the providers on every call.
 * create() wraps the constructor, and the proxy method takes values already in hand. Both paths
 * turn a null result into a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.LookBookUIPresenter;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LookBookModule_ProvideLookBookUIPresenterFactory implements Factory<LookBookUIPresenter> {
  private final LookBookModule module;

  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  /**
   * Three BaseUseCase providers of identical type follow, told apart only by position: look-book
   * module, cart item count, then online cart item count. A swap would compile but wire the wrong
   * use case.
   */
  private final Provider<BaseUseCase> getLookBookModuleUseCaseProvider;

  private final Provider<BaseUseCase> countShoppingCartItemsUseCaseProvider;

  private final Provider<BaseUseCase> getOnlineCartItemCountUseCaseProvider;

  public LookBookModule_ProvideLookBookUIPresenterFactory(
      LookBookModule module,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider,
      Provider<BaseUseCase> getLookBookModuleUseCaseProvider,
      Provider<BaseUseCase> countShoppingCartItemsUseCaseProvider,
      Provider<BaseUseCase> getOnlineCartItemCountUseCaseProvider) {
    this.module = module;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
    this.getLookBookModuleUseCaseProvider = getLookBookModuleUseCaseProvider;
    this.countShoppingCartItemsUseCaseProvider = countShoppingCartItemsUseCaseProvider;
    this.getOnlineCartItemCountUseCaseProvider = getOnlineCartItemCountUseCaseProvider;
  }

  @Override
  public LookBookUIPresenter get() {
    // Resolves the mapper and the three use cases in the order above on each call. If any provider
    // throws, the module is never invoked.
    return Preconditions.checkNotNull(
        module.provideLookBookUIPresenter(moduleModelDataMapperProvider.get(), getLookBookModuleUseCaseProvider.get(), countShoppingCartItemsUseCaseProvider.get(), getOnlineCartItemCountUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LookBookModule_ProvideLookBookUIPresenterFactory create(
      LookBookModule module,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider,
      Provider<BaseUseCase> getLookBookModuleUseCaseProvider,
      Provider<BaseUseCase> countShoppingCartItemsUseCaseProvider,
      Provider<BaseUseCase> getOnlineCartItemCountUseCaseProvider) {
    return new LookBookModule_ProvideLookBookUIPresenterFactory(module, moduleModelDataMapperProvider, getLookBookModuleUseCaseProvider, countShoppingCartItemsUseCaseProvider, getOnlineCartItemCountUseCaseProvider);
  }

  public static LookBookUIPresenter proxyProvideLookBookUIPresenter(
      LookBookModule instance,
      ModuleModelDataMapper moduleModelDataMapper,
      BaseUseCase getLookBookModuleUseCase,
      BaseUseCase countShoppingCartItemsUseCase,
      BaseUseCase getOnlineCartItemCountUseCase) {
    // Same call as get() with resolved values. The three use cases must arrive in the same
    // positional order.
    return Preconditions.checkNotNull(
        instance.provideLookBookUIPresenter(moduleModelDataMapper, getLookBookModuleUseCase, countShoppingCartItemsUseCase, getOnlineCartItemCountUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
