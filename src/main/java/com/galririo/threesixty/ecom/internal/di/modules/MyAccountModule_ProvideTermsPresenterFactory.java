/*
 * Builds the terms presenter for Dagger from one use case and a module-model mapper. get() reads
 * both providers and calls the held module's provideTermsPresenter, throwing if it returns null,
 * while the static proxy does the same with ready instances.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.TermsPresenter;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvideTermsPresenterFactory implements Factory<TermsPresenter> {
  private final MyAccountModule module;

  /**
   * This is typed only as Provider<BaseUseCase>, so the factory accepts any use case here. Which
   * one the presenter receives is decided by whoever constructs this factory.
   */
  private final Provider<BaseUseCase> getModuleAboutUsUseCaseProvider;

  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  public MyAccountModule_ProvideTermsPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> getModuleAboutUsUseCaseProvider,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    this.module = module;
    this.getModuleAboutUsUseCaseProvider = getModuleAboutUsUseCaseProvider;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
  }

  @Override
  public TermsPresenter get() {
    // Nothing is cached between calls: both providers are asked each time. A null presenter raises
    // a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideTermsPresenter(getModuleAboutUsUseCaseProvider.get(), moduleModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyAccountModule_ProvideTermsPresenterFactory create(
      MyAccountModule module,
      Provider<BaseUseCase> getModuleAboutUsUseCaseProvider,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    return new MyAccountModule_ProvideTermsPresenterFactory(module, getModuleAboutUsUseCaseProvider, moduleModelDataMapperProvider);
  }

  public static TermsPresenter proxyProvideTermsPresenter(
      MyAccountModule instance,
      BaseUseCase getModuleAboutUsUseCase,
      ModuleModelDataMapper moduleModelDataMapper) {
    return Preconditions.checkNotNull(
        instance.provideTermsPresenter(getModuleAboutUsUseCase, moduleModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
