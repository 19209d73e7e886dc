/*
 * Supplies a LookBookPresenter by resolving a module mapper and the look-book module use case and
 * passing them to LookBookModule.provideLookBookPresenter. get() resolves through the providers on
 * each call, while the proxy takes resolved values. Both reject a null presenter with a
 * NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.LookBookPresenter;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LookBookModule_ProvideLookBookPresenterFactory implements Factory<LookBookPresenter> {
  private final LookBookModule module;

  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  private final Provider<BaseUseCase> getLookBookModuleUseCaseProvider;

  public LookBookModule_ProvideLookBookPresenterFactory(
      LookBookModule module,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider,
      Provider<BaseUseCase> getLookBookModuleUseCaseProvider) {
    this.module = module;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
    this.getLookBookModuleUseCaseProvider = getLookBookModuleUseCaseProvider;
  }

  @Override
  public LookBookPresenter get() {
    // Mapper first, then use case, as the module method expects. Their types differ, so an order
    // mistake would not compile.
    return Preconditions.checkNotNull(
        module.provideLookBookPresenter(moduleModelDataMapperProvider.get(), getLookBookModuleUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LookBookModule_ProvideLookBookPresenterFactory create(
      LookBookModule module,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider,
      Provider<BaseUseCase> getLookBookModuleUseCaseProvider) {
    return new LookBookModule_ProvideLookBookPresenterFactory(module, moduleModelDataMapperProvider, getLookBookModuleUseCaseProvider);
  }

  public static LookBookPresenter proxyProvideLookBookPresenter(
      LookBookModule instance,
      ModuleModelDataMapper moduleModelDataMapper,
      BaseUseCase getLookBookModuleUseCase) {
    return Preconditions.checkNotNull(
        instance.provideLookBookPresenter(moduleModelDataMapper, getLookBookModuleUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
