/*
 * Provides a HomeActivityPresenter by passing a BaseUseCase and a ModuleModelDataMapper to
 * HomeScreenModule.provideHomeActivityPresenter. The factory stores providers and resolves them
 * only inside get, on every call. The static proxy method runs the same module call for resolved
 * arguments.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.home.presenter.HomeActivityPresenter;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeScreenModule_ProvideHomeActivityPresenterFactory implements Factory<HomeActivityPresenter> {
  private final HomeScreenModule module;

  /**
   * Typed only as BaseUseCase, so this factory cannot tell which use case it receives. Whoever
   * constructs it must pass the provider for the binding named getModuleHomeScreenUseCase.
   */
  private final Provider<BaseUseCase> getModuleHomeScreenUseCaseProvider;

  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  public HomeScreenModule_ProvideHomeActivityPresenterFactory(
      HomeScreenModule module,
      Provider<BaseUseCase> getModuleHomeScreenUseCaseProvider,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    this.module = module;
    this.getModuleHomeScreenUseCaseProvider = getModuleHomeScreenUseCaseProvider;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
  }

  @Override
  public HomeActivityPresenter get() {
    // The use case provider is asked before the mapper provider. A null presenter from the module
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideHomeActivityPresenter(getModuleHomeScreenUseCaseProvider.get(), moduleModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; the choice of the use case provider rests entirely with the caller.
   */
  public static HomeScreenModule_ProvideHomeActivityPresenterFactory create(
      HomeScreenModule module,
      Provider<BaseUseCase> getModuleHomeScreenUseCaseProvider,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    return new HomeScreenModule_ProvideHomeActivityPresenterFactory(module, getModuleHomeScreenUseCaseProvider, moduleModelDataMapperProvider);
  }

  /**
   * Takes already-resolved arguments and applies the same null check on the result.
   */
  public static HomeActivityPresenter proxyProvideHomeActivityPresenter(
      HomeScreenModule instance,
      BaseUseCase getModuleHomeScreenUseCase,
      ModuleModelDataMapper moduleModelDataMapper) {
    return Preconditions.checkNotNull(
        instance.provideHomeActivityPresenter(getModuleHomeScreenUseCase, moduleModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
