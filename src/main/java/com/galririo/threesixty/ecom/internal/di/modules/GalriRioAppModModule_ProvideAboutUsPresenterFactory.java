/*
 * Builds an AboutUsPresenter on demand by taking a BaseUseCase and a ModuleModelDataMapper from
 * their providers and passing both to GalriRioAppModModule.provideAboutUsPresenter. The
 * constructor and create only store the module and the providers, and nothing is resolved until
 * get() runs. Both get() and the static proxy turn a null result into a NullPointerException with
 * the fixed message.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.aboutus.presenter.AboutUsPresenter;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalriRioAppModModule_ProvideAboutUsPresenterFactory implements Factory<AboutUsPresenter> {
  private final GalriRioAppModModule module;

  private final Provider<BaseUseCase> getModuleAboutUsUseCaseProvider;

  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  public GalriRioAppModModule_ProvideAboutUsPresenterFactory(
      GalriRioAppModModule module,
      Provider<BaseUseCase> getModuleAboutUsUseCaseProvider,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    this.module = module;
    this.getModuleAboutUsUseCaseProvider = getModuleAboutUsUseCaseProvider;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
  }

  /**
   * There is no cache here, so each call asks both providers and the module method again. Java
   * evaluates arguments left to right, so the use case is fetched before the mapper. If either
   * provider throws, the module method is never called.
   */
  @Override
  public AboutUsPresenter get() {
    return Preconditions.checkNotNull(
        module.provideAboutUsPresenter(getModuleAboutUsUseCaseProvider.get(), moduleModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GalriRioAppModModule_ProvideAboutUsPresenterFactory create(
      GalriRioAppModModule module,
      Provider<BaseUseCase> getModuleAboutUsUseCaseProvider,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    return new GalriRioAppModModule_ProvideAboutUsPresenterFactory(module, getModuleAboutUsUseCaseProvider, moduleModelDataMapperProvider);
  }

  /**
   * Skips the providers and takes ready-made instances. It applies the same null check as get().
   */
  public static AboutUsPresenter proxyProvideAboutUsPresenter(
      GalriRioAppModModule instance,
      BaseUseCase getModuleAboutUsUseCase,
      ModuleModelDataMapper moduleModelDataMapper) {
    return Preconditions.checkNotNull(
        instance.provideAboutUsPresenter(getModuleAboutUsUseCase, moduleModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
